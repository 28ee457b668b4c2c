/*
 * Plays a Material's video in the YouTube player and records playback as user actions. onCreate
 * applies the language extra, reads the material and starts player initialization. On success the
 * activity registers for playback and state events and cues the id parsed from the material's URL.
 * Play, pause and end each send a UserAction through the tracking presenter. If the player fails
 * to initialize or reports an error, the URL is handed to another app, and the activity finishes
 * once that returns.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.domain.models.userActions.UserAction;
import com.valrorio.winjigostudentmoe.presention.presenter.trackUserActions.trackUserActions.TrackUserActionsPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.trackUserActions.trackUserActions.TrackUserActionsPresenterImpl;
import com.valrorio.winjigostudentmoe.utils.AppConstants;

import java.util.Locale;

/**
 * The player view needs YouTubeBaseActivity, so this class does not extend the app's BaseActivity
 * and carries its own changeLocale.
 */
public class YoutubeTrackingActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener , YouTubePlayer.PlayerStateChangeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.youTubePlayerView)
    YouTubePlayerView youTubePlayerView;
    private static final String DEVELOPER_API_KEY = "YOUR_YOUTUBE_API_KEY";
    private Material material;

    TrackUserActionsPresenter trackingPresenter ;
    private String langOption;
    /**
     * Set in onInitializationSuccess; the playback callbacks read its position, so they depend on
     * that having run.
     */
    private YouTubePlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        ButterKnife.bind(this);
        // Applied before any toolbar text is set; a missing LANGUAGE extra falls back to English
        // inside changeLocale.
        changeLocale(getIntent().getStringExtra("LANGUAGE"));
        trackingPresenter = new TrackUserActionsPresenterImpl();
        // The MATERIAL extra is required: its title, type and URL are read here and in every
        // tracking callback.
        material = getIntent().getParcelableExtra("MATERIAL");
        toolbar.setTitle(material.realmGet$title());
        toolbar.setNavigationIcon(R.drawable.ic_action_home);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        youTubePlayerView.initialize(DEVELOPER_API_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
        player = youTubePlayer;
        player.setPlaybackEventListener(this);
        player.setPlayerStateChangeListener(this);
        // The third argument reports whether the player was restored; only a fresh player is cued.
        // Cueing loads the video without starting playback.
        if (!b)
            youTubePlayer.cueVideo(getVideoId());
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        showContent();
    }

    @Override
    public void onPlaying() {
        if ("nafham".equals(material.realmGet$materialType().toLowerCase())) {
            // Position goes from milliseconds to seconds as a double, for example 83500 ms becomes
            // 83.5. The event depends only on whether the lowercased type equals nafham; any other
            // type counts as YouTube.
            trackingPresenter.addUserAction(new UserAction(AppConstants.XAPI_EVENTS.MATERIAL_PLAYED_NAFHAM.getVal(), material, player.getCurrentTimeMillis() / (double) 1000));
        } else {
            trackingPresenter.addUserAction(new UserAction(AppConstants.XAPI_EVENTS.MATERIAL_PLAYED_YOUTUBE.getVal(), material, player.getCurrentTimeMillis() /(double) 1000));
        }
    }
    // Set when the video ends so the pause reported right after it is not tracked
    private boolean isEnded=false;
    @Override
    public void onPaused() {
        // isEnded is reset after every pause, tracked or not, so only the one pause right after an
        // end is skipped.
        if(!isEnded){
            if ("nafham".equals(material.realmGet$materialType().toLowerCase())) {
                trackingPresenter.addUserAction(new UserAction(AppConstants.XAPI_EVENTS.MATERIAL_PAUSED_NAFHAM.getVal(), material, player.getCurrentTimeMillis()/ (double) 1000));
            } else {
                trackingPresenter.addUserAction(new UserAction(AppConstants.XAPI_EVENTS.MATERIAL_PAUSED_YOUTUBE.getVal(), material, player.getCurrentTimeMillis() / (double) 1000));
            }
        }
        isEnded=false;
    }

    @Override
    public void onStopped() {

    }

    @Override
    public void onBuffering(boolean b) {

    }

    @Override
    public void onSeekTo(int i) {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onLoaded(String s) {

    }

    @Override
    public void onAdStarted() {

    }

    @Override
    public void onVideoStarted() {

    }

    @Override
    public void onVideoEnded() {
        isEnded=true;
        if ("nafham".equals(material.realmGet$materialType().toLowerCase())) {
            trackingPresenter.addUserAction(new UserAction(AppConstants.XAPI_EVENTS.MATERIAL_ENDED_NAFHAM.getVal(), material, player.getCurrentTimeMillis() / (double) 1000));
        } else {
            trackingPresenter.addUserAction(new UserAction(AppConstants.XAPI_EVENTS.MATERIAL_ENDED_YOUTUBE.getVal(), material, player.getCurrentTimeMillis() / (double) 1000));
        }
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {
        showContent();
    }
    private void showContent() {
        try {
            Uri uri = Uri.parse(material.realmGet$url());
            if (!material.realmGet$url().startsWith("http://") && !material.realmGet$url().startsWith("https://"))
                uri = Uri.parse("http://" + material.realmGet$url());
            startActivityForResult(new Intent(Intent.ACTION_VIEW, uri), 9999);
        } catch (Exception e) {
            Toast.makeText(getBaseContext(), getString(R.string.unsupported_material_message), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Tries the v query parameter, then vi, then the last path segment: ?v=abc123 gives abc123,
     * and a path ending /abc123 with neither parameter also gives abc123. Any exception yields
     * null.
     */
    private String getVideoId() {
        try {
            Uri uri = Uri.parse(material.realmGet$url());
            String videoId = uri.getQueryParameter("v");
            if (videoId == null)
                videoId = uri.getQueryParameter("vi");
            if (videoId == null)
                videoId = uri.getLastPathSegment();
            return videoId;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fallback launch's code 9999 closes this screen when the user comes back.
        if (requestCode == 9999) {
            finish();
        }
    }


    /**
     * A null language becomes en. This changes both the JVM default locale and the resources'
     * configuration. Layout is right-to-left only for exactly ar, so any other code, en included,
     * gives left-to-right.
     */
    public void changeLocale(String language) {
        if (language == null)
            language = "en";


        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // Builds above N use setLocale; N itself and older assign the locale field.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            conf.setLocale(locale);
        } else {
            conf.locale = locale;
        }
        createConfigurationContext(conf);
        conf.setLayoutDirection(locale);
        getWindow().getDecorView().setLayoutDirection(language.equals("ar") ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        res.updateConfiguration(conf, dm);

        try {
            // Any exception from rebuilding the options menu is swallowed, so the locale change
            // still completes.
            invalidateOptionsMenu();
        } catch (Exception e) {

        }
    }
}

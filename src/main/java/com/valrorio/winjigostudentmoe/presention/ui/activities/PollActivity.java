/*
 * Shows a poll for the Material passed in the intent. The user can vote on its choices, switch
 * between choices and results, mark it useful or extremely useful, and play an optional voice
 * note. onCreate reads the Material, sets up the media player, creates the presenter and asks it
 * for the poll. The presenter answers through onPollDetails, which stores the poll, builds the
 * title and end-date text, decides whether voting is still open and creates the adapter. Later
 * taps go back through the presenter, which reports reflection changes via onReflectionChange.
 * Taps are ignored while the refresh spinner runs. onDestroy stops the seek-bar updates, releases
 * the player and tells the presenter.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.Poll.Poll;
import com.valrorio.winjigostudentmoe.domain.models.Poll.PollChoice;
import com.valrorio.winjigostudentmoe.domain.models.discussion.ReflectionsCount;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.presention.presenter.poll.PollPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.poll.PollPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.PollAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.views.PollView;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

public class PollActivity extends BaseActivity implements PollView, ListItemClickCallback {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.titleTextView)
    TextView titleTextView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.btn_toogle)
    Button btnToogle;

    @BindView(R.id.seek_bar)
    AppCompatSeekBar seekBar;

    @BindView(R.id.textViewEndDate)
    TextView textViewEndDate;

    @BindView(R.id.btnResults)
    TextView btnResults;

    @BindView(R.id.btnBk)
    TextView btnChoices;

    @BindView(R.id.media_controller)
    LinearLayout mediaController;

    @BindView(R.id.useful_text)
    TextView usefulText;

    @BindView(R.id.extremely_useful_text)
    TextView extremelyUsefulText;

    @BindView(R.id.useful_count_text)
    TextView usefulCountText;

    @BindView(R.id.extremely_useful_count_text)
    TextView extremelyUsefulCountText;

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    PollAdapter adapter;
    Poll poll;

    /**
     * Kept in step with adapter.viewResults by setViewResults; true shows results instead of
     * votable choices.
     */
    boolean viewResults = false;

    private PollPresenter presenter;
    private Material material;
    private MediaPlayer mediaPlayer;
    private CircularProgressDrawable loading;
    private Runnable runnable;
    private Handler handler = new Handler();
    private PorterDuffColorFilter tint;
    /**
     * Becomes false in onPollDetails once the current time is past the poll's end date. Closed
     * polls open on results with no way back to choices.
     */
    boolean enableSubmit = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getParentActivityIntent();
        setContentView(R.layout.activity_poll);
        ButterKnife.bind(this);
        material = getIntent().getParcelableExtra("MATERIAL");
        // setMediaPlayer touches the bound seekBar and mediaController, so it must run after
        // ButterKnife.bind.
        setMediaPlayer();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // SRC_IN replaces the drawable's colour with colorPrimary. setUpReflectionUi applies it to
        // the icon of the chosen reflection.
        tint = new PorterDuffColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        if (material != null) {
            getSupportActionBar().setTitle(material.realmGet$title());
            // The presenter is created only when a Material was passed; everything else calls
            // methods on it.
            presenter = new PollPresenterImpl(this, this, material.realmGet$materialId());
            presenter.getPoll(material.realmGet$materialId());
        }
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.getPoll(material.realmGet$materialId());
        });
    }


    private void setUpReflectionUi() {
        // These mutate calls come before the tint is set, so the filter stays on this screen's own
        // drawables and does not reach other views that use the same resource.
        usefulText.getCompoundDrawablesRelative()[0].mutate();
        extremelyUsefulText.getCompoundDrawablesRelative()[0].mutate();
        // State 1 highlights the useful icon and state 2 the extremely useful one; 0 clears both.
        // Any other value leaves both filters unchanged.
        switch (poll.reflections.state) {
            case 0:
                // Index 0 of getCompoundDrawablesRelative is the start drawable, the icon beside
                // the label.
                usefulText.getCompoundDrawablesRelative()[0].setColorFilter(null);
                extremelyUsefulText.getCompoundDrawablesRelative()[0].setColorFilter(null);
                break;
            case 1:
                usefulText.getCompoundDrawablesRelative()[0].setColorFilter(tint);
                extremelyUsefulText.getCompoundDrawablesRelative()[0].setColorFilter(null);
                break;
            case 2:
                usefulText.getCompoundDrawablesRelative()[0].setColorFilter(null);
                extremelyUsefulText.getCompoundDrawablesRelative()[0].setColorFilter(tint);
                break;
        }
        // Creating the counts object here lets the lines below and onReflectionChange update
        // counts without a null check.
        if (poll.reflections.counts == null)
            poll.reflections.counts = new ReflectionsCount();
        // Each label is the count followed by a localized word, for example 4 becomes "4 " plus
        // label_useful_discussion.
        usefulCountText.setText(String.format("%d", poll.reflections.counts.useful) + " " + getString(R.string.label_useful_discussion));
        extremelyUsefulCountText.setText(String.format("%d", poll.reflections.counts.extremelyUseful) + " " + getString(R.string.label_extremely_useful_discussion));
    }


    @Override
    protected View getSnackBarAnchorView() {
        return swipeRefreshLayout;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showProgress() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onDestroy() {
        // Removing the runnable before release stops it from reading the position of a released
        // player.
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes the screen after hiding the soft keyboard.
            case android.R.id.home:
                hideKeyboard();
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void onPollDetails(Poll poll) {
        this.poll = poll;
        setUpReflectionUi();
        // Only the question is enlarged, by 1.2 times. For a question "Pick one" the span covers
        // indices 0 to 8, and the description after the newline keeps the normal size.
        SpannableStringBuilder source = new SpannableStringBuilder();
        source.append(poll.question);
        if (poll.description != null) {
            source.append("\n" + poll.description);

        }
        source.setSpan(new RelativeSizeSpan(1.2f), 0, poll.question.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleTextView.setText(source);
        titleTextView.setMovementMethod(new ScrollingMovementMethod());
        // An empty formatted date is left as is, so the end-date label shows nothing and gets no
        // prefix.
        String date = Utils.formatDate(poll.endDate);
        if (!date.isEmpty()) {
            date = getString(R.string.end_date) + date;
        }
        textViewEndDate.setText(date);

        // An end date that does not parse is treated like a missing one.
        Date parsedEndDate = poll.endDate != null ? Utils.parseServerDate(poll.endDate) : null;
        if (parsedEndDate != null) {
            Calendar endDate = Calendar.getInstance();
            endDate.setTimeInMillis(parsedEndDate.getTime());
            Calendar today = Calendar.getInstance();
            // after is strict, so voting stays open up to and including the end instant and closes
            // once the current time passes it.
            enableSubmit = !today.after(endDate);
            if (!enableSubmit) {
                textViewEndDate.setText(textViewEndDate.getText() + "\n" + getString(R.string.vote_end_date));
            }


        }

        // The adapter takes the current viewResults, but setViewResults then overrides it. Closed
        // polls show results and open polls show choices, whatever was shown before a refresh.
        adapter = new PollAdapter(this, poll.pollChoices, viewResults, this);

        setViewResults(!enableSubmit);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onReflectionChange(int state) {
        // The old choice's count is removed first, then the new one added. For example, with state
        // 1, useful 5 and extremely 2, switching to 2 gives useful 4 and extremely 3. Switching to
        // 0 only decrements.
        switch (poll.reflections.state) {
            case 1:
                poll.reflections.counts.useful--;
                break;
            case 2:
                poll.reflections.counts.extremelyUseful--;
                break;
        }
        switch (state) {
            case 1:
                poll.reflections.counts.useful++;
                break;
            case 2:
                poll.reflections.counts.extremelyUseful++;
                break;
        }
        poll.reflections.state = state;
        setUpReflectionUi();
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    @Override
    public void showError(String s, View.OnClickListener onClickListener) {
        showRetrySnackBar(s, onClickListener);
    }

    @OnClick({R.id.extremely_useful_text, R.id.useful_text, R.id.btnResults, R.id.btnBk})
    public void onViewClicked(View view) {
        // Taps are dropped while a load is in progress so actions don't overlap a refresh.
        if (swipeRefreshLayout.isRefreshing() || poll == null || adapter == null)
            return;
        switch (view.getId()) {
            case R.id.extremely_useful_text:
                // Tapping the reflection that is already chosen sends 0 to clear it; otherwise it
                // selects that one.
                presenter.setReflection(poll.reflections.state == 2 ? 0 : 2);
                break;
            case R.id.useful_text:
                presenter.setReflection(poll.reflections.state == 1 ? 0 : 1);
                break;
            case R.id.btnResults:
                setViewResults(true);
                break;
            case R.id.btnBk:
                setViewResults(false);
                break;
        }
    }


    @OnClick(R.id.btn_toogle)
    public void onViewClicked() {
        // reset returns the player to its idle state. This stops playback and is also needed
        // before setDataSource can be called for a fresh start.
        handler.removeCallbacks(runnable);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.reset();
            setButtonUi(0);
        } else {
            mediaPlayer.reset();
            try {
                // The loading state disables the button until onPrepared or the error listener
                // switches it back.
                setButtonUi(2);
                mediaPlayer.setDataSource(material.realmGet$voiceNoteUrl());
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                // A failed setDataSource returns the button to the stopped state.
                setButtonUi(0);
            }
        }

    }

    // 0 = stopped, 1 = playing, 2 = loading
    private void setButtonUi(int i) {
        switch (i) {
            case 0:
                btnToogle.setEnabled(true);
                btnToogle.setBackgroundResource(R.drawable.ic_play);
                seekBar.setProgress(0);
                break;
            case 1:
                btnToogle.setEnabled(true);
                btnToogle.setBackgroundResource(R.drawable.ic_pause);
                break;
            case 2:
                btnToogle.setBackgroundDrawable(loading);
                loading.start();
                btnToogle.setEnabled(false);
                break;
        }
    }

    private void setMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        // Reschedules itself every 500 ms to move the seek bar until removeCallbacks stops it.
        runnable = new Runnable() {
            @Override
            public void run() {
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        };
        // The player controls appear only when the Material has a non-empty voice note URL.
        mediaController.setVisibility(material.realmGet$voiceNoteUrl() != null && !material.realmGet$voiceNoteUrl().isEmpty() ? View.VISIBLE : View.GONE);

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        loading = new CircularProgressDrawable(this);

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                setButtonUi(1);
                mediaPlayer.start();
                // Duration and getCurrentPosition are both in milliseconds, so the bar's range
                // matches the positions the runnable sets.
                seekBar.setMax(mediaPlayer.getDuration());
                handler.postDelayed(runnable, 500);
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setButtonUi(0);
                handler.removeCallbacks(runnable);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setButtonUi(0);
                handler.removeCallbacks(runnable);
                // Returning false makes MediaPlayer also call the completion listener after an
                // error.
                return false;
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags during playback seek. Progress set by the runnable has fromUser
                // false, so it does not seek back into the player.
                if (fromUser && mediaPlayer.isPlaying())
                    mediaPlayer.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void setViewResults(boolean viewResults) {
        this.viewResults = viewResults;
        adapter.viewResults = viewResults;
        adapter.notifyDataSetChanged();
        // The results button is hidden while results show. The back-to-choices button appears only
        // when results show and voting is still open.
        btnResults.setVisibility(viewResults ? View.GONE : View.VISIBLE);
        btnChoices.setVisibility(viewResults && enableSubmit ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onListItemClickListener(Object o) {
        // Only PollChoice items vote. The choice is tagged with the current poll's id before it
        // goes to the presenter.
        if (o instanceof PollChoice) {
            if (swipeRefreshLayout.isRefreshing())
                return;

            PollChoice poll = (PollChoice) o;
            poll.pollId = this.poll.id;
            presenter.vote(poll);
        }
    }
}

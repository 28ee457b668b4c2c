/*
 * Shows the splash screen, starts App Center analytics and crash reporting, checks for Google Play
 * services, and then asks the presenter for configurations. The presenter answers through the
 * SplashView callbacks. On gotoNext, a one-second delayed runnable opens either the privacy-policy
 * screen (member logged in) or the how-it-works screen, and it forwards the FCM and
 * redirection-URL extras that onCreate read. Error callbacks show dialogs or retry snackbars
 * instead. onDestroy removes the pending runnable so that no navigation starts after the activity
 * is gone.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.presention.presenter.splash.SplashPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.splash.SplashPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.SplashView;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

public class SplashActivity extends BaseActivity implements SplashView {
    /**
     * Milliseconds between the presenter's gotoNext callback and the actual navigation.
     */
    private static final int SPLASH_DELAY_MILLIS = 1000;

    @BindView(R.id.containerView)
    RelativeLayout containerView;
    @BindView(R.id.imageView3)
    ImageView ekhaaAnniversaryImageView;
     @BindView(R.id.imageView2)
    ImageView splashIconImageView;


    private SplashPresenter splashPresenter;

    private Handler handler;
    /**
     * Taken from the launching intent's "redirectionURL" extra; may be null when the activity is
     * started without it.
     */
    private String redirectionUrl;

    /**
     * Raw "FCM" extra, passed on unchanged, including when it is null.
     */
    private String fromFCM;

    /**
     * Posted to the main-thread handler. It picks the destination from Member login state and
     * calls finish, so Back does not return to the splash.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (Member.getInstance().isLogin()) {
                Intent intent = new Intent(SplashActivity.this, PrivacyPolicyActivity.class);
                intent.putExtra("FCM", fromFCM);
                // Both null and the literal "empty" produce the extra "empty". For example, a
                // launch without the extra still hands PrivacyPolicyActivity a non-null value.
                if (redirectionUrl != null && !redirectionUrl.equals("empty")) {
                    intent.putExtra("redirectionURL", redirectionUrl);

                } else {
                    intent.putExtra("redirectionURL", "empty");
                }

                startActivity(intent);
                finish();
            } else {
                startActivity(new Intent(SplashActivity.this, HowItWorksActivity.class));
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        ekhaaAnniversaryImageView.setVisibility(View.GONE);
        // Created during onCreate on the main thread, so the runnable runs on the UI thread. It
        // must exist before gotoApp, because the presenter may call gotoNext.
        handler = new Handler();
        splashPresenter = new SplashPresenterImpl(this, this);
        // Both extras are read before gotoApp so that the runnable sees them whenever it fires.
        redirectionUrl = getIntent().getStringExtra("redirectionURL");
        fromFCM = getIntent().getStringExtra("FCM");
        initializeAppCenter();
        gotoApp();

    }

    private void initializeAppCenter() {
        AppCenter.start(MyApplication.getInstance(), "<APP_CENTER_APP_SECRET>",
                Analytics.class, Crashes.class);
    }

    /**
     * Without Play services it shows a retry snackbar whose click runs this check again.
     * Configuration loading only starts once services are available.
     */
    private void gotoApp() {
        if (isGooglePlayServicesAvailable(this)) {
            splashPresenter.getConfigurations();
        } else {
            showRetrySnackBar(getString(R.string.msg_general_error), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoApp();
                }
            });
        }
    }

    @Override
    public void gotoNext() {
        // Each call posts one more run; nothing cancels earlier posts except onDestroy.
        handler.postDelayed(runnable, SPLASH_DELAY_MILLIS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        splashPresenter.onDestroy();
        // Drops a still-pending runnable so a destroyed activity never calls startActivity.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void onUpdate() {
        showUpdateDialog(this);
    }

    @Override
    public void licenseExpired() {
        showExpireDialog(this);
    }

    @Override
    public void userDeactivated() {
        showDeactivatedDialog(this);
    }

    @Override
    public void onPrivacyPolicyStatusRejected() {
        // Unlike the runnable, this path opens the privacy-policy screen without the FCM or
        // redirection extras.
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
        finish();
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }

    /**
     * Tells BaseActivity that this screen reports the notification service as not enabled.
     */
    @Override
    protected boolean isNotificationServiceEnabled() {
        return false;
    }
}

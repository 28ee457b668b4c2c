/*
 * Runs the sign-in screen. setupUI shows the local form and the provider icons that the app
 * configuration enables, or hands off at once to SocialLoginActivity when only one provider is
 * possible. Local credentials are checked here and then passed to LoginPresenter, which reports
 * back through the LoginView callbacks. A local broadcast receiver waits for the push-registration
 * result and decides whether to continue to PrivacyPolicyActivity or offer a retry. The receiver
 * and presenter are created in onCreate and released in onDestroy.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.userActions.UserAction;
import com.valrorio.winjigostudentmoe.presention.presenter.login.LoginPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.login.LoginPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.LoginView;
import com.valrorio.winjigostudentmoe.utils.Utils;

/**
 * Views are injected by ButterKnife.bind in onCreate, so every bound field is null until then.
 */
public class LoginActivity extends BaseActivity implements LoginView {
    private static final String TAG = LoginActivity.class.getSimpleName();
    @BindView(R.id.emailView)
    EditText emailView;
    @BindView(R.id.passwordView)
    EditText passwordView;
    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.imageViewGoogle)
    ImageView ivGoogle;
    @BindView(R.id.imageViewFacebook)
    ImageView ivFacebook;
    @BindView(R.id.imageViewOffice)
    ImageView ivOffice;

    @BindView(R.id.imageViewADFS)
    ImageView ivADFS;

    @BindView(R.id.imageViewIEIS)
    ImageView ivIEIS;

    @BindView(R.id.imageViewMicrosoft)
    ImageView ivMicrosoft;

    @BindView(R.id.linearLayoutLocal)
    LinearLayout llLocalLogin;
    @BindView(R.id.linearLayoutOr)
    LinearLayout llOr;

    private LoginPresenter loginPresenter;
    /**
     * Broadcast receiver for PN registration.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Flag indicating whether the PN registration receiver is registered.
     */
    private boolean isReceiverRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setupUI();
        // The receiver reads the boolean "status" extra, and a missing extra counts as failure. On
        // success it continues as goToHome does. On failure the retry action shows progress again
        // and restarts registration, so the next result arrives back here.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                hideProgress();
                if (intent.getBooleanExtra("status", false))
                {
                    goToHome();
                } else {
                    showRetrySnackBar(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showProgress();
                            registerPushNotifications();
                        }
                    });
                }
            }
        };
        // setupUI may already have called finish(), but onCreate still runs to the end. The
        // presenter and receiver are therefore always set, and onDestroy can release them without
        // null checks.
        loginPresenter = new LoginPresenterImpl(this, this);
        registerReceiver();
    }

    /**
     * Each enabled provider adds its icon and a "name;" token to loginType, which counts providers
     * for the redirect below.
     */
    private void setupUI(){
        StringBuilder loginType = new StringBuilder();
        if (MyApplication.getInstance().getConfigurations().isLocalLogInEnabled) {
            llLocalLogin.setVisibility(View.VISIBLE);
        }
        if (MyApplication.getInstance().getConfigurations().isFaceBookLogInEnabled) {
            ivFacebook.setVisibility(View.VISIBLE);
            loginType.append("facebook;");
        }
        if (MyApplication.getInstance().getConfigurations().isOffice365LogInEnabled) {
            ivOffice.setVisibility(View.VISIBLE);
            loginType.append("office;");
        }
        if (MyApplication.getInstance().getConfigurations().isMicrosoftLogInEnable) {
            ivMicrosoft.setVisibility(View.VISIBLE);
            loginType.append("microsoft;");
        }
        if (MyApplication.getInstance().getConfigurations().isADFSLogInEnabled) {
            ivADFS.setVisibility(View.VISIBLE);
            loginType.append("adfs;");
        }

        if (MyApplication.getInstance().getConfigurations().isIdentityServerLogInEnabled) {
            ivIEIS.setVisibility(View.VISIBLE);
            loginType.append("ieis;");
        }

        // The "or" divider appears only when the local form and at least one provider icon are
        // both visible.
        if (llLocalLogin.getVisibility() == View.VISIBLE && (ivFacebook.getVisibility() == View.VISIBLE || ivOffice.getVisibility() == View.VISIBLE || ivMicrosoft.getVisibility() == View.VISIBLE || ivADFS.getVisibility() == View.VISIBLE || ivIEIS.getVisibility() == View.VISIBLE)) {
            llOr.setVisibility(View.VISIBLE);
        }
        // Pressing Done on the keyboard in the password field submits the form just like the login
        // button. Returning true marks the action as handled.
        passwordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loginAction();
                    return true;
                }
                return false;
            }
        });
        // Without local login and with at most one social provider, go straight to that provider
        if (!MyApplication.getInstance().getConfigurations().isLocalLogInEnabled && loginType.indexOf(";") == loginType.lastIndexOf(";")) {
            Intent socialLoginIntent = new Intent(this, SocialLoginActivity.class);
            socialLoginIntent.putExtra("login_type", loginType.toString().replace(";", ""));
            socialLoginIntent.putExtra("is_one_social", true);
            startActivity(socialLoginIntent);
            finish();
        }
    }

    /**
     * Registering a PN broadcast receiver.
     */
    private void registerReceiver() {
        // The flag prevents the same receiver from being registered twice for
        // "registrationComplete".
        if (!isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter("registrationComplete"));
            isReceiverRegistered = true;
        }
    }

    @Override
    protected boolean isNotificationServiceEnabled() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Unregisters without checking isReceiverRegistered, which onCreate always sets through
        // registerReceiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        isReceiverRegistered = false;
        loginPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    /**
     * Finishes the login screen, so back from the guide does not return here.
     */
    @OnClick(R.id.userGuide)
    public void startUserGuide() {
        startActivity(new Intent(this, HowItWorksActivity.class));
        finish();
    }

    /**
     * Does not finish, so back returns to this form with its entered values.
     */
    @OnClick(R.id.forget_password)
    public void forgetPassword() {
        startActivity(new Intent(this, ForgetPassWordActivity.class));
    }

    /**
     * Both fields are trimmed before sending, so any leading or trailing spaces in the password
     * are dropped.
     */
    @OnClick(R.id.buttonLogin)
    public void loginAction() {
        if (isCredentialsValid()) {
            hideKeyboard();
            loginPresenter.getToken(emailView.getText().toString().trim(), passwordView.getText().toString().trim());
        }
    }

    /**
     * Each provider button starts SocialLoginActivity with a fixed login_type and closes this
     * screen. Unlike the automatic redirect, it does not set "is_one_social".
     */
    @OnClick(R.id.imageViewOffice)
    public void loginOffice() {
        Intent socialLoginIntent = new Intent(this, SocialLoginActivity.class);
        socialLoginIntent.putExtra("login_type", "office");
        startActivity(socialLoginIntent);
        finish();
    }

    @OnClick(R.id.imageViewGoogle)
    public void loginGooglePlus() {
        Intent socialLoginIntent = new Intent(this, SocialLoginActivity.class);
        socialLoginIntent.putExtra("login_type", "google");
        startActivity(socialLoginIntent);
        finish();
    }

    @OnClick(R.id.imageViewFacebook)
    public void loginFacebook() {
        Intent socialLoginIntent = new Intent(this, SocialLoginActivity.class);
        socialLoginIntent.putExtra("login_type", "facebook");
        startActivity(socialLoginIntent);
        finish();
    }

    @OnClick(R.id.imageViewMicrosoft)
    public void loginMicrosoft() {
        Intent socialLoginIntent = new Intent(this, SocialLoginActivity.class);
        socialLoginIntent.putExtra("login_type", "microsoft");
        startActivity(socialLoginIntent);
        finish();
    }

    @OnClick(R.id.imageViewADFS)
    public void loginADFS() {
        Intent socialLoginIntent = new Intent(this, SocialLoginActivity.class);
        socialLoginIntent.putExtra("login_type", "adfs");
        startActivity(socialLoginIntent);
        finish();
    }

    @OnClick(R.id.imageViewIEIS)
    public void loginIEIS() {
        Intent socialLoginIntent = new Intent(this, SocialLoginActivity.class);
        socialLoginIntent.putExtra("login_type", "ieis");
        startActivity(socialLoginIntent);
        finish();
    }


    /**
     * Checks run in order and stop at the first failure, which sets an error and focus on that
     * field. For example, an email of "  " trims to empty and gets msg_empty_field before its
     * format is checked. A whitespace-only password is also rejected.
     */
    private boolean isCredentialsValid() {
        if (emailView.getText().toString().trim().isEmpty()) {
            emailView.setError(getString(R.string.msg_empty_field));
            emailView.requestFocus();
            return false;
        }

        if (!Utils.isEmailValid(emailView.getText().toString().trim())) {
            emailView.setError(getString(R.string.msg_invalid_email));
            emailView.requestFocus();
            return false;
        }

        if (passwordView.getText().toString().trim().isEmpty()) {
            passwordView.setError(getString(R.string.msg_empty_field));
            passwordView.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    @Override
    public void goToHome() {
        addUserAction(UserAction.createLoginAction());
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
        finish();
    }

    @Override
    public void unAuthorized() {
        showToastShort(getString(R.string.msg_invalid_login));
    }

    /**
     * Called from the presenter. The outcome comes back only through the "registrationComplete"
     * receiver, which hides progress.
     */
    @Override
    public void registerPN() {
        registerPushNotifications();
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
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
        finish();
    }

    @Override
    public void showConnectionError(View.OnClickListener retryClickListener) {
        showConnectionSnackBar(retryClickListener);
    }

    @Override
    public void showError(String message, View.OnClickListener retryClickListener) {
        showRetrySnackBar(message, retryClickListener);
    }
}

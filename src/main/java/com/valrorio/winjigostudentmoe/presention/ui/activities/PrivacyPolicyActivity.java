/*
 * Gate screen that reads the stored user's privacy-policy status and either shows the privacy
 * dialog or goes straight to the home screen. A null status opens the dialog without buttons, and
 * true moves on to HomeActivity. False leaves this screen showing its accept button, which opens
 * the dialog with buttons. The dialog callbacks then send the user home, to login after
 * reactivation, or back to the splash screen after a language change.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnEditPrivacyCallback;
import com.valrorio.winjigostudentmoe.domain.models.user_info.UserInfo;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.EditPrivacyPolicyDialog;
import com.valrorio.winjigostudentmoe.presention.ui.views.MoreView;

public class PrivacyPolicyActivity extends BaseActivity implements OnEditPrivacyCallback, MoreView {

    @BindView(R.id.containerView)
    RelativeLayout containerView;
    /**
     * Holds the "FCM" extra read in goToHome(), which passes it on unchanged to the home screen.
     */
    private String fromFCM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        ButterKnife.bind(this);
        // The status is a nullable Boolean, so the null check must come first, since unboxing null
        // in the else-if would throw.
        UserInfo userInfo = Member.getInstance().loadUserInfo();
        if(userInfo.privacyPolicyStatus == null)
            showDialog(false);
        else if(userInfo.privacyPolicyStatus)
            goToHome();
    }

    @OnClick(R.id.btn_accept)
    public void onClickAccept(View view) {
        showDialog(true);
    }

    @Override
    public void onEditPrivacyComplete(boolean success) {
        if(success)
            goToHome();
        EditPrivacyPolicyDialog.hide(getSupportFragmentManager());
    }

    @Override
    public void onReactivateComplete(boolean success) {
        // After a successful reactivation, the push registration and stored user data are cleared.
        // Login then starts in a new task with the old one cleared, which also removes this
        // activity.
        if (success){
            unregisterGCM();
            Member.getInstance().removeUserData();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void goToLogin() {

    }

    @Override
    public void onChangeLanguageSuccess() {
        // The dialog is hidden first. Then the app restarts at the splash screen in a fresh task,
        // and this activity finishes.
        EditPrivacyPolicyDialog.hide(getSupportFragmentManager());
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onLoadUserInfo() {

    }

    @Override
    public void clearCacheSuccess() {

    }

    @Override
    public void clearCacheFail() {

    }

    @Override
    public void removeImagePath() {

    }

    @Override
    public void changePNState(boolean isEnable) {

    }

    @Override
    public void switchToCurrentLang() {

    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    private void goToHome() {
        Intent intent = new Intent(PrivacyPolicyActivity.this, HomeActivity.class);
        String redirectionURL = getIntent().getStringExtra("redirectionURL");
        fromFCM = getIntent().getStringExtra("FCM");
        intent.putExtra("FCM",fromFCM);
        // A null or "empty" redirection URL is forwarded as "empty", so HomeActivity always
        // receives a non-null value. Any other URL is passed through as is.
        if(redirectionURL != null && !redirectionURL.equals("empty"))
            intent.putExtra("redirectionURL", redirectionURL);
        else
            intent.putExtra("redirectionURL", "empty");
        startActivity(intent);
        finish();
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {}

    @Override
    public void showError(String error, View.OnClickListener listener) {
        showRetrySnackBar(error, listener);
    }

    @Override
    public void unAuthorized() {

    }

    /**
     * onCreate passes false when no status is stored, and the accept button passes true.
     */
    private void showDialog(boolean isShowButtons){
        EditPrivacyPolicyDialog.show(getSupportFragmentManager(), isShowButtons);
    }
}

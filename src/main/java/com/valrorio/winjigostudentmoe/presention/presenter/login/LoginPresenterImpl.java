/*
 * Drives the login screen. getToken and getInfo pass their calls to a LoginInteractorImpl with
 * this object as the callback. The interactor's outcomes come back through the callback methods,
 * which pass them to the LoginView. Besides plain errors, the callbacks tell apart expired
 * licenses, deactivated users and a rejected privacy policy. onDestroy clears the view, and each
 * callback checks it first so that late results are dropped.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.login;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.domain.interactors.login.LoginInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.login.LoginInteractorImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.LoginView;

public class LoginPresenterImpl implements LoginPresenter, LoginInteractor.LoginCallbackStates {

    private Context context;

    private LoginView loginView;
    private LoginInteractorImpl loginInteractor;

    public LoginPresenterImpl(LoginView loginView, Context context) {
        this.loginView = loginView;
        this.context = context;
        this.loginInteractor = new LoginInteractorImpl();
    }


    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        loginView = null;

    }

    @Override
    public void getToken(String email, String password) {
        loginInteractor.getToken(context, email, password, this);
    }

    @Override
    public void success(Object object) {
        // The result object is not read; the next step depends only on the application's
        // configurations.
        if(loginView != null) {
            // Push registration is chosen only when configurations exist and enable push
            // notifications. When configurations are null, the view goes straight home. For
            // example, pushNotifications set to false leads to goToHome.
            if(MyApplication.getInstance().getConfigurations() != null && MyApplication.getInstance().getConfigurations().pushNotifications) {
                loginView.registerPN();
            } else {
                loginView.goToHome();
            }
        }
    }

    @Override
    public void failure(String message, View.OnClickListener listener) {
        if (loginView != null)
            loginView.showError(message, listener);
    }

    @Override
    public void getInfo() {
        // Outcomes of this request come back through the same callback methods as getToken, so a
        // success here also leads to registerPN or goToHome.
        loginInteractor.getInfo(context,this);
    }

    @Override
    public void showProgress() {
        if (loginView != null)
            loginView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (loginView != null)
            loginView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (loginView != null)
            loginView.unAuthorized();
    }

    @Override
    public void licenseExpired() {
        if (loginView != null) {
            loginView.licenseExpired();
        }
    }

    @Override
    public void userDeactivated() {
        if (loginView != null) {
            loginView.userDeactivated();
        }
    }

    @Override
    public void onPrivacyPolicyStatusRejected() {
        if (loginView != null)
            loginView.onPrivacyPolicyStatusRejected();
    }

    @Override
    public void downLoadFile(String materialId, String serverId, String fileUri) {

    }

    @Override
    public void downLoadFileList(int position, String materialId, String serverId, String fileUri) {

    }

    @Override
    public void cancelDownloadFile() {

    }
}

/*
 * Login outcomes a screen must handle: going home, registerPN, an expired license, a rejected
 * privacy policy and a deactivated user.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

public interface LoginView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void goToHome();

    void registerPN();

    void licenseExpired();

    void onPrivacyPolicyStatusRejected();

    void userDeactivated();

}

package com.valrorio.winjigostudentmoe.presention.ui.views;

/**
 * Outcomes of the start-up checks; each blocking account state has its own callback, separate
 * from gotoNext.
 */
public interface SplashView extends BaseView {
    void gotoNext();

    void unAuthorized();

    void onUpdate();

    void licenseExpired();

    void userDeactivated();

    void onPrivacyPolicyStatusRejected();
}

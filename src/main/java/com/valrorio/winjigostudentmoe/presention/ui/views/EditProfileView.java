/*
 * Callbacks for profile edits: reactivation and privacy-change results as booleans, plus goNext,
 * progress and unauthorized signals.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

public interface EditProfileView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onReactivateComplete(boolean isSuccess);

    void onEditPrivacyComplete(boolean isSuccess);

    void goNext();
}

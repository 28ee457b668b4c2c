/*
 * Forgot-password callbacks; completion carries no payload, unlike the response in ChangePassView.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

public interface ForgetPassWordView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onChangePassComplete();
}

/*
 * Callbacks without payloads except the boolean in changePNState: user info load, navigation to
 * login, image path removal, a language switch and cache-clear results.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

public interface MoreView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onLoadUserInfo();

    void goToLogin();

    void changePNState(boolean newState);

    void removeImagePath();

    void switchToCurrentLang();

    void onChangeLanguageSuccess();

    void clearCacheSuccess();

    void clearCacheFail();

}

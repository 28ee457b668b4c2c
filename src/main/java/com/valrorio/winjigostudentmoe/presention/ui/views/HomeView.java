/*
 * Minimal home contract that adds only progress and unauthorized signals to BaseView.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

public interface HomeView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();
}

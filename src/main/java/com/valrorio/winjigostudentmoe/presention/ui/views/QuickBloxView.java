/*
 * Adds only progress and unauthorized callbacks to BaseView's errors.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

public interface QuickBloxView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

}

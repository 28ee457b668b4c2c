/*
 * Adds progress and unauthorized callbacks to BaseView; several spaces views extend it.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

public interface BaseSpacesView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();
}

/*
 * Session details callbacks: a Session refresh, progress toggling and an unauthorized signal.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Session;

public interface SessionView extends BaseView {
    void showProgress();

    void hideProgress();

    void refreshSessionDetails(Session sessionResponse);

    void unAuthorized();
}

/*
 * Presenter contract for tracking user actions: fetching external course data, queueing one
 * action, and sending queued actions in batches.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.trackUserActions.trackUserActions;

import com.valrorio.winjigostudentmoe.domain.models.userActions.UserAction;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface TrackUserActionsPresenter extends MainPresenter {

    void getExternalCourseData(long courseId);

    void addUserAction(UserAction userAction);

    void sendUserActions();
}

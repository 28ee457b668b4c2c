/*
 * Queues user actions through the PreferencesManager singleton and hands batches to a tracking
 * interactor, with this object as callback. addUserAction stores the action first and then asks
 * for a batch of five. sendUserActions asks for a batch of one. In both, a null batch means no
 * request is made. On success the sent actions are cleared from storage, and on failure they are
 * marked failed, so storage rather than this object holds the queue state. External course data is
 * fetched through the same interactor and stored with a static setter on UserActionDetails.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.trackUserActions.trackUserActions;

import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.trackUserActions.TrackUserActionsInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.trackUserActions.TrackUserActionsInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.courses.ExternalCourseData;
import com.valrorio.winjigostudentmoe.domain.models.userActions.UserAction;
import com.valrorio.winjigostudentmoe.domain.models.userActions.UserActionDetails;
import com.valrorio.winjigostudentmoe.utils.PreferencesManager;

import java.util.List;

public class TrackUserActionsPresenterImpl implements TrackUserActionsPresenter,
        TrackUserActionsInteractor.TrackUserActionsCallback {

    TrackUserActionsInteractor interactor;

    public TrackUserActionsPresenterImpl() {
        interactor = new TrackUserActionsInteractorImpl();
    }

    @Override
    public void getExternalCourseData(long courseId) {
        interactor.getExternalCourseData(courseId, this);
    }

    @Override
    public void addUserAction(UserAction userAction) {
        // The action is stored before the batch lookup, so the new action can be part of the batch
        // returned below.
        PreferencesManager.getInstance().addUserActions(userAction);
        int batchSize = 5;
        List<UserAction> userActionList = PreferencesManager.getInstance().findUserActionsToSend(batchSize);
        // Only a non-null list is sent; null skips the request entirely.
        if (userActionList != null) {
            interactor.sendActions(userActionList, this);
        }
    }

    @Override
    public void sendUserActions() {
        // This batch size of one, against five in addUserAction, is the only difference between
        // the two send paths.
        int batchSize = 1;
        List<UserAction> userActionList = PreferencesManager.getInstance().findUserActionsToSend(batchSize);
        if (userActionList != null) {
            interactor.sendActions(userActionList, this);
        }
    }

    @Override
    public void onDestroy() {
        // The interactor is released here, so calling any method that uses it after onDestroy
        // would throw NullPointerException.
        interactor.onDestroy();
        interactor = null;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void unAuthorized() {

    }

    @Override
    public void success(Object objectReturn) {
        // The returned object is ignored; storage is told to drop the actions that were sent.
        PreferencesManager.getInstance().clearSentUserActions();
    }

    @Override
    public void failure(String errorMessage, View.OnClickListener onRetryClickListener) {
        // The message and retry listener are ignored; only the state of the stored actions
        // changes.
        PreferencesManager.getInstance().setFailedSentUserActions();
    }

    @Override
    public void onExternalCourseDataReturned(ExternalCourseData result) {
        // Stored statically, so the data is visible to any code reading UserActionDetails, not
        // just to this presenter.
        UserActionDetails.setExternalCourseData(result);
    }

    @Override
    public void cancelDownloadFile() {

    }

    @Override
    public void downLoadFile(String fileUrl, String displayName, String folderName) {

    }

    @Override
    public void downLoadFileList(int position, String fileUrl, String displayName, String folderName) {

    }
}

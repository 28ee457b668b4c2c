/*
 * Presenter for per-session attendance: getAttendancePerSession passes the ids to an
 * AttendanceSessionInteractorImpl made in the constructor, with this presenter as callback, and
 * the loaded AttendancePerSessionResponse is handed to the view's refreshData. Progress, error and
 * unAuthorized callbacks are relayed the same way, each only while the view is still set.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.attendance_session;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.attendance_session.AttendanceSessionInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.attendance_session.AttendanceSessionInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.attendance_session.AttendancePerSessionResponse;
import com.valrorio.winjigostudentmoe.presention.ui.views.AttendanceSessionView;

public class AttendanceSessionPresenterImpl implements AttendanceSessionPresenter, AttendanceSessionInteractor.AttendanceSessionCallbackStates {
    private AttendanceSessionView view;
    private AttendanceSessionInteractor interactor;
    private Context context;

    public AttendanceSessionPresenterImpl(AttendanceSessionView view, Context context) {
        this.view = view;
        this.context = context;
        interactor = new AttendanceSessionInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // Clearing the view first means a callback raised while the interactor shuts down is
        // dropped rather than sent to a destroyed screen.
        view = null;
        interactor.onDestroy();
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
    public void success(Object response) {
    }

    @Override
    public void failure(String message, View.OnClickListener retryListener) {
        if (view != null)
            view.showError(message, retryListener);
    }

    @Override
    public void showProgress() {
        if (view != null)
            view.showProgress();
    }

    @Override
    public void hideProgress() {
        if (view != null)
            view.hideProgress();

    }

    @Override
    public void unAuthorized() {
        if (view != null)
            view.unAuthorized();
    }

    @Override
    public void onLoadAttendanceCompleted(AttendancePerSessionResponse attendancePerSessionResponse) {
        // The response is passed as is, including null, and only while the view is set; a result
        // arriving after onDestroy is discarded.
        if (view != null)
            view.refreshData(attendancePerSessionResponse);

    }

    @Override
    public void getAttendancePerSession(long studentId, int sessionId) {
        // No check on the view here: a request made after onDestroy still reaches the interactor,
        // and its result, if any, is then dropped.
        interactor.getAttendanceSession(context, studentId, sessionId, this);
    }

    @Override
    public void cancelDownloadFile() {

    }

    @Override
    public void downLoadFile(String fileURL, String fileName, String materialUUID) {

    }

    @Override
    public void downLoadFileList(int materialFileId, String fileURL, String fileName, String fileType) {

    }
}

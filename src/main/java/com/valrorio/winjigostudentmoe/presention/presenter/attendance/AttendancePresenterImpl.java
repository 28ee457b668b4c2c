/*
 * Presenter for per-day attendance: getAttendancePerDays hands every argument to an
 * AttendanceInteractorImpl created in the constructor, with this presenter as callback, and the
 * interactor answers through the progress, error, unAuthorized and two load-completed callbacks.
 * Each callback forwards to the AttendanceView only while it is still set, so results arriving
 * after onDestroy are dropped.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.attendance;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.attendance.AttendanceInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.attendance.AttendanceInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.course_details.AttendancePerDayResponse;
import com.valrorio.winjigostudentmoe.presention.ui.views.AttendanceView;

public class AttendancePresenterImpl implements AttendancePresenter, AttendanceInteractor.AttendanceCallbackStates {
    private AttendanceView view;
    private AttendanceInteractor interactor;
    private Context context;

    public AttendancePresenterImpl(AttendanceView view, Context context) {
        this.view = view;
        this.context = context;
        interactor = new AttendanceInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // The view is cleared before the interactor is told to shut down, so any callback fired
        // during that shutdown finds no view.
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

    /**
     * The interactor chooses between this callback and the load-more one below; each passes the
     * response unchanged to the view method of the same name.
     */
    @Override
    public void onLoadAttendancePerDaysCompleted(AttendancePerDayResponse attendancePerDayResponse) {
        if (view != null)
            view.onLoadAttendancePerDaysCompleted(attendancePerDayResponse);
    }

    @Override
    public void onLoadMoreAttendancePerDaysCompleted(AttendancePerDayResponse attendancePerDayResponse) {
        if (view != null)
            view.onLoadMoreAttendancePerDaysCompleted(attendancePerDayResponse);
    }

    @Override
    public void getAttendancePerDays(long studentId, int numberOfMonthsCount, String startDate, String endDate, int pageNumber, int pageSize) {
        // numberOfMonthsCount, the date strings and the page fields are not checked here; their
        // meaning and limits are left to the interactor.
        interactor.getAttendancePerDay(context, studentId, numberOfMonthsCount, startDate, endDate, pageNumber, pageSize, this);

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

/*
 * Forwards a paged attendance request for one student to the attendance interactor and relays the
 * results to the attendance view. The interactor calls back here: a full load goes to refreshData
 * and a load-more result goes to loadedMore, and the interactor chooses which one to call. Errors,
 * progress and authorization are passed on as well. Each of these is guarded by a null check, so
 * nothing reaches the view after onDestroy.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.student_attendance_sis;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.student_attendance_sis.StudentAttendanceSisInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.student_attendance_sis.StudentAttendanceSisInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.attendance_sis.AttendanceInformation;
import com.valrorio.winjigostudentmoe.presention.ui.views.AttendanceSisView;

import java.util.List;

public class StudentAttendanceSisPresenterImpl implements StudentAttendaceSisPresenter, StudentAttendanceSisInteractor.StudentAttendanceSisInteractorCallbackStates {

    private AttendanceSisView view;
    /**
     * Typed as the interactor interface, unlike the spaces and splash presenters, which keep the
     * concrete class.
     */
    private StudentAttendanceSisInteractor interactor;
    private Context context;

    public StudentAttendanceSisPresenterImpl(AttendanceSisView view, Context context) {
        this.view = view;
        this.context = context;
        interactor = new StudentAttendanceSisInteractorImpl();
    }


    /**
     * The generic success callback does nothing. Attendance data reaches the view only through
     * onLoadCompleted or onLoadMoreCompleted.
     */
    @Override
    public void success(Object object) {

    }

    @Override
    public void failure(String message, View.OnClickListener failureListener) {
        if (view != null)
            view.showError(message, failureListener);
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
     * Besides dropping the view, this tells the interactor to stop, unlike the splash presenter,
     * which only clears its view.
     */
    @Override
    public void onDestroy() {
        view = null;
        interactor.onDestroy();
    }

    @Override
    public void onLoadCompleted(List<AttendanceInformation> attendanceInformation) {
        if (view != null)
            view.refreshData(attendanceInformation);
    }

    @Override
    public void onLoadMoreCompleted(List<AttendanceInformation> attendanceInformation) {
        if (view != null)
            view.loadedMore(attendanceInformation);
    }

    @Override
    public void getStudentAttendance(long studentId, int studentAcademicIdYear, String fromDate, String toDate, int pageNo) {
        // The arguments are reordered to fit the interactor's signature, with this presenter as
        // the callback and the context last. pageNo is passed through unchanged, so the caller
        // chooses which page to request.
        interactor.getStudentAttendance(studentId, studentAcademicIdYear, fromDate, toDate, pageNo, this, context);
    }

    @Override
    public void downLoadFileList(int index, String url, String attendanceId, String secretKey) {

    }

    @Override
    public void downLoadFile(String url, String attendanceId, String secretKey) {

    }

    @Override
    public void cancelDownloadFile() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }
}

/*
 * Connects a timetable view to its interactor. getTimetable passes the stored context, the request
 * body and this object as callback to the interactor, which then reports back through the
 * callback-state methods. Each callback forwards to the view only while the view is still
 * attached. onDestroy nulls the view, so results that arrive later are dropped instead of reaching
 * a torn-down screen. The other lifecycle and download methods do nothing here.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.timetable;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.timetable.TimetableInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.timetable.TimeTableRequestBody;
import com.valrorio.winjigostudentmoe.domain.models.timetable.TimetableInfo;
import com.valrorio.winjigostudentmoe.presention.ui.views.TimeTableView;

public class TimetablePresenterImpl implements TimetablePresenter, MainInteractor.CallbackStates {

    /**
     * Created in the constructor and kept for the presenter's whole life; onDestroy does not touch
     * it.
     */
    private TimetableInteractorImpl timetableInteractor;
    private TimeTableView timeTableView;
    private Context context;

    public TimetablePresenterImpl(TimeTableView timeTableView, Context context) {
        this.timeTableView = timeTableView;
        this.context = context;
        this.timetableInteractor = new TimetableInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // Only the view reference is cleared, and the interactor is left as it is. A request
        // already sent may still call back, and the null checks in the callbacks absorb that.
        timeTableView = null;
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
    public void cancelDownloadFile() {

    }

    @Override
    public void downLoadFile(String fileUrl, String displayName, String folderName) {

    }

    @Override
    public void downLoadFileList(int position, String fileUrl, String displayName, String folderName) {

    }

    @Override
    public void getTimetable(TimeTableRequestBody body) {
        timetableInteractor.getTimetable(context, body, this);
    }

    @Override
    public void success(Object objectReturn) {
        if (timeTableView != null) {
            // The cast relies on the interactor delivering a TimetableInfo on success; any other
            // type throws ClassCastException here.
            timeTableView.refreshTimetable((TimetableInfo) objectReturn);
        }
    }

    @Override
    public void failure(String errorHomePage, View.OnClickListener onRetryClickListener) {
        if (timeTableView != null) {
            timeTableView.showError(errorHomePage, onRetryClickListener);
        }
    }

    @Override
    public void showProgress() {
        if (timeTableView != null) {
            timeTableView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (timeTableView != null) {
            timeTableView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if (timeTableView != null) {
            timeTableView.unAuthorized();
        }
    }
}

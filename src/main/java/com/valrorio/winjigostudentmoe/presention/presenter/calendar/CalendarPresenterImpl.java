/*
 * Forwards a timeline request for a date range to an interactor, and hands the result or error
 * back to a calendar view. getTimeline passes the stored context and the presenter itself as the
 * callback target. Each callback runs only while the view is still set. onDestroy only clears the
 * view; unlike some sibling presenters, it does not call the interactor. A request already in
 * progress can therefore still complete, and its callbacks are then dropped by the null checks.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.calendar;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.calendar.CalendarInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.calendar.CalendarInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.calendar.CalendarResponse;
import com.valrorio.winjigostudentmoe.presention.ui.views.CalendarView;

public class CalendarPresenterImpl implements CalendarPresenter,
        CalendarInteractor.CallbackStatesCalendar {
    /**
     * Cleared by onDestroy; every callback guards against the null.
     */
    private CalendarView view;
    private CalendarInteractor interactor;
    private Context context;

    public CalendarPresenterImpl(CalendarView view, Context context) {
        this.view = view;
        this.context = context;
        // A fresh interactor is made per presenter and is never shared.
        interactor = new CalendarInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // The interactor is not notified here, so only the null checks keep late replies away from
        // a destroyed view.
        view = null;
    }

    @Override
    public void failure(String message, View.OnClickListener ok) {
        if (view != null)
            view.showError(message, ok);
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
    public void onTimelineResponse(CalendarResponse response) {
        if (view != null)
            view.onTimelineResponse(response);
    }

    @Override
    public void getTimeline(String startDate, String endDate) {
        // The date strings are passed through unchanged; any parsing or validation is left to the
        // interactor.
        interactor.getTimeline(startDate, endDate, context, this);
    }

    /**
     * No-op stubs required by the shared contract.
     */
    @Override
    public void cancelDownloadFile() {

    }

    @Override
    public void downLoadFile(String url, String fileName, String extension) {

    }

    @Override
    public void downLoadFileList(int listPosition, String url, String fileName, String extension) {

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

    @Override
    public void success(Object object) {

    }
}

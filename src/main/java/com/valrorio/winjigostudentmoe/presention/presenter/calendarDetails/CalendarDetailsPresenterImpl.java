/*
 * Loads one event's details through an interactor and reports the result to a details view. It
 * inherits its download handling from BaseDownloadPresenterImpl, which receives the same view in
 * the constructor. Because the download methods are not overridden here, download calls go to the
 * base class. getEventDetails passes the stored context and the presenter itself as the callback.
 * Each callback checks this class's own view field.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.calendarDetails;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.calendarDetails.CalendarDetailsInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.calendarDetails.CalendarDetailsInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.calendarDeatils.CalendarDetailsResponse;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.CalendarDetailsView;

public class CalendarDetailsPresenterImpl extends BaseDownloadPresenterImpl implements CalendarDetailsPresenter,
        CalendarDetailsInteractor.CallbackStatesCalendarDetails {
    /**
     * A separate reference from the one handed to super; onDestroy clears only this field.
     */
    private CalendarDetailsView view;
    private CalendarDetailsInteractor interactor;
    private Context context;

    public CalendarDetailsPresenterImpl(CalendarDetailsView view, Context context) {
        // The base class gets the view so that its download handling can report to it.
        super(view);
        this.view = view;
        this.context = context;
        interactor = new CalendarDetailsInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // Neither the base class nor the interactor is called here, so only this class's view
        // reference is released.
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
    public void onResponse(CalendarDetailsResponse response) {
        if (view != null)
            view.onResponse(response);
    }

    @Override
    public void getEventDetails(String eventId) {
        // Results return through onResponse, failure, unAuthorized and the progress callbacks on
        // this object.
        interactor.getEventDetails(eventId, context, this);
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

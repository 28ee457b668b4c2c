/*
 * Calendar details callbacks built on DownloadViewList's download events rather than BaseView, so
 * the interface declares its own showError with a click listener.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import android.view.View;

import com.valrorio.winjigostudentmoe.domain.models.calendarDeatils.CalendarDetailsResponse;

public interface CalendarDetailsView extends DownloadViewList {
    void showProgress();

    void hideProgress();

    void onResponse(CalendarDetailsResponse calendarDetailsResponse);

    void showError(String message, View.OnClickListener clickListener);

    void unAuthorized();
}

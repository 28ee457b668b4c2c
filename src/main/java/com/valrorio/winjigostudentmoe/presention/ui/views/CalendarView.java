/*
 * Callbacks for a calendar timeline: progress toggling, an unauthorized signal and the
 * CalendarResponse delivered to onTimelineResponse.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.calendar.CalendarResponse;

public interface CalendarView extends BaseView {
    void showProgress();

    void hideProgress();

    void onTimelineResponse(CalendarResponse response);

    void unAuthorized();
}

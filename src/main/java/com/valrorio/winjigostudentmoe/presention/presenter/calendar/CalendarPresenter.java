/*
 * Adds to the shared presenter contract one timeline request bounded by start and end date
 * strings.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.calendar;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface CalendarPresenter extends MainPresenter {
    void getTimeline (String startDate, String endDate);
}

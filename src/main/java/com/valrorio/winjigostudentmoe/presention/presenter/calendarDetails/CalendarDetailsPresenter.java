/*
 * Extends the download presenter contract with one request that loads details for an event id.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.calendarDetails;

import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenter;

public interface CalendarDetailsPresenter extends BaseDownloadPresenter {
    void getEventDetails (String eventId);
}

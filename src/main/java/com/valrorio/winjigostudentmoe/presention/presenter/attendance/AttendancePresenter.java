/*
 * Declares a paged request for a student's per-day attendance, plus integer codes 0 to 4 naming
 * date-range choices: day, last week, last month, last year, custom.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.attendance;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface AttendancePresenter extends MainPresenter {
    int DATE_DURATION_DAY = 0;
    int DATE_DURATION_LAST_WEEK = 1;
    int DATE_DURATION_LAST_MONTH = 2;
    int DATE_DURATION_LAST_YEAR = 3;
    int DATE_DURATION_CUSTOM = 4;

    void getAttendancePerDays(long studentId,int numberOfMonthsCount, String startDate, String endDate, int pageNumber, int pageSize);
}

/*
 * Callbacks for per-day attendance: an initial result and load-more results, both as
 * AttendancePerDayResponse, along with progress and unauthorized signals.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.course_details.AttendancePerDayResponse;

public interface AttendanceView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onLoadAttendancePerDaysCompleted(AttendancePerDayResponse attendancePerDayResponse);

    void onLoadMoreAttendancePerDaysCompleted(AttendancePerDayResponse response);
}

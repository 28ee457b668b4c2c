/*
 * Declares a paged fetch of a student's per-day attendance, with separate completion callbacks for
 * the first page and for later pages.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.attendance;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.course_details.AttendancePerDayResponse;

public interface AttendanceInteractor extends MainInteractor {

    void getAttendancePerDay(Context context, long studentId, int numberOfMthsBeforeCount, String startDateStr, String endDateStr, int pageNumber, int pageCount, AttendanceCallbackStates callbackStates);

    /**
     * The implementation calls onLoadMore when pageNumber is above zero, and onLoad otherwise.
     */
    public interface AttendanceCallbackStates extends CallbackStates {

        void onLoadAttendancePerDaysCompleted(AttendancePerDayResponse attendancePerDayResponse);

        void onLoadMoreAttendancePerDaysCompleted(AttendancePerDayResponse attendancePerDayResponse);
    }
}

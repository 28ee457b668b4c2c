/*
 * Contract through which the calendar reports a picked date and each switch between month and week
 * mode.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.calendar;

import java.util.Calendar;

public interface CalendarCallBack {
    void onDateSelected(Calendar fromDate, Calendar finalPickedDate, boolean isNowDate, boolean isFromMonthView, boolean isSameMonth);

    void onModeChanged(boolean isInMonthMode);
}

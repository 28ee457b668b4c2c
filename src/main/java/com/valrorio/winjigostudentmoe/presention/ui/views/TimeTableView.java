/*
 * Callbacks for the timetable screen: progress shown and hidden around loads, loss of sign-in, and
 * the loaded timetable to display.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.timetable.TimetableInfo;

/**
 * Callback contract for the timetable screen.
 */
public interface TimeTableView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void refreshTimetable(TimetableInfo timeTable);
}

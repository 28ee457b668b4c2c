/*
 * Declares a presenter that loads one student's attendance for a single session by id.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.attendance_session;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface AttendanceSessionPresenter extends MainPresenter {

    void getAttendancePerSession(long studentId, int sessionId);
}

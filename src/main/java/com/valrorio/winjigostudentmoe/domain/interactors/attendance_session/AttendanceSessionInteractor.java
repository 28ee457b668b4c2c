/*
 * Declares how one student's attendance for one session is loaded, with the outcome reported
 * through progress, failure and completion callbacks.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.attendance_session;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.attendance_session.AttendancePerSessionResponse;

public interface AttendanceSessionInteractor extends MainInteractor {

    /**
     * The result arrives later through callbackStates; nothing is returned.
     */
    void getAttendanceSession(Context activity, long studentId, int sessionId, AttendanceSessionCallbackStates callbackStates);

    interface AttendanceSessionCallbackStates extends CallbackStates {
        void onLoadAttendanceCompleted(AttendancePerSessionResponse attendanceResponse);
    }
}

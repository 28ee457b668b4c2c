/*
 * Declares a paged attendance request for one student between two date strings, and a callback
 * that reports the first page and later pages through separate methods.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.student_attendance_sis;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.attendance_sis.AttendanceInformation;

import java.util.List;

public interface StudentAttendanceSisInteractor extends MainInteractor {
    void getStudentAttendance(long studentId,int studentIndex, String fromDateStr, String toDateStr, int pageNumber, StudentAttendanceSisInteractorCallbackStates callbackStates, Context context);


    interface StudentAttendanceSisInteractorCallbackStates extends CallbackStates {
        void onLoadCompleted(List<AttendanceInformation> studentAttendanceResultList);

        void onLoadMoreCompleted(List<AttendanceInformation> studentAttendanceResultList);
    }
}

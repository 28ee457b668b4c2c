/*
 * Declares a single paged attendance request for one student, covering an academic year and a date
 * range.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.student_attendance_sis;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface StudentAttendaceSisPresenter extends MainPresenter {

    void getStudentAttendance(long studentId, int studentAcademicYear, String fromDate, String toDate, int pageNo);
}

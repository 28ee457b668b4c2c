/*
 * Gson model for one entry of a per-session attendance list. Each entry pairs a student's
 * attendance record with the session it belongs to, and both types come from the course_details
 * models.
 */
package com.valrorio.winjigostudentmoe.domain.models.attendance_session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.course_details.StudentAttendance;
import com.valrorio.winjigostudentmoe.domain.models.course_details.StudentSession;

public class StudentSessionAttendance {
  @SerializedName("StudentAttendance")
  @Expose
  public StudentAttendance studentAttendance;

  @SerializedName("StudentSession")
  @Expose
  public StudentSession studentSession;
}

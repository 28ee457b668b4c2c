/*
 * Gson model that groups the attendance records listed under one lecture id.
 */
package com.valrorio.winjigostudentmoe.domain.models.attendance_sis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendancePeriod {
  @SerializedName("LectureId")
  @Expose
  public int lectureId;

  @SerializedName("AttendanceInformation")
  @Expose
  public List<AttendanceInformation> attendanceInformation = null;
}

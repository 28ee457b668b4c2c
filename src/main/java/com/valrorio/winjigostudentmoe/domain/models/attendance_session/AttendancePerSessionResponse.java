/*
 * Gson wrapper that reads the list of per-session attendance entries from the
 * "StudentSessionAttendanceStatus" key.
 */
package com.valrorio.winjigostudentmoe.domain.models.attendance_session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendancePerSessionResponse {
  /**
   * Stays null rather than empty when the key is missing from the JSON.
   */
  @Expose
  @SerializedName("StudentSessionAttendanceStatus")
  public List<StudentSessionAttendance> studentAttendance = null;
}

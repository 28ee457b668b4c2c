/*
 * Gson model for one attendance record in a period, with the day, lecture, status, colour and the
 * student's basic information. It also has two helpers for display. One resolves the status label
 * from a list of AttendanceStatus values, and the other picks the Android visibility of the excuse
 * and note row.
 */
package com.valrorio.winjigostudentmoe.domain.models.attendance_sis;

import android.view.View;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.members_search.MemberSearch;

import java.util.List;

public class AttendanceInformation {
  @SerializedName("Day")
  @Expose
  public String day;

  @SerializedName("LectureId")
  @Expose
  public int lectureId;

  @SerializedName("AttendanceStatus")
  @Expose
  public String attendanceStatus;

  @SerializedName("AttendanceStatusId")
  @Expose
  public String attendanceStatusId;

  @SerializedName("ColorId")
  @Expose
  public int colorId;

  @SerializedName("Execuse")
  @Expose
  public String execuse;

  @SerializedName("StudentBasiInformation")
  @Expose
  public MemberSearch studentBasiInformation;

  @SerializedName("Note")
  @Expose
  public String note;

  /**
   * Compares each status's original id with this record's attendanceStatusId, ignoring case, and
   * returns the display name of the first match. For example, "ABS" matches "abs".
   */
  public String getAttendanceStatusDisplayName(List<AttendanceStatus> attendanceStatuses) {
    if (attendanceStatuses != null) {
      for (AttendanceStatus attendanceStatus : attendanceStatuses) {
        if (attendanceStatus.getOriginalId().compareToIgnoreCase(this.attendanceStatusId) == 0)
          return attendanceStatus.getDisplayName();
      }
    }
    // Falls back to the raw status text when the list is null or no entry matches.
    return this.attendanceStatus;
  }

  public int getExcuseNoteVisibility(){
    // The row starts hidden and becomes visible if either the excuse or the note has text.
    int visibility; // Hide excuse row
    visibility = View.GONE;
    if(execuse != null && !execuse.isEmpty()){
      // Show excuse row
      visibility = View.VISIBLE;
    }
    // The note is checked only while the row is still hidden. An empty excuse with the note "late
    // bus" therefore gives VISIBLE, while empty or null values for both give GONE.
    if (visibility == View.GONE)
    if(note != null && !note.isEmpty()){
      // Show excuse row
      visibility = View.VISIBLE;
    }
    return visibility;
  }

}

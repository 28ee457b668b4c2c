/*
 * Gson data holder for one user's attendance record on a given day. Each field is bound to a
 * capitalized JSON key by @SerializedName and is read and written by @Expose.
 */
package com.valrorio.winjigostudentmoe.domain.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendancePerDay {

    @SerializedName("UserId")
    @Expose
    public long userId;
    @SerializedName("AttendanceStatusId")
    @Expose
    public String attendanceStatusId;
    @SerializedName("DisplayName")
    @Expose
    public String displayName;
    @SerializedName("ColorId")
    @Expose
    public int colorId;
    @SerializedName("Order")
    @Expose
    public int order;
    @SerializedName("Day")
    @Expose
    public String day;
    @SerializedName("Note")
    @Expose
    public String note;
}

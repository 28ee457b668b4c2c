/*
 * Gson wrapper for a list of per-day attendance records together with a HasMore flag.
 */
package com.valrorio.winjigostudentmoe.domain.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendancePerDayResponse {

    /**
     * Stays null when the JSON has no AttendanceStatusBasicData key, so callers must check it
     * before iterating.
     */
    @SerializedName("AttendanceStatusBasicData")
    @Expose
    public List<AttendancePerDay> attendances = null;
    @SerializedName("HasMore")
    @Expose
    public boolean hasMore;
}

/*
 * Builds the body of a timetable request: a student id plus a seven-day window sent as two
 * formatted date strings. initiateRequestDates must run before the body is sent, because it fills
 * both the Date pair and the strings derived from it.
 */
package com.valrorio.winjigostudentmoe.domain.models.timetable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.utils.ConstantsKeys;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.Date;

public class TimeTableRequestBody {

    @Expose
    @SerializedName("StudentId")
    public long studentId;
    @Expose
    @SerializedName("WeekStartDate")
    public String weekStartDate;
    @Expose
    @SerializedName("WeekEndDate")
    public String weekEndDate;
    /**
     * Being transient, these are skipped by Gson; they keep the unformatted window, which
     * TimetableInfo.storeToCache reads back through start.
     */
    public transient Date start, end;

    public void initiateRequestDates(Date specificStartDate, ConstantsKeys.DATE_SHIFTING_DIRECTION direction) {

        // Each branch spans seven days inclusive. Starting from the 10th, FORWARD gives the 10th
        // to the 16th, BACKWARD gives the 4th to the 10th, and any other direction centres the
        // window on the 7th to the 13th. A null direction throws NullPointerException at the
        // switch.
        switch (direction) {
            case FORWARD:
                start = specificStartDate;
                end = Utils.addDaysToDate(specificStartDate, 6);
                break;

            case BACKWARD:
                end = specificStartDate;
                start = Utils.addDaysToDate(specificStartDate, -6);
                break;

            default:
                start = Utils.addDaysToDate(specificStartDate, -3);
                end = Utils.addDaysToDate(specificStartDate, 3);
                break;
        }
        weekStartDate = Utils.getTimeTableApiFormat(start);
        weekEndDate = Utils.getTimeTableApiFormat(end);
    }
}

/*
 * Holds the days of a timetable response and copies their lectures into a cache keyed by date
 * string. The dates that get cached come from the request body passed to storeToCache, not from
 * the days returned, so that body's start must already be set.
 */
package com.valrorio.winjigostudentmoe.domain.models.timetable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class TimetableInfo {

    @Expose
    @SerializedName("TimeTableDays")
    private ArrayList<Day> days = null;

    public ArrayList<Day> getDays() {
        return days;
    }

    public void setDays(ArrayList<Day> days) {
        this.days = days;
    }

    /**
     * Returns the lectures of the first day whose date equals the given string, ignoring case, or
     * a new empty list when none matches. days must be non-null or size() throws.
     */
    private ArrayList<Lecture> getLecturesOfDate(String date) {

        for (int i = 0; i < days.size(); i++)
            if (days.get(i).date.compareToIgnoreCase(date) == 0) {
                return days.get(i).getLectures();
            }
        return new ArrayList<>();
    }

    /**
     * Writes exactly seven entries, one per day from the request's start onward, each keyed by
     * getServerDate. Existing keys are overwritten, and a date with no matching day still gets an
     * entry holding an empty list.
     */
    public void storeToCache(Map<String, ArrayList<Lecture>> cache, TimeTableRequestBody prevTimeTableRequestBody) {
        Date minDate = prevTimeTableRequestBody.start;
        for (int i = 0; i < 7; i++) {
            String dateStr = Utils.getServerDate(minDate);
            cache.put(dateStr, getLecturesOfDate(dateStr));
            minDate = Utils.addDaysToDate(minDate, 1);
        }
    }
}

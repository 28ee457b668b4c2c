package com.valrorio.winjigostudentmoe.domain.models.timetable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One day of the timetable reply; date is in the server form "yyyy-MM-ddT00:00:00".
 */
public class Day {

    @Expose
    @SerializedName("Date")
    String date;
    @Expose
    @SerializedName("Lectures")
    private ArrayList<Lecture> lectures;

    public ArrayList<Lecture> getLectures() {
        return lectures != null ? lectures : new ArrayList<>();
    }
}

package com.valrorio.winjigostudentmoe.domain.models.timetable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One lecture of a timetable day: its number in the day and its subject.
 */
public class Lecture {

    @Expose
    @SerializedName("LectureId")
    private int lectureId;
    @Expose
    @SerializedName("Subject")
    private String subject;

    public int getLectureId() {
        return lectureId;
    }

    public String getSubject() {
        return subject;
    }
}

/*
 * Gson data holder for one session entry. Its dates stay unparsed strings, and duration is a plain
 * int whose unit the code does not fix.
 */
package com.valrorio.winjigostudentmoe.domain.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentSession {

    @SerializedName("Date")
    @Expose
    public String date;
    @SerializedName("Duration")
    @Expose
    public int duration;
    @SerializedName("Title")
    @Expose
    public String title;
    @SerializedName("CreationDate")
    @Expose
    public String creationDate;
    @SerializedName("Note")
    @Expose
    public String note;
}

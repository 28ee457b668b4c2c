/*
 * Gson data holder for a single attendance status entry, mapping capitalized JSON keys to fields.
 * Its dates are kept as raw strings and are not parsed here.
 */
package com.valrorio.winjigostudentmoe.domain.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentAttendance {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("CreationDate")
    @Expose
    public String creationDate;
    @SerializedName("LastModificationDate")
    @Expose
    public String lastModificationDate;
    @SerializedName("Status")
    @Expose
    public String status;
    /**
     * Numeric color code taken as given, left at 0 when the JSON lacks the key.
     */
    @SerializedName("ColorId")
    @Expose
    public int colorId;
    @SerializedName("Note")
    @Expose
    public String note;
}

/*
 * Gson model of one subject's entry on a score sheet.
 */
package com.valrorio.winjigostudentmoe.domain.models.scoreSheet;

import com.google.gson.annotations.SerializedName;

public class Score {

    @SerializedName("SubjectName")
    public String subjectName;
    @SerializedName("IsAcademic")
    public boolean isAcademic;
    /**
     * Boxed Double, so a missing or null Score stays null rather than becoming 0.0.
     */
    @SerializedName("Score")
    public Double score;
    @SerializedName("Scale")
    public String scale;
    @SerializedName("SubjectId")
    public int subjectId;
}

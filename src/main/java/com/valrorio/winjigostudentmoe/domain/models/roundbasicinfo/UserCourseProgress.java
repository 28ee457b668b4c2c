/*
 * Gson model of a learner's activity counts in a course, both kept as doubles with matching
 * getters and setters.
 */
package com.valrorio.winjigostudentmoe.domain.models.roundbasicinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserCourseProgress {

    /**
     * Because both counts are doubles, submitted / total divides without truncation: 3.0 / 4.0
     * gives 0.75, where ints would give 0. A total of 0 gives NaN or Infinity rather than an
     * exception.
     */
    @SerializedName("TotalNumberOfActivities")
    @Expose
    public double totalNumberOfActivities;

    @SerializedName("NumberOfSubmittedActivities")
    @Expose
    public double numberOfSubmittedActivities;

    public double getTotalNumberOfActivities(){
        return totalNumberOfActivities;
    }

    public void setTotalNumberOfActivities(double totalNumberOfActivities){
        this.totalNumberOfActivities = totalNumberOfActivities;
    }

    public double getNumberOfSubmittedActivities(){
        return numberOfSubmittedActivities;
    }

    public void setNumberOfSubmittedActivities(double numberOfSubmittedActivities){
        this.numberOfSubmittedActivities = numberOfSubmittedActivities;
    }
}

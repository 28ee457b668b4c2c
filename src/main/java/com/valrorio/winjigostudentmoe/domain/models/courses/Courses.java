/*
 * Gson holder that splits courses into completed, active and upcoming lists. Each list stays null
 * when its key is absent from the JSON, so callers must null-check it.
 */
package com.valrorio.winjigostudentmoe.domain.models.courses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Courses {

    @SerializedName("completedCourses")
    @Expose
    public List<Course> completedCourses = null;
    @SerializedName("activeCourses")
    @Expose
    public List<Course> activeCourses = null;
    @SerializedName("upcomingCourses")
    @Expose
    public List<Course> upcomingCourses = null;

}

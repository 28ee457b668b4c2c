/*
 * Gson request body that pairs a list of submitted assessments with a course id. The fields are
 * public and also reachable through plain getters and setters, and @Expose matters only when Gson
 * is built to require that annotation.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyncAnswersRequest {

    /**
     * Starts null, and Gson leaves null fields out by default, so the key is absent from the body
     * until a list is set.
     */
    @SerializedName("SubmittedAssessment")
    @Expose
    public List<SubmittedAssessment> submittedAssessment = null;

    @SerializedName("CourseId")
    @Expose
    public String courseId;

    public List<SubmittedAssessment> getSubmittedAssessment() {
        return submittedAssessment;
    }

    public void setSubmittedAssessment(List<SubmittedAssessment> submittedAssessment) {
        this.submittedAssessment = submittedAssessment;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}

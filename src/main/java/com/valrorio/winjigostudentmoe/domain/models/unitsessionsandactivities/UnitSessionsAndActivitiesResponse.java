/*
 * Holds a parsed reply that lists unit sessions together with certificates, activities and a final
 * assessment. The getters and setters only read and replace these four fields.
 */
package com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UnitSessionsAndActivitiesResponse {

    /**
     * Each list defaults to null, so a key missing from the JSON leaves null rather than an empty
     * list.
     */
    @SerializedName("unitSessions")
    @Expose
    public ArrayList<UnitSessions> unitSessions = null;

    @SerializedName("certificates")
    @Expose
    public ArrayList<Certificate> certificates = null;

    @SerializedName("activities")
    @Expose
    public Activities activities;

    @SerializedName("finalAssessment")
    @Expose
    public CourseActivity finalAssessment;


    /**
     * Returns the held list itself, so any change the caller makes shows up in this response.
     */
    public ArrayList<UnitSessions> getUnitSessions() {
        return unitSessions;
    }

    public void setUnitSessions(ArrayList<UnitSessions> unitSessions) {
        this.unitSessions = unitSessions;
    }

    public ArrayList<Certificate> getCertificates() {
        return certificates;
    }

    public void setCertificates(ArrayList<Certificate> certificates) {
        this.certificates = certificates;
    }

    public Activities getActivities() {
        return activities;
    }

    public void setActivities(Activities activities) {
        this.activities = activities;
    }

    public CourseActivity getFinalAssessment() {
        return finalAssessment;
    }

    public void setFinalAssessment(CourseActivity finalAssessment) {
        this.finalAssessment = finalAssessment;
    }

}

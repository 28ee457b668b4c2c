/*
 * A plain, non-Realm holder for a unit and its sessions, parsed from JSON with PascalCase keys.
 */
package com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Unit {

    /**
     * This stays null when the JSON has no "Sessions" key.
     */
    @SerializedName("Sessions")
    @Expose
    public ArrayList<Session> sessions = null;
    @SerializedName("UnitId")
    @Expose
    public String unitId;
    @SerializedName("UnitTitle")
    @Expose
    public String unitTitle;
    @SerializedName("CourseId")
    @Expose
    public long courseId;

}

/*
 * Pairs a behaviour type label with its count of reasons. Gson writes the private fields directly
 * by reflection, and the getters and setters give the rest of the code access.
 */
package com.valrorio.winjigostudentmoe.domain.models.behaviour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalBehaviourSummary {

    @Expose
    @SerializedName("BehaviourType")
    private String BehaviourType;
    @Expose

    @SerializedName("BehaviourReasonsCount")
    private int BehaviourReasonsCount;

    public String getBehaviourType() {
        return BehaviourType;
    }

    public void setBehaviourType(String behaviourType) {
        BehaviourType = behaviourType;
    }

    public int getBehaviourReasonsCount() {
        return BehaviourReasonsCount;
    }

    public void setBehaviourReasonsCount(int behaviourReasonsCount) {
        BehaviourReasonsCount = behaviourReasonsCount;
    }
}

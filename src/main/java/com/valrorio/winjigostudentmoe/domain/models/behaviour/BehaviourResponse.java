/*
 * Response body holding the BehaviourReason list under the BehaviourViewModel key, per-type
 * TotalBehaviourSummary counts and the student's grade string, all mapped by Gson.
 */
package com.valrorio.winjigostudentmoe.domain.models.behaviour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BehaviourResponse {

    @Expose
    @SerializedName("BehaviourViewModel")
    public List<BehaviourReason> reasons;

    @Expose
    @SerializedName("TotalBehaviourSummary")
    public ArrayList<TotalBehaviourSummary> totalBehaviourSummary;

    @Expose
    @SerializedName("StudentGrade")
    public String studentGrade;

    /**
     * Replaces the list reference as given. There is no getter for reasons, so readers use the
     * public field directly.
     */
    public void setReasons(List<BehaviourReason> reasons) {
        this.reasons = reasons;
    }

    public ArrayList<TotalBehaviourSummary> getTotalBehaviourSummary() {
        return totalBehaviourSummary;
    }

    public void setTotalBehaviourSummary(ArrayList<TotalBehaviourSummary> totalBehaviourSummary) {
        this.totalBehaviourSummary = totalBehaviourSummary;
    }

}

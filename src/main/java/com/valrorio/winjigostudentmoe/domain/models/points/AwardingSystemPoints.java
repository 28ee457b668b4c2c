/*
 * Gson model holding the per-context point entries from Actions together with the Count value sent
 * beside them.
 */
package com.valrorio.winjigostudentmoe.domain.models.points;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AwardingSystemPoints {

    @SerializedName("Actions")
    @Expose
    public List<AwardingActionsPoints> actions;

    @SerializedName("Count")
    @Expose
    public int count;

}

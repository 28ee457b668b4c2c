/*
 * Gson model that pairs a point action context id with a points count.
 */
package com.valrorio.winjigostudentmoe.domain.models.points;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AwardingActionsPoints {

    @SerializedName("PointActionContextId")
    @Expose
    public int contextId;

    @SerializedName("Points")
    @Expose
    public int points;

}

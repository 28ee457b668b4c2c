/*
 * Response body that Gson maps from the CourseTotalPoints and Badges keys into a point total and a
 * list of Badge objects.
 */
package com.valrorio.winjigostudentmoe.domain.models.badges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BadgesResponse {

    @SerializedName("CourseTotalPoints")
    @Expose
    public int CourseTotalPoints;
    @SerializedName("Badges")
    @Expose
    public ArrayList<Badge> badges;

}

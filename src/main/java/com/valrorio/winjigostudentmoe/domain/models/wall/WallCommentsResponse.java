/*
 * Gson target for a response whose PostComments array holds a list of comments.
 */
package com.valrorio.winjigostudentmoe.domain.models.wall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WallCommentsResponse {
    @Expose
    @SerializedName("PostComments")
    public ArrayList<WallComment> wallComments;
}

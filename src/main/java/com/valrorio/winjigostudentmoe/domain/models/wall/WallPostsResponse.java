/*
 * Gson target for a post list response: the PostsList array plus the HasMore flag sent with it.
 */
package com.valrorio.winjigostudentmoe.domain.models.wall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WallPostsResponse {
    @Expose
    @SerializedName("HasMore")
    public boolean hasMore;
    @Expose
    @SerializedName("PostsList")
    public ArrayList<WallPost> wallPosts;
}

/*
 * Request body for a member search, bound to JSON keys by Gson. RoleId is boxed so it can be left
 * null, while skip and take go out as 0 when unset.
 */
package com.valrorio.winjigostudentmoe.domain.models.members_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MembersSearchRequest {
    @SerializedName("Keyword")
    @Expose
    public String keyword;
    @SerializedName("IncludeParents")
    @Expose
    public boolean includeParents;
    @SerializedName("Skip")
    @Expose
    public int skip;
    
    @SerializedName("Take")
    @Expose
    public int take;
    
    @SerializedName("RoleId")
    @Expose
    public Integer RoleId;
}

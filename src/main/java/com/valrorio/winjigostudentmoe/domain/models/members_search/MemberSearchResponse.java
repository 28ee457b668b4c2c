/*
 * Holds one page of member search results from JSON. members stays null when the key is absent,
 * and showMore defaults to false.
 */
package com.valrorio.winjigostudentmoe.domain.models.members_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberSearchResponse {
    @SerializedName("members")
    @Expose
    public List<MemberSearch> members = null;
    @SerializedName("showMore")
    @Expose
    public boolean showMore;
}

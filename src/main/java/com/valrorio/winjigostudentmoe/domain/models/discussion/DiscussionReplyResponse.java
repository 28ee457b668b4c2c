package com.valrorio.winjigostudentmoe.domain.models.discussion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson holder for a discussion's replies with their total count and an active flag.
 */
public class DiscussionReplyResponse {

    @Expose
    @SerializedName("TotalCount")
    public int totalCount;

    /**
     * Left null by the constructor and filled only when the JSON has DiscussionReplies.
     */
    @Expose
    @SerializedName("DiscussionReplies")
    public ArrayList<DiscussionReply> replyList;

    @Expose
    @SerializedName("IsActive")
    public boolean isActive;

    public DiscussionReplyResponse(){
        this.totalCount = 0;
        this.isActive = false;
    }
}

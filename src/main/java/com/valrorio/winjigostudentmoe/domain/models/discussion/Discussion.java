/*
 * Gson model for a discussion with its content, replies, voice note and reflection state.
 */
package com.valrorio.winjigostudentmoe.domain.models.discussion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Discussion {

    @Expose
    @SerializedName("content")
    public AddDiscussionRequest discussionDetails;

    @Expose
    @SerializedName("replies")
    public DiscussionReplyResponse replyResponse;

    @Expose
    @SerializedName(value = "VoiceNote" , alternate = "voiceNote")
    public VoiceNote voiceNote;

    @Expose
    @SerializedName("id")
    public String Id;

    @Expose
    @SerializedName("reflections")
    public Reflection reflection;

    /**
     * Transient, so Gson neither reads nor writes it.
     */
    public transient boolean isActive;

    /**
     * Presets an empty reply response, with count 0 and not active, so replyResponse is not null
     * when the JSON has no "replies" key.
     */
    public Discussion(){
        this.replyResponse = new DiscussionReplyResponse();
        this.isActive = false;
    }
}

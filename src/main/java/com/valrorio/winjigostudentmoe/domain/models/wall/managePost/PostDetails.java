/*
 * Post command fields sent under the request's command key; the voice note URL is transient, so
 * only the voice note file id reaches the JSON.
 */
package com.valrorio.winjigostudentmoe.domain.models.wall.managePost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostDetails {
    @SerializedName("ContextId")
    @Expose
    public String contextId;
    @SerializedName("Body")
    @Expose
    public String body;
    @SerializedName("ContextTypeId")
    @Expose
    public int contextTypeId;
    @SerializedName("VoiceNoteFileId")
    @Expose
    public String voiceNoteId;
    public transient String voiceNoteUrl;
}

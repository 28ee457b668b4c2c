/*
 * Request body for adding a comment, set once from the caller's values and serialized by Gson
 * under the names shown, where the post id key is lowercase postId.
 */
package com.valrorio.winjigostudentmoe.domain.models.wall.manageComment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCommentRequest {
    @Expose
    @SerializedName("postId")
    public String postId;
    @Expose
    @SerializedName("ContextId")
    public String contextId;
    @Expose
    @SerializedName("ContextTypeId")
    public int contextTypeId;
    @Expose
    @SerializedName("Body")
    public String body;
    @Expose
    @SerializedName("VoiceNoteFileId")
    public String voiceNoteFileId;

    public AddCommentRequest(String postId, String body, String contextId, String voiceNoteFileId) {
        this.postId = postId;
        this.body = body;
        this.contextId = contextId;
        // Always 2; the constructor takes no parameter to change it.
        this.contextTypeId = 2;
        this.voiceNoteFileId = voiceNoteFileId;
    }
}

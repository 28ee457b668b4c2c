/*
 * Reply to a discussion, read from server JSON and also used to build the payload for sending a
 * reply. When Gson is set to honor @Expose, fields marked serialize = false are only read and
 * those marked deserialize = false are only written. createNewReply copies the edited text and the
 * ids into a fresh instance for sending.
 */
package com.valrorio.winjigostudentmoe.domain.models.discussion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiscussionReply implements Serializable {

    @Expose
    @SerializedName(value = "replyId", alternate = "ReplyId")
    public String id;

    @Expose(serialize = false)
    @SerializedName("UserId")
    public Long UserId;

    @Expose(serialize = false)
    @SerializedName("UserFullName")
    public String userFullName;

    @Expose(serialize = false)
    @SerializedName("ReplyDate")
    public String date;


    @Expose(serialize = false)
    @SerializedName("UserProfilePictureUrl")
    public String userProfilePictureUrl;

    @Expose(serialize = false)
    @SerializedName("UserProfilePictureUrlSmall")
    public String userProfilePictureUrlSmall;

    @Expose(serialize = false)
    @SerializedName("IsOwner")
    public boolean isOwner;

    @Expose
    @SerializedName("Body")
    public String Body;

    @Expose
    @SerializedName(value = "VoiceNote" , alternate = "voiceNote")
    public VoiceNote voiceNote;

    @Expose(serialize = false)
    @SerializedName("IsEdited")
    public boolean isEdited;

    /**
     * Write-only, so it is never filled from JSON. createNewReply copies it from the source reply.
     */
    @Expose(deserialize = false)
    @SerializedName("ContextId")
    public String contextId;

    @Expose(deserialize = false)
    @SerializedName(value = "DiscussionId")
    public String discussionId;

    @Expose(deserialize = false)
    @SerializedName(value = "VoiceNoteFileId")
    public String VoiceNoteFileId;

    /**
     * Holds draft text while the user edits. It is transient, so Gson and Java serialization skip
     * it, and it starts empty rather than null.
     */
    public transient String newBody = "";
    public DiscussionReply createNewReply() {
        DiscussionReply  discussionReply = new DiscussionReply();
        discussionReply.Body = this.newBody;
        discussionReply.id = this.id;
        discussionReply.contextId = this.contextId;
        // Only the file id of an attached voice note is sent. Without a voice note,
        // VoiceNoteFileId stays null.
        if(this.voiceNote != null)
        discussionReply.VoiceNoteFileId = this.voiceNote.FileId;
        return discussionReply;
    }
}

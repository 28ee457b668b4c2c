/*
 * Command fields for editing a post identified by Id, with an attachment-changed flag and file id
 * alongside the body. The voice note URL is transient, so Gson serializes only the voice note file
 * id.
 */
package com.valrorio.winjigostudentmoe.domain.models.wall.managePost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePostDetails {

    @SerializedName("Id")
    @Expose
    public String id;
    @SerializedName("ContextId")
    @Expose
    public String contextId;
    @SerializedName("Body")
    @Expose
    public String body;
    @SerializedName("ContextTypeId")
    @Expose
    public int contextTypeId;
    @SerializedName("FileId")
    @Expose
    public String fileId;
    @SerializedName("IsAttachmentChanged")
    @Expose
    public boolean isAttachmentChanged;
    @SerializedName("VoiceNoteFileId")
    @Expose
    public String voiceNoteId;
    public transient String voiceNoteUrl;
}

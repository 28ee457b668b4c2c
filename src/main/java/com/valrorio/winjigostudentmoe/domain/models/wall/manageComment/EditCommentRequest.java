/*
 * Carries an edit to an existing comment: the constructor copies the comment's id, body and voice
 * note data into the JSON fields, and setEditedDateTo later copies those values onto a matching
 * WallComment. The original comment and the voice note URL are transient, so Gson does not send
 * them, yet both are still written to the parcel.
 */
package com.valrorio.winjigostudentmoe.domain.models.wall.manageComment;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallComment;

public class EditCommentRequest implements android.os.Parcelable {

    @Expose
    @SerializedName("PostId")
    public String postId;

    @Expose
    @SerializedName("CommentId")
    public String commentId;

    @Expose
    @SerializedName("Body")
    public String body;

    @Expose
    @SerializedName("ContextId")
    public String contextId;

    @Expose
    @SerializedName("ContextTypeId")
    public int contextTypeId;

    @Expose
    @SerializedName("VoiceNoteFileId")
    public String voiceNoteFileId;

    public transient WallComment comment;
    /**
     * setEditedDateTo uses this to put the note's URL back on the target comment.
     */
    public transient String voiceNoteFileUrl;

    public EditCommentRequest(WallComment comment, String postId, String contextId) {
        this.comment = comment;
        this.commentId = comment.id;
        this.contextId = contextId;
        this.contextTypeId = 2;
        this.postId = postId;
        this.body = comment.body;
        // Both voice note values are null when the comment has no voice note.
        this.voiceNoteFileId = comment.voiceNote != null ? comment.voiceNote.FileId : null;
        this.voiceNoteFileUrl = comment.voiceNote != null ? comment.voiceNote.VoiceNoteUrl : null;
    }

    /**
     * Returns false with no change when the ids differ; the target's id must be non-null or equals
     * throws. On a match the target gets this body and the stored comment's voice note object
     * itself, so setting FileId and VoiceNoteUrl also changes the note held in comment.
     */
    public boolean setEditedDateTo(WallComment comment){
        if(!comment.id.equals(commentId))
            return false;
        comment.body=body;
        comment.voiceNote=this.comment.voiceNote;
        if(comment.voiceNote!=null){
            comment.voiceNote.FileId = voiceNoteFileId;
            comment.voiceNote.VoiceNoteUrl = voiceNoteFileUrl;
        }
        // isEdited is taken from the stored comment, not set by this request.
        comment.isEdited=this.comment.isEdited;
        return true;
    }

    public static final Creator<EditCommentRequest> CREATOR = new Creator<EditCommentRequest>() {
        @Override
        public EditCommentRequest createFromParcel(Parcel in) {
            return new EditCommentRequest(in);
        }

        @Override
        public EditCommentRequest[] newArray(int size) {
            return new EditCommentRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the same order writeToParcel writes, the stored comment last.
     */
    protected EditCommentRequest(Parcel in) {
        postId = in.readString();
        commentId = in.readString();
        body = in.readString();
        contextId = in.readString();
        contextTypeId = in.readInt();
        voiceNoteFileId = in.readString();
        voiceNoteFileUrl = in.readString();
        comment = in.readParcelable(WallComment.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(postId);
        dest.writeString(commentId);
        dest.writeString(body);
        dest.writeString(contextId);
        dest.writeInt(contextTypeId);
        dest.writeString(voiceNoteFileId);
        dest.writeString(voiceNoteFileUrl);
        dest.writeParcelable(comment, flags);
    }
}

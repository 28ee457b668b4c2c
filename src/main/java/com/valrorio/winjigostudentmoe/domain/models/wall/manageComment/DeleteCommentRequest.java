/*
 * Request body for deleting a comment: its id, the context id and a context type fixed at 2.
 */
package com.valrorio.winjigostudentmoe.domain.models.wall.manageComment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallComment;

public class DeleteCommentRequest {

    @Expose
    @SerializedName("CommentId")
    public String CommentId;

    @Expose
    @SerializedName("ContextId")
    public String contextId;

    @Expose
    @SerializedName("ContextTypeId")
    public int contextTypeId;

    /**
     * Transient, so Gson leaves it out of the JSON while the request still holds the whole
     * comment.
     */
    public transient WallComment wallComment;

    public DeleteCommentRequest(WallComment wallComment, String contextId) {
        this.wallComment = wallComment;
        this.contextId = contextId;
        // wallComment must be non-null, since its id is read directly.
        CommentId = wallComment.id;
        contextTypeId = 2;
    }
}

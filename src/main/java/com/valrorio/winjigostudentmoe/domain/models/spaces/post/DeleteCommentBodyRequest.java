/*
 * Request body naming a comment and its context. Gson writes the capitalized field names as keys,
 * and the constructor takes commentId first.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.post;

public class DeleteCommentBodyRequest {

    private String ContextId;

    private String CommentId;

    private int ContextTypeId;


    public DeleteCommentBodyRequest(String commentId,String contextId, int contextTypeId) {
        ContextId = contextId;
        CommentId = commentId;
        ContextTypeId = contextTypeId;
    }

}

/*
 * Has no SerializedName, so Gson emits field names as written: Body capitalized, contextId,
 * contextTypeId and postId in camel case.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.post;

public class AddCommentBodyRequest {

    private String contextId;

    private String Body;

    private int contextTypeId;

    private String postId;

    public AddCommentBodyRequest(String body, String contextId, int contextTypeId, String postId) {

        this.contextId = contextId;
        Body = body;
        this.contextTypeId = contextTypeId;
        this.postId = postId;


    }
}

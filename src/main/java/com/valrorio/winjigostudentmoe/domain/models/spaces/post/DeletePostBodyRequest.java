/*
 * Carries only a post id, serialized under the key PostId taken from the field name.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.post;

public class DeletePostBodyRequest {

    private String PostId;

    public DeletePostBodyRequest(String postId) {
        PostId = postId;
    }

    public String getPostId() {
        return PostId;
    }

    public void setPostId(String postId) {
        PostId = postId;
    }
}

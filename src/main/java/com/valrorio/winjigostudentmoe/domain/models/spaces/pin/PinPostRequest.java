/*
 * Request body carrying a post id, its context and the PinPost flag, all set by the constructor.
 * Each field is marked Expose, so it still serializes when Gson is built to exclude fields without
 * that annotation.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.pin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PinPostRequest {

    @Expose
    @SerializedName("ContextId")
    public String contextId;

    @Expose
    @SerializedName("ContextTypeId")
    public int contextTypeId;

    @Expose
    @SerializedName("PostId")
    public String postId;

    @Expose
    @SerializedName("PinPost")
    public boolean pinPost;

    public PinPostRequest(String contextId, int contextTypeId, String postId, boolean pinPost) {

        this.contextId = contextId;
        this.contextTypeId = contextTypeId;
        this.postId = postId;
        this.pinPost = pinPost;

    }

}

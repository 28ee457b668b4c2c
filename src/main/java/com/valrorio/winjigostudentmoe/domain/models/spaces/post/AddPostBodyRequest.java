/*
 * Has no SerializedName, so the capitalized field names become the JSON keys. The constructor
 * takes contextTypeId before fileId.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.post;

public class AddPostBodyRequest {

    private String Body;

    private String ContextId;

    private String FileId;

    private int ContextTypeId;

    public AddPostBodyRequest(String body, String contextId, int contextTypeId, String fileId) {

        Body = body;
        ContextId = contextId;
        FileId=fileId;
        ContextTypeId = contextTypeId;


    }

}

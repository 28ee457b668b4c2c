/*
 * Result of a chat file upload: the stored file's size, its full and minified URIs and its id,
 * each mapped from the key in its annotation.
 */
package com.valrorio.winjigostudentmoe.domain.models.chat;

import com.google.gson.annotations.SerializedName;

public class ChatFileUploadResponse {

    @SerializedName("fileSize")
    public Integer size;

    @SerializedName("PostFileUri")
    public String url;

    @SerializedName("postFileMinifiedUri")
    public String minifiedUrl;

    @SerializedName("fileId")
    public String fileId     ;
}

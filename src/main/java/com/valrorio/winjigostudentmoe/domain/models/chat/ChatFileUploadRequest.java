/*
 * Builds a chat file upload body from the file content and its descriptors, and adds a fixed
 * context type id under the ContexttypeId key.
 */
package com.valrorio.winjigostudentmoe.domain.models.chat;

import com.google.gson.annotations.SerializedName;

public class ChatFileUploadRequest extends FileDetails {

    @SerializedName("ContexttypeId")
    Integer contextTypeId;

    public ChatFileUploadRequest(String base64Content, String fileName, String contentType, String materialType) {
        this.base64Content = base64Content;
        this.fileName = fileName;
        this.contentType = contentType;
        this.materialType = materialType;
        this.contextTypeId = 17;
    }
}

/*
 * Gson body pairing post details with optional file info; the constructor pre-creates the details
 * with context type 2, so callers fill only the remaining fields.
 */
package com.valrorio.winjigostudentmoe.domain.models.wall.managePost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddPostRequest {

    @SerializedName("AddPostCommand")
    @Expose
    public PostDetails postDetails;

    @SerializedName("FileInfo")
    @Expose
    public FileDetails fileDetails;

    public AddPostRequest() {
        this.postDetails = new PostDetails();
        this.postDetails.contextTypeId = 2;
    }
}

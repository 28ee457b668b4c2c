/*
 * Gson body pairing update details with optional file info; the constructor pre-creates the
 * details with context type 2, matching the add request's default.
 */
package com.valrorio.winjigostudentmoe.domain.models.wall.managePost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePostRequest {

    @SerializedName("UpdatePostCommand")
    @Expose
    public UpdatePostDetails postDetails;

    @SerializedName("FileInfo")
    @Expose
    public FileDetails fileDetails;

    public UpdatePostRequest() {
        this.postDetails = new UpdatePostDetails();
        this.postDetails.contextTypeId = 2;
    }
}

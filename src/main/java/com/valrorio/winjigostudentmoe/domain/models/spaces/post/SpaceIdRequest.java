/*
 * Wraps a single space id so that Gson writes it under the key spaceId.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpaceIdRequest {

    @SerializedName("spaceId")
    @Expose
    public String spaceId;

    public SpaceIdRequest(String spaceId) {
        this.spaceId = spaceId;
    }

}

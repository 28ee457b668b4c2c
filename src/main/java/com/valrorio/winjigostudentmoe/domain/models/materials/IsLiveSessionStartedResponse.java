/*
 * Gson response with an IsStarted flag and a PlayUrl; when IsStarted is absent the flag stays
 * false.
 */
package com.valrorio.winjigostudentmoe.domain.models.materials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsLiveSessionStartedResponse {
    @Expose
    @SerializedName("IsStarted")
    public boolean isStarted;
    @Expose
    @SerializedName("PlayUrl")
    public String playUrl;
}

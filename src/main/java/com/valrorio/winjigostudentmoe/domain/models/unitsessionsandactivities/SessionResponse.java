/*
 * Wraps a single session that arrives under the JSON key "Session".
 */
package com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionResponse {

    @SerializedName("Session")
    @Expose
    public Session session;
}

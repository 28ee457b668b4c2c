/*
 * Request body with a context id, a context type id and an int reflection state, which Gson writes
 * under the keys given in @SerializedName.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReflectionRequest {

    @SerializedName("ReflectionContextId")
    @Expose
    public String reflectionContextId;
    @SerializedName("ReflectionContextTypeId")
    @Expose
    public String reflectionContextTypeId;
    @SerializedName("ReflectionState")
    @Expose
    public int reflectionState;

    public ReflectionRequest(String reflectionContextId, String reflectionContextTypeId, int reflectionState) {
        this.reflectionContextId = reflectionContextId;
        this.reflectionContextTypeId = reflectionContextTypeId;
        this.reflectionState = reflectionState;
    }

}

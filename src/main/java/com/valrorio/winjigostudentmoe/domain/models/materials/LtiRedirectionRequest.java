/*
 * Gson request holding four exposed strings sent as Token, RoleId, SchoolId and Url.
 */
package com.valrorio.winjigostudentmoe.domain.models.materials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LtiRedirectionRequest {

    @Expose
    @SerializedName("Token")
    public String Token;
    @Expose
    @SerializedName("RoleId")
    public String RoleId;
    @Expose
    @SerializedName("SchoolId")
    public String SchoolId;
    @Expose
    @SerializedName("Url")
    public String url;

    /**
     * Parameters come as token, url, schoolId, roleId, an order that differs from the fields, so
     * positional calls must follow this list.
     */
    public LtiRedirectionRequest(String token, String url, String schoolId, String roleId) {
        Token = token;
        this.url = url;
        SchoolId = schoolId;
        RoleId = roleId;
    }
}

/*
 * Gson model for a response that carries one flag, read from the IsSchoolMember JSON key.
 */
package com.valrorio.winjigostudentmoe.domain.models.schools;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsMemberResponse {

    @SerializedName("IsSchoolMember")
    @Expose
    public boolean IsSchoolMember;
}

/*
 * Request body for a password change. Gson sends the old password, the new one and its
 * confirmation under the OldPassword, NewPassword and ConfirmPassword keys.
 */
package com.valrorio.winjigostudentmoe.domain.models.change_pass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePassRequest {

    @SerializedName("OldPassword")
    @Expose
    public String oldPassword;

    @SerializedName("NewPassword")
    @Expose
    public String newPassword;

    @SerializedName("ConfirmPassword")
    @Expose
    public String confirmPassword;

}

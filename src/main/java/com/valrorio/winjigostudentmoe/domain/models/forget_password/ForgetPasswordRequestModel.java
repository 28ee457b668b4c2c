/*
 * Gson body with a single email string, sent under the capitalized JSON key "Email".
 */
package com.valrorio.winjigostudentmoe.domain.models.forget_password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgetPasswordRequestModel {
    @SerializedName("Email")
    @Expose
    public String email;
}

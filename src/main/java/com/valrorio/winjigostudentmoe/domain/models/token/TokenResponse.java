/*
 * Carries an access token, its type and its lifetime, read by Gson from the snake_case keys
 * access_token, token_type and expires_in.
 */
package com.valrorio.winjigostudentmoe.domain.models.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    @Expose
    @SerializedName("access_token")
    public String accessToken;
    @Expose
    @SerializedName("token_type")
    public String tokenType;
    @Expose
    @SerializedName("expires_in")
    public long expiresIn;

}

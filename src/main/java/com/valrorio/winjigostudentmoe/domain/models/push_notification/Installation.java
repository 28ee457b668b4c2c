/*
 * Gson model of a push installation: its id, its push channel and a platform code sent as an int,
 * nested inside RegisterRequestModel.
 */
package com.valrorio.winjigostudentmoe.domain.models.push_notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Installation {

    @SerializedName("installationId")
    @Expose
    public String installationId;

    @SerializedName("pushChannel")
    @Expose
    public String pushChannel;

    @SerializedName("platform")
    @Expose
    public int platform;

}

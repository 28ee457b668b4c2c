/*
 * Gson request body that pairs a subscriber username with the Installation being registered for
 * push notifications.
 */
package com.valrorio.winjigostudentmoe.domain.models.push_notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterRequestModel {

    @SerializedName("subscriberUsername")
    @Expose
    public String subscriberUsername;

    @SerializedName("installation")
    @Expose
    public Installation installation;

}

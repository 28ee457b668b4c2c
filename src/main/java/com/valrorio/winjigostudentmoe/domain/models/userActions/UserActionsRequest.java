/*
 * Batches UserAction records for a single upload, with the send time carried both as a string and
 * as a numeric timestamp.
 */
package com.valrorio.winjigostudentmoe.domain.models.userActions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserActionsRequest {

    @Expose
    @SerializedName("UserActions")
    public List<UserAction> userActionList;

    @Expose
    @SerializedName("SendDate")
    public String sendDate;

    @Expose
    @SerializedName("SendDateTimeStamp")
    public long sendDateTimeStamp;
}

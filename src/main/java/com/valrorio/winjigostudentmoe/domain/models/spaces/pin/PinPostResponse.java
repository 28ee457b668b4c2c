/*
 * Reads the JSON key data into a boxed Boolean, which stays null when data is absent.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.pin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PinPostResponse {

    @Expose
    @SerializedName("data")
    public Boolean isPinned;

}

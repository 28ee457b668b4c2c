/*
 * Gson maps the JSON property data onto the nullable seen flag.
 */
package com.valrorio.winjigostudentmoe.domain.models.announcement;

import com.google.gson.annotations.SerializedName;

public class AnnouncementSeenResponse {
    @SerializedName("data")
    public Boolean seen;
}

/*
 * Gson data holder for a titled link with its URL and provider, mapped from capitalized JSON keys.
 */
package com.valrorio.winjigostudentmoe.domain.models.courses;

import com.google.gson.annotations.SerializedName;

public class ExternalLink {

    @SerializedName("Id")
    public int id;

    @SerializedName("Title")
    public String title;

    @SerializedName("Url")
    public String url;

    @SerializedName("Provider")
    public String provider;

}

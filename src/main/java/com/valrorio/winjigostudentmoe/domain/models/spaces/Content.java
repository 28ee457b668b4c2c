/*
 * Gson model of a file's details, such as sources, name, size, type and play and download URLs;
 * SpaceMaterial.contentObj builds one by parsing its content text.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Content {

    @SerializedName("src")
    @Expose
    public String src;
    @SerializedName("minifiedSrc")
    @Expose
    public String minifiedSrc;
    @SerializedName("fileName")
    @Expose
    public String fileName;
    @SerializedName("fileSize")
    @Expose
    public float fileSize;
    @SerializedName("fileContentType")
    @Expose
    public String fileContentType;
    @SerializedName("playUrl")
    @Expose
    public String playUrl;
    @SerializedName("downloadUrl")
    @Expose
    public String downloadUrl;
    /**
     * Held as a String, not a boolean, so the JSON value is kept as text.
     */
    @SerializedName("isImageMediaType")
    @Expose
    public String isImageMediaType;
    @SerializedName("fileId")
    @Expose
    public String fileId;
    @SerializedName("Url")
    @Expose
    public String url;
}

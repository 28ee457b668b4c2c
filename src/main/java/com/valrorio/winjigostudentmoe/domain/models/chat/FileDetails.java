/*
 * Base fields for a file sent as base64 text, together with its name, content type and material
 * type.
 */
package com.valrorio.winjigostudentmoe.domain.models.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileDetails {

    @Expose
    @SerializedName("contentType")
    public String contentType;

    @Expose
    @SerializedName("materialType")
    public String materialType;

    @Expose
    @SerializedName("fileName")
    public String fileName;

    @Expose
    @SerializedName("base64Content")
    public String base64Content;

    /**
     * The transient modifier keeps localFileUrl out of Gson serialization and deserialization, so
     * it is never sent or filled from a response.
     */
    public transient String localFileUrl;

}

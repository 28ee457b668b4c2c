/*
 * Gson request carrying a list of material id strings under the JSON key "MaterialsIds".
 */
package com.valrorio.winjigostudentmoe.domain.models.materials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SyncSeenRequest {

    @Expose
    @SerializedName("MaterialsIds")
    public ArrayList<String> materialsIds;
}

/*
 * Result of a password change: a success flag plus any error messages. The list stays null when
 * the JSON has no Errors key.
 */
package com.valrorio.winjigostudentmoe.domain.models.change_pass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChangePassResponse {


    @SerializedName("Succeeded")
    @Expose
    public boolean succeeded;

    @SerializedName("Errors")
    @Expose
    public List<String> errors = null;

}

/*
 * One behaviour entry, filled by Gson from the JSON key named in each SerializedName annotation.
 * It has no logic of its own.
 */
package com.valrorio.winjigostudentmoe.domain.models.behaviour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BehaviourReason {

    @Expose
    @SerializedName("BehaviourId")
    public int behaviourId;
    @Expose
    @SerializedName("BehaviourReasonId")
    public int behaviourReasonId;
    @Expose
    @SerializedName("ReasonText")
    public String reasonText;
    @Expose
    @SerializedName("IsUp")
    public boolean isUp;
    @Expose
    @SerializedName("CreationDate")
    public String creationDate;
    @Expose
    @SerializedName("ModificationDate")
    public String modificationDate;
    @Expose
    @SerializedName("ModifiedBy")
    public String modifiedBy;
    @Expose
    @SerializedName("IconURL")
    public String IconURL;
    @Expose
    @SerializedName("Note")
    public String note;
    @Expose
    @SerializedName("CreatedByCurrentUser")
    public boolean createdByCurrentUser;
    @Expose
    @SerializedName("IsPrivate")
    public boolean isPrivate;
    @Expose
    @SerializedName("StudentCode")
    public String studentCode;

    @SerializedName("CreatedBy")
    public String createdBy;

}

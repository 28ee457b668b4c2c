/*
 * Gson model of a learning objective; SpaceMaterial.getLearningObjectives joins the code of each
 * into one line.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Objective {
    /**
     * ContextId, ExternalId, Parent and Child are typed Object, so Gson fills them with generic
     * maps, lists, numbers or strings.
     */
    @Expose
    @SerializedName("ContextId")
    public Object contextId;
    @Expose
    @SerializedName("Id")
    public int id;
    @Expose
    @SerializedName("ExternalId")
    public Object externalId;
    @Expose
    @SerializedName("ParentId")
    public int parentId;
    @Expose
    @SerializedName("Parent")
    public Object parent;
    @Expose
    @SerializedName("Code")
    public String code;
    @Expose
    @SerializedName("Description")
    public String description;
    @Expose
    @SerializedName("Child")
    public Object child;
}

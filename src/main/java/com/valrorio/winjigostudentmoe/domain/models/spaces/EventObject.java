/*
 * Gson model of an event: title, description, location and creator, start and end dates kept as
 * plain strings, an ownership flag, and the id and type id of the context it belongs to. Private
 * fields map to capitalised JSON keys and are reached through getter and setter pairs.
 * FutureEvents extends it unchanged, and EventResponse holds lists of such events.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces;

import com.google.gson.annotations.SerializedName;

public class EventObject {
    @SerializedName("Description")
    private String Description;
    @SerializedName("EndDate")
    private String EndDate;
    @SerializedName("IsOwner")
    private boolean IsOwner;
    @SerializedName("StartDate")
    private String StartDate;
    @SerializedName("CreatedBy")
    private String CreatedBy;
    @SerializedName("Location")
    private String Location;
    @SerializedName("Id")
    private String Id;
    @SerializedName("ContextId")
    private String ContextId;
    @SerializedName("Title")
    private String Title;
    @SerializedName("ContextTypeId")
    private int ContextTypeId;

    /**
     * No-arg constructor for Gson or callers; fields stay null, false or 0 until set.
     */
    public EventObject() {
        //empty constructor
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * Dates come back exactly as received; nothing here parses or checks their format.
     */
    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    /**
     * Accessor pair named isOwner and setOwner over the field IsOwner.
     */
    public boolean isOwner() {
        return IsOwner;
    }

    public void setOwner(boolean Owner) {
        IsOwner = Owner;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getContextId() {
        return ContextId;
    }

    public void setContextId(String ContextId) {
        this.ContextId = ContextId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public int getContextTypeId() {
        return ContextTypeId;
    }

    public void setContextTypeId(int contextTypeId) {
        this.ContextTypeId = contextTypeId;
    }

}

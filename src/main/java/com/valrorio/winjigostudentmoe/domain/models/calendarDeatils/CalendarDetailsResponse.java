/*
 * Detail record for one calendar event: its text fields, its context identifiers and its attached
 * files as CalendarFile objects.
 */
package com.valrorio.winjigostudentmoe.domain.models.calendarDeatils;

import java.util.List;

public class CalendarDetailsResponse {

    public String Id;
    public String Title;
    public String Description;
    public String StartDate;
    public String EndDate;
    public String Location;
    public String CreatedBy;
    public String CategoryName;

    /**
     * ContextTypeId and numberOfAttachments are float, so a whole number in the JSON is read as a
     * float value.
     */
    public float ContextTypeId;

    public String ContextId;
    public float numberOfAttachments;


    public List<CalendarFile> eventFiles;

    public boolean IsOwner;


}

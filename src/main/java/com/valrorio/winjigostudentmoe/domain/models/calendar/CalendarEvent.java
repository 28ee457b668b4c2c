/*
 * Extends EventModel with extra per-event fields kept for calendar display and navigation. No
 * field carries SerializedName, so any name-based JSON mapping relies on the field names exactly
 * as written.
 */
package com.valrorio.winjigostudentmoe.domain.models.calendar;

import com.valrorio.winjigostudentmoe.presention.ui.custom.calendar.EventModel;

public class CalendarEvent extends EventModel {

    public String                  contextValue;
    /**
     * These flags are boxed Boolean, so each stays null when no value was set. Unboxing a null one
     * into a boolean throws NullPointerException.
     */
    public Boolean                 isLocked;
    public Boolean                 isArchived;
    public Boolean                 isFinalAssessment;
    public String                  sessionId;
    public int                     numberOfAttachments;
    public String                  parentContextId;
    public String                  parentContextName;
    public String                  childContextId;
    public String                  childContextTitle;
    public String                  contextTitle;
    public String                  courseUnitId;
    public String                  type;
}

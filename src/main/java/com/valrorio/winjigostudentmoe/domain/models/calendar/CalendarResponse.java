/*
 * Groups calendar events into six lists by source kind. Each list stays null until it is assigned,
 * so readers must allow for a missing category.
 */
package com.valrorio.winjigostudentmoe.domain.models.calendar;

import java.util.List;

public class CalendarResponse {

    public List<CalendarEvent> activity;
    public List<CalendarEvent> discussion;
    public List<CalendarEvent> event;
    public List<CalendarEvent> school;
    public List<CalendarEvent> session;
    public List<CalendarEvent> systemUser;

}

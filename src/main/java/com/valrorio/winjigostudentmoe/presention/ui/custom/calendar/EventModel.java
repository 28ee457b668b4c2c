/*
 * Plain holder for one event's id, title, start and end text.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.calendar;

public class EventModel {
    public String id;
    public String startsAt;
    public String title;
    public String endsAt;
}

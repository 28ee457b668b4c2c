/*
 * Callback that receives the event model of a clicked calendar event.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.calendar;

public interface CalendarEventClickListener<T extends EventModel> {
    void onEventClick(EventModel event);
}

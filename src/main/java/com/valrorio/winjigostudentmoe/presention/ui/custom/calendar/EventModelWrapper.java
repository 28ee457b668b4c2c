package com.valrorio.winjigostudentmoe.presention.ui.custom.calendar;

/**
 * Box of one event in the day timeline: y1/y2 from its start and end, x1/x2 set while laying out
 * overlapping events side by side.
 */
class EventModelWrapper<T extends EventModel> {
    T event;
    int y1, y2, yLength, x1, x2;

    EventModelWrapper(T event, int y1, int y2) {
        this.event = event;
        this.y1 = y1;
        this.y2 = y2;
        this.yLength = y2 - y1;
    }
}

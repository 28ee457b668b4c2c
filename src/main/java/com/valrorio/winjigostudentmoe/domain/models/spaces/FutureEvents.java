/*
 * EventObject subtype, unchanged, used as the element type of EventResponse's future events.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces;

public class FutureEvents extends EventObject {
    public FutureEvents() {
        //empty constructor
    }
}

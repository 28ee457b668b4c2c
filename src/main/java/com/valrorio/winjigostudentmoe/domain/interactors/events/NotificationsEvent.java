/*
 * Wraps one mutable Integer count, read and written through accessors whose plural name differs
 * from the field's.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.events;

public class NotificationsEvent {

    /**
     * A boxed Integer, so a null count is stored and returned as given.
     */
    private Integer notificationCounter;

    public NotificationsEvent(Integer notificationCounter) {
        this.notificationCounter = notificationCounter;
    }

    public Integer getNotificationsCount() {
        return notificationCounter;
    }

    public void setNotificationsCount(Integer notificationCounter) {
        this.notificationCounter = notificationCounter;
    }
}

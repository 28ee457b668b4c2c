/*
 * Wraps one mutable Integer count, read and written through accessors whose name differs from the
 * field's name.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.events;

public class AnnouncementsCounterEvent {

    /**
     * A boxed Integer, so null is accepted and returned unchanged.
     */
    private Integer announcementCounter;

    public AnnouncementsCounterEvent(Integer announcementCounter) {
        this.announcementCounter = announcementCounter;
    }

    public Integer getAnnouncementsCount() {
        return announcementCounter;
    }

    public void setAnnouncementsCount(Integer announcementCounter) {
        this.announcementCounter = announcementCounter;
    }
}

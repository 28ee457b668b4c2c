/*
 * Bundles a list of announcement items with a date kept as a String, and neither can be changed
 * after construction because no setters exist.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.events;

import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementItem;

import java.util.List;

public class UrgentAnnouncementsEvent {

    /**
     * The list reference is stored and returned as given, so any later change the caller makes to
     * that list shows through the getter.
     */
    private List<AnnouncementItem> announcementItems;
    /**
     * Kept as a plain String, with no parsing or format check done here.
     */
    private String lastUrgentDate;

    public UrgentAnnouncementsEvent(List<AnnouncementItem> announcementItems, String lastUrgentDate) {
        this.announcementItems = announcementItems;
        this.lastUrgentDate = lastUrgentDate;
    }

    public List<AnnouncementItem> getAnnouncementItems() {
        return announcementItems;
    }

    public String getLastUrgentDate() {
        return lastUrgentDate;
    }
}

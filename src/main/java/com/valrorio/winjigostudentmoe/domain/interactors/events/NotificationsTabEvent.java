/*
 * Pairs a boolean flag with an int count, both set together at construction and each replaceable
 * on its own afterwards.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.events;

public class NotificationsTabEvent {
    private boolean hasNewItems;
    /**
     * A primitive int, so unlike the Integer counters in the other events it cannot be null, and
     * no range check is applied.
     */
    private int unreadCount;


    public NotificationsTabEvent(boolean hasNewItems, int unreadCount) {
        this.hasNewItems = hasNewItems;
        this.unreadCount = unreadCount;
    }

    public boolean isHasNewItems() {
        return hasNewItems;
    }

    /**
     * The parameter is named isNew, but the value is written to hasNewItems.
     */
    public void setHasNewItems(boolean isNew) {
        this.hasNewItems = isNew;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}

/*
 * Wraps a list of NotificationItem objects and a count. The accessors are named
 * getNotificationItems and setNotificationItems while the field is Notifications.
 * NotificationsCount is a primitive int, so it reads 0 when never set.
 */
package com.valrorio.winjigostudentmoe.domain.models.notifications;

import java.util.ArrayList;

public class NotificationsResponse {
    private ArrayList<NotificationItem> Notifications;
    private int NotificationsCount;

    public ArrayList<NotificationItem> getNotificationItems() {
        return Notifications;
    }

    public void setNotificationItems(ArrayList<NotificationItem> notificationItems) {
        Notifications = notificationItems;
    }

    public int getNotificationsCount() {
        return NotificationsCount;
    }

    public void setNotificationsCount(int notificationsCount) {
        NotificationsCount = notificationsCount;
    }
}

/*
 * Notification callbacks: a counter, first and further NotificationsResponse pages, and
 * confirmation that all notifications were marked seen, plus progress and unauthorized signals.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.notifications.NotificationsResponse;

public interface NotificationsView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onRefreshNotificationsCounter(Integer integer);

    void onRefreshNotificationsList(NotificationsResponse body);

    void onRefreshMoreNotificationsList(NotificationsResponse body);

    void onSetAllNotificationsToBeSeenSuccess();
}

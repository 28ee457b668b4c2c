/*
 * Lists the notification requests a screen can make, each given a Context: first page, later
 * pages, the counter, and marking all seen.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.notifications;

import android.content.Context;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface NotificationsPresenter  extends MainPresenter {
    void getNotifications(Context context);

    void getMoreNotifications(Context context, int page);

    void getNotificationsCounter(Context context);

    void setAllNotificationsToBeSeen(Context context);
}

/*
 * Declares the notification requests and the callback that receives their results. Each request
 * reports back through one of the four success hooks here, or through the progress, unauthorized
 * and failure hooks that MainInteractor.CallbackStates supplies.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.notifications;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.notifications.NotificationsResponse;

public interface NotificationsInteractor extends MainInteractor {

    void getNotifications(Context context, NotificationsCallbackStates callback);

    /**
     * Sends the same request as getNotifications, but the caller's reqNotifications sets the size,
     * and the result arrives through onRefreshMoreNotificationsList instead.
     */
    void getMoreNotifications(Context context, int reqNotifications, NotificationsCallbackStates callback);

    void getNotificationsCounter(Context context, NotificationsCallbackStates callback);

    void setAllNotificationsToBeSeen(Context context, NotificationsCallbackStates callback);


    interface NotificationsCallbackStates extends MainInteractor.CallbackStates {

        void onRefreshNotificationsList(NotificationsResponse responseObjectDashboardService);

        void onRefreshMoreNotificationsList(NotificationsResponse responseObjectDashboardService);

        void onRefreshCounter(Integer responseObjectDashboardService);

        void onSetAllNotificationsToBeSeenSuccess();
    }


}

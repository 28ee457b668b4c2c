/*
 * Bridges a notifications screen and its interactor. Each request method forwards the Context to
 * the interactor, with this object as the callback. The interactor reports back through the
 * callback methods, which relay to the view. The view reference is the only shared state:
 * onDestroy clears it, and every relaying callback checks it for null first, so results that
 * arrive after the screen is gone are dropped instead of reaching the view. The interactor is
 * built in the constructor rather than passed in, so each presenter owns its own.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.notifications;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.notifications.NotificationsInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.notifications.NotificationsInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.notifications.NotificationsResponse;
import com.valrorio.winjigostudentmoe.presention.ui.views.NotificationsView;

public class NotificationsPresenterImpl implements NotificationsPresenter, NotificationsInteractor.NotificationsCallbackStates {

    private NotificationsView notificationsView;
    private NotificationsInteractor notificationsInteractor;

    public NotificationsPresenterImpl(NotificationsView notificationsView) {
        this.notificationsView = notificationsView;
        this.notificationsInteractor = new NotificationsInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // Only the view is dropped. Requests still in flight can complete, and their callbacks
        // then see null and do nothing.
        notificationsView = null;
    }

    @Override
    public void getNotifications(Context context) {
        notificationsInteractor.getNotifications(context, this);
    }

    @Override
    public void getMoreNotifications(Context context, int page) {

        // page is passed through unchanged. Results come back via onRefreshMoreNotificationsList
        // rather than onRefreshNotificationsList, so the view can tell a further page from a fresh
        // first page.
        notificationsInteractor.getMoreNotifications(context, page, this);
    }

    @Override
    public void getNotificationsCounter(Context context) {
        notificationsInteractor.getNotificationsCounter(context, this);
    }

    @Override
    public void setAllNotificationsToBeSeen(Context context) {
        notificationsInteractor.setAllNotificationsToBeSeen(context, this);
    }

    @Override
    public void failure(String message, View.OnClickListener retryListener) {
        if (notificationsView != null)
            notificationsView.showError(message, retryListener);
    }

    @Override
    public void showProgress() {
        if (notificationsView != null)
            notificationsView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (notificationsView != null)
            notificationsView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (notificationsView != null)
            notificationsView.unAuthorized();
    }

    @Override
    public void onRefreshNotificationsList(NotificationsResponse notificationsResponse) {
        if (notificationsView != null) {
            notificationsView.onRefreshNotificationsList(notificationsResponse);
        }
    }

    @Override
    public void onRefreshMoreNotificationsList(NotificationsResponse notificationsResponse) {
        if (notificationsView != null) {
            notificationsView.onRefreshMoreNotificationsList(notificationsResponse);
        }
    }

    @Override
    public void onRefreshCounter(Integer counter) {
        if (notificationsView != null) {
            // The interactor's onRefreshCounter maps onto the view's
            // onRefreshNotificationsCounter. counter is an Integer passed on unchecked, so it may
            // be null.
            notificationsView.onRefreshNotificationsCounter(counter);
        }
    }

    @Override
    public void onSetAllNotificationsToBeSeenSuccess() {
        if (notificationsView != null) {
            notificationsView.onSetAllNotificationsToBeSeenSuccess();
        }
    }

    /**
     * Ignored: this presenter hands results to the view only through the typed callbacks above.
     */
    @Override
    public void success(Object object) {

    }

    @Override
    public void cancelDownloadFile() {

    }

    @Override
    public void downLoadFile(String fileId, String contextId, String fileName) {

    }

    @Override
    public void downLoadFileList(int downloadWhere, String fileId, String contextId, String fileName) {

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }
}

/*
 * Reacts to connectivity broadcasts by starting the background sync of course answers and seen
 * state when the device is connected, and by posting a NoInternetConnectionEvent otherwise. It is
 * also the callback for both sync runs. It turns their progress into an ongoing notification with
 * id 100, which becomes a tappable done notification when submitted assessment results come back
 * and is removed otherwise. The builder field is shared state: showNotification creates it and
 * setNotificationDone reuses it, so the done update depends on showProgress having run first.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.broadcast_receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.interactors.events.NoInternetConnectionEvent;
import com.valrorio.winjigostudentmoe.domain.interactors.sync.SyncInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.sync.SyncInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.assessments.SyncAnswersResponse;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ReportActivity;

import org.greenrobot.eventbus.EventBus;

public class NetworkStateReceiver extends BroadcastReceiver implements SyncInteractor.CallbackStatesSync {

    /**
     * Set only by showNotification, and setNotificationDone edits this same builder so the done
     * notification keeps the title, icons and channel.
     */
    private NotificationCompat.Builder builder;
    private SyncInteractor syncInteractor = new SyncInteractorImpl();


    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without extras are ignored entirely, so no sync starts and no event is
        // posted.
        if (intent != null && intent.getExtras() != null) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // This is null when there is no active network, which leads to the no-connection
            // event.
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();

            if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                // Both syncs start back to back with this receiver as callback, so progress and
                // completion from either one drive the single notification with id 100.
                syncInteractor.syncCourseAnswers(MyApplication.getContext(), this);
                syncInteractor.syncSeen(MyApplication.getContext(), this);
            }
            else {
                EventBus.getDefault().post(new NoInternetConnectionEvent(false));
            }
        }
    }

    @Override
    public void onSubmitComplete(SyncAnswersResponse response) {
        // For example, a response with two submitted assessment results switches the notification
        // to its done state, while a null response, a null list or an empty list removes it.
        if(response != null && response.submittedAssessmentResponses != null && !response.submittedAssessmentResponses.isEmpty())
            setNotificationDone(MyApplication.getContext(), response);
        else hideNotification(MyApplication.getContext());
    }

    @Override
    public void success(Object object) {

    }

    @Override
    public void onSubmitSuccess(SyncAnswersResponse response) {

    }

    @Override
    public void onSubmitFailure() {
    }

    @Override
    public void onSeenSuccess() {

    }

    @Override
    public void onSeenFailure() {

    }

    @Override
    public void failure(String msg, View.OnClickListener onRetryListener) {
    }

    @Override
    public void unAuthorized() {
        hideNotification(MyApplication.getContext());
    }

    @Override
    public void showProgress() {
        showNotification(MyApplication.getContext());
    }

    @Override
    public void hideProgress() {
        hideNotification(MyApplication.getContext());
    }

    private void showNotification(Context context) {
        //large icon bitmap
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        //sound default
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String channelId2 = "channel_2";
        // An ongoing notification cannot be swiped away while the sync runs.
        builder = new NotificationCompat.Builder(context, channelId2)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.msg_sync))
                .setSmallIcon(R.drawable.push_notification_small)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setLargeIcon(bitmap)
                .setOngoing(true)
                .setSound(sound)
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O onward, and creating one that already exists leaves
        // it unchanged, so this runs on every show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId2, "Sync channel", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setShowBadge(true);
            nm.createNotificationChannel(notificationChannel);
        }

        // Id 100 is shared with the done and cancel paths, so each one replaces or removes this
        // same notification.
        nm.notify(100, builder.build());
    }

    private void setNotificationDone(Context context, SyncAnswersResponse syncAnswersResponse) {
        // Tapping the notification opens the sync report
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("sync_report", syncAnswersResponse);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        // Request code 0 with FLAG_ONE_SHOT lets the report open only once from this notification;
        // FLAG_UPDATE_CURRENT puts this report into an unused earlier PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        builder.setContentText(context.getString(R.string.msg_sync_done));
        builder.setContentIntent(pendingIntent);
        // With ongoing off and auto-cancel on, the user can swipe the done notification away, and
        // tapping it also removes it.
        builder.setOngoing(false);
        builder.setAutoCancel(true);
        notificationManager.notify(100, builder.build());
    }

    private void hideNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.cancel(100);
    }
}

/*
 * Turns each incoming GCM push into a system notification. onMessageReceived pulls the "message"
 * and "IconKey" strings out of the payload bundle and hands them to sendNotification.
 * sendNotification picks a large icon bitmap from the icon key and builds a notification with the
 * app name as title and the message as expanded text. On Android 8.0 and later it makes sure the
 * "channel_1" channel exists, then posts the notification. Nothing is kept between messages, so
 * every push is handled on its own.
 */
package com.valrorio.winjigostudentmoe.gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.gcm.GcmListenerService;
import com.valrorio.winjigostudentmoe.R;

public class MyGcmListenerService extends GcmListenerService {
    private static final String TAG = "push_notification";
    @Override
    public void onMessageReceived(String from, Bundle data) {
        // A push without a "message" entry yields null here and is dropped below, so a payload
        // that carries only an icon key shows nothing.
        String message = data.getString("message");
        String iconKay = data.getString("IconKey");
        if (message != null) {
            sendNotification(message, iconKay);
        }
    }

    /**
     * Create and show a simple notification containing the received GCM message.
     *
     * @param message GCM message received.
     */
    private void sendNotification(String message, String iconKay) {
        // Set in every switch branch and in the else, so it always holds a bitmap before
        // setLargeIcon reads it.
        Bitmap bm;

        // The null check is needed because switching on a null String throws NullPointerException;
        // a missing icon key falls back to the launcher icon instead.
        if (iconKay != null) {
            switch (iconKay) {
                case "MyCourses":
                    bm = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_not_courses);
                    break;
                case "Community":
                    bm = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_not_community);
                    break;

                case "Activities":
                    bm = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_not_activities);
                    break;

                case "Awards":
                    bm = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_not_awards);
                    break;

                // Several keys share a drawable: "Spaces", "Post" and "Comment" reuse the
                // community icon, while "Session" and "Material" reuse the courses icon.
                case "Spaces":
                    bm = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_not_community);
                    break;

                case "Post":
                    bm = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_not_community);
                    break;

                case "Event":
                    bm = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_not_event);
                    break;
                case "Session":
                    bm = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_not_courses);
                    break;
                case "Comment":
                    bm = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_not_community);
                    break;
                case "Material":
                    bm = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_not_courses);
                    break;
                // Any other key gets the launcher icon, including a differently cased one such as
                // "mycourses", because String switch matching is exact.
                default:
                    bm = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            }
        } else
            bm = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);


        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // This channel id has to equal the one created below, or on Android 8.0+ the notification
        // goes to a channel that does not exist and is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "channel_1")
                        .setContentTitle(getString(R.string.app_name))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setContentText(message)
                        .setSmallIcon(R.drawable.push_notification_small)
                        .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setLargeIcon(bm)
                        .setAutoCancel(true)
                        .setSound(soundUri)
                        .setDefaults(NotificationCompat.DEFAULT_LIGHTS |NotificationCompat.DEFAULT_VIBRATE);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // Channels exist only from API 26; this block runs on every message, and re-creating an
        // existing id does not reset settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "channel_1";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "Default channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }



        // The cast keeps the low 32 bits of the current time, so each push normally gets a new id
        // and stacks instead of replacing the last one; two pushes in the same millisecond share
        // an id and the second replaces the first.
        notificationManager.notify((int) System.currentTimeMillis() /* ID of notification*/, notificationBuilder.build());
    }
}

/*
 * Registers the device for push notifications and turns incoming push messages into system
 * notifications. A token, fetched through register or delivered to onNewToken, is saved on Member
 * and sent to the server through RestClient together with an installation GUID and the user's
 * email. Registration outcomes go out as a local "registrationComplete" broadcast.
 * onMessageReceived reads a notification payload or, failing that, the message, title and
 * redirectionURL data keys. sendNotification then builds a tap intent to SplashActivity, picks a
 * large icon from the title and posts on a single channel.
 */
package com.valrorio.winjigostudentmoe.fcm;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.push_notification.Installation;
import com.valrorio.winjigostudentmoe.domain.models.push_notification.RegisterRequestModel;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SplashActivity;

import java.util.Map;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    // for non notification message
    private final String MESSAGE_KEY = "message";
    private final String TITLE_KEY = "title";
    /**
     * Used both as the data key read from incoming messages and as the extra name on the tap
     * intent.
     */
    private final String REDIRECTION_URL = "redirectionURL";



    /**
     * Android instantiates the service itself, which requires a public no-argument constructor.
     */
    public MyFirebaseMessagingService() {
    }

    /**
     * Fetches the current token and sends it to the server whatever the subscription flag, unlike
     * onNewToken. The success listener is bound to the activity and is dropped if the activity
     * stops first, while the failure listener is unbound and reports false.
     */
    public void register(Activity activity) {
        FirebaseApp.initializeApp(MyApplication.getContext());
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(activity, new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        // Get new Instance ID token
                        String mToken = instanceIdResult.getToken();
                        Log.d(TAG, "Instance ID token received");
                        Member.getInstance().savePNToken(mToken);
                        sendRegistrationToServer(mToken);
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                notifyUI(false);

            }
        });
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.d(TAG, "New token received");
        if (s != null) {
            Member.getInstance().savePNToken(s);
            if (Member.getInstance().isSubscribedToPN()) {
                sendRegistrationToServer(s);
            }
        } else {
            notifyUI(false);
        }
    }


    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
        notifyUI(false);
    }

    /**
     * Listeners for the "registrationComplete" action read the boolean "status" extra; the
     * broadcast stays inside this process.
     */
    private void notifyUI(boolean isSuccess) {
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("status", isSuccess);
        LocalBroadcastManager.getInstance(MyApplication.getContext()).sendBroadcast(registrationComplete);
    }

    /**
     * Builds an installation record holding the GUID, the token and platform code 4, then posts it
     * with the application ID, authorization, role and school. Member user info must already be
     * loaded, because its email, role and school are dereferenced directly.
     */
    private void sendRegistrationToServer(String newToken) {

        String username = Member.getUserInfo().basicProfileInfo.email;

        // Reusing the stored GUID keeps the installation ID stable across token refreshes; a new
        // UUID is made only when none is stored.
        String guid = Member.getInstance().loadGUID();
        if (guid == null)
            guid = UUID.randomUUID().toString();


        RegisterRequestModel registerRequestModel = new RegisterRequestModel();
        registerRequestModel.subscriberUsername = username;

        Installation installation = new Installation();
        installation.installationId = guid;
        installation.pushChannel = newToken;
        installation.platform = 4;


        registerRequestModel.installation = installation;
        // The anonymous callback can capture only effectively final variables, and guid is
        // reassigned above, hence this copy.
        String finalUniqueID = guid;

        RestClient.getInstance(MyApplication.getContext()).getApis().registerNotification(getApplicationID(), Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, registerRequestModel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a 200 response persists the GUID, so if no GUID was stored, the next
                // registration generates another UUID.
                if (response.code() == 200) {
                    Member.getInstance().saveGUID(finalUniqueID);
                    notifyUI(true);
                } else
                    notifyUI(true);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                notifyUI(true);
            }
        });

    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if (remoteMessage.getNotification() != null) {

            String notification_text = remoteMessage.getNotification().getBody();
            if (notification_text != null) {
                sendNotification(notification_text, null, null);
            }
        } else if (remoteMessage.getData().size() > 0) {

            Map<String, String> data = remoteMessage.getData();
            String message = data.get(MESSAGE_KEY);
            String title = data.get(TITLE_KEY);
            String redirectionURL = data.get(REDIRECTION_URL);

            if (message != null)
                sendNotification(message, title, redirectionURL);
        }
    }

    /**
     * messageBody becomes the text, title only selects the large icon, and redirectionURL travels
     * to SplashActivity as an extra.
     */
    private void sendNotification(String messageBody, String title, String redirectionURL) {

        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("FCM", "value");
        // A missing or empty URL becomes "empty", so the extra is always present for the receiving
        // activity.
        if (redirectionURL != null && !redirectionURL.isEmpty())
            intent.putExtra(REDIRECTION_URL, redirectionURL);
        else
            intent.putExtra(REDIRECTION_URL, "empty");

        // Adds the parent activities declared for SplashActivity, so Back follows that parent
        // chain.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(intent);
        // A time-based request code gives each notification its own PendingIntent, so tapping an
        // older one opens its own extras.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Matching is case-sensitive. Community, Comment, Post and Spaces share one drawable, and
        // Material, Session and MyCourses share another. A null or unmatched title falls back to
        // the launcher icon, so "Event" picks ic_not_event while "event" gets the launcher icon.
        Bitmap largIcon;
        if (title != null) {
            switch (title) {
                case "Community":
                    largIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_not_community);
                    break;
                case "Comment":
                    largIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_not_community);
                    break;
                case "Post":
                    largIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_not_community);
                    break;
                case "Spaces":
                    largIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_not_community);
                    break;
                case "Material":
                    largIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_not_courses);
                    break;
                case "Session":
                    largIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_not_courses);
                    break;
                case "Activities":
                    largIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_not_activities);
                    break;
                case "Awards":
                    largIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_not_awards);
                    break;
                case "MyCourses":
                    largIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_not_courses);
                    break;
                case "Event":
                    largIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_not_event);
                    break;
                default:
                    largIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                    break;
            }
        } else
            largIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        // The builder and the channel created below must use the same ID, or the notification is
        // not shown on Android 8 and later.
        String channelId = "channel_1";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The heading is always the app name, and BigTextStyle lets long bodies expand.
        // Auto-cancel removes the notification when it is tapped.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setContentTitle(getString(R.string.app_name))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                        .setContentText(messageBody)
                        .setSmallIcon(R.drawable.push_notification_small)
                        .setColor(Color.parseColor("#863B96"))
                        .setLargeIcon(largIcon)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not reset it, so this can run for every
            // notification without undoing the user's changes.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Default channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }

        // A time-based ID gives each notification its own slot, so a new one does not replace
        // earlier ones.
        notificationManager.notify((int) System.currentTimeMillis() /* ID of notification */, notificationBuilder.build());
    }


    private String getApplicationID() {
        return "WinjigoStudent";
    }


}

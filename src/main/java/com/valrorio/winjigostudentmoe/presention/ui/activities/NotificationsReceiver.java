/*
 * On every broadcast, asks the server for unseen counts and publishes them on the default
 * EventBus. A successful answer posts an AnnouncementsCounterEvent and a NotificationsEvent. If
 * announcements are unseen and the server's last urgent date is newer than the one stored under
 * LAST_URGENT_ANNOUNCEMENT_DATE, or nothing is stored, a second request fetches the unseen urgent
 * announcements and posts them with that date. A 401 stops the notifications service, and other
 * failures post a counter event with null. Both requests run asynchronously, so their callbacks
 * use the context saved in onReceive after onReceive has returned.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.interactors.events.AnnouncementsCounterEvent;
import com.valrorio.winjigostudentmoe.domain.interactors.events.NotificationsEvent;
import com.valrorio.winjigostudentmoe.domain.interactors.events.UrgentAnnouncementsEvent;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigostudentmoe.domain.models.newsfeed.NewsFeedCountResponse;
import com.valrorio.winjigostudentmoe.utils.PreferencesManager;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsReceiver extends BroadcastReceiver {
    private final String TAG = NotificationsReceiver.class.getSimpleName();
    /**
     * Overwritten on every broadcast. It is read later by the callbacks, which run after onReceive
     * has returned.
     */
    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        Log.d("notification", "Started ------------");
        getNewsFeedUnseenCount();
    }

    private void getNewsFeedUnseenCount() {
        // With no logged-in user, no request is made and no event is posted.
        if (Member.getUserInfo() == null)
            return;
        // This request uses the application context from MyApplication, while the urgent request
        // below uses the broadcast's context.
        Call<NewsFeedCountResponse> call = RestClient.getInstance(MyApplication.getContext()).getApis().getNewsFeedUnseenCount("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId);
        call.enqueue(new Callback<NewsFeedCountResponse>() {

            @Override
            public void onResponse(Call<NewsFeedCountResponse> call, Response<NewsFeedCountResponse> response) {
                if (response.isSuccessful()) {
                    // Either count may be null. Both are posted as they are, and the urgent check
                    // below treats a null count as zero.
                    Integer announcementsCount = response.body().announcementsCount;
                    Integer notificationsCount = response.body().notificationsCount;
                    String lastUrgentAnnouncementDate = response.body().lastUrgentAnnouncementDate;
                    EventBus.getDefault().post(new AnnouncementsCounterEvent(announcementsCount));
                    EventBus.getDefault().post(new NotificationsEvent(notificationsCount));

                    // Example: an announcements count of 0 or null skips the urgent check
                    // completely, whatever the dates.
                    if (announcementsCount != null && announcementsCount > 0) {
                        String lastStoredUrgentAnnouncement = PreferencesManager.getInstance().getString("LAST_URGENT_ANNOUNCEMENT_DATE");

                        // Example: with nothing stored, the fetch runs even if the server date is
                        // null. With a stored date, it runs only if the server date is non-null
                        // and strictly later. This class never writes the stored date, so it reads
                        // it only.
                        if (lastStoredUrgentAnnouncement == null
                                || (lastUrgentAnnouncementDate != null
                                && Utils.getDate(lastUrgentAnnouncementDate).after(Utils.getDate(lastStoredUrgentAnnouncement))))
                            getUnseenUrgentAnnouncements(lastUrgentAnnouncementDate);
                    }
                } else {
                    // A 401 stops the service and posts no counter event. Other error codes post a
                    // null count, the same as a network failure below.
                    if (response.code() == 401)
                        BaseActivity.stopNotificationsService(mContext);
                    else
                        EventBus.getDefault().post(new AnnouncementsCounterEvent(null));
                }
            }

            @Override
            public void onFailure(Call<NewsFeedCountResponse> call, Throwable t) {
                EventBus.getDefault().post(new AnnouncementsCounterEvent(null));
            }
        });
    }

    private void getUnseenUrgentAnnouncements(final String lastUrgentAnnouncementDate) {
        // Without a connection the urgent fetch is skipped silently. Nothing is stored, so the
        // next broadcast makes the same date check again.
        if (!Utils.isConnectingToInternet(mContext))
            return;

        // Member.getUserInfo() is read again here. It was non-null when the count request started.
        Call<ArrayList<AnnouncementItem>> call = RestClient.getInstance(mContext).getApis().getUnseenUrgentAnnouncements("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId);
        call.enqueue(new Callback<ArrayList<AnnouncementItem>>() {
            @Override
            public void onResponse(Call<ArrayList<AnnouncementItem>> call, Response<ArrayList<AnnouncementItem>> response) {
                if (response.isSuccessful()) {
                    ArrayList<AnnouncementItem> urgentAnnouncements = response.body();
                    // The server's last urgent date from the count response is carried inside the
                    // event, next to the list.
                    EventBus.getDefault().post(new UrgentAnnouncementsEvent(urgentAnnouncements, lastUrgentAnnouncementDate));
                } else {
                    // Errors in this request are only logged; no event is posted.
                    Log.e(TAG, response.message());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<AnnouncementItem>> call, Throwable t) {
                Log.e(TAG, String.valueOf(t.getMessage()), t);
            }
        });
    }
}

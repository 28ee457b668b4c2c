/*
 * Fetches notifications, fetches a further batch, reads the unread counter and marks every
 * notification as seen, each through one asynchronous Retrofit call. RestClient builds each call
 * with the Member's authorization, role and school. Every method runs in the same order:
 * showProgress, build and enqueue the call, then hideProgress in the callback and dispatch on the
 * HTTP status. Each call kind has its own field so onDestroy can cancel whatever is still pending.
 * Failure reports carry a retry listener that calls the same method again with the same arguments.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.notifications;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.interactors.events.NotificationsEvent;
import com.valrorio.winjigostudentmoe.domain.models.notifications.NotificationsResponse;
import com.valrorio.winjigostudentmoe.utils.AppConstants;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsInteractorImpl implements NotificationsInteractor {
    /**
     * Each field holds only the most recent call of its kind. A second request, or a retry, before
     * the first completes overwrites the reference, so onDestroy can cancel only the newer call.
     */
    private Call<NotificationsResponse> notificationsCall;
    private Call<NotificationsResponse> notificationsMoreCall;
    private Call<Integer> notificationsCountCall;
    private Call<ResponseBody> setAllNotificationsToBeSeenCall;

    @Override
    public void getNotifications(final Context context, final NotificationsCallbackStates callback) {
        // Shown before the call is built, so the hideProgress at the start of both onResponse and
        // onFailure pairs with it.
        callback.showProgress();
        // The fixed string, null and true are passed through unchanged. The last argument is
        // AppConstants.PAGE_SIZE_NOTIFICATIONS here, while getMoreNotifications puts the caller's
        // reqNotifications in that slot.
        notificationsCall = RestClient.getInstance(context).getApis().getNotifications("WinjigoStudent",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, null, true, AppConstants.PAGE_SIZE_NOTIFICATIONS);
        // enqueue runs the request off the calling thread. On Android, Retrofit delivers
        // onResponse and onFailure on the main thread, which lets the callbacks update views.
        notificationsCall.enqueue(new Callback<NotificationsResponse>() {
            @Override
            public void onResponse(Call<NotificationsResponse> call, Response<NotificationsResponse> response) {
                callback.hideProgress();
                // Only exactly 200 counts as success. A 401 goes to unAuthorized, and any other
                // code, even 201 or 204, falls to the general error branch.
                if (response.code() == 200) {
                    NotificationsResponse responseObject = response.body();
                    callback.onRefreshNotificationsList(responseObject);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    // Server errors other than 401 show the general message. The listener retries
                    // by calling getNotifications again, which shows progress anew and replaces
                    // notificationsCall.
                    callback.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getNotifications(context, callback);
                                }
                            });
                }

            }

            @Override
            public void onFailure(Call<NotificationsResponse> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                getNotifications(context, callback);
                            }
                        });
                // Posts a NotificationsEvent with a null payload to the default EventBus on
                // connection failure. The three fetch methods do this; setAllNotificationsToBeSeen
                // does not.
                EventBus.getDefault().post(new NotificationsEvent(null));
            }
        });
    }

    @Override
    public void getMoreNotifications(final Context context, int reqNotifications, final NotificationsCallbackStates callback) {
        callback.showProgress();
        // Stored in notificationsMoreCall rather than notificationsCall, so a pending first load
        // and a follow-up batch are tracked and cancelled independently.
        notificationsMoreCall = RestClient.getInstance(context).getApis().getNotifications("WinjigoStudent",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, null, true, reqNotifications);
        notificationsMoreCall.enqueue(new Callback<NotificationsResponse>() {
            @Override
            public void onResponse(Call<NotificationsResponse> call, Response<NotificationsResponse> response) {
                callback.hideProgress();
                if (response.code() == 200) {
                    NotificationsResponse responseObject = response.body();
                    callback.onRefreshMoreNotificationsList(responseObject);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The listener captures reqNotifications, so a retry repeats
                                    // the request with the same count, for example 40 again after
                                    // a failed request for 40.
                                    getMoreNotifications(context, reqNotifications, callback);
                                }
                            });
                }

            }

            @Override
            public void onFailure(Call<NotificationsResponse> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                getMoreNotifications(context, reqNotifications, callback);
                            }
                        });
                EventBus.getDefault().post(new NotificationsEvent(null));
            }
        });
    }


    @Override
    public void getNotificationsCounter(final Context context, final NotificationsCallbackStates callback) {
        callback.showProgress();
        // Takes only the app string and the identity fields; the response body is converted
        // straight to an Integer.
        notificationsCountCall = RestClient.getInstance(context).getApis().getNotificationsCounter("WinjigoStudent",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId);
        notificationsCountCall.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                callback.hideProgress();
                if (response.code() == 200) {
                    Integer responseObject = response.body();
                    // The Integer goes to onRefreshCounter as converted.
                    callback.onRefreshCounter(responseObject);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getNotificationsCounter(context, callback);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                getNotificationsCounter(context, callback);
                            }
                        });
                EventBus.getDefault().post(new NotificationsEvent(null));
            }
        });
    }

    @Override
    public void setAllNotificationsToBeSeen(final Context context, final NotificationsCallbackStates callback) {
        callback.showProgress();
        // Success here is signalled by the 200 status alone; onSetAllNotificationsToBeSeenSuccess
        // carries no data from the ResponseBody.
        setAllNotificationsToBeSeenCall = RestClient.getInstance(context).getApis().setAllNotificationsToBeSeen("WinjigoStudent",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, null);
        setAllNotificationsToBeSeenCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.hideProgress();
                if (response.code() == 200) {
                    ResponseBody responseObject = response.body();
                    callback.onSetAllNotificationsToBeSeenSuccess();
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    setAllNotificationsToBeSeen(context, callback);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.hideProgress();
                // Retry re-sends the mark-as-seen request, and no EventBus event is posted on this
                // path.
                callback.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                setAllNotificationsToBeSeen(context, callback);
                            }
                        });
            }
        });
    }

    /**
     * Called when no longer required in order to release resources.
     */
    @Override
    public void onDestroy() {
        // Each field stays null until its method has run once, hence the checks. Cancelling a call
        // that has already finished has no effect, so onDestroy may run at any point.
        if (notificationsCall != null) {
            notificationsCall.cancel();
        }
        if (notificationsMoreCall != null) {
            notificationsMoreCall.cancel();
        }
        if (notificationsCountCall != null) {
            notificationsCountCall.cancel();
        }
        if (setAllNotificationsToBeSeenCall !=null){
            setAllNotificationsToBeSeenCall.cancel();
        }
    }
}

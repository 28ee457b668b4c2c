/*
 * Sends tracked user actions to the server and fetches external data for one offering task, each
 * as a Retrofit call enqueued with the member's authorization, role and school ids. sendActions
 * stamps the batch with the current time and reports any HTTP response as success.
 * getExternalCourseData checks connectivity first, then runs the full progress, success, 401 and
 * retry flow of TrackUserActionsCallback. Each method keeps its last call in its own field, and
 * onDestroy cancels both.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.trackUserActions;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.courses.ExternalCourseData;
import com.valrorio.winjigostudentmoe.domain.models.userActions.UserAction;
import com.valrorio.winjigostudentmoe.domain.models.userActions.UserActionsRequest;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackUserActionsInteractorImpl implements TrackUserActionsInteractor {

    /**
     * Holds only the last actions upload. A second sendActions call overwrites it, so onDestroy
     * cancels just the newest one.
     */
    private Call<ResponseBody> call;
    private Call<ExternalCourseData> externalCourseDataCall;

    @Override
    public void onDestroy() {
        if (call != null) {
            call.cancel();
        }
        // The two fields are independent, so either may be null. The isCanceled check skips a call
        // that has already been cancelled.
        if (externalCourseDataCall != null && !externalCourseDataCall.isCanceled()) {
            externalCourseDataCall.cancel();
        }
    }

    @Override
    public void sendActions(List<UserAction> userActionList, final CallbackStates callbackStates) {
        UserActionsRequest userActionsRequest = new UserActionsRequest();
        userActionsRequest.userActionList = userActionList;
        // sendDate and sendDateTimeStamp both come from this one Calendar instant, so the
        // formatted text and the millisecond stamp describe the same moment. The English locale
        // keeps the formatted text independent of the device language.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(new Date().getTime());
        String sendDate = new SimpleDateFormat(Utils.SERVER_DATE_FORMATTER.toPattern(), Locale.ENGLISH).format(calendar.getTime());

        userActionsRequest.sendDate = sendDate;
        userActionsRequest.sendDateTimeStamp = calendar.getTimeInMillis();

        // The request carries the caller's list as given, so an empty list is still sent.
        call = RestClient.getInstance(null).getApis().addTrackingActions("WinjigoStudent",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, userActionsRequest);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Every HTTP response, including error codes such as 401, is reported as success
                // with a null result. No progress is shown or hidden for this upload.
                callbackStates.success(null);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure gives an empty message and a null retry listener, so callers
                // must handle both.
                callbackStates.failure("", null);
            }
        });
    }

    @Override
    public void getExternalCourseData(final long offeringTaskId, final TrackUserActionsCallback callbackStates) {
        // This method takes no Context parameter, so the application context supplies the message
        // strings and the RestClient.
        final Context context = MyApplication.getContext();

        // When offline, no call is made and externalCourseDataCall keeps its previous value. The
        // retry listener reruns this same check.
        if (!Utils.isConnectingToInternet(MyApplication.getContext())) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getExternalCourseData(offeringTaskId, callbackStates);
                }
            });
            return;
        }

        callbackStates.showProgress();

        externalCourseDataCall = RestClient.getInstance(context).getApis().getCourseExternalData("WinjigoStudent",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, offeringTaskId);


        externalCourseDataCall.enqueue(new Callback<ExternalCourseData>() {
            @Override
            public void onResponse(Call<ExternalCourseData> call, Response<ExternalCourseData> response) {
                callbackStates.hideProgress();
                // A successful response may still carry a null body, which is passed on unchanged.
                if (response.isSuccessful()) {
                    ExternalCourseData externalCourseData = response.body();
                    callbackStates.onExternalCourseDataReturned(externalCourseData);
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getExternalCourseData(offeringTaskId, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ExternalCourseData> call, Throwable t) {
                // Retrofit reports a call cancelled by onDestroy through onFailure, so that path
                // also reaches these two callbacks.
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getExternalCourseData(offeringTaskId, callbackStates);
                    }
                });
            }
        });
    }
}

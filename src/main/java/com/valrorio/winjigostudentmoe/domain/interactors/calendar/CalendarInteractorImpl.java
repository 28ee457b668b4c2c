/*
 * Fetches calendar events for a from–to range through the shared REST client and sends the outcome
 * to the caller's callback states. getTimeline shows progress, builds an authenticated call with
 * the member's role and school, and enqueues it. The asynchronous callback hides progress, then
 * picks one of three outcomes: success, unauthorized, or a failure the user can retry. The pending
 * call is kept in a field so onDestroy can cancel it.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.calendar;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.calendar.CalendarResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalendarInteractorImpl implements CalendarInteractor {
    /**
     * Holds only the most recent request; each getTimeline call replaces it, so onDestroy cancels
     * just that one.
     */
    private Call<CalendarResponse> timelineResponseCall;

    @Override
    public void onDestroy() {
        if (timelineResponseCall != null)
            timelineResponseCall.cancel();
    }

    @Override
    public void getTimeline(String from, String to, Context context, CallbackStatesCalendar callbackStates) {
        callbackStates.showProgress();

        timelineResponseCall = RestClient.getInstance(context)
                .getApis()
                .getCalendarEvents("WinjigoStudent",
                        Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        from,
                        to);
        timelineResponseCall.enqueue(new Callback<CalendarResponse>() {
            @Override
            public void onResponse(Call<CalendarResponse> call, Response<CalendarResponse> response) {
                callbackStates.hideProgress();
                if (response.isSuccessful()) {
                    callbackStates.onTimelineResponse(response.body());
                } else {
                    // A 401 goes to unAuthorized with no retry action; any other non-success code
                    // gets the general error text and a retry.
                    if (response.code() == 401) {
                        callbackStates.unAuthorized();
                    } else {
                        callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getTimeline(from, to, context, callbackStates);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<CalendarResponse> call, Throwable t) {
                callbackStates.hideProgress();
                // Reached when no HTTP response arrives or it cannot be converted; the retry
                // listener reruns getTimeline with the same arguments, which shows progress again
                // and replaces the stored call.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getTimeline(from, to, context, callbackStates);
                    }
                });
            }
        });

    }
}

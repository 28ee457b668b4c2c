/*
 * Loads the details of a single calendar event and reports the result through the caller's
 * callback states. getEventDetails shows progress, sends the event id with the member's
 * authorization, role and school through the shared REST client, and enqueues the call. The
 * callback hides progress first, then delivers the body, signals unauthorized, or offers a retry.
 * The stored call lets onDestroy cancel an outstanding request, and a retry simply calls
 * getEventDetails again with the same id.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.calendarDetails;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.calendarDeatils.CalendarDetailsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalendarDetailsInteractorImpl implements CalendarDetailsInteractor {
    /**
     * Overwritten by every getEventDetails call, so onDestroy can cancel only the latest request.
     */
    private Call<CalendarDetailsResponse> calendarDetailsResponseCall;

    @Override
    public void onDestroy() {
        if (calendarDetailsResponseCall != null) {
            calendarDetailsResponseCall.cancel();
        }
    }

    @Override
    public void getEventDetails(String eventId, Context context, CallbackStatesCalendarDetails callbackStates) {
        callbackStates.showProgress();
        calendarDetailsResponseCall = RestClient.getInstance(context)
                .getApis()
                .getCalendarEventDetails("WinjigoStudent",
                        Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        eventId);
        calendarDetailsResponseCall.enqueue(new Callback<CalendarDetailsResponse>() {
            @Override
            public void onResponse(Call<CalendarDetailsResponse> call, Response<CalendarDetailsResponse> response) {
                callbackStates.hideProgress();
                // isSuccessful covers every 2xx code; the body passed on can be null when the
                // server sends an empty success response.
                if (response.isSuccessful()) {
                    callbackStates.onResponse(response.body());
                } else {
                    if (response.code() == 401) {
                        callbackStates.unAuthorized();
                    } else {
                        callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getEventDetails(eventId, context, callbackStates);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<CalendarDetailsResponse> call, Throwable t) {
                callbackStates.hideProgress();
                // Network or conversion failures use the connection-error text, not the general
                // one shown for HTTP errors other than 401.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getEventDetails(eventId, context, callbackStates);
                    }
                });
            }
        });
    }
}

/*
 * Loads events by enqueuing an asynchronous Retrofit request and turning its outcome into callback
 * calls. getEvents shows progress, stores the pending call in a field, and on completion always
 * hides progress before branching. Status 200 delivers the body, 401 signals loss of
 * authorization, and any other status or a transport failure reports an error message with a retry
 * that reruns getEvents with the same arguments. onDestroy cancels the stored call, so the owner
 * calls it when it goes away.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.spaces;

import android.content.Context;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.spaces.EventResponse;
import com.valrorio.winjigostudentmoe.domain.models.spaces.GetEventsRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventInteractorImpl implements EventInteractor {
    /**
     * Holds only the most recently started request; a second getEvents overwrites it, so onDestroy
     * cancels only that one.
     */
    private Call<EventResponse> callGetEvents;

    @Override
    public void getEvents(final Context context, final InteractorCallbackEvent interactorCallback,final GetEventsRequest getEventsRequest) {
        interactorCallback.showProgress();
        callGetEvents = RestClient.getInstance(context).getApis().getEvents("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, getEventsRequest);
        callGetEvents.enqueue(new Callback<EventResponse>() {
            @Override
            public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                interactorCallback.hideProgress();
                if (response.code() == 200) {
                    EventResponse eventResponse = response.body();
                    interactorCallback.onGetEventsComplete(eventResponse);
                } else if (response.code() == 401) {
                    interactorCallback.unAuthorized();
                } else {
                    interactorCallback.failure(context.getString(R.string.msg_general_error), v -> getEvents(context,interactorCallback,getEventsRequest));
                }
            }

            @Override
            public void onFailure(Call<EventResponse> call, Throwable t) {
                interactorCallback.hideProgress();
                interactorCallback.failure(context.getString(R.string.msg_error_connection), v -> getEvents(context,interactorCallback,getEventsRequest));
            }
        });
    }

    @Override
    public void onDestroy() {
        if (callGetEvents != null)
            callGetEvents.cancel();
    }
}

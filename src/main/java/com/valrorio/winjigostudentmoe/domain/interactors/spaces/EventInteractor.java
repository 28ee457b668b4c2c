/*
 * Declares the contract for loading events: a caller passes a context, a callback and a request,
 * and the callback receives the response or the shared progress, authorization and failure states.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.spaces;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.spaces.EventResponse;
import com.valrorio.winjigostudentmoe.domain.models.spaces.GetEventsRequest;

public interface EventInteractor extends MainInteractor {
    void getEvents(Context context, InteractorCallbackEvent interactorCallback, GetEventsRequest getEventsRequest);

    interface InteractorCallbackEvent extends MainInteractor.CallbackStates {
        void onGetEventsComplete(EventResponse eventResponse);
    }
}

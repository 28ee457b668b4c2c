/*
 * Declares the contract for loading one calendar event's details by its id, delivering the parsed
 * details or the shared progress, auth and failure states to the callback.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.calendarDetails;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.calendarDeatils.CalendarDetailsResponse;

public interface CalendarDetailsInteractor extends MainInteractor {
    void getEventDetails(String eventId, Context context, CallbackStatesCalendarDetails callbackStates);

    interface CallbackStatesCalendarDetails extends MainInteractor.CallbackStates {

        void onResponse( CalendarDetailsResponse response);
    }

}

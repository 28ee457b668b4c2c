/*
 * Declares the contract for loading calendar timeline events between a from and a to bound, with
 * progress, errors and the parsed response going to a callback that extends the shared states.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.calendar;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.calendar.CalendarResponse;

public interface CalendarInteractor extends MainInteractor {


        void getTimeline(String from, String to, Context context, CallbackStatesCalendar callbackStates);

    interface CallbackStatesCalendar extends MainInteractor.CallbackStates {

        void onTimelineResponse(CalendarResponse  response);
    }
}

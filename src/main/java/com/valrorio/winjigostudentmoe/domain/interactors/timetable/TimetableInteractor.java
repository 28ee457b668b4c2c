/*
 * Declares an asynchronous timetable fetch whose progress, result and errors go back through the
 * CallbackStates passed in, not a return value.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.timetable;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.timetable.TimeTableRequestBody;

public interface TimetableInteractor extends MainInteractor {

    void getTimetable(Context context, TimeTableRequestBody studentCode, CallbackStates callbackStates);
}

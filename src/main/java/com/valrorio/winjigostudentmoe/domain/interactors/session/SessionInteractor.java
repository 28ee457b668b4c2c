/*
 * Declares a fetch of one session's details by its String id; the result comes back through
 * onSessionDetailsReturned, with MainInteractor's shared progress and error callbacks.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.session;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Session;

public interface SessionInteractor extends MainInteractor {

    interface CallbackStatesSession extends MainInteractor.CallbackStates{
        void onSessionDetailsReturned(Session session);
    }

    void getSessionDetails(Context context, String sessionId, CallbackStatesSession callback);

}

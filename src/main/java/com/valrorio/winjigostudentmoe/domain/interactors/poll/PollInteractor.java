/*
 * Declares the poll operations a screen can start: loading a material's poll, voting and saving a
 * reflection. Each reports through a PollCallbackStates listener, which adds two result hooks to
 * CallbackStates.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.poll;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.Poll.Poll;
import com.valrorio.winjigostudentmoe.domain.models.Poll.PollChoice;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;

public interface PollInteractor extends MainInteractor {

    void getPoll(Context activity, String materialId, PollCallbackStates callback);

    void vote(Context activity, PollChoice pollChoice, PollCallbackStates callback);

    void setUserReflection(Context activity, Reflection reflection, PollCallbackStates callbackStates);

    interface PollCallbackStates extends CallbackStates {
        /**
         * Receives the state the reflection was sent with, echoed back on success.
         */
        void onReflectionSet(int state);

        void onPoll(Poll poll);
    }
}

/*
 * Declares how a student's behaviour records are loaded in pages, with separate callbacks for a
 * first load and for loading more.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.behaviour;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.behaviour.BehaviourResponse;

public interface BehaviourInteractor extends MainInteractor {

    /**
     * The implementation forwards size and lastId to the request unchanged and picks the callback
     * from size.
     */
    void getBehaviours(Context context, long studentId, int size, int lastId, BehaviourCallbackStates callbackStates);

    interface BehaviourCallbackStates extends CallbackStates {
        void onLoadBehaviourCompleted(BehaviourResponse behaviourResponse);
        void onLoadMoreBehaviourCompleted(BehaviourResponse behaviourResponse);
    }
}

/*
 * Declares a single request that fetches an objective's attachment by objectiveId. Its result
 * arrives as a String through onObjectivesAttachment, beside the inherited progress, unauthorized
 * and failure hooks.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.objectives;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;

public interface ObjectivesInteractor extends MainInteractor {


    void getObjectivesAttachment(Context context, String objectiveId, CallbackStatesObjectives callback);

    interface CallbackStatesObjectives extends MainInteractor.CallbackStates {

        void onObjectivesAttachment(String responseObjectDashboardService);
    }
}

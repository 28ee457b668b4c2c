/*
 * Declares uploading a batch of tracked user actions and fetching external data for one offering
 * task. TrackUserActionsCallback adds a dedicated hook for that data on top of the plain
 * CallbackStates.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.trackUserActions;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.courses.ExternalCourseData;
import com.valrorio.winjigostudentmoe.domain.models.userActions.UserAction;

import java.util.List;

public interface TrackUserActionsInteractor extends MainInteractor {

    interface TrackUserActionsCallback extends CallbackStates {
        void onExternalCourseDataReturned(ExternalCourseData externalCourseData);
    }

    void sendActions(List<UserAction> userActionList, CallbackStates callbackStates);

    void getExternalCourseData(long offeringTaskId, TrackUserActionsCallback callbackStates);

}

/*
 * Declares the upload of offline course answers and seen-material marks, with a callback that
 * reports progress, per-request outcomes, authorization loss and failures.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.sync;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.assessments.SyncAnswersResponse;

public interface SyncInteractor extends MainInteractor {
    void syncCourseAnswers(Context context, CallbackStatesSync callbackStatesSync);
    void syncSeen(Context context,CallbackStatesSync callbackStates);
    interface CallbackStatesSync extends CallbackStates {
        void onSeenSuccess();
        void onSeenFailure();
        /**
         * The implementation calls onSubmitSuccess for each course the server accepts, and
         * onSubmitComplete once after the last queued course gets a response.
         */
        void onSubmitSuccess(SyncAnswersResponse syncAnswersResponse);
        void onSubmitComplete(SyncAnswersResponse syncAnswersResponse);
        void onSubmitFailure();
    }
}

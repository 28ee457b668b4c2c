/*
 * Declares two asynchronous gradebook requests that report through one shared callback type. That
 * type adds delivery of grades and grading periods to the common progress, failure and
 * authorization states.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.gradebook;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.gradebook.GradingPeriod;

import java.util.List;

public interface GradeInteractor extends MainInteractor {

    void getGradeHistory(Context context, long courseID, long roleID, String gradingId, CallbackStatesGrades callbackStates);


    /**
     * The implementation receives roundID under the name courseID and passes it on unchanged as
     * the course identifier.
     */
    void getGradingPeriods(Context context, long roundID, CallbackStatesGrades callbackStates);

    interface CallbackStatesGrades extends MainInteractor.CallbackStates {
        /**
         * Receives the grade response typed as Object, so the receiver has to cast it to use it.
         */
        void refreshGrades(Object mGradingPeriods);
        void onGetGradingPeriods(List<GradingPeriod> mGradingPeriods);
    }
}

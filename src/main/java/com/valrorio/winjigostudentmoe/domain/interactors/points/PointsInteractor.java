/*
 * Declares the points request and its callback. The callback receives AwardingSystemPoints through
 * onGetPointsComplete, in addition to the progress, unauthorized and failure hooks inherited from
 * MainInteractor.CallbackStates.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.points;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.points.AwardingSystemPoints;

public interface PointsInteractor extends MainInteractor {


    void getPoints(Context context, PointsCallbackStates callback);

    interface PointsCallbackStates extends MainInteractor.CallbackStates {
        void onGetPointsComplete(AwardingSystemPoints awardingSystemPoints);
    }
}

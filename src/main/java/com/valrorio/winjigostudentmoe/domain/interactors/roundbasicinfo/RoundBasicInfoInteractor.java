/*
 * Declares the contract for loading basic round information for one course: the caller passes a
 * courseId and gets the result through onRefreshRoundBasicInfo, with progress and error signals
 * inherited from MainInteractor.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.roundbasicinfo;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.roundbasicinfo.RoundBasicInfo;

public interface RoundBasicInfoInteractor extends MainInteractor{
        interface RoundBasicInfoCallbackStates extends MainInteractor.CallbackStates {
                void onRefreshRoundBasicInfo(RoundBasicInfo roundBasicInfo);

        }
        void getRoundBasicInfo(Context context, long courseId, RoundBasicInfoCallbackStates callback);


}

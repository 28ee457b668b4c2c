/*
 * Declares how badges for one course are loaded, with the result delivered later to
 * onRefreshBadges alongside the shared progress and failure callbacks.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.badges;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.badges.BadgesResponse;

public interface BadgesInteractor extends MainInteractor {
    void getBadges(Context context, long courseId, BadgesCallbackStates callbackStates);

    interface BadgesCallbackStates extends CallbackStates {
        void onRefreshBadges(BadgesResponse badgesResponse);
    }
}

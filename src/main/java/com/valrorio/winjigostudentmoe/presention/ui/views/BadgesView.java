/*
 * Callbacks for a badges screen: progress toggling, an unauthorized signal and a BadgesResponse
 * refresh.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.badges.BadgesResponse;

public interface BadgesView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onRefreshBadges(BadgesResponse badgesResponse);
}

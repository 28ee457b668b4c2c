/*
 * Callbacks for a behaviour list: an initial BehaviourResponse and load-more responses, along with
 * progress and unauthorized signals.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.behaviour.BehaviourResponse;

public interface BehaviourView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onLoadBehavioursCompleted(BehaviourResponse openResults);

    void onLoadMoreBehavioursCompleted(BehaviourResponse response);
}

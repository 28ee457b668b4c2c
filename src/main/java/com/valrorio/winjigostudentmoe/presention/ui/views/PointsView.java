/*
 * Points callbacks: progress toggling, an unauthorized signal and the AwardingSystemPoints result.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.points.AwardingSystemPoints;

public interface PointsView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onGetPointsComplete(AwardingSystemPoints points);
}

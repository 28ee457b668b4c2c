/*
 * Callbacks that deliver a RoundBasicInfo refresh, plus progress toggling and an unauthorized
 * signal.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.roundbasicinfo.RoundBasicInfo;

public interface RoundBasicInfoView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onRefreshRoundBasicInfo(RoundBasicInfo roundBasicInfo);
}

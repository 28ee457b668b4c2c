/*
 * Declares the presenter call that loads basic information for one round by its long id.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.roundbasicinfo;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface RoundBasicInfoPresenter extends MainPresenter{
    void getRoundBasicInfo(long roundId);
}

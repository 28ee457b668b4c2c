/*
 * Declares a presenter that loads the badges of one student.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.badges;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface BadgesPresenter extends MainPresenter {
    void getBadges(long studentId);

}

/*
 * Marks the home screen's presenter; it adds nothing to MainPresenter.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.home;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface HomePresenter extends MainPresenter {

}

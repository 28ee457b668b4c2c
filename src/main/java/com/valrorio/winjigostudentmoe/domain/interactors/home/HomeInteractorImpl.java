/*
 * Implements HomeInteractor with nothing to release, so onDestroy does nothing.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.home;

public class HomeInteractorImpl implements HomeInteractor {


    public HomeInteractorImpl() {
    }


    @Override
    public void onDestroy() {

    }

}

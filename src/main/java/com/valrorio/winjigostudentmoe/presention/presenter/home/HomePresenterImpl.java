/*
 * Relays the home interactor's callback states to a HomeView. Failures, progress changes and
 * unauthorized responses reach the view only while it is still attached. The view is the only
 * state that changes. onDestroy clears it, and each relaying callback checks it first. Success
 * results and the download methods cause no change in the view.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.home;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.home.HomeInteractorImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.HomeView;

public class HomePresenterImpl implements HomePresenter, MainInteractor.CallbackStates {

    private Context context;

    private HomeView homeView;
    private HomeInteractorImpl homeInteractor;

    public HomePresenterImpl(HomeView homeView, Context context) {
        this.homeView = homeView;
        this.context = context;
        this.homeInteractor = new HomeInteractorImpl();
    }


    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        // After this, the failure, progress and unauthorized callbacks all become no-ops.
        homeView = null;

    }

    /**
     * Any success result, null included, is discarded and never reaches the view.
     */
    @Override
    public void success(Object object) {

    }

    @Override
    public void failure(String message, View.OnClickListener listener) {
        if (homeView != null)
            homeView.showError(message, listener);
    }

    @Override
    public void showProgress() {
        if (homeView != null)
            homeView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (homeView != null)
            homeView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (homeView != null)
            homeView.unAuthorized();
    }

    @Override
    public void downLoadFile(String materialId, String serverId, String fileUri) {

    }

    @Override
    public void downLoadFileList(int position, String materialId, String serverId, String fileUri) {

    }

    @Override
    public void cancelDownloadFile() {

    }
}

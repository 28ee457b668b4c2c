/*
 * Presenter that asks a round-info interactor, created in the constructor, to load a round's basic
 * information. It forwards the result, errors, progress and unauthorized state to the view. Every
 * forwarding method checks the view for null, and onDestroy clears it, so results arriving after
 * destroy are dropped. The generic success callback and the download and lifecycle methods are
 * left empty. Within this class, loaded info reaches the view only through
 * onRefreshRoundBasicInfo.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.roundbasicinfo;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.roundbasicinfo.RoundBasicInfoInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.roundbasicinfo.RoundBasicInfoInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.roundbasicinfo.RoundBasicInfo;
import com.valrorio.winjigostudentmoe.presention.ui.views.RoundBasicInfoView;

public class RoundBasicInfoPresenterImpl implements RoundBasicInfoPresenter, RoundBasicInfoInteractor.RoundBasicInfoCallbackStates {
    private Context context;
    /**
     * Cleared in onDestroy; each callback guards against null before using it.
     */
    private RoundBasicInfoView roundBasicInfosView;
    private RoundBasicInfoInteractorImpl roundBasicInfosInteractor;

    public RoundBasicInfoPresenterImpl(Context context, RoundBasicInfoView roundBasicInfosView) {
        this.roundBasicInfosView = roundBasicInfosView;
        this.context = context;
        this.roundBasicInfosInteractor = new RoundBasicInfoInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // Only the view is released; the interactor is not told about destroy.
        this.roundBasicInfosView = null;
    }

    @Override
    public void success(Object roundBasicInfosList) {

    }

    @Override
    public void getRoundBasicInfo(long Id) {
        // Sends the id with the stored context and this presenter as the callback; the view is
        // updated when the interactor calls onRefreshRoundBasicInfo.
        roundBasicInfosInteractor.getRoundBasicInfo(context, Id, this);
    }

    @Override
    public void onRefreshRoundBasicInfo(RoundBasicInfo roundBasicInfo) {
        if (roundBasicInfosView != null)
            roundBasicInfosView.onRefreshRoundBasicInfo(roundBasicInfo);

    }

    @Override
    public void failure(String errorMessage, View.OnClickListener onClickListener) {
        if (roundBasicInfosView != null)
            roundBasicInfosView.showError(errorMessage, onClickListener);

    }

    @Override
    public void showProgress() {
        if (roundBasicInfosView != null)
            roundBasicInfosView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (roundBasicInfosView != null)
            roundBasicInfosView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (roundBasicInfosView != null)
            roundBasicInfosView.unAuthorized();
    }

    @Override
    public void downLoadFileList(int type, String finalUrl, String filepath, String filename) {

    }

    @Override
    public void cancelDownloadFile() {
    }

    @Override
    public void downLoadFile(String all, String finalUrl, String pathName) {
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }


}

/*
 * Connects a points screen to its interactor. getPoints starts the load with this presenter as
 * callback. The interactor answers with progress, failure, unAuthorized or onGetPointsComplete,
 * each forwarded to the view only while it is set. Besides detaching the view, onDestroy also
 * calls the interactor's own onDestroy.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.points;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.points.PointsInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.points.PointsInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.points.AwardingSystemPoints;
import com.valrorio.winjigostudentmoe.presention.ui.views.PointsView;

public class PointsPresenterImpl implements PointsPresenter, PointsInteractor.PointsCallbackStates {

    private PointsView view;
    private PointsInteractor interactor;

    public PointsPresenterImpl(PointsView view) {
        this.view = view;
        this.interactor = new PointsInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // interactor.onDestroy runs before the view is cleared. The interactor reference itself is
        // kept, so a later getPoints still goes to the same object.
        interactor.onDestroy();
        view = null;
    }

    @Override
    public void getPoints(Context context) {
        interactor.getPoints(context, this);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void failure(String message, View.OnClickListener retryListener) {
        if (view != null) {
            view.showError(message, retryListener);
        }
    }

    @Override
    public void showProgress() {
        if (view != null) {
            view.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (view != null) {
            view.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if (view != null) {
            view.unAuthorized();
        }
    }

    /**
     * Ignored, as are the download callbacks below; results reach the view only via
     * onGetPointsComplete.
     */
    @Override
    public void success(Object object) {

    }

    @Override
    public void downLoadFile(String fileId, String contextId, String fileName) {

    }

    @Override
    public void downLoadFileList(int downloadWhere, String fileId, String contextId, String fileName) {

    }

    @Override
    public void cancelDownloadFile() {

    }

    @Override
    public void onGetPointsComplete(AwardingSystemPoints response) {
        if (view != null) {
            view.onGetPointsComplete(response);
        }
    }
}

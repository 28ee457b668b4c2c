/*
 * Relays a behaviour request from a view to an interactor, and routes the interactor's callbacks
 * back to that view. getBehaviors passes the stored context and the presenter itself as the
 * callback target. Each callback checks the view first, so replies that arrive after onDestroy are
 * dropped. onDestroy should run when the screen goes away, since it clears the view and also calls
 * the interactor's onDestroy. The download hooks and the other lifecycle hooks do nothing here.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.behaviour;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.behaviour.BehaviourInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.behaviour.BehaviourInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.behaviour.BehaviourResponse;
import com.valrorio.winjigostudentmoe.presention.ui.views.BehaviourView;

public class BehaviourPresenterImpl implements BehaviourPresenter,
        BehaviourInteractor.BehaviourCallbackStates {
    /**
     * Set to null by onDestroy, which is why every callback below tests it before use.
     */
    private BehaviourView view;
    private BehaviourInteractor interactor;
    private Context context;

    public BehaviourPresenterImpl(BehaviourView view, Context context) {
        this.view = view;
        this.context = context;
        // Each presenter builds and owns its own interactor, so teardown of one screen does not
        // touch another.
        interactor = new BehaviourInteractorImpl();
    }

    @Override
    public void onDestroy() {
        view = null;
        // The view is cleared first, so any callback that fires while the interactor is shutting
        // down finds null and is ignored.
        interactor.onDestroy();
    }

    @Override
    public void failure(String message, View.OnClickListener ok) {
        if (view != null)
            view.showError(message, ok);
    }

    @Override
    public void showProgress() {
        if (view != null)
            view.showProgress();
    }

    @Override
    public void hideProgress() {
        if (view != null)
            view.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (view != null)
            view.unAuthorized();
    }

    @Override
    public void onLoadBehaviourCompleted(BehaviourResponse response) {
        if (view != null)
            view.onLoadBehavioursCompleted(response);
    }

    @Override
    public void onLoadMoreBehaviourCompleted(BehaviourResponse response) {
        if (view != null)
            view.onLoadMoreBehavioursCompleted(response);
    }

    @Override
    public void getBehaviors(long studentId, int categoryId, int eventTypeId) {
        // The presenter registers itself as the callback, so the results come back through
        // onLoadBehaviourCompleted or onLoadMoreBehaviourCompleted, or through failure and
        // unAuthorized.
        interactor.getBehaviours(context, studentId, categoryId, eventTypeId, this);
    }

    /**
     * No-op: this screen has no file downloads, but the shared contract requires these methods.
     */
    @Override
    public void cancelDownloadFile() {

    }

    @Override
    public void downLoadFile(String url, String fileName, String extension) {

    }

    @Override
    public void downLoadFileList(int listPosition, String url, String fileName, String extension) {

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

    @Override
    public void success(Object object) {

    }
}

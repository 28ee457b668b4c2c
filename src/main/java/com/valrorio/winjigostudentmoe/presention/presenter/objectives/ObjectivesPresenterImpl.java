/*
 * Presenter for an objectives screen that pairs attachment lookup with the download handling
 * inherited from BaseDownloadPresenterImpl. The constructor hands the download list view to the
 * base class and keeps the objectives view itself. getObjectivesAttachment goes through the
 * interactor, which answers via onObjectivesAttachment and the progress, failure and unAuthorized
 * callbacks. Each callback is relayed to the objectives view only while that view is non-null.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.objectives;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.objectives.ObjectivesInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.objectives.ObjectivesInteractorImpl;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigostudentmoe.presention.ui.views.ObjectivesView;

public class ObjectivesPresenterImpl extends BaseDownloadPresenterImpl implements ObjectivesPresenter, ObjectivesInteractor.CallbackStatesObjectives {

    private ObjectivesView objectivesView;
    private ObjectivesInteractorImpl objectivesInteractor;

    public ObjectivesPresenterImpl(ObjectivesView objectivesView, DownloadViewList viewList) {
        // super must run first. The DownloadViewList is given only to the base class and is not
        // stored here.
        super(viewList);
        this.objectivesView = objectivesView;
        this.objectivesInteractor=new ObjectivesInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // Clears only this class's view; the DownloadViewList held by the base class is not
        // touched here.
        objectivesView = null;
    }

    @Override
    public void failure(String errorMessage, View.OnClickListener retryListener) {
        if (objectivesView != null)
            objectivesView.showError(errorMessage, retryListener);
    }

    @Override
    public void showProgress() {
        if (objectivesView != null)
            objectivesView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (objectivesView != null)
            objectivesView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (objectivesView != null)
            objectivesView.unAuthorized();
    }

    @Override
    public void getObjectivesAttachment(Context context, String contextId) {
        objectivesInteractor.getObjectivesAttachment(context, contextId, this);
    }

    @Override
    public void onObjectivesAttachment(String file) {
        // file is the attachment exactly as the interactor supplies it, passed on unchanged.
        if(objectivesView!=null){
        objectivesView.onObjectivesAttachment(file);
        }
    }

    @Override
    public void success(Object object) {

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
}

/*
 * Presenter for the badges screen: getBadges passes the student id to a BadgesInteractorImpl built
 * in the constructor, with this presenter as callback, and the BadgesResponse comes back through
 * onRefreshBadges to the BadgesView. Error, progress and unAuthorized callbacks are relayed too,
 * each checked against a null view.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.badges;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.badges.BadgesInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.badges.BadgesInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.badges.BadgesResponse;
import com.valrorio.winjigostudentmoe.presention.ui.views.BadgesView;

public class BadgesPresenterImpl implements
        BadgesPresenter, BadgesInteractor.BadgesCallbackStates {


    private BadgesView badgessView;
    private BadgesInteractorImpl badgessInteractor;
    private Context context;

    /**
     * Unlike the other presenters here, this constructor takes the Context first and the view
     * second.
     */
    public BadgesPresenterImpl(Context context, BadgesView badgessView) {
        this.badgessView = badgessView;
        this.context = context;
        badgessInteractor = new BadgesInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // Only the view is released; the interactor is kept, and getBadges still forwards requests
        // after this call.
        badgessView = null;
    }

    @Override
    public void getBadges(long studentid) {
        badgessInteractor.getBadges(context, studentid, this);
    }

    @Override
    public void onRefreshBadges(BadgesResponse badgesResponse) {
        if (badgessView != null) {
            // The response goes to the view unchanged; a result arriving after onDestroy is
            // dropped by the null check.
            badgessView.onRefreshBadges(badgesResponse);
        }

    }

    @Override
    public void failure(String message, View.OnClickListener onClickListener) {
        if (badgessView != null)
            badgessView.showError(message, onClickListener);
    }

    @Override
    public void showProgress() {
        if (badgessView != null)
            badgessView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (badgessView != null)
            badgessView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (badgessView != null)
            badgessView.unAuthorized();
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
    public void success(Object response) {

    }

    @Override
    public void cancelDownloadFile() {

    }

    @Override
    public void downLoadFile(String fileURL, String fileName, String materialUUID) {

    }

    @Override
    public void downLoadFileList(int materialFileId, String fileURL, String fileName, String fileType) {

    }
}

/*
 * Presenter that connects an announcements screen to AnnouncementInteractorImpl. Each public
 * request goes to the interactor with this object as the callback, and each callback is forwarded
 * to the view after a null check. Download work is inherited from BaseDownloadPresenterImpl, which
 * receives the download view given at construction. onDestroy clears the view, so results that
 * arrive afterwards are dropped.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.announcemnt;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.announcement.AnnouncementInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.announcement.AnnouncementInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementAttachedExternalFile;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.AnnouncementView;
import com.valrorio.winjigostudentmoe.presention.ui.views.DownloadViewList;

import java.util.List;

public class AnnouncementsPresenterImpl extends BaseDownloadPresenterImpl implements AnnouncementsPresenter, AnnouncementInteractor.AnnouncementsCallbackStates {

    private AnnouncementView announcementsView;
    /**
     * Typed as the concrete interactor; one instance serves every request this presenter makes.
     */
    private AnnouncementInteractorImpl announcementsInteractor;

    public AnnouncementsPresenterImpl(AnnouncementView announcementsView) {
        // Passes null for screens that show announcements but never download, which leaves the
        // base class without a download view.
        super(null);
        this.announcementsView = announcementsView;
        announcementsInteractor = new AnnouncementInteractorImpl();

    }

    public AnnouncementsPresenterImpl(AnnouncementView announcementsView, DownloadViewList downloadView) {
        super(downloadView);
        this.announcementsView = announcementsView;
        announcementsInteractor = new AnnouncementInteractorImpl();

    }

    /**
     * After this call every callback below finds a null view and does nothing, so late network
     * results never reach a destroyed screen.
     */
    @Override
    public void onDestroy() {
        announcementsView = null;
    }

    @Override
    public void getAnnouncements(Context context, int courseId) {
        announcementsInteractor.getAnnouncements(context, courseId, this);
    }

    @Override
    public void getMoreAnnouncements(Context context, int courseId) {
        // Its results come back through onRefreshMoreAnnouncementsList instead of
        // onRefreshAnnouncementsList, so the view can handle the two lists differently.
        announcementsInteractor.getMoreAnnouncements(context, courseId, this);
    }

    @Override
    public void getAnnouncementsCounter(Context context) {
        announcementsInteractor.getAnnouncementsCounter(context, this);
    }

    @Override
    public void setAllAnnouncementsToBeSeen(Context context) {
        announcementsInteractor.setAllAnnouncementsToBeSeen(context, this);
    }

    @Override
    public void setAnnouncementToBeSeen(Context context, String announcementId) {
        announcementsInteractor.setAnnouncementToBeSeen(context, announcementId, this);
    }

    @Override
    public void onRefreshAnnouncementsList(List<AnnouncementItem> announcementItems) {
        if (announcementsView != null)
            announcementsView.onRefreshAnnouncementsList(announcementItems);
    }

    @Override
    public void onRefreshMoreAnnouncementsList(List<AnnouncementItem> announcementItems) {
        if (announcementsView != null)
            announcementsView.onRefreshMoreAnnouncementsList(announcementItems);
    }

    @Override
    public void onSetAllAnnouncementsToBeSeenSuccess(Boolean res) {
        if (announcementsView != null)
            announcementsView.onSetAllAnnouncementsToBeSeenSuccess(res);
    }

    @Override
    public void onSetAnnouncementToBeSeenSuccess(Boolean res) {
        if (announcementsView != null)
            announcementsView.onSetAnnouncementToBeSeenSuccess(res);
    }

    /**
     * The interactor's counter callback maps onto a view method with a different name,
     * onRefreshAnnouncementsCounter.
     */
    @Override
    public void onRefreshCounter(Integer counter) {
        if (announcementsView != null)
            announcementsView.onRefreshAnnouncementsCounter(counter);
    }

    @Override
    public void failure(String message, View.OnClickListener onClickListener) {
        if (announcementsView != null)
            announcementsView.showError(message, onClickListener);
    }

    /**
     * Generic success payloads are ignored; announcement results reach the view only through the
     * typed callbacks above.
     */
    @Override
    public void success(Object data) {

    }

    @Override
    public void showProgress() {
        if (announcementsView != null)
            announcementsView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (announcementsView != null)
            announcementsView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (announcementsView != null)
            announcementsView.unAuthorized();
    }

    /**
     * The resume, pause and stop hooks are empty; only onDestroy changes state.
     */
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
    public void getExternalAnnouncementFile(Context context, AnnouncementAttachedExternalFile externalFile, int position) {
        // The argument order changes here: the callback goes before the position when calling the
        // interactor.
        announcementsInteractor.getExternalAnnouncementFile(context, externalFile, this, position);
    }

    /**
     * Forwards the URL, item position and token unchanged, so the view can start the download for
     * the matching list row.
     */
    @Override
    public void onExternalFileUrlGenerated(String downloadUrl, int itemPosition, String token) {
        if (announcementsView != null)
            announcementsView.onExternalFileUrlGenerated(downloadUrl, itemPosition, token);
    }
}

/*
 * Loads course members for the messaging screen: getCourseMembers forwards the request to a
 * messaging interactor with this presenter as callback, and onGetCourseMembersComplete hands the
 * result to the view. Progress, error and unauthorized callbacks are relayed the same way, each
 * behind a null check because onDestroy clears the view. The download and lifecycle methods of the
 * shared presenter contract do nothing here, and success ignores its argument.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.messaging;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.messaging.MessagingInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.messaging.MessagingInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.messaging.CourseMembers;
import com.valrorio.winjigostudentmoe.presention.ui.views.MessagingView;

public class MessagingPresenterImpl implements MessagingPresenter, MessagingInteractor.MessagingCallbackStates {

    private MessagingView messagingView;
    private MessagingInteractor messagingInteractor;

    public MessagingPresenterImpl(MessagingView messagingView) {
        this.messagingView = messagingView;
        messagingInteractor = new MessagingInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // Clearing the view turns any reply that arrives afterward into a no-op.
        this.messagingView = null;
    }

    @Override
    public void success(Object object) {

    }

    @Override
    public void failure(String errorText, View.OnClickListener retryListener) {
        if (messagingView != null) {
            messagingView.showError(errorText, retryListener);
        }
    }

    @Override
    public void showProgress() {
        if (messagingView != null) {
            messagingView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (messagingView != null) {
            messagingView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if (messagingView != null) {
            messagingView.unAuthorized();
        }
    }

    @Override
    public void downLoadFile(String Url, String materialName, String extension) {

    }

    @Override
    public void downLoadFileList(int pos, String Url, String materialName, String extension) {

    }

    @Override
    public void cancelDownloadFile() {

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
    public void getCourseMembers(Context context, int studentId, boolean isNetAvailable, boolean isRefresh) {
        // isNetAvailable is worked out by the caller and passed straight through, along with
        // isRefresh, for the interactor to act on.
        messagingInteractor.getCourseMembers(context, studentId, isNetAvailable, isRefresh, this);
    }

    @Override
    public void onGetCourseMembersComplete(CourseMembers courseMembers) {
        if (messagingView != null) {
            messagingView.onGetCourseMembersComplete(courseMembers);
        }
    }
}

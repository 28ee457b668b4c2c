/*
 * Drives a poll screen for one material. The constructor fixes the view, Context and materialId,
 * and each request reuses that Context and passes this presenter as the interactor's callback.
 * vote and setReflection both stamp materialId onto what they send, tying each to this material.
 * Results come back through onPoll and onReflectionSet, while progress, failure and unAuthorized
 * relay to the view only while it is non-null.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.poll;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.poll.PollInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.poll.PollInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.Poll.Poll;
import com.valrorio.winjigostudentmoe.domain.models.Poll.PollChoice;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;
import com.valrorio.winjigostudentmoe.presention.ui.views.PollView;

public class PollPresenterImpl implements PollPresenter, PollInteractor.PollCallbackStates {

    private PollView view;
    private PollInteractor interactor;
    private String materialId;
    /**
     * Kept from construction for every interactor request, so the request methods take no Context.
     */
    private Context context;

    public PollPresenterImpl(PollView view, Context context, String materialId) {
        this.view = view;
        this.materialId = materialId;
        this.context = context;
        this.interactor = new PollInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // The interactor is shut down before the view is dropped; materialId and context stay set.
        interactor.onDestroy();
        view = null;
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
    public void onPoll(Poll poll) {
        view.onPollDetails(poll);
    }

    @Override
    public void getPoll(String musId) {
        interactor.getPoll(context, musId, this);
    }

    @Override
    public void vote(PollChoice choice) {
        // Overwrites whatever materialId the caller put on the choice, changing the caller's
        // PollChoice object in place.
        choice.materialId = materialId;
        interactor.vote(context, choice, this);
    }

    @Override
    public void setReflection(int reflection) {
        // Builds a fresh Reflection whose state is the given int and whose contextId is this
        // presenter's materialId. For example, setReflection(2) sends state 2 for that material.
        Reflection body = new Reflection();
        body.state = reflection;
        body.contextId = materialId;
        interactor.setUserReflection(context, body, this);
    }

    @Override
    public void onReflectionSet(int reflection) {
        view.onReflectionChange(reflection);
    }
}

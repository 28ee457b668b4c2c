/*
 * Connects a discussion screen to a DiscussionInteractor. Each request method forwards its
 * arguments to the interactor, passing this object as the callback, and each callback method
 * relays the result to the view. The view reference is the only state the two directions share.
 * onDestroy stops the interactor and then clears that reference, and every relay checks it for
 * null, so results that arrive after destruction are dropped. Which callback answers which request
 * is decided by the interactor.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.discussion;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.discussion.DiscussionInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.discussion.DiscussionInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Discussion;
import com.valrorio.winjigostudentmoe.domain.models.discussion.DiscussionReply;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;
import com.valrorio.winjigostudentmoe.presention.ui.views.ViewDiscussionView;

import java.util.ArrayList;

/**
 * Serves both as the presenter the view calls and as the callback target the interactor reports
 * to.
 */
public class ViewDiscussionPresenterImpl implements ViewDiscussionPresenter,
        DiscussionInteractor.ViewDiscussionCallbackStates {
    
    private ViewDiscussionView view;
    private DiscussionInteractor interactor;
    
    /**
     * Builds its own DiscussionInteractorImpl, so each presenter instance owns one interactor and
     * stops it in onDestroy.
     */
    public ViewDiscussionPresenterImpl(ViewDiscussionView view) {
        this.view = view;
        this.interactor = new DiscussionInteractorImpl();
    }
    
    @Override
    public void onDestroy() {
        // The interactor is stopped before the view is cleared. Request methods called after
        // onDestroy still reach the interactor, but any results find a null view and are ignored.
        interactor.onDestroy();
        view = null;
    }
    
    @Override
    public void failure(String message, View.OnClickListener listener) {
        // The listener goes to the view along with the message, so the error display can offer an
        // action.
        if (view != null) {
            view.showError(message, listener);
        }
    }
    
    @Override
    public void success(Object response) {
    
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
    public void getDiscussionDetails(Context context, String discussionId) {
        interactor.getDiscussionDetails(context, discussionId, this);
    }
    
    @Override
    public void getDiscussionReplies(Context context, String discussionId, int nextPage) {
        // The page number goes out unchanged, and the page value that comes back through
        // onDiscussionReplies is relayed to the view unchanged as well.
        interactor.getDiscussionReplies(context, discussionId, nextPage, this);
    }
    
    @Override
    public void addDiscussionReply(Context context, DiscussionReply discussionReply) {
        interactor.addDiscussionReply(context, discussionReply, this);
    }
    
    @Override
    public void deleteDiscussionReply(Context context, DiscussionReply discussionReply) {
        interactor.deleteDiscussionReply(context, discussionReply, this);
    }
    
    @Override
    public void editDiscussionReply(Context context, DiscussionReply discussionReply) {
        interactor.editDiscussionReply(context, discussionReply, this);
    }
    
    @Override
    public void setUserReflection(Context context, Reflection reflection) {
        interactor.setUserReflection(context, reflection, this);
    }
    
    @Override
    public void onDiscussionDetails(Discussion discussion) {
        if (view != null) {
            view.onDiscussionDetails(discussion);
        }
    }
    
    @Override
    public void onDiscussionReplies(ArrayList<DiscussionReply> discussionReplies, int nextPage) {
        if (view != null) {
            view.onDiscussionReplies(discussionReplies, nextPage);
        }
    }
    
    @Override
    public void onReplyAdded(DiscussionReply discussionReply) {
        if (view != null) {
            view.onReplyAdded(discussionReply);
        }
    }
    
    @Override
    public void onReplyDeleted(DiscussionReply discussionReply) {
        if (view != null) {
            view.onReplyDeleted(discussionReply);
        }
    }
    
    @Override
    public void onReplyEdited() {
        if (view != null) {
            view.onReplyEdited();
        }
    }
    
    @Override
    public void onActionSet(int rateLevel) {
        if (view != null) {
            view.onActionSet(rateLevel);
        }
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

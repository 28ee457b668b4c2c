package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.discussion.Discussion;
import com.valrorio.winjigostudentmoe.domain.models.discussion.DiscussionReply;

import java.util.ArrayList;

/**
 * Callback contract for the discussion screen, and the target of the adapter's reply actions.
 */
public interface ViewDiscussionView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onDiscussionDetails(Discussion discussion);

    /**
     * totalCount is the server's total number of replies, not the size of this page.
     */
    void onDiscussionReplies(ArrayList<DiscussionReply> discussionReplies, int totalCount);

    void onReplyAdded(DiscussionReply discussionReply);

    void onReplyDeleted(DiscussionReply discussionReply);

    void onReplyEdited();

    /**
     * Receives the reflection state that was saved: 0 none, 1 useful, 2 extremely useful.
     */
    void onActionSet(int state);

    /**
     * viewId is R.id.useful_text or R.id.extremely_useful_text (reply null), or R.id.action_delete
     * or R.id.action_edit with the reply concerned.
     */
    void onReplyActionClick(int viewId, DiscussionReply reply);
}

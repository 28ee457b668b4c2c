/*
 * Declares the discussion operations a screen can request, each taking a Context and answering
 * through one ViewDiscussionCallbackStates listener. Progress, failure and unauthorized signals
 * come from the inherited CallbackStates, and the nested interface adds one result callback per
 * operation.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.discussion;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Discussion;
import com.valrorio.winjigostudentmoe.domain.models.discussion.DiscussionReply;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;

import java.util.ArrayList;

public interface DiscussionInteractor extends MainInteractor {

    void getDiscussionDetails(Context context, String discussionId, ViewDiscussionCallbackStates callbackStates);

    /**
     * totalNumOfPreviousReply is forwarded unchanged to the replies request.
     */
    void getDiscussionReplies(Context context, String discussionId, int totalNumOfPreviousReply, ViewDiscussionCallbackStates callbackStates);

    void addDiscussionReply(Context context, DiscussionReply discussionReply, ViewDiscussionCallbackStates callbackStates);

    void deleteDiscussionReply(Context context, DiscussionReply discussionReply, ViewDiscussionCallbackStates callbackStates);

    void editDiscussionReply(Context context, DiscussionReply discussionReply, ViewDiscussionCallbackStates callbackStates);

    void setUserReflection(Context context, Reflection reflection, ViewDiscussionCallbackStates callbackStates);

    interface ViewDiscussionCallbackStates extends CallbackStates {

        void onDiscussionDetails(Discussion discussion);

        /**
         * totalNumberOfReplies is the server's total and is not the list size; the implementation
         * sends an empty list and 0 when the body or its list is null.
         */
        void onDiscussionReplies(ArrayList<DiscussionReply> discussionReplyArrayList, int totalNumberOfReplies);

        void onReplyAdded(DiscussionReply myReply);

        void onReplyDeleted(DiscussionReply myReply);

        void onReplyEdited();

        /**
         * Receives the state of the Reflection that was saved.
         */
        void onActionSet(int action);
    }
}

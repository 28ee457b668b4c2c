/*
 * Declares what a discussion screen asks of its presenter: load a discussion and its paged
 * replies, add, delete or edit a reply, and set the user's reflection. Every call takes a Context,
 * and lifecycle hooks come from LifeCycle.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.discussion;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.models.discussion.DiscussionReply;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;
import com.valrorio.winjigostudentmoe.presention.presenter.LifeCycle;

public interface ViewDiscussionPresenter extends LifeCycle {
    
    void getDiscussionDetails(Context context, String discussionId);
    
    /**
     * nextPage selects which page of replies to fetch; the implementation forwards it unchanged.
     */
    void getDiscussionReplies(Context context, String discussionId, int nextPage);
    
    void addDiscussionReply(Context context, DiscussionReply discussionReply);
    
    void deleteDiscussionReply(Context context, DiscussionReply discussionReply);
    
    void editDiscussionReply(Context context, DiscussionReply discussionReply);
    
    void setUserReflection(Context context, Reflection reflection);
}

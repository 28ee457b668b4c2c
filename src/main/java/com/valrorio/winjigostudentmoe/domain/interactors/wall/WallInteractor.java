/*
 * Declares the wall operations a caller can request: loading posts and comments, adding comments
 * and voice notes, deleting posts and comments, and setting a reflection on a post or a comment.
 * Each operation takes a Context and returns nothing. Results come back through a
 * WallCallbackStates listener, which also inherits the shared CallbackStates methods. Progress,
 * failure and unauthorized reporting reach the caller through those inherited methods.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.wall;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;
import com.valrorio.winjigostudentmoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallComment;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallCommentsResponse;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPostsResponse;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.AddCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.DeleteCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.FileDetails;

public interface WallInteractor extends MainInteractor {
    void deletePost(Context context, WallPost wallPost, WallCallbackStates callbackStates);
    void deleteComment(Context context, DeleteCommentRequest request, WallCallbackStates callbackStates);
    void setReflection(Context context, Reflection reflection, WallPost wallPost, WallCallbackStates callbackStates);
    /**
     * This overload differs from the one above only in its target: the reflection is applied to a
     * comment instead of a post.
     */
    void setReflection(Context context, Reflection reflection, WallComment wallComment, WallCallbackStates callbackStates);
    /**
     * In the implementation, contextId, contextTypeId, lastPostTimeStamp and withFirstLevel are
     * forwarded unchanged to the request.
     */
    void getWallPosts(Context context, String contextId, int contextTypeId, int lastPostTimeStamp, boolean withFirstLevel, WallCallbackStates callbackStates);
    void getComments(Context context, String postId, int lastPostTimeStamp, int excludedOwner, WallCallbackStates callbackStates);
    void addVoiceNote(Context context,
                      FileDetails requestModel,
                      WallCallbackStates callbackStates);

    void addComment(Context context, AddCommentRequest request, WallCallbackStates callbackStates);
    /**
     * Each method receives the outcome of one operation. onDeletePostSuccess returns the WallPost
     * the caller passed in, and onDeleteCommentSuccess returns the caller's own request, not data
     * from the server. onActionSet carries no data: it fires after a reflection has changed the
     * caller's object in place.
     */
    interface WallCallbackStates extends CallbackStates {
        void onWallPostsLoaded(WallPostsResponse response);
        void onCommentsLoaded(WallCommentsResponse response);
        void onVoiceNoteAddedSuccessfully(VoiceNote voiceNote);
        void onCommentAdded(WallComment comment);
        void onDeletePostSuccess(WallPost wallPost);
        void onDeleteCommentSuccess(DeleteCommentRequest request);
        void onActionSet();
    }

    /**
     * This hook carries no data. The implementation runs it only after the server accepts a
     * reflection, to apply the local count change.
     */
    interface ReflectionCallback{
        void onReflectionSetSuccessfully();
    }
}

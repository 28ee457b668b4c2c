/*
 * Declares the comment operations on a post: fetching a first page and later pages, adding,
 * updating and deleting comments, and setting a user reflection. Each request method takes a
 * Context and an InteractorCallbackComment. Each success has its own callback method, while
 * progress, unauthorized and failure signals come from MainInteractor.CallbackStates.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.spaces;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.AddCommentBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.Comment;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.DeleteCommentBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostComments;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.UpdateCommentBodyRequest;

import okhttp3.ResponseBody;

public interface CommentInteractor extends MainInteractor {
    interface InteractorCallbackComment extends MainInteractor.CallbackStates {
        void onGetCommentsComplete(Comment comments);

        /**
         * Receives the result of getMoreComments, while onGetCommentsComplete receives
         * getComments; both carry a Comment page.
         */
        void onGetMoreCommentsComplete(Comment comments);

        void onAddCommentSuccess(PostComments comments);

        void onReflectionSuccess();

        void onUpdateCommentSuccess(PostComments comments);

        /**
         * Gets the raw ResponseBody of the delete call, not a parsed model.
         */
        void onDeleteCommentSuccess(ResponseBody comments);
    }

    /**
     * The page size and page number are Strings and are passed to the server without parsing.
     */
    void getComments(Context context, InteractorCallbackComment callback, String postId, String PageSize, String PageNumber);

    void getMoreComments(Context context, InteractorCallbackComment callback, String postId, String pageSize, String pageNumber);

    void addComment(Context context, InteractorCallbackComment callback, AddCommentBodyRequest addCommentBodyRequest);

    void setUserReflection(Context context, InteractorCallbackComment callback, ReflectionRequest reflectionRequest);

    void updateComment(Context context, InteractorCallbackComment callback, UpdateCommentBodyRequest updateCommentBodyRequest);

    void deleteComment(Context context, InteractorCallbackComment callback, DeleteCommentBodyRequest deleteCommentBodyRequest);

}

/*
 * Comment callbacks for spaces posts: initial and further Comment results, added and updated
 * comments as PostComments, deletion as a raw ResponseBody, and a reflection signal.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.spaces.post.Comment;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostComments;

import okhttp3.ResponseBody;

public interface CommentView extends BaseSpacesView {
    void onGetCommentsComplete(Comment comments);

    void onGetMoreCommentsComplete(Comment comments);

    void onAddCommentSuccess(PostComments comments);

    void onDeleteCommentSuccess(ResponseBody body);

    void onUpdateCommentSuccess(PostComments updatedComment);

    void onReflectionSuccess();

}

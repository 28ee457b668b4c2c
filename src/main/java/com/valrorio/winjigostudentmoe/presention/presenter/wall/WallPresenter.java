/*
 * Declares the requests a wall screen can make: paging through posts, setting a reflection on a
 * post or a comment, loading a post's comments, deleting posts and comments, adding comments, and
 * uploading voice notes. It extends BaseDownloadPresenter, so an implementation must also meet
 * that contract. Results are not returned from these methods; the implementation in this package
 * reports them back to its view through callbacks.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.wall;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallComment;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.AddCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.DeleteCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenter;

public interface WallPresenter extends BaseDownloadPresenter {

    void getWallPosts(Context context, String type, int page, int pageSize, boolean showError);

    /**
     * The two setReflection overloads are chosen by the static type of the last argument, so
     * passing null there needs a cast to pick one.
     */
    void setReflection(Context context, final Reflection reflection, final WallPost wallPost);

    void setReflection(Context context, final Reflection reflection, final WallComment wallComment);

    /**
     * The implementation uses only the post's id from wallPost, and sends no request when wallPost
     * is null.
     */
    void getComments(Context context, final WallPost wallPost, final int page, final int currentPage);

    void deletePost(Context context, final WallPost wallPost);

    void deleteComment(Context context, DeleteCommentRequest request);

    void addComment(Context context, AddCommentRequest request);

    void addVoiceNote(Context context, FileDetails fileDetails);
}

/*
 * Declares the requests of the post editing screen: creating a post, updating an existing one,
 * uploading a voice note, and editing a comment. It extends BaseDownloadPresenter. The
 * implementation reports outcomes through its view, so these methods return nothing.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.wall.post;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.EditCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.AddPostRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.UpdatePostRequest;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenter;

public interface PostPresenter extends BaseDownloadPresenter {

    void addPost(Context context, AddPostRequest request);

    /**
     * The existing post is passed alongside the update request, and the interactor receives both.
     */
    void updatePost(Context context, WallPost wallPost, UpdatePostRequest request);

    void addVoiceNote(Context context, FileDetails voiceNote);

    void editComment(Context context, EditCommentRequest request);
}

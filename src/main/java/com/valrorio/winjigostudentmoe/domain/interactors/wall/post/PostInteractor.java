/*
 * Defines the wall operations for adding and updating posts, uploading voice notes and editing
 * comments. Each operation takes a Context and a PostCallbackStates, and reports its outcome only
 * through that callback rather than a return value. The progress, failure and unAuthorized calls
 * used by the implementation are not declared here, so they come from
 * MainInteractor.CallbackStates.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.wall.post;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.EditCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.AddPostRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.UpdatePostRequest;

public interface PostInteractor extends MainInteractor {

    void addPost(Context context, AddPostRequest requestModel, PostCallbackStates callbackStates);

    void updatePost(Context context, WallPost wallPost, UpdatePostRequest requestModel, PostCallbackStates callbackStates);

    void addVoiceNote(Context context, FileDetails requestModel, PostCallbackStates callbackStates);

    void editComment(Context context, EditCommentRequest request, PostCallbackStates callbackStates);

    /**
     * The success callbacks carry the server's parsed result. The exception is onCommentEdited,
     * which takes no argument because the implementation writes the edited values into the
     * request's own comment object before calling it.
     */
    interface PostCallbackStates extends MainInteractor.CallbackStates {
        void onAddPostSuccess(WallPost post);

        void onPostUpdateSuccessfully (WallPost wallPost);

        void onVoiceNoteAddedSuccessfully(VoiceNote voiceNote);

        void onCommentEdited();
    }
}

/*
 * Callbacks a wall post or comment editor receives: progress, loss of sign-in, errors with a retry
 * listener, the added or updated post, an attached voice note and a saved comment edit, plus
 * DownloadViewList's hooks.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import android.view.View;

import com.valrorio.winjigostudentmoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;

/**
 * Callback contract for writing or editing a wall post or comment.
 */
public interface WallPostView extends DownloadViewList {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void showError(String message, View.OnClickListener listener);

    void onPostAdded(WallPost post);

    void onPostUpdate(WallPost post);

    void onVoiceNoteAdded(VoiceNote note);

    void onCommentEditedSuccessfully();
}

package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallComment;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallCommentsResponse;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.DeleteCommentRequest;

/**
 * Callback contract for one wall post shown with its comments.
 */
public interface WallDetailsView extends BaseView, DownloadViewList {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onCommentsLoaded(WallCommentsResponse response);

    void onCommentAddedSuccessfully(WallComment wallComment);

    void onCommentDeletedSuccessfully(DeleteCommentRequest request);

    void onPostDeletedSuccessfully();

    void onReflectionChanged();

    void onVoiceNoteAdded(VoiceNote voiceNote);

    /**
     * Reports a tap on a post or comment row; actionId is the id of the view or menu item tapped.
     */
    interface ActionListener {
        void onActionClick(int actionId, WallComment item);
    }
}

package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostComments;

/**
 * Actions on a comment row and on the write-comment row.
 */
public interface CommentClickCallback {
    void onWriteCommentClicked(String comment);

    void onItemMenuEditClicked(PostComments comment, int position);

    void onItemMenuDeleteClicked(PostComments comment, int position);

    void onUsefulClicked(PostComments comment);

    void onExtremelyUsefulClicked(PostComments comment);
}

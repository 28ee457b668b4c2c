/*
 * The useful and extremely-useful actions are overloaded to take either a post or a comment, so
 * one listener can serve both kinds of row. The pin, edit and delete menu actions also pass the
 * row position.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostComments;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostsList;

/**
 * Actions on a space post row and on the write-post row.
 */
public interface PostClickCallback {
    void onWritePostClicked(String message);

    void onCommentsClicked(PostsList post);

    void onUsefulClicked(PostsList post);

    void onUsefulClicked(PostComments comment);

    void onExtremelyUsefulClicked(PostsList post);

    void onExtremelyUsefulClicked(PostComments comment);

    void onUsefulCountClicked(PostsList post);

    void onExtremelyUsefulCountClicked(PostsList post);

    void onItemMenuPinClicked(PostsList post, int position);

    void onItemMenuEditClicked(PostsList post, int position);

    void onItemMenuDeleteClicked(PostsList post, int position);
}

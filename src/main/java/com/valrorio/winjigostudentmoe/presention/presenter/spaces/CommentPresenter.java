/*
 * Declares the comment operations on a space post: a first page of comments, further pages, and
 * adding, updating, deleting and reflecting on comments.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.spaces;

import com.valrorio.winjigostudentmoe.domain.models.spaces.post.AddCommentBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.DeleteCommentBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.UpdateCommentBodyRequest;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface CommentPresenter extends MainPresenter {

  /**
   * The third argument is passed straight through to the interactor; the implementation names it
   * orderType.
   */
  void getComments(String spaceId, String postId, String pageToken);

  /**
   * Loads a further page of comments, identified by the page token from an earlier reply.
   */
  void getMoreComments(String spaceId, String postId, String pageToken);

  void addComment(AddCommentBodyRequest addCommentBodyRequest);

  void updateComment(UpdateCommentBodyRequest updateCommentRequest);

  void deleteComment(DeleteCommentBodyRequest deleteCommentBodyRequest);

  /**
   * Sends the user's reflection through the same presenter as the comment calls.
   */
  void setUserReflection(ReflectionRequest reflectionRequest);
}

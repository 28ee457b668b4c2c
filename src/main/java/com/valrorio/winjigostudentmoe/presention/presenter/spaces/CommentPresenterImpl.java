/*
 * Connects a CommentView to a comment interactor for reading and changing the comments of one
 * post. Each request method forwards its arguments, with the stored context and this presenter as
 * callback, to the interactor. Replies return through the InteractorCallbackComment methods, and
 * each one is passed to the matching view method only while the view is still attached. The view
 * field is the only state shared between requests and replies. onDestroy clears it and tears down
 * the interactor, so every call should come before onDestroy.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.spaces.CommentInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.spaces.CommentInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.AddCommentBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.Comment;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.DeleteCommentBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostComments;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.UpdateCommentBodyRequest;
import com.valrorio.winjigostudentmoe.presention.ui.views.CommentView;

import okhttp3.ResponseBody;

public class CommentPresenterImpl implements CommentPresenter,
    CommentInteractor.InteractorCallbackComment {

  private CommentView commentView;
  /**
   * Held as the concrete class because onDestroy calls its onDestroy to stop pending calls.
   */
  private CommentInteractorImpl commentInteractor;
  /**
   * Stored once at construction and reused for every interactor request.
   */
  private Context context;

  public CommentPresenterImpl(CommentView commentView, Context context) {
    this.commentView = commentView;
    this.context = context;
    commentInteractor = new CommentInteractorImpl();
  }

  /**
   * Detaching the view here is what makes the null checks in the callbacks matter; the interactor's
   * pending calls are cancelled too.
   */
  @Override
  public void onDestroy() {
    commentView = null;
    commentInteractor.onDestroy();
  }

  @Override
  public void getComments(String spaceId, String postId, String orderType) {
    // The third argument goes through unchanged into the interactor's order-type slot, and its
    // result comes back through onGetCommentsComplete.
    commentInteractor.getComments(context, this, spaceId, postId, orderType);
  }

  @Override
  public void getMoreComments(String spaceId, String postId, String nextPageToken) {
    // The result comes back through onGetMoreCommentsComplete, not onGetCommentsComplete, so the
    // view can handle a further page apart from the first load.
    commentInteractor.getMoreComments(context, this, spaceId, postId, nextPageToken);
  }

  @Override
  public void addComment(AddCommentBodyRequest addCommentBodyRequest) {
    // A successful add returns the created comment through onAddCommentSuccess.
    commentInteractor.addComment(context, this, addCommentBodyRequest);
  }

  @Override
  public void updateComment(UpdateCommentBodyRequest updateCommentBodyRequest) {
    commentInteractor.updateComment(context, this, updateCommentBodyRequest);
  }

  @Override
  public void deleteComment(DeleteCommentBodyRequest deleteCommentBodyRequest) {
    // A successful delete returns a raw ResponseBody rather than a model, through
    // onDeleteCommentSuccess.
    commentInteractor.deleteComment(context, this, deleteCommentBodyRequest);
  }

  @Override
  public void setUserReflection(ReflectionRequest reflectionRequest) {
    // A successful reflection carries no payload; only onReflectionSuccess is called.
    commentInteractor.setUserReflection(context, this, reflectionRequest);
  }

  @Override
  public void success(Object object) {

  }

  /**
   * The dismiss listener is handed to the view unchanged, so the caller of the interactor decides
   * what dismissing the error does.
   */
  @Override
  public void failure(String message, View.OnClickListener dismiss) {
    if (commentView != null) {
      commentView.showError(message, dismiss);
    }
  }

  @Override
  public void showProgress() {
    if (commentView != null) {
      commentView.showProgress();
    }
  }

  @Override
  public void hideProgress() {
    if (commentView != null) {
      commentView.hideProgress();
    }
  }

  @Override
  public void unAuthorized() {
    if (commentView != null) {
      commentView.unAuthorized();
    }
  }

  /**
   * Each result callback checks for a detached view first, because the reply may come after
   * onDestroy.
   */
  @Override
  public void onGetCommentsComplete(Comment commentList) {
    if (commentView != null) {
      commentView.onGetCommentsComplete(commentList);
    }
  }

  /**
   * Kept apart from onGetCommentsComplete so that a further page reaches its own view method.
   */
  @Override
  public void onGetMoreCommentsComplete(Comment commentList) {
    if (commentView != null) {
      commentView.onGetMoreCommentsComplete(commentList);
    }
  }

  @Override
  public void onAddCommentSuccess(PostComments comment) {
    if (commentView != null) {
      commentView.onAddCommentSuccess(comment);
    }
  }

  @Override
  public void onUpdateCommentSuccess(PostComments comment) {
    if (commentView != null) {
      commentView.onUpdateCommentSuccess(comment);
    }
  }

  /**
   * The raw body is passed on as received; any reading of it happens in the view.
   */
  @Override
  public void onDeleteCommentSuccess(ResponseBody responseBody) {
    if (commentView != null) {
      commentView.onDeleteCommentSuccess(responseBody);
    }
  }

  @Override
  public void onReflectionSuccess() {
    if (commentView != null) {
      commentView.onReflectionSuccess();
    }
  }


  @Override
  public void onResume() {

  }

  @Override
  public void onPause() {

  }

  @Override
  public void onStop() {

  }

  @Override
  public void cancelDownloadFile() {

  }

  @Override
  public void downLoadFile(String type, String name, String url) {

  }

  @Override
  public void downLoadFileList(int activityName, String type, String name, String url) {

  }
}

/*
 * Connects a PostView to a post interactor for listing, creating, editing, deleting, pinning and
 * reflecting on posts in a space. It extends BaseDownloadPresenterImpl, which gets the
 * DownloadViewList, while post results go to the separate PostView. Each request forwards its
 * data, with the stored context and this presenter as callback, to the interactor. The interactor
 * then calls back one success method per operation or the shared failure, progress and
 * unauthorized hooks. onDestroy runs the superclass teardown and then clears the view, and after
 * that every callback finds a null view and does nothing.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.spaces.PostInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.spaces.PostInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigostudentmoe.domain.models.spaces.pin.PinPostRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.pin.PinPostResponse;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.AddPostBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.DeletePostBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.Post;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.UpdatePostBodyRequest;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigostudentmoe.presention.ui.views.PostView;

import okhttp3.ResponseBody;

public class PostPresenterImpl extends BaseDownloadPresenterImpl
    implements PostPresenter, PostInteractor.InteractorCallbackPost {

  private PostView postView;
  /**
   * Held as the concrete class, and created in the constructor, so each presenter owns its
   * interactor.
   */
  private PostInteractorImpl postInteractor;
  private Context context;

  /**
   * Arguments come in the order view, download view, context, which differs from the
   * PhotoPresenterImpl constructor.
   */
  public PostPresenterImpl(PostView classroomDetailsView, DownloadViewList downloadViewList,
      Context context) {
    // The download view goes to the superclass, so download events bypass postView.
    super(downloadViewList);
    this.postView = classroomDetailsView;
    this.context = context;
    postInteractor = new PostInteractorImpl();
  }

  @Override
  public void onDestroy() {
    // The superclass teardown runs first, then the post view is detached.
    super.onDestroy();
    postView = null;
  }

  @Override
  public void getPosts(String spaceId) {
    postInteractor.getPosts(context, this, spaceId);
  }

  @Override
  public void getSpacePermissions(String spaceId) {
    // Permissions arrive through onGetPermissionsSuccess, separately from the post list.
    postInteractor.getSpacePermissions(context, this, spaceId);
  }

  @Override
  public void addPost(AddPostBodyRequest addPostBodyRequest) {
    postInteractor.addPost(context, this, addPostBodyRequest);
  }

  @Override
  public void pinUnpinPost(PinPostRequest pinPostRequest) {
    // This interactor call takes the callback last, unlike the other post calls, which take it
    // second.
    postInteractor.pinUnpinPost(context, pinPostRequest, this);
  }

  @Override
  public void updatePost(UpdatePostBodyRequest updatePostBodyRequest) {
    postInteractor.updatePost(context, this, updatePostBodyRequest);
  }

  @Override
  public void deletePost(DeletePostBodyRequest deletePostBodyRequest) {
    postInteractor.deletePost(context, this, deletePostBodyRequest);
  }

  @Override
  public void setUserReflection(ReflectionRequest reflectionRequest) {
    postInteractor.setUserReflection(context, this, reflectionRequest);
  }

  @Override
  public void success(Object object) {

  }

  @Override
  public void failure(String message, View.OnClickListener retryListener) {
    if (postView != null) {
      postView.showError(message, retryListener);
    }
  }

  @Override
  public void showProgress() {
    if (postView != null) {
      postView.showProgress();
    }
  }

  @Override
  public void hideProgress() {
    if (postView != null) {
      postView.hideProgress();
    }
  }

  @Override
  public void unAuthorized() {
    if (postView != null) {
      postView.unAuthorized();
    }
  }

  /**
   * The whole Post result is forwarded as received.
   */
  @Override
  public void onGetPostsComplete(Post postList) {
    if (postView != null) {
      postView.onGetPostsComplete(postList);
    }
  }

  /**
   * The interactor's onGetPermissionsSuccess is delivered to the view as
   * onSpacePermissionsSuccess.
   */
  @Override
  public void onGetPermissionsSuccess(SpacePermissions spacePermissions) {
    if (postView != null) {
      postView.onSpacePermissionsSuccess(spacePermissions);
    }
  }

  @Override
  public void onPinPostSuccess(PinPostResponse pinPostBodyResponse) {
    // A null response is dropped silently, and only its isPinned flag is passed on; a response
    // whose isPinned is true tells the view the post is now pinned.
    if (postView != null && pinPostBodyResponse != null) {
      postView.onPinPostSuccess(pinPostBodyResponse.isPinned);
    }
  }

  @Override
  public void onAddPostSuccess(PostsList postsList) {
    if (postView != null) {

      postView.onAddPostSuccess(postsList);
    }
  }

  @Override
  public void onUpdatePostSuccess(PostsList postsList) {
    if (postView != null) {

      postView.onUpdatePostSuccess(postsList);
    }
  }

  /**
   * The delete reply is the raw ResponseBody, forwarded without being read.
   */
  @Override
  public void onDeletePostSuccess(ResponseBody response) {
    if (postView != null) {

      postView.onDeletePostSuccess(response);
    }
  }

  /**
   * The reflection reply has no payload, so only the notification is forwarded.
   */
  @Override
  public void onReflectionSuccess() {
    if (postView != null) {

      postView.onReflectionSuccess();
    }
  }

}

/*
 * Declares the post operations for a space, including its permissions, pinning and reflections,
 * together with the download actions from BaseDownloadPresenter.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.spaces;

import com.valrorio.winjigostudentmoe.domain.models.spaces.pin.PinPostRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.AddPostBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.DeletePostBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.UpdatePostBodyRequest;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenter;

public interface PostPresenter extends BaseDownloadPresenter {

  /**
   * Loads the posts of the given space.
   */
  void getPosts(String spaceId);

  /**
   * Fetches what the current user may do in the space; the result comes back separately from the
   * posts.
   */
  void getSpacePermissions(String spaceId);

  void addPost(AddPostBodyRequest addPostBodyRequest);

  /**
   * The same call covers pinning and unpinning; the request says which one.
   */
  void pinUnpinPost(PinPostRequest pinPostBodyRequest);

  void updatePost(UpdatePostBodyRequest updatePostRequest);

  void deletePost(DeletePostBodyRequest deletePostBodyRequest);

  /**
   * Sends the user's reflection on a post.
   */
  void setUserReflection(ReflectionRequest reflectionRequest);
}

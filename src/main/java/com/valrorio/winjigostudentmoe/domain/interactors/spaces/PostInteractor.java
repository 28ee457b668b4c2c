/*
 * Declares the post operations for a space: listing, adding, updating, deleting, pinning or
 * unpinning, setting a reflection, and reading the user's permissions in the space. Each operation
 * has its own success method on the callback, while errors, authorization loss and progress go
 * through the inherited callback states, so one implementer must handle every outcome.
 * pinUnpinPost takes the callback as its last argument, unlike the other methods.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.spaces;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigostudentmoe.domain.models.spaces.pin.PinPostRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.pin.PinPostResponse;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.AddPostBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.DeletePostBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.Post;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.UpdatePostBodyRequest;

import okhttp3.ResponseBody;

public interface PostInteractor extends MainInteractor {
    void addPost(Context context, InteractorCallbackPost interactorCallback, AddPostBodyRequest addPostBodyRequest);
    void updatePost(Context context, InteractorCallbackPost interactorCallback, UpdatePostBodyRequest updatePostBodyRequest);

    void deletePost(Context context, InteractorCallbackPost interactorCallback, DeletePostBodyRequest deletePostBodyRequest);
    void pinUnpinPost(Context context, PinPostRequest pinPostRequest, InteractorCallbackPost interactorCallback);
    void getSpacePermissions(Context context, InteractorCallbackPost interactorCallbackPost, String spaceId);

    void getPosts(Context context, InteractorCallbackPost interactorCallback, String spaceId);

    void setUserReflection(Context context, InteractorCallbackPost interactorCallbackPost, ReflectionRequest reflectionRequest);

    interface InteractorCallbackPost extends MainInteractor.CallbackStates {
        /**
         * Receives a single Post object for the whole listing, not a list.
         */
        void onGetPostsComplete(Post postResponse);

        void onGetPermissionsSuccess(SpacePermissions spacePermissions);

        void onPinPostSuccess(PinPostResponse pinPostResponse);

        /**
         * Carries no payload; success is signalled only by the call itself.
         */
        void onReflectionSuccess();

        void onUpdatePostSuccess(PostsList postlist);

        void onAddPostSuccess(PostsList postList);

        /**
         * Receives the raw response body rather than a parsed model.
         */
        void onDeletePostSuccess(ResponseBody responseBody);
    }
}

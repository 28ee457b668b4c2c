/*
 * Runs each post operation for a space as an enqueued network request, one stored call per
 * operation, and turns the outcome into callback calls. Every method that sends shows progress,
 * enqueues, and on reply hides progress before branching, so the indicator is turned off for each
 * request sent. Success is decided two ways: getPosts, addPost, updatePost and deletePost accept
 * only status 200, while getSpacePermissions, pinUnpinPost and setUserReflection accept any 2xx
 * through isSuccessful. Status 401 reports loss of authorization; other statuses and transport
 * errors report a message with a retry that reruns the same method with the same arguments.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.spaces;

import android.content.Context;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigostudentmoe.domain.models.spaces.pin.PinPostRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.pin.PinPostResponse;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.AddPostBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.DeletePostBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.Post;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.UpdatePostBodyRequest;
import com.valrorio.winjigostudentmoe.utils.Utils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostInteractorImpl implements PostInteractor {
    /**
     * Each field holds only the latest call of its operation, replaced on every new request, and
     * outside its own method is read only by onDestroy.
     */
    private Call<Post> callGetPosts;
    private Call<PostsList> callAddPost;
    private Call<PinPostResponse> callPinUnpin;
    private Call<ResponseBody> callReflection;
    private Call<PostsList> callUpdatePost;
    private Call<ResponseBody> callDeletePost;
    private Call<SpacePermissions> callGetPermissions;

    /**
     * Loads the posts of a space; the reply is one Post object handed to onGetPostsComplete.
     */
    @Override
    public void getPosts(final Context context, final InteractorCallbackPost interactorCallback, final String spaceId) {
        interactorCallback.showProgress();
        // The first five arguments are the same in every request here: a fixed string literal, the
        // current member's authorization, and the user info's role id and school id, followed by
        // the operation's own payload.
        callGetPosts = RestClient.getInstance(context).getApis().getPosts("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, spaceId);
        callGetPosts.enqueue(new Callback<Post>() {
            @Override
            public void onResponse(Call<Post> call, Response<Post> response) {
                // Progress is hidden before branching so every outcome, success, 401 or error,
                // leaves the indicator off.
                interactorCallback.hideProgress();
                if (response.code() == 200) {
                    Post postResponse = response.body();
                    interactorCallback.onGetPostsComplete(postResponse);
                } else if (response.code() == 401) {
                    interactorCallback.unAuthorized();
                } else {
                    // The retry reruns getPosts with the captured context, callback and space id,
                    // starting a fresh call that replaces the stored one.
                    interactorCallback.failure(context.getString(R.string.msg_general_error), v -> getPosts(context,interactorCallback,spaceId));
                }
            }

            @Override
            public void onFailure(Call<Post> call, Throwable t) {
                interactorCallback.hideProgress();
                // Transport failures, such as no reply at all, use the connection error text.
                interactorCallback.failure(context.getString(R.string.msg_error_connection), v -> getPosts(context,interactorCallback,spaceId));
            }
        });
    }

    @Override
    public void getSpacePermissions(final Context context, final InteractorCallbackPost interactorCallback, final String spaceId) {
        // Checks connectivity before sending; when offline no request is made, progress is hidden
        // without having been shown, and the connection error is reported with a retry that
        // repeats this check.
        if (!Utils.isConnectingToInternet(context)) {
            interactorCallback.hideProgress();
            interactorCallback.failure(context.getString(R.string.msg_error_connection), view -> getSpacePermissions(context,interactorCallback,spaceId));
            return;
        }
        // Progress is shown only after the connectivity check passes.
        interactorCallback.showProgress();
        callGetPermissions = RestClient.getInstance(context).getApis().getSpacePermissions("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, spaceId);
        callGetPermissions.enqueue(new Callback<SpacePermissions>() {
            @Override
            public void onResponse(Call<SpacePermissions> call, Response<SpacePermissions> response) {
                interactorCallback.hideProgress();
                // isSuccessful accepts any 2xx status, so 201 or 204 also count as success here;
                // 401 is only reached after that test fails.
                if (response.isSuccessful()) {
                    // The parsed permissions are handed to onGetPermissionsSuccess as received.
                    SpacePermissions spacePermissions = response.body();
                    interactorCallback.onGetPermissionsSuccess(spacePermissions);
                } else if (response.code() == 401) {
                    interactorCallback.unAuthorized();
                } else {
                    interactorCallback.failure(context.getString(R.string.msg_general_error), v -> getSpacePermissions(context,interactorCallback,spaceId));
                }
            }

            @Override
            public void onFailure(Call<SpacePermissions> call, Throwable t) {
                interactorCallback.hideProgress();
                // Unlike most transport failures here, this one reports the general error text,
                // not the connection text.
                interactorCallback.failure(context.getString(R.string.msg_general_error), v -> getSpacePermissions(context,interactorCallback,spaceId));
            }
        });
    }

    /**
     * Unlike getSpacePermissions and pinUnpinPost, addPost sends without a connectivity pre-check,
     * so being offline surfaces through onFailure.
     */
    @Override
    public void addPost(Context context, InteractorCallbackPost interactorCallback, AddPostBodyRequest addPostBodyRequest) {
        interactorCallback.showProgress();
        callAddPost = RestClient.getInstance(context).getApis().addPost("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, addPostBodyRequest);
        callAddPost.enqueue(new Callback<PostsList>() {
            @Override
            public void onResponse(Call<PostsList> call, Response<PostsList> response) {
                interactorCallback.hideProgress();
                // Only 200 counts as success here, so a 201 reply falls to the general error
                // branch with a retry that resends the same body.
                if (response.code() == 200) {
                    PostsList postResponse = response.body();
                    interactorCallback.onAddPostSuccess(postResponse);
                } else if (response.code() == 401) {
                    interactorCallback.unAuthorized();
                } else {
                    // The retry lambda captures the original request object, so a retry resends
                    // that same object, including any changes made to it since.
                    interactorCallback.failure(context.getString(R.string.msg_general_error), v -> addPost(context,interactorCallback,addPostBodyRequest));
                }
            }

            @Override
            public void onFailure(Call<PostsList> call, Throwable t) {
                interactorCallback.hideProgress();
                interactorCallback.failure(context.getString(R.string.msg_error_connection), v -> addPost(context,interactorCallback,addPostBodyRequest));
            }
        });
    }

    @Override
    public void updatePost(Context context, InteractorCallbackPost interactorCallback, UpdatePostBodyRequest updatePostBodyRequest) {
        interactorCallback.showProgress();
        callUpdatePost = RestClient.getInstance(context).getApis().updatePost("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, updatePostBodyRequest);
        callUpdatePost.enqueue(new Callback<PostsList>() {
            @Override
            public void onResponse(Call<PostsList> call, Response<PostsList> response) {
                interactorCallback.hideProgress();
                // A 200 reply delivers the updated PostsList; the body is not inspected here.
                if (response.code() == 200) {
                    PostsList postResponse = response.body();
                    interactorCallback.onUpdatePostSuccess(postResponse);
                } else if (response.code() == 401) {
                    interactorCallback.unAuthorized();
                } else {
                    interactorCallback.failure(context.getString(R.string.msg_general_error), v -> updatePost(context,interactorCallback,updatePostBodyRequest));
                }
            }

            @Override
            public void onFailure(Call<PostsList> call, Throwable t) {
                interactorCallback.hideProgress();
                // On a transport failure the connection error text is shown and the retry resends
                // the same update body.
                interactorCallback.failure(context.getString(R.string.msg_error_connection), v -> updatePost(context,interactorCallback,updatePostBodyRequest));
            }
        });
    }

    @Override
    public void deletePost(Context context, InteractorCallbackPost interactorCallback, DeletePostBodyRequest deletePostBodyRequest) {
        interactorCallback.showProgress();
        callDeletePost = RestClient.getInstance(context).getApis().deletePost("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, deletePostBodyRequest);
        callDeletePost.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                interactorCallback.hideProgress();
                if (response.code() == 200) {
                    ResponseBody postResponse = response.body();
                    // The body is passed on unread as a raw ResponseBody.
                    interactorCallback.onDeletePostSuccess(postResponse);
                } else if (response.code() == 401) {
                    interactorCallback.unAuthorized();
                } else {
                    interactorCallback.failure(context.getString(R.string.msg_general_error), v -> deletePost(context,interactorCallback,deletePostBodyRequest));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                interactorCallback.hideProgress();
                // A failed delete can be retried; the retry sends the same delete request again.
                interactorCallback.failure(context.getString(R.string.msg_error_connection), v -> deletePost(context,interactorCallback,deletePostBodyRequest));
            }
        });
    }

    @Override
    public void pinUnpinPost(final Context context, final PinPostRequest pinPostRequest, final InteractorCallbackPost interactorCallbackPost) {
        // Same offline pre-check as getSpacePermissions: no request is sent, and the retry reruns
        // this method, which checks connectivity again.
        if (!Utils.isConnectingToInternet(context)) {
            interactorCallbackPost.hideProgress();
            interactorCallbackPost.failure(context.getString(R.string.msg_error_connection), view -> pinUnpinPost(context, pinPostRequest, interactorCallbackPost));
            return;
        }
        interactorCallbackPost.showProgress();
        // The request comes before the callback in this method's parameters, matching the
        // interface, unlike the other operations.
        callPinUnpin = RestClient.getInstance(context).getApis().pinUnpinPost("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, pinPostRequest);
        callPinUnpin.enqueue(new Callback<PinPostResponse>() {
            @Override
            public void onResponse(Call<PinPostResponse> call, Response<PinPostResponse> response) {
                interactorCallbackPost.hideProgress();
                // Any 2xx status counts as a successful pin or unpin.
                if (response.isSuccessful()) {
                    PinPostResponse postResponse = response.body();
                    interactorCallbackPost.onPinPostSuccess(postResponse);
                } else if (response.code() == 401) {
                    interactorCallbackPost.unAuthorized();
                } else {
                    // Non-2xx statuses other than 401 report the general error and offer to resend
                    // the same pin request.
                    interactorCallbackPost.failure(context.getString(R.string.msg_general_error), v -> pinUnpinPost(context, pinPostRequest, interactorCallbackPost));
                }
            }

            @Override
            public void onFailure(Call<PinPostResponse> call, Throwable t) {
                interactorCallbackPost.hideProgress();
                // Transport failures here also use the general error text.
                interactorCallbackPost.failure(context.getString(R.string.msg_general_error), v -> pinUnpinPost(context, pinPostRequest, interactorCallbackPost));
            }
        });
    }

    @Override
    public void setUserReflection(final Context context, final InteractorCallbackPost interactorCallback, final ReflectionRequest reflectionRequest) {
        interactorCallback.showProgress();
        // The reflection request is sent as the body; the reply is typed as a raw ResponseBody and
        // never parsed.
        callReflection = RestClient.getInstance(context).getApis().setUserReflection("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, reflectionRequest);
        callReflection.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                interactorCallback.hideProgress();
                // a server error (500) is reported as a failure with a retry
                if (response.isSuccessful()) {
                    // Success carries no data, so the reply body is not read.
                    interactorCallback.onReflectionSuccess();
                } else if (response.code() == 401) {
                    interactorCallback.unAuthorized();
                } else {
                    interactorCallback.failure(context.getString(R.string.msg_general_error), v -> setUserReflection(context, interactorCallback, reflectionRequest));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                interactorCallback.hideProgress();
                // The retry reuses the captured reflection request, so tapping retry repeats the
                // same reflection.
                interactorCallback.failure(context.getString(R.string.msg_error_connection), v -> setUserReflection(context,interactorCallback,reflectionRequest));
            }
        });
    }

    @Override
    public void onDestroy() {
        // Each stored call is cancelled on its own; the null checks cover operations never started
        // since this object was created.
        if (callGetPosts != null)
            callGetPosts.cancel();

        if (callAddPost != null)
            callAddPost.cancel();

        if (callUpdatePost != null)
            callUpdatePost.cancel();

        if (callDeletePost != null)
            callDeletePost.cancel();

        if (callReflection != null)
            callReflection.cancel();

        if (callPinUnpin != null)
            callPinUnpin.cancel();

        if (callGetPermissions != null)
            callGetPermissions.cancel();
    }
}

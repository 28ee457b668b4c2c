/*
 * Implements the wall operations by enqueuing one Retrofit call per request through RestClient and
 * turning each outcome into WallCallbackStates calls. The delete, load and add methods share one
 * order: check connectivity, show progress, build and enqueue the call, and then hide progress on
 * every outcome before reporting. The report is success, unAuthorized for HTTP 401, or failure
 * with a retry that calls the same method again with the same arguments. Reflection updates add a
 * local step: once the server accepts, the in-memory post or comment counts change and onActionSet
 * fires. Started calls are kept in fields so that onDestroy can cancel them.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.wall;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;
import com.valrorio.winjigostudentmoe.domain.models.discussion.ReflectionsCount;
import com.valrorio.winjigostudentmoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallComment;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallCommentsResponse;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPostsResponse;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.AddCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.DeleteCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WallInteractorImpl implements WallInteractor {
    /**
     * deletePost, deleteComment and both reflection updates all store their call here. Starting
     * any of them replaces the reference to an earlier one, so onDestroy can cancel only the most
     * recent.
     */
    private Call<ResponseBody> callAddDiscussion;
    /**
     * Each of these fields holds only the latest call of its own operation and is read only by
     * onDestroy.
     */
    private Call<WallPostsResponse> callPostsResponse;
    private Call<WallCommentsResponse> callComments;
    private Call<WallComment> commentCall;
    private Call<VoiceNote> voiceNoteCall;

    @Override
    public void deletePost(Context context, WallPost wallPost, WallCallbackStates callbackStates) {
        // When offline, no request is made and showProgress is never called. Progress is hidden,
        // and the retry calls deletePost again, which checks connectivity anew.
        if (!Utils.isConnectingToInternet( context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), v -> deletePost(context, wallPost, callbackStates));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The server learns which post to delete only from its id, sent under the postId key.
        map.put("postId", wallPost.id);
        callbackStates. showProgress();
        // Every request in this class passes the fixed client string, the member's authorization,
        // and the signed-in user's role and school ids ahead of its own payload.
        callAddDiscussion = RestClient.getInstance(context). getApis()
                .deletePost(
                        "WinjigoStudent",
                        Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        map);
        callAddDiscussion.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Progress is hidden before branching, so every response, whether success, 401 or
                // error, clears it first.
                callbackStates.hideProgress();
                // Any code from 200 to 299 counts as success; for example, a 204 with an empty
                // body still succeeds. The WallPost handed back is the caller's own object, not
                // anything parsed from the response.
                if (response.code() >= 200 && response.code() < 300)
                    callbackStates. onDeletePostSuccess(wallPost);
                else if (response.code() == 401)
                    callbackStates.unAuthorized();
                else {
                    // The raw text of the server's error body becomes the failure message, and
                    // reading it consumes the body. If reading throws IOException, the message
                    // stays empty but the retry is still offered.
                    ResponseBody errorBody = response.errorBody();
                    String errorMessage = "";
                    try {
                        errorMessage = errorBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    callbackStates.failure(errorMessage, v -> deletePost(context, wallPost, callbackStates));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callbackStates.hideProgress();
                // Transport errors show the connection message. Retrofit also reports a call
                // cancelled by onDestroy through onFailure, so this failure can arrive after
                // cancellation.
                callbackStates.failure(context.getString(R.string.msg_error_connection), v -> deletePost(context, wallPost, callbackStates));
            }
        });
    }

    @Override
    public void deleteComment(Context context, DeleteCommentRequest request, WallCallbackStates callbackStates) {
        // When offline, this method reports the general error message, with a retry that resends
        // the same request object.
        if (!Utils.isConnectingToInternet( context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_general_error), v -> deleteComment(context, request, callbackStates));
            return;
        }
        callbackStates. showProgress();
        callAddDiscussion = RestClient.getInstance(context). getApis()
                .deleteComment(
                        "WinjigoStudent",
                        Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        request);
        callAddDiscussion.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callbackStates.hideProgress();
                // Any non-401 error body is ignored; only the general message is shown.
                if (response.isSuccessful())
                    callbackStates. onDeleteCommentSuccess(request);
                else if (response.code() == 401)
                    callbackStates.unAuthorized();
                else
                    callbackStates.failure(context.getString(R.string.msg_general_error), v -> deleteComment(context, request, callbackStates));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), v -> deleteComment(context, request, callbackStates));
            }
        });
    }

    /**
     * Both public setReflection overloads use this method. It sends the reflection and runs
     * callback only on a successful response. Offline, on a non-401 error and on a transport
     * failure it only hides progress, so no failure or retry reaches the caller and the local
     * counts stay as they were.
     */
    private void setReflection(Context context, Reflection reflection, ReflectionCallback callback, WallCallbackStates callbackStates) {
        if (!Utils.isConnectingToInternet( context)) {
            callbackStates.hideProgress();
            return;
        }
        callbackStates. showProgress();
        // Assigning here replaces any reference to a pending delete call held in the same field.
        callAddDiscussion = RestClient.getInstance(context). getApis()
                .setUserDiscussionAction(
                        "WinjigoStudent",
                        Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        reflection);
        callAddDiscussion.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callbackStates.hideProgress();
                if (response.isSuccessful())
                    callback.onReflectionSetSuccessfully();
                else if (response.code() == 401)
                    callbackStates.unAuthorized();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callbackStates.hideProgress();
            }
        });
    }

    @Override
    public void setReflection(Context context, Reflection reflection, WallPost wallPost, WallCallbackStates callbackStates) {
        // The lambda runs only after the server accepts the reflection, and it changes the
        // caller's WallPost in place.
        setReflection(context, reflection, () -> {
            // Choosing the current state again changes no counts and does not fire onActionSet.
            if (reflection.state == wallPost.reflection.state)
                return;
            // Counts are created on demand so that the steps below can increment a post that has
            // none yet.
            if (wallPost.reflection.counts == null)
                wallPost.reflection.counts = new ReflectionsCount();
            // Move one count from the previous state (1 = useful, higher = extremely useful) to the new one
            if (wallPost.reflection.state > 0) {
                if (wallPost.reflection.state == 1)
                    wallPost.reflection.counts.useful --;
                else
                    wallPost.reflection.counts.extremelyUseful--;
            }
            // Example: going from state 1 to state 2 with useful 5 and extremelyUseful 2 leaves
            // useful 4 and extremelyUseful 3. Going to state 0 only removes the old count, and
            // starting from state 0 only adds the new one.
            if (reflection.state > 0) {
                if (reflection.state == 1)
                    wallPost.reflection.counts.useful++;
                else
                    wallPost.reflection.counts.extremelyUseful++;
            }
            // The state is written only after both count steps, because the decrement must read
            // the previous state.
            wallPost.reflection.state = reflection.state;
            // The caller reads the updated state and counts from the object it passed in.
            callbackStates.onActionSet();
        }, callbackStates);
    }

    @Override
    public void setReflection(Context context, Reflection reflection, WallComment wallComment, WallCallbackStates callbackStates) {
        // This applies the same count transfer and state update as the WallPost overload to the
        // comment's reflection, under the same rule that a repeated state does nothing.
        setReflection(context, reflection, () -> {
            if (reflection.state == wallComment.reflection.state)
                return;
            if (wallComment.reflection.counts == null)
                wallComment.reflection.counts = new ReflectionsCount();
            // Move one count from the previous state (1 = useful, higher = extremely useful) to the new one
            if (wallComment.reflection.state > 0) {
                if (wallComment.reflection.state == 1)
                    wallComment.reflection.counts.useful--;
                else
                    wallComment.reflection.counts.extremelyUseful--;
            }
            if (reflection.state > 0) {
                if (reflection.state == 1)
                    wallComment.reflection.counts.useful++;
                else
                    wallComment.reflection.counts.extremelyUseful++;
            }
            wallComment.reflection.state = reflection.state;
            callbackStates.onActionSet();
        }, callbackStates);
    }

    @Override
    public void getWallPosts(Context context, String contextId, int contextTypeId, int lastPostTimeStamp, boolean withFirstLevel, WallCallbackStates callbackStates) {
        if (!Utils.isConnectingToInternet( context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_general_error), v -> getWallPosts(context, contextId, contextTypeId, lastPostTimeStamp, withFirstLevel, callbackStates));
            return;
        }
        callbackStates. showProgress();
        // The reference is kept in callPostsResponse so that onDestroy can cancel a pending page
        // load.
        callPostsResponse = RestClient.getInstance(context). getApis()
                .getWallPosts(
                        "WinjigoStudent",
                        Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        contextId, contextTypeId, lastPostTimeStamp, withFirstLevel);
        callPostsResponse.enqueue(new Callback<WallPostsResponse>() {
            @Override
            public void onResponse(Call<WallPostsResponse> call, Response<WallPostsResponse> response) {
                callbackStates.hideProgress();
                // On success the parsed body goes straight to onWallPostsLoaded. Server errors and
                // transport failures share the same retry and differ only in the message.
                if (response.isSuccessful())
                    callbackStates. onWallPostsLoaded(response.body());
                else if (response.code() == 401)
                    callbackStates.unAuthorized();
                else
                    callbackStates.failure(context.getString(R.string.msg_general_error), v -> getWallPosts(context, contextId, contextTypeId, lastPostTimeStamp, withFirstLevel, callbackStates));
            }

            @Override
            public void onFailure(Call<WallPostsResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), v -> getWallPosts(context, contextId, contextTypeId, lastPostTimeStamp, withFirstLevel, callbackStates));
            }
        });
    }

    @Override
    public void getComments(Context context, String postId, int lastPostTimeStamp, int excludedOwner, WallCallbackStates callbackStates) {
        if (!Utils.isConnectingToInternet( context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_general_error), v -> getComments(context, postId, lastPostTimeStamp, excludedOwner, callbackStates));
            return;
        }
        callbackStates. showProgress();
        callComments = RestClient.getInstance(context). getApis()
                .getPostComments(
                        "WinjigoStudent",
                        Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        postId);
        callComments.enqueue(new Callback<WallCommentsResponse>() {
            @Override
            public void onResponse(Call<WallCommentsResponse> call, Response<WallCommentsResponse> response) {
                callbackStates.hideProgress();
                // The parsed comments response is passed on without any filtering or checks.
                if (response.isSuccessful())
                    callbackStates. onCommentsLoaded(response.body());
                else if (response.code() == 401)
                    callbackStates.unAuthorized();
                else
                    callbackStates.failure(context.getString(R.string.msg_general_error), v -> getComments(context, postId, lastPostTimeStamp, excludedOwner, callbackStates));
            }

            @Override
            public void onFailure(Call<WallCommentsResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), v -> getComments(context, postId, lastPostTimeStamp, excludedOwner, callbackStates));
            }
        });
    }
    @Override
    public void addVoiceNote(Context context,
                             FileDetails requestModel,
                             WallCallbackStates callbackStates) {
        // When offline, this method reports the connection message, as deletePost does, rather
        // than the general one.
        if (!Utils.isConnectingToInternet( context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), v -> addVoiceNote(context, requestModel, callbackStates));
            return;
        }
        callbackStates. showProgress();
        // The FileDetails model is the request payload, and a successful reply is parsed as the
        // created VoiceNote.
        voiceNoteCall = RestClient.getInstance(context). getApis()
                .uploadVoiceNote(
                        "WinjigoStudent",
                        Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        requestModel);
        voiceNoteCall.enqueue(new Callback<VoiceNote>() {
            @Override
            public void onResponse(Call<VoiceNote> call, Response<VoiceNote> response) {
                callbackStates.hideProgress();
                if (response.isSuccessful())
                    callbackStates.onVoiceNoteAddedSuccessfully(response.body());
                else if (response.code() == 401)
                    callbackStates.unAuthorized();
                else {
                    // As in deletePost, the error body text is the failure message, and it is
                    // empty if reading it throws.
                    ResponseBody errorBody = response.errorBody();
                    String errorMessage = "";
                    try {
                        errorMessage = errorBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    callbackStates.failure(errorMessage, v -> addVoiceNote(context, requestModel, callbackStates));
                }
            }

            @Override
            public void onFailure(Call<VoiceNote> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), v -> addVoiceNote(context, requestModel, callbackStates));
            }
        });
    }

    @Override
    public void addComment(Context context, AddCommentRequest request, WallCallbackStates callbackStates) {
        if (!Utils.isConnectingToInternet( context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_general_error), v -> addComment(context, request, callbackStates));
            return;
        }
        callbackStates. showProgress();
        // A successful reply is the WallComment as the server stored it, so onCommentAdded
        // receives the server's version rather than the request.
        commentCall = RestClient.getInstance(context). getApis()
                .addComment(
                        "WinjigoStudent",
                        Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        request);
        commentCall.enqueue(new Callback<WallComment>() {
            @Override
            public void onResponse(Call<WallComment> call, Response<WallComment> response) {
                callbackStates.hideProgress();
                if (response.isSuccessful())
                    callbackStates. onCommentAdded(response.body());
                else if (response.code() == 401)
                    callbackStates.unAuthorized();
                else
                    callbackStates.failure(context.getString(R.string.msg_general_error), v -> addComment(context, request, callbackStates));
            }

            @Override
            public void onFailure(Call<WallComment> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), v -> addComment(context, request, callbackStates));
            }
        });
    }

    @Override
    public void onDestroy() {
        if (callAddDiscussion != null)
            callAddDiscussion. cancel();
        if (callPostsResponse != null)
            callPostsResponse.cancel();
        if (callComments != null)
            callComments.cancel();
        if (commentCall != null)
            commentCall.cancel();
        if (voiceNoteCall != null)
            voiceNoteCall.cancel();
    }
}

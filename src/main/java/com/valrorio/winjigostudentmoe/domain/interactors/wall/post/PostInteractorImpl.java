/*
 * Carries out PostInteractor's wall operations as asynchronous Retrofit calls. Each method first
 * runs a connectivity check, then shows progress, builds a call from the shared RestClient and
 * enqueues it. Every outcome hides progress and ends in exactly one callback: the type-specific
 * success method, unAuthorized on HTTP 401, or failure with a retry listener that reruns the same
 * method with the same arguments. The three Call fields keep the most recently started requests so
 * that onDestroy can cancel them.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.wall.post;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallComment;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.EditCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.AddPostRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.UpdatePostRequest;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostInteractorImpl implements PostInteractor {

    /**
     * Shared by addPost and updatePost, so it holds whichever of the two was started last, and
     * that is the call onDestroy cancels.
     */
    private Call<WallPost> callPost;
    /**
     * Assigned only by addVoiceNote, and commentCall only by editComment; each stays null until
     * its method first reaches the network branch.
     */
    private Call<VoiceNote> voiceNoteCall;
    private Call<WallComment> commentCall;

    @Override
    public void addPost(final Context context, final AddPostRequest requestModel, final PostCallbackStates callbackStates) {

        // When the connectivity check fails, no request is built. Progress is hidden and failure
        // gets the connection message with a listener that calls addPost again, which repeats this
        // check before trying the network.
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addPost(context, requestModel, callbackStates);
                }
            });
        } else {
            callbackStates.showProgress();

            // Every request sends the same fixed client string, the member's authorization and the
            // roleId and schoolId from Member.getUserInfo(), followed by the request body. The new
            // Call replaces whatever callPost held before.
            callPost = RestClient.getInstance(context).getApis().addPost(
                    "WinjigoStudent",
                    Member.getInstance().getAuthorization(),
                    Member.getUserInfo().roleId,
                    Member.getUserInfo().schoolId,
                    requestModel
            );

            callPost.enqueue(new Callback<WallPost>() {

                @Override
                public void onResponse(Call<WallPost> call, Response<WallPost> response) {
                    callbackStates.hideProgress();
                    // A 2xx code passes the parsed body to onAddPostSuccess as is, so it may be
                    // null for an empty response. A 401 goes to unAuthorized with no retry
                    // offered. Any other code, for example 500, goes to failure with the server's
                    // raw error text.
                    if (response.isSuccessful()) {
                        callbackStates.onAddPostSuccess(response.body());
                    } else if (response.code() == 401) {
                        callbackStates.unAuthorized();
                    } else {
                        // The error body is a one-shot stream read once here. If reading throws,
                        // the stack trace is printed and failure receives the initial empty
                        // message.
                        ResponseBody errorResult = response.errorBody();
                        String msg = "";
                        try {
                            msg = errorResult.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The retry listener reruns the whole method with the captured context,
                        // request and callback, so it re-checks connectivity and enqueues a fresh
                        // call.
                        callbackStates.failure(msg, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                addPost(context, requestModel, callbackStates);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<WallPost> call, Throwable t) {
                    // Covers network errors and also calls cancelled through onDestroy. It reports
                    // the fixed connection message, not the throwable's text.
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addPost(context, requestModel, callbackStates);
                        }
                    });
                }
            });
        }
    }

    /**
     * Same flow as addPost against the updatePost endpoint, with success reported through
     * onPostUpdateSuccessfully. Every retry passes the original wallPost and requestModel back in
     * unchanged.
     */
    @Override
    public void updatePost(final Context context, final WallPost wallPost, final UpdatePostRequest requestModel,
                           final PostCallbackStates callbackStates) {
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updatePost(context,wallPost, requestModel, callbackStates);
                }
            });
        } else {
            callbackStates.showProgress();

            // Reuses callPost, so this call replaces any add or update call still stored there.
            callPost = RestClient
                    .getInstance(context)
                    .getApis()
                    .updatePost(
                            "WinjigoStudent",
                            Member.getInstance().getAuthorization(),
                            Member.getUserInfo().roleId,
                            Member.getUserInfo().schoolId,
                            requestModel
                    );

            callPost.enqueue(new Callback<WallPost>() {

                @Override
                public void onResponse(Call<WallPost> call, Response<WallPost> response) {

                    callbackStates.hideProgress();

                    // Routing matches addPost: 2xx gives the parsed post, 401 gives unAuthorized
                    // with no retry, and anything else gives the raw error text plus a retry.
                    if (response.isSuccessful()) {
                        callbackStates.onPostUpdateSuccessfully(response.body());
                    } else if (response.code() == 401) {
                        callbackStates.unAuthorized();
                    } else {
                        // If reading the error body throws, the message stays at its initial empty
                        // value and failure is still called.
                        ResponseBody errorResult = response.errorBody();
                        String msg = "";
                        try {
                            msg = errorResult.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        callbackStates.failure(msg, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                updatePost(context, wallPost, requestModel, callbackStates);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<WallPost> call, Throwable t) {

                    // A network error or a cancellation ends here with the connection message and
                    // a retry listener.
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            updatePost(context, wallPost, requestModel, callbackStates);
                        }
                    });
                }
            });
        }
    }

    /**
     * Uploads the file described by requestModel through uploadVoiceNote and delivers the server's
     * VoiceNote to onVoiceNoteAddedSuccessfully. Connectivity, 401 and retry handling follow the
     * same pattern as addPost.
     */
    @Override
    public void addVoiceNote(final Context context, final FileDetails requestModel, final PostCallbackStates callbackStates) {

        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addVoiceNote(context, requestModel, callbackStates);
                }
            });
        } else {
            callbackStates.showProgress();

            // Kept in its own field so that a post call running at the same time does not
            // overwrite it and both stay cancellable.
            voiceNoteCall = RestClient.getInstance(context).getApis().uploadVoiceNote(
                    "WinjigoStudent",
                    Member.getInstance().getAuthorization(),
                    Member.getUserInfo().roleId,
                    Member.getUserInfo().schoolId,
                    requestModel
            );

            voiceNoteCall.enqueue(new Callback<VoiceNote>() {

                @Override
                public void onResponse(Call<VoiceNote> call, Response<VoiceNote> response) {
                    callbackStates.hideProgress();
                    if (response.isSuccessful()) {
                        callbackStates.onVoiceNoteAddedSuccessfully(response.body());
                    } else if (response.code() == 401) {
                        callbackStates.unAuthorized();
                    } else {
                        // For non-401 errors, the raw error body text becomes the failure message,
                        // with a retry that uploads the same file details again.
                        ResponseBody errorResult = response.errorBody();

                        String msg = "";
                        try {
                            msg = errorResult.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        callbackStates.failure(msg, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                addVoiceNote(context, requestModel, callbackStates);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<VoiceNote> call, Throwable t) {

                    // A transport failure or cancellation hides progress and offers a retry with
                    // the connection message.
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addVoiceNote(context, requestModel, callbackStates);
                        }
                    });
                }
            });
        }
    }

    /**
     * Sends an edited comment and, on success, updates the caller's comment object in place
     * instead of handing a new object to the callback.
     */
    @Override
    public void editComment(final Context context, final EditCommentRequest request, final PostCallbackStates callbackStates) {
        // Offline, this method reports msg_general_error rather than the connection message the
        // other methods use, and it returns early instead of using an else branch.
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editComment(context, request, callbackStates);
                }
            });
            return;
        }

        callbackStates.showProgress();
        // Stored in commentCall so onDestroy can cancel it; another editComment call replaces it.
        commentCall = RestClient.getInstance(context).getApis().editComment(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,
                request
        );

        commentCall.enqueue(new Callback<WallComment>() {
            @Override
            public void onResponse(Call<WallComment> call, Response<WallComment> response) {
                callbackStates.hideProgress();

                // On success, the server's voiceNote and body are copied into request.comment and
                // it is marked edited, so any holder of that same object sees the new values when
                // onCommentEdited fires. A null body skips the copy but still reports success.
                if (response.isSuccessful()) {
                    WallComment comment = response.body();
                    if (comment != null) {
                        request.comment.voiceNote = comment.voiceNote;
                        request.comment.body = comment.body;
                        request.comment.isEdited = true;
                    }

                    callbackStates.onCommentEdited();
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    // Here a non-401 error shows the general message and does not read the error
                    // body, so the server's own error text is not passed on.
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            editComment(context, request, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<WallComment> call, Throwable t) {
                callbackStates.hideProgress();
                // Only a transport failure or cancellation reaches this branch, and it uses the
                // connection message instead of the general one.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editComment(context, request, callbackStates);
                    }
                });
            }
        });

    }

    /**
     * Cancels each stored call that has been created, skipping fields that are still null.
     * Retrofit reports a cancelled enqueued call through onFailure, so hideProgress and failure
     * may still reach the callback afterwards.
     */
    @Override
    public void onDestroy() {
        if (callPost != null)
            callPost.cancel();
        if (voiceNoteCall != null)
            voiceNoteCall.cancel();
        if (commentCall != null)
            commentCall.cancel();
    }
}

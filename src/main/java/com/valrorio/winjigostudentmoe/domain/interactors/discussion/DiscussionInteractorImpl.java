/*
 * Runs each discussion operation as an asynchronous REST call through RestClient and maps its
 * outcome onto the screen's ViewDiscussionCallbackStates. Every method first checks connectivity,
 * shows progress and enqueues a call carrying the member's authorization, role and school. When
 * the call ends it hides progress and sends the result, unAuthorized for a 401, or a failure whose
 * retry action calls the same method again with the same arguments. Loading details also fires a
 * separate call that records the discussion as seen, and calls stored in callAddDiscussion are
 * cancelled by onDestroy.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.discussion;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Discussion;
import com.valrorio.winjigostudentmoe.domain.models.discussion.DiscussionReply;
import com.valrorio.winjigostudentmoe.domain.models.discussion.DiscussionReplyResponse;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;
import com.valrorio.winjigostudentmoe.domain.models.materials.SyncSeenRequest;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscussionInteractorImpl implements DiscussionInteractor {

    /**
     * Holds the most recent seen-sync, delete, edit or reflection call; each of those overwrites
     * it, so onDestroy can cancel only the last one stored, and the details and reply-list calls
     * are kept in locals instead.
     */
    private Call<ResponseBody> callAddDiscussion;

    @Override
    public void getDiscussionDetails(Context context, String discussionId, ViewDiscussionCallbackStates callbackStates) {
        // When offline no request is made: progress is hidden and a connection error is reported
        // with a retry that re-runs this method, which checks connectivity again.
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), view -> getDiscussionDetails(context, discussionId, callbackStates));
            return;
        } else {
            callbackStates.showProgress();
        }

        // Member.getUserInfo() must already be loaded, or this throws before any request is sent.
        Call<Discussion> call = RestClient.getInstance(context).getApis()
                .getDiscussionDetails("WinjigoStudent",
                        Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        discussionId,
                        10);

        // Retrofit runs this callback when the call completes; both paths hide progress before
        // reporting.
        call.enqueue(new Callback<Discussion>() {
            @Override
            public void onResponse(Call<Discussion> call, Response<Discussion> response) {
                callbackStates.hideProgress();

                // Any 2xx code counts as success and the body is passed on as is, even if it is
                // null.
                if (response.code() >= 200 && response.code() < 300) {
                    callbackStates.onDiscussionDetails(response.body());
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    // Other codes report the raw error body text as the message; if reading it
                    // throws, the stack trace is printed and the failure is still reported.
                    ResponseBody responseBody = response.errorBody();

                    String errorMessage = "";
                    try {
                        errorMessage = responseBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The retry captures the same context, id and listener, so it re-runs the
                    // whole method, seen sync included.
                    callbackStates.failure(errorMessage, view -> getDiscussionDetails(context, discussionId, callbackStates));
                }
            }

            @Override
            public void onFailure(Call<Discussion> call, Throwable t) {
                callbackStates.hideProgress();
                // A call that got no response at all is reported as a connection error with the
                // same retry.
                callbackStates.failure(context.getString(R.string.msg_error_connection), view -> getDiscussionDetails(context, discussionId, callbackStates));
            }
        });

        // Separately from the details request, marks this discussion id as seen through syncSeen;
        // both are enqueued back to back and may complete in either order.
        SyncSeenRequest request = new SyncSeenRequest();
        request.materialsIds = new ArrayList<>();
        request.materialsIds.add(discussionId);
        callAddDiscussion = RestClient.getInstance(context).getApis()
                .syncSeen(
                        "WinjigoStudent",
                        Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        request
                );
        // This callback never shows or hides progress, so it leaves the details request's
        // indicator alone.
        callAddDiscussion.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a 401 is acted on; other error codes and network failures of the seen sync
                // are ignored.
                if (!response.isSuccessful() && response.code() == 401) {
                    callbackStates.unAuthorized();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public void getDiscussionReplies(Context context, String discussionId, int totalNumOfPreviousReply, ViewDiscussionCallbackStates callbackStates) {
        // Same offline handling as the details load; the retry keeps the original previous-reply
        // count.
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), view -> getDiscussionReplies(context, discussionId, totalNumOfPreviousReply, callbackStates));
            return;
        } else {
            callbackStates.showProgress();
        }

        // The previous-reply count is forwarded as is, so a retry repeats exactly the same
        // request.
        Call<DiscussionReplyResponse> call = RestClient.getInstance(context).getApis()
                .getDiscussionReplies("WinjigoStudent",
                        Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        discussionId,
                        totalNumOfPreviousReply);

        call.enqueue(new Callback<DiscussionReplyResponse>() {
            @Override
            public void onResponse(Call<DiscussionReplyResponse> call, Response<DiscussionReplyResponse> response) {
                callbackStates.hideProgress();

                if (response.code() >= 200 && response.code() < 300) {
                    DiscussionReplyResponse discussionReplyResponse = response.body();

                    // A null body or reply list becomes an empty list with total 0, so the screen
                    // never receives null here.
                    if (discussionReplyResponse == null || discussionReplyResponse.replyList == null) {
                        callbackStates.onDiscussionReplies(new ArrayList<>(), 0);
                    } else {
                        // totalCount comes from the server and is passed alongside the list
                        // unchanged.
                        callbackStates.onDiscussionReplies(discussionReplyResponse.replyList, discussionReplyResponse.totalCount);
                    }
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    ResponseBody responseBody = response.errorBody();

                    String errorMessage = "";
                    try {
                        errorMessage = responseBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    callbackStates.failure(errorMessage, view -> getDiscussionReplies(context, discussionId, totalNumOfPreviousReply, callbackStates));
                }
            }

            @Override
            public void onFailure(Call<DiscussionReplyResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), view -> getDiscussionReplies(context, discussionId, totalNumOfPreviousReply, callbackStates));
            }
        });
    }

    @Override
    public void addDiscussionReply(Context context, DiscussionReply discussionReply, ViewDiscussionCallbackStates callbackStates) {
        // An offline reply is not queued; it is only sent again if the retry action is used.
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), view -> addDiscussionReply(context, discussionReply, callbackStates));
            return;
        } else {
            callbackStates.showProgress();
        }

        Call<DiscussionReply> call = RestClient.getInstance(context).getApis()
                .addDiscussionReply("WinjigoStudent",
                        Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        discussionReply);

        call.enqueue(new Callback<DiscussionReply>() {
            @Override
            public void onResponse(Call<DiscussionReply> call, Response<DiscussionReply> response) {
                callbackStates.hideProgress();

                // isSuccessful covers the same 200 to 299 range as the explicit check in the
                // loading methods.
                if (response.isSuccessful()) {
                    // The reply from the response body is handed on, not the discussionReply that
                    // was sent.
                    callbackStates.onReplyAdded(response.body());
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    ResponseBody responseBody = response.errorBody();

                    String errorMessage = "";
                    try {
                        errorMessage = responseBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    callbackStates.failure(errorMessage, view -> addDiscussionReply(context, discussionReply, callbackStates));
                }
            }

            @Override
            public void onFailure(Call<DiscussionReply> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), view -> addDiscussionReply(context, discussionReply, callbackStates));
            }
        });
    }

    @Override
    public void deleteDiscussionReply(Context context, DiscussionReply discussionReply, ViewDiscussionCallbackStates callbackStates) {
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), view -> deleteDiscussionReply(context, discussionReply, callbackStates));
            return;
        } else {
            callbackStates.showProgress();
        }

        // The delete call replaces whatever call the shared field held, so this one becomes the
        // one onDestroy would cancel.
        callAddDiscussion = RestClient.getInstance(context).getApis()
                .deleteDiscussionReply("WinjigoStudent",
                        Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        discussionReply);

        callAddDiscussion.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callbackStates.hideProgress();

                if (response.isSuccessful()) {
                    // The caller's own reply object is reported, because the response body is not
                    // read on success.
                    callbackStates.onReplyDeleted(discussionReply);
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    ResponseBody responseBody = response.errorBody();

                    String errorMessage = "";
                    try {
                        errorMessage = responseBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    callbackStates.failure(errorMessage, view -> deleteDiscussionReply(context, discussionReply, callbackStates));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), view -> deleteDiscussionReply(context, discussionReply, callbackStates));
            }
        });
    }

    @Override
    public void editDiscussionReply(Context context, DiscussionReply discussionReply, ViewDiscussionCallbackStates callbackStates) {
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), view -> editDiscussionReply(context, discussionReply, callbackStates));
            return;
        } else {
            callbackStates.showProgress();
        }

        // The server receives discussionReply.createNewReply() rather than the reply itself, and
        // the local object is changed only after success.
        callAddDiscussion = RestClient.getInstance(context).getApis()
                .editDiscussionReply("WinjigoStudent",
                        Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        discussionReply.createNewReply());

        callAddDiscussion.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callbackStates.hideProgress();

                if (response.isSuccessful()) {
                    // On success the local reply is marked edited and its Body replaced by
                    // newBody; onReplyEdited carries no argument, so the screen must read the
                    // object it passed in, and on failure that object keeps its old Body.
                    discussionReply.isEdited = true;
                    discussionReply.Body = discussionReply.newBody;
                    callbackStates.onReplyEdited();
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    ResponseBody responseBody = response.errorBody();

                    String errorMessage = "";
                    try {
                        errorMessage = responseBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    callbackStates.failure(errorMessage, view -> editDiscussionReply(context, discussionReply, callbackStates));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), view -> editDiscussionReply(context, discussionReply, callbackStates));
            }
        });
    }

    @Override
    public void setUserReflection(Context context, Reflection reflection, ViewDiscussionCallbackStates callbackStates) {
        // Unlike the other calls, no failure or retry is reported when offline; progress is just
        // hidden. An error or a network failure offers a retry of the save.
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            return;
        } else {
            callbackStates.showProgress();
        }

        callAddDiscussion = RestClient.getInstance(context).getApis()
                .setUserDiscussionAction("WinjigoStudent",
                        Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        reflection);

        callAddDiscussion.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callbackStates.hideProgress();

                if (response.isSuccessful()) {
                    // Reports the state of the reflection that was sent, not a value taken from
                    // the response.
                    callbackStates.onActionSet(reflection.state);
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    ResponseBody responseBody = response.errorBody();

                    try {
                        // The error body is read, but its text is thrown away; a general error
                        // message is shown instead of the server's text.
                        responseBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_general_error), view -> setUserReflection(context, reflection, callbackStates));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), view -> setUserReflection(context, reflection, callbackStates));
            }
        });
    }

    @Override
    public void onDestroy() {
        // The field stays null until a seen-sync, delete, edit or reflection call has been made.
        if (callAddDiscussion != null) {
            callAddDiscussion.cancel();
        }
    }
}

/*
 * Runs six comment operations on a post as asynchronous Retrofit requests against the API from
 * RestClient, each reporting to an InteractorCallbackComment. Every method follows one pattern:
 * showProgress, build the call with the literal "WinjigoStudent" and the Member session's
 * authorization, role id and school id, store it in its own field, and enqueue it. In the
 * response, progress is hidden before anything else. The method then reports success, unAuthorized
 * on 401, or a failure whose click listener calls the same method again with the same arguments.
 * onDestroy cancels the calls the fields still hold.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.AddCommentBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.Comment;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.DeleteCommentBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostComments;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.UpdateCommentBodyRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentInteractorImpl implements CommentInteractor {
    /**
     * Each stored call is cancelled in onDestroy.
     */
    private Call<Comment> callGetComments, callGetMoreComments;
    /**
     * Add and update both return PostComments but keep separate fields.
     */
    private Call<PostComments> callAddComment, callUpdateComment;
    /**
     * Delete and reflection are typed as raw ResponseBody, not a model class.
     */
    private Call<ResponseBody> callDeleteComment, callReflection;


    @Override
    public void getComments(final Context context, final InteractorCallbackComment callback, final String postId, final String pageSize, final String pageNumber) {
        callback.showProgress();

        // getComments and getMoreComments call the same getPostComments endpoint; only the stored
        // field and the success callback differ. The page values go through as given, for example
        // "10" and "2" are sent exactly as those strings.
        callGetComments = RestClient.getInstance(context).getApis().getPostComments("WinjigoStudent", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, postId, pageSize, pageNumber);
        callGetComments.enqueue(new Callback<Comment>() {
            @Override
            public void onResponse(Call<Comment> call, Response<Comment> response) {
                callback.hideProgress();
                // Only exactly 200 counts as success; a 201 falls through to the general-error
                // failure, unlike setUserReflection, which uses isSuccessful.
                if (response.code() == 200) {
                    Comment body = response.body();
                    // body can be null and is passed on without a check.
                    callback.onGetCommentsComplete(body);
                } else {
                    if (response.code() == 401) {
                        callback.unAuthorized();
                    } else
                        callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The retry repeats the request with the same postId and page, so
                                // a failed page is loaded again rather than skipped.
                                getComments(context, callback, postId, pageSize, pageNumber);
                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<Comment> call, Throwable t) {
                callback.hideProgress();
                // onFailure covers network errors and body-conversion errors alike, so a malformed
                // JSON reply also shows the connection message.
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getComments(context, callback, postId, pageSize, pageNumber);
                    }
                });
            }
        });

    }

    @Override
    public void getMoreComments(final Context context, final InteractorCallbackComment callback, final String postId, final String pageSize, final String pageNumber) {
        callback.showProgress();

        // Stored apart from callGetComments, so a next-page request does not overwrite the
        // first-page call and onDestroy can cancel both.
        callGetMoreComments = RestClient.getInstance(context).getApis().getPostComments("WinjigoStudent", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, postId, pageSize, pageNumber);
        callGetMoreComments.enqueue(new Callback<Comment>() {
            @Override
            public void onResponse(Call<Comment> call, Response<Comment> response) {
                callback.hideProgress();
                if (response.code() == 200) {
                    Comment body = response.body();
                    // The result goes to onGetMoreCommentsComplete, which keeps a later page apart
                    // from the first load in the listener.
                    callback.onGetMoreCommentsComplete(body);
                } else {
                    if (response.code() == 401) {
                        callback.unAuthorized();
                    } else
                        callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The retry calls getMoreComments, not getComments, so its result
                                // still arrives as a later page.
                                getMoreComments(context, callback, postId, pageSize, pageNumber);
                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<Comment> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getMoreComments(context, callback, postId, pageSize, pageNumber);
                    }
                });
            }
        });

    }

    @Override
    public void addComment(final Context context, final InteractorCallbackComment callback, final AddCommentBodyRequest addCommentBodyRequest) {
        callback.showProgress();

        // addCommentBodyRequest is sent as given and captured by the retry listener, so changing
        // it before a retry changes what is resent.
        callAddComment = RestClient.getInstance(context).getApis().addComment("WinjigoStudent", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, addCommentBodyRequest);
        callAddComment.enqueue(new Callback<PostComments>() {
            @Override
            public void onResponse(Call<PostComments> call, Response<PostComments> response) {
                callback.hideProgress();
                if (response.code() == 200) {
                    PostComments body = response.body();
                    // The listener receives the server's PostComments, which can be null, not the
                    // request it sent.
                    callback.onAddCommentSuccess(body);
                } else {
                    if (response.code() == 401) {
                        callback.unAuthorized();
                    } else
                        callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Retrying creates a new call and overwrites callAddComment; the
                                // earlier failed call is no longer referenced.
                                addComment(context, callback, addCommentBodyRequest);
                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<PostComments> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addComment(context, callback, addCommentBodyRequest);
                    }
                });
            }
        });

    }

    @Override
    public void deleteComment(final Context context, final InteractorCallbackComment callback, final DeleteCommentBodyRequest deleteCommentBodyRequest) {
        callback.showProgress();

        // Uses the same session values as the other calls; only the endpoint and the body type
        // differ.
        callDeleteComment = RestClient.getInstance(context).getApis().deleteComment("WinjigoStudent", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, deleteCommentBodyRequest);
        callDeleteComment.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.hideProgress();
                // Only 200 counts as success, so a 204 No Content reply to a delete goes to the
                // failure branch with a retry.
                if (response.code() == 200) {
                    ResponseBody body = response.body();
                    // The raw ResponseBody is passed to the listener without being read here.
                    callback.onDeleteCommentSuccess(body);
                } else {
                    if (response.code() == 401) {
                        callback.unAuthorized();
                    } else
                        callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                deleteComment(context, callback, deleteCommentBodyRequest);
                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteComment(context, callback, deleteCommentBodyRequest);
                    }
                });
            }
        });

    }

    @Override
    public void setUserReflection(final Context context, final InteractorCallbackComment callback, final ReflectionRequest reflectionRequest) {
        callback.showProgress();
        // Unlike the other five methods, success here is any 2xx through isSuccessful.
        callReflection = RestClient.getInstance(context).getApis().setUserReflection("WinjigoStudent", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, reflectionRequest);
        callReflection.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.hideProgress();
                // A server error (500) is reported as a failure with a retry.
                if (response.isSuccessful()) {
                    // onReflectionSuccess takes no argument, so any body the server returns is not
                    // read.
                    callback.onReflectionSuccess();
                } else {
                    if (response.code() == 401) {
                        // Only non-2xx codes reach here; 401 goes to unAuthorized.
                        callback.unAuthorized();
                    } else
                        callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setUserReflection(context, callback, reflectionRequest);
                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setUserReflection(context, callback, reflectionRequest);
                    }
                });
            }
        });
    }

    @Override
    public void updateComment(final Context context, final InteractorCallbackComment callback, final UpdateCommentBodyRequest updateCommentBodyRequest) {
        callback.showProgress();

        // Stored apart from callAddComment even though both return PostComments, so an edit does
        // not replace a pending add as far as onDestroy is concerned.
        callUpdateComment = RestClient.getInstance(context).getApis().updateComment("WinjigoStudent", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, updateCommentBodyRequest);
        callUpdateComment.enqueue(new Callback<PostComments>() {
            @Override
            public void onResponse(Call<PostComments> call, Response<PostComments> response) {
                callback.hideProgress();
                if (response.code() == 200) {
                    PostComments body = response.body();
                    // Reported with the server's PostComments, which can be null.
                    callback.onUpdateCommentSuccess(body);
                } else {
                    if (response.code() == 401) {
                        callback.unAuthorized();
                    } else
                        callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The retry sends the same UpdateCommentBodyRequest again and
                                // overwrites callUpdateComment with the new call.
                                updateComment(context, callback, updateCommentBodyRequest);
                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<PostComments> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateComment(context, callback, updateCommentBodyRequest);
                    }
                });
            }
        });

    }

    @Override
    public void onDestroy() {
        // Cancels only the call each field currently holds; a call overwritten by a later request
        // of the same kind is not reached. Fields are not cleared, so a repeated onDestroy cancels
        // the same calls again, and Retrofit ignores a repeated cancel.
        if (callGetComments != null) callGetComments.cancel();
        if (callGetMoreComments != null) callGetMoreComments.cancel();
        if (callAddComment != null) callAddComment.cancel();
        if (callUpdateComment != null) callUpdateComment.cancel();
        if (callDeleteComment != null) callDeleteComment.cancel();
        if (callReflection != null) callReflection.cancel();
    }
}

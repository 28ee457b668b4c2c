/*
 * Runs the poll requests over Retrofit, each sent with the app name, the member's authorization,
 * role id and school id. Once a method sends, it shows progress and enqueues its call. The reply
 * hides progress and goes to one of three places. Success goes to onPoll or onReflectionSet, and
 * 401 goes to unAuthorized. Any other error goes to failure, with a retry listener that calls the
 * same method again with the same arguments. getPoll and vote both store their call in pollCall,
 * and setUserReflection stores its call in responseBodyCall, so onDestroy can cancel whatever
 * those fields hold last.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.poll;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.Poll.Poll;
import com.valrorio.winjigostudentmoe.domain.models.Poll.PollChoice;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;
import com.valrorio.winjigostudentmoe.domain.models.materials.SyncSeenRequest;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PollInteractorImpl implements PollInteractor {
    /**
     * Holds whichever of getPoll or vote ran last; each call overwrites it.
     */
    private Call<Poll> pollCall;
    /**
     * Holds the latest reflection save.
     */
    private Call<ResponseBody> responseBodyCall;

    @Override
    public void onDestroy() {
        // The null checks cover onDestroy before any request was made; a cancelled Retrofit call
        // reports to its callback's onFailure rather than onResponse.
        if (pollCall != null) pollCall.cancel();
        if (responseBodyCall != null) responseBodyCall.cancel();
    }

    @Override
    public void getPoll(Context context, String materialId, PollCallbackStates callback) {
        // Progress is shown before the request and hidden in both onResponse and onFailure, so
        // every reply path balances it.
        callback.showProgress();
        pollCall = RestClient.getInstance(context).getApis().getPoll(
                "WinjigoStudent", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, materialId);
        pollCall.enqueue(new Callback<Poll>() {
            @Override
            public void onResponse(Call<Poll> call, Response<Poll> response) {
                callback.hideProgress();
                // isSuccessful covers any 2xx code, and the body is handed on unchecked, so onPoll
                // must accept null from an empty reply.
                if (response.isSuccessful()) {
                    callback.onPoll(response.body());
                } else {
                    // For example, a 500 reaches failure with the general error text and a retry,
                    // while a 401 gets no retry listener.
                    if (response.code() == 401)
                        callback.unAuthorized();
                    else
                        callback.failure(context.getString(R.string.msg_general_error)
                                , new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Retrying re-enters getPoll, which also sends the seen
                                        // sync below again.
                                        getPoll(context, materialId, callback);
                                    }
                                });
                }
            }

            @Override
            public void onFailure(Call<Poll> call, Throwable t) {
                callback.hideProgress();
                // Transport errors such as no connection or a timeout use the connection message
                // instead of the general one.
                callback.failure(context.getString(R.string.msg_error_connection)
                        , new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getPoll(context, materialId, callback);
                            }
                        });
            }
        });

        // Marks this material as seen in a separate request, sent right after the poll request
        // without waiting for it; the list holds just this one id.
        SyncSeenRequest request = new SyncSeenRequest();
        request.materialsIds = new ArrayList<>();
        request.materialsIds.add(materialId);
        RestClient.getInstance(context).getApis().syncSeen("WinjigoStudent", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a 401 is acted on; other replies and transport errors from the seen sync
                // produce no callback at all.
                if (response.code() == 401)
                    callback.unAuthorized();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public void vote(Context context, PollChoice pollChoice, PollCallbackStates callback) {
        callback.showProgress();
        // The vote reply carries the updated Poll, which is delivered through the same onPoll hook
        // as a load.
        pollCall = RestClient.getInstance(context).getApis().addPollVote(
                "WinjigoStudent", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, pollChoice);
        pollCall.enqueue(new Callback<Poll>() {
            @Override
            public void onResponse(Call<Poll> call, Response<Poll> response) {
                callback.hideProgress();
                if (response.isSuccessful()) {
                    callback.onPoll(response.body());
                } else {
                    if (response.code() == 401)
                        callback.unAuthorized();
                    else
                        callback.failure(context.getString(R.string.msg_general_error)
                                , new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The retry resends the same PollChoice object.
                                        vote(context, pollChoice, callback);
                                    }
                                });
                }
            }

            @Override
            public void onFailure(Call<Poll> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection)
                        , new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                vote(context, pollChoice, callback);
                            }
                        });
            }
        });
    }

    @Override
    public void setUserReflection(Context context, Reflection reflection, PollCallbackStates callbackStates) {
        // When offline it only hides progress and returns, so nothing is sent and neither failure
        // nor onReflectionSet is called.
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            return;
        }
        callbackStates.showProgress();
        responseBodyCall = RestClient.getInstance(context).getApis().setUserDiscussionAction("WinjigoStudent", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, reflection);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callbackStates.hideProgress();
                // The state passed on is the one stored in the Reflection that was sent, not
                // anything read from the reply.
                if (response.isSuccessful())
                    callbackStates.onReflectionSet(reflection.state);
                else {
                    if (response.code() == 401)
                        callbackStates.unAuthorized();
                    else {
                        // Non-401 errors read and discard the error body, and the user is offered
                        // a retry of the save.
                        ResponseBody responseBody = (response.errorBody());
                        try {
                            // string() reads the body fully; an IOException here is only printed,
                            // and the failure still follows.
                            responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        callbackStates.hideProgress();
                        callbackStates.failure(context.getString(R.string.msg_general_error)
                                , new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The retry sends the same Reflection object again.
                                        setUserReflection(context, reflection, callbackStates);
                                    }
                                });
                    }
                }
            }

            // Network failures hide progress and offer a retry of the save.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection)
                        , new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setUserReflection(context, reflection, callbackStates);
                            }
                        });
            }
        });

    }
}

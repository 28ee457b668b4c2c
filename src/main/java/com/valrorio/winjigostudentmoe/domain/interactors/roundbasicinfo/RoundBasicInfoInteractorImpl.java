/*
 * Fetches a course's basic round information with Retrofit and sends the outcome to a
 * RoundBasicInfoCallbackStates listener. getRoundBasicInfo shows progress, builds the request from
 * the Member session (authorization, role, school and profile ids) plus courseID, and enqueues it.
 * Each response path hides progress first, then reports the data, an unauthorized signal, or a
 * failure message with a retry listener. The pending call is kept in a field so onDestroy can
 * cancel it.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.roundbasicinfo;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.roundbasicinfo.RoundBasicInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoundBasicInfoInteractorImpl implements RoundBasicInfoInteractor {
    /**
     * Holds only the newest request, because a retry or a repeat call overwrites it, so onDestroy
     * cancels that one alone.
     */
    private Call<RoundBasicInfo> roundBasicInfoCall;

    @Override
    public void getRoundBasicInfo(final Context context, final long courseID, final RoundBasicInfoCallbackStates callback) {
        callback.showProgress();
        roundBasicInfoCall = RestClient.getInstance(context).getApis().getRoundBasicInfo("WinjigoStudent",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, Member.getUserInfo().basicProfileInfo.id, courseID);
        roundBasicInfoCall.enqueue(new Callback<RoundBasicInfo>() {
            @Override
            public void onResponse(Call<RoundBasicInfo> call, Response<RoundBasicInfo> response) {
                callback.hideProgress();
                // Only exactly 200 counts as success; any other 2xx, such as 201, falls into the
                // else branch and is reported through failure.
                if (response.code() == 200) {
                    RoundBasicInfo body = response.body();

                    // Both branches pass body on unchanged, so the listener must accept a null
                    // RoundBasicInfo.
                    if (body != null) {
                        callback.onRefreshRoundBasicInfo(body);
                    } else {
                        callback.onRefreshRoundBasicInfo(body);
                    }


                } else {
                    if (response.code() == 401) {
                        callback.unAuthorized();
                    } else
                        callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The retry runs the whole method again with the captured
                                // arguments, including showProgress and a fresh call.
                                getRoundBasicInfo(context, courseID, callback);
                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<RoundBasicInfo> call, Throwable t) {
                callback.hideProgress();
                // A transport error shows msg_general_error here, the same text as an HTTP error,
                // not the connection message the other interactors use.
                callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getRoundBasicInfo(context, courseID, callback);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        if (roundBasicInfoCall != null) roundBasicInfoCall.cancel();
    }
}

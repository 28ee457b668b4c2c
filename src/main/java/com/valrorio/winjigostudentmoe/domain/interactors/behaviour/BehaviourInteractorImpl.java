/*
 * Requests a page of a student's behaviour records through Retrofit and passes the outcome to the
 * caller's callbacks. The caller supplies the paging values size and lastId, which go straight
 * into the request. Progress is hidden before any outcome is reported. Status 401 reports
 * unauthorized, and other statuses or transport failures report an error whose retry repeats the
 * same page request. onDestroy cancels the last stored call.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.behaviour;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.behaviour.BehaviourResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BehaviourInteractorImpl implements BehaviourInteractor {

    /**
     * Overwritten by each request and each retry, so only the latest page request can be
     * cancelled.
     */
    private Call<BehaviourResponse> callBehaviour;

    @Override
    public void onDestroy() {
        if(callBehaviour != null) {callBehaviour.cancel();}
    }

    @Override
    public void getBehaviours(Context context, long studentId, int size, int lastId, BehaviourCallbackStates callbackStates) {
        callbackStates.showProgress();
        callBehaviour = RestClient.getInstance(context).getApis().getStudentBehaviour("WinjigoStudent",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, studentId, size, lastId, true );
        callBehaviour.enqueue(new Callback<BehaviourResponse>() {
            @Override
            public void onResponse(Call<BehaviourResponse> call, Response<BehaviourResponse> response) {
                callbackStates.hideProgress();
                if (response.code() == 200) {
                    BehaviourResponse responseBehaviour = response.body();
                    // For example, size 20 reports through onLoadMoreBehaviourCompleted while size
                    // 0 reports through onLoadBehaviourCompleted, and lastId plays no part in the
                    // choice.
                    if(size > 0) {
                        callbackStates.onLoadMoreBehaviourCompleted(responseBehaviour);
                    } else {
                        callbackStates.onLoadBehaviourCompleted(responseBehaviour);
                    }
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getBehaviours(context, studentId, size, lastId, callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<BehaviourResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The retry keeps the same size and lastId, so it asks for the
                                // same page again rather than the next one.
                                getBehaviours(context, studentId, size, lastId, callbackStates);
                            }
                        });
            }
        });
    }
}

/*
 * Fetches the signed-in user's badges for one course with an asynchronous Retrofit call and passes
 * the outcome to the caller's callbacks. The student id comes from Member's basic profile rather
 * than a parameter, so only courseId varies per request. Progress is hidden before any outcome is
 * reported. Status 200 delivers the body and 401 reports unauthorized, while other statuses or
 * transport failures report an error with a retry that repeats the request. onDestroy cancels the
 * last stored call.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.badges;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.badges.BadgesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BadgesInteractorImpl implements BadgesInteractor {

    /**
     * Replaced on every getBadges call, including retries, so only the newest request can be
     * cancelled.
     */
    private Call<BadgesResponse> badgesCall;

    @Override
    public void onDestroy() {
        if (badgesCall != null) {
            badgesCall.cancel();
        }
    }

    @Override
    public void getBadges(Context context, long courseId, BadgesCallbackStates callbackStates) {
        callbackStates.showProgress();
        badgesCall = RestClient.getInstance(context).getApis().getBadges(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, Member.getUserInfo().basicProfileInfo.id, courseId);

        badgesCall.enqueue(new Callback<BadgesResponse>() {
            @Override
            public void onResponse(Call<BadgesResponse> call, Response<BadgesResponse> response) {
                callbackStates.hideProgress();
                if (response.code() == 200) {
                    // A 200 with an empty body still reaches onRefreshBadges, with null.
                    BadgesResponse responseBadges = response.body();
                    if (responseBadges != null) {
                        callbackStates.onRefreshBadges(responseBadges);
                    } else callbackStates.onRefreshBadges(responseBadges);
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getBadges(context, courseId, callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<BadgesResponse> call, Throwable t) {
                callbackStates.hideProgress();
                // Transport errors land here, and so does a cancellation from onDestroy, and each
                // one shows the connection error message.
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getBadges(context, courseId, callbackStates);
                            }
                        });
            }
        });
    }
}

/*
 * Fetches the Member's points as AwardingSystemPoints through one asynchronous Retrofit call.
 * RestClient builds the call with the Member's authorization, role and school plus two true flags.
 * The flow matches the other interactors: showProgress, enqueue, then hideProgress and dispatch on
 * the status code, with a retry listener on failure. onDestroy cancels the stored call.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.points;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.points.AwardingSystemPoints;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointsInteractorImpl implements PointsInteractor {
    /**
     * Every getPoints call reassigns this field, retries included, so onDestroy cancels only the
     * latest one.
     */
    private Call<AwardingSystemPoints> pointsCall;

    @Override
    public void getPoints(final Context context, final PointsCallbackStates callback) {
        callback.showProgress();
        // The two true arguments are passed unchanged to the API's getPoints.
        pointsCall = RestClient.getInstance(context).getApis().getPoints("WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                true, true);
        pointsCall.enqueue(new Callback<AwardingSystemPoints>() {
            @Override
            public void onResponse(Call<AwardingSystemPoints> call, Response<AwardingSystemPoints> response) {
                callback.hideProgress();
                // Exactly 200 delivers the body to onGetPointsComplete, and 401 triggers
                // unAuthorized. Any other status, for example 500, shows the general error with a
                // retry.
                if (response.code() == 200) {
                    AwardingSystemPoints responseObjectDashboardService = response.body();
                    callback.onGetPointsComplete(responseObjectDashboardService);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getPoints(context, callback);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<AwardingSystemPoints> call, Throwable t) {
                callback.hideProgress();
                // Connection errors use a separate message but the same retry, which reruns
                // getPoints from showProgress onward.
                callback.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                getPoints(context, callback);
                            }
                        });
            }
        });
    }

    /**
     * Called when no longer required in order to release resources.
     */
    @Override
    public void onDestroy() {
        // Null until getPoints first runs, hence the check before cancelling.
        if (pointsCall != null) {
            pointsCall.cancel();
        }
    }
}

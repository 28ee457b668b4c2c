/*
 * Loads one objective's attachment as a String through a single asynchronous Retrofit call. The
 * call carries the Member's authorization, role and school plus the objectiveId. Progress is shown
 * before the call and hidden first in either callback. Status 200 hands the body to
 * onObjectivesAttachment, 401 goes to unAuthorized, and anything else reports failure with a
 * listener that repeats the request. The call is kept in callObjectives so onDestroy can cancel
 * it.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.objectives;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ObjectivesInteractorImpl implements ObjectivesInteractor {
    /**
     * Only the latest request is referenced; retries and repeat calls overwrite it.
     */
    private Call<String> callObjectives;

    @Override
    public void getObjectivesAttachment(final Context context, final String objectiveId, final CallbackStatesObjectives callback) {
        callback.showProgress();
        callObjectives = RestClient.getInstance(context).getApis().getObjectiveAttachment("WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, objectiveId);
        callObjectives.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                callback.hideProgress();
                // Any status other than 200 or 401, such as 204 or 500, falls to the general error
                // message.
                if (response.code() == 200) {
                    String responseObjectDashboardService = response.body();
                    callback.onObjectivesAttachment(responseObjectDashboardService);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The listener captures objectiveId, so a retry asks for the
                                    // same attachment.
                                    getObjectivesAttachment(context, objectiveId, callback);
                                }
                            });
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.hideProgress();
                // Connection errors use a different message from server errors but the same retry.
                callback.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                getObjectivesAttachment(context, objectiveId, callback);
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
        if (callObjectives != null) {
            callObjectives.cancel();
        }
    }
}

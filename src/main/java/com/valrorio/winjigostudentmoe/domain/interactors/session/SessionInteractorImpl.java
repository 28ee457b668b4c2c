/*
 * Fetches a single session's details and unwraps them from the SessionResponse envelope before
 * reporting to the listener. getSessionDetails first checks Utils.isConnectingToInternet and fails
 * at once with a retry listener when it returns false. Otherwise it shows progress and enqueues a
 * Retrofit call built from the Member session and sessionId. On completion it hides progress and
 * reports the session, unAuthorized on 401, or a failure with a retry. onDestroy cancels and
 * clears the stored call.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.session;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Session;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.SessionResponse;
import com.valrorio.winjigostudentmoe.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SessionInteractorImpl implements SessionInteractor {

    private Call<SessionResponse> callSessionDetails;

    @Override
    public void getSessionDetails(final Context context, final String sessionId, final CallbackStatesSession callback) {
        if (!Utils.isConnectingToInternet(context)) {
            // hideProgress runs even though showProgress has not run on this path, so the
            // listener's hide must cope with being called without an earlier show.
            callback.hideProgress();
            callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSessionDetails(context, sessionId, callback);
                }
            });
            // Returning here creates no call, so callSessionDetails keeps any earlier value.
            return;
        }
        callback.showProgress();
        callSessionDetails = RestClient.getInstance(context).getApis().getSessionDetails("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, sessionId);
        callSessionDetails.enqueue(new Callback<SessionResponse>() {
            @Override
            public void onResponse(Call<SessionResponse> call, Response<SessionResponse> response) {
                callback.hideProgress();
                if (response.isSuccessful()) {
                    SessionResponse sessionResponse = response.body();
                    // Unwraps the envelope; a null body yields a null session, so a successful
                    // reply with no content still reaches onSessionDetailsReturned with null.
                    Session session = (sessionResponse == null ? null : sessionResponse.session);
                    callback.onSessionDetailsReturned(session);

                 } else {
                    if (response.code() == 401) {
                        callback.unAuthorized();
                    } else
                        callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getSessionDetails(context, sessionId, callback);
                            }
                        });
                }
            }
            @Override
            public void onFailure(Call<SessionResponse> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getSessionDetails(context, sessionId, callback);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // The isCanceled guard plus nulling the field make a second onDestroy do nothing, because
        // it finds null.
        if (callSessionDetails != null && !callSessionDetails.isCanceled())
            callSessionDetails.cancel();
        callSessionDetails = null;
    }
}

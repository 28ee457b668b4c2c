/*
 * Loads organization terms and score sheets from the REST API and hands the results to a
 * ScoreSheetCallbackStates listener. Both methods follow the same sequence: showProgress, build a
 * Retrofit call from the Member session's authorization, role id and school id, enqueue it, then
 * hide progress before reporting data, unAuthorized on 401, or a failure whose click listener
 * repeats the same request. The two calls live in separate fields, so a terms load and a score
 * sheet load can be in flight together and onDestroy can cancel both.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.scoreSheet;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.Score;
import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.ScoreSheetRequest;
import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.ScoreSheetResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScoreSheetInteractorImpl implements ScoreSheetInteractor {


    /**
     * Both termsCall and listCall are cancelled in onDestroy.
     */
    private Call<ScoreSheetResponse> termsCall;
    private Call<List<Score>> listCall;

    @Override
    public void onDestroy() {
        if (termsCall != null) termsCall.cancel();
        if (listCall != null) listCall.cancel();

    }

    @Override
    public void getTerms(final Context context, final ScoreSheetCallbackStates callback) {
        callback.showProgress();
        // No connectivity check comes before this call, so a device with no network reaches
        // onFailure rather than failing early.
        termsCall = RestClient.getInstance(context).getApis().getOrganizationTerms("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId);
        termsCall.enqueue(new Callback<ScoreSheetResponse>() {
            @Override
            public void onResponse(Call<ScoreSheetResponse> call, Response<ScoreSheetResponse> response) {
                callback.hideProgress();

                // isSuccessful accepts any 2xx, so a 204, whose Retrofit body is null, still
                // reaches onTerms; the listener must allow a null response.
                if (response.isSuccessful()) {
                    ScoreSheetResponse body = response.body();
                    callback.onTerms(body);

                } else {
                    // Any other non-2xx code, for example 404 or 500, becomes a general-error
                    // failure with a retry.
                    if (response.code() == 401) {
                        callback.unAuthorized();
                    } else
                        callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getTerms(context, callback);
                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<ScoreSheetResponse> call, Throwable t) {
                callback.hideProgress();
                // onFailure receives network errors and body-conversion errors alike, so a
                // malformed reply also shows the connection-error message.
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getTerms(context, callback);
                    }
                });
            }
        });
    }

    @Override
    public void getScoreSheet(final Context context, final ScoreSheetRequest request, final ScoreSheetCallbackStates callback) {
        callback.showProgress();
        // The request is sent as given, and the retry closure reuses the same instance, so
        // changing it before the user taps retry changes what is resent.
        listCall = RestClient.getInstance(context).getApis().getScoreSheet("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, request);

        listCall.enqueue(new Callback<List<Score>>() {
            @Override
            public void onResponse(Call<List<Score>> call, Response<List<Score>> response) {
                callback.hideProgress();

                if (response.isSuccessful()) {

                    // The list passed on can be null, for example on a 204.
                    callback.onScoreSheetLoaded(response.body());

                } else {
                    if (response.code() == 401) {
                        callback.unAuthorized();
                    } else
                        callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The retry builds and enqueues a new call that replaces listCall,
                                // so onDestroy then cancels only the newest score sheet request.
                                getScoreSheet(context, request, callback);
                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<List<Score>> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getScoreSheet(context, request, callback);
                    }
                });
            }
        });
    }
}

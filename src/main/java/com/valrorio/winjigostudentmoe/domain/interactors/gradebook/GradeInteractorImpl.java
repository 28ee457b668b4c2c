/*
 * Fetches a grade history and a list of grading periods over Retrofit, sending the shared Member's
 * authorization together with the signed-in user's role and school identifiers. Each method shows
 * progress, enqueues its call and hides progress on every outcome. A 200 response goes to the data
 * callback and a 401 to unAuthorized. Any other status, or a transport failure, goes to failure
 * with a retry listener that repeats the same request. The latest call of each kind is kept so
 * that onDestroy can cancel both.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.gradebook;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.gradebook.GradeResponseSingleStudent;
import com.valrorio.winjigostudentmoe.domain.models.gradebook.GradingPeriod;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GradeInteractorImpl implements GradeInteractor {

    /**
     * Each field holds only the latest call of its kind, so a repeated request replaces it and
     * onDestroy cancels only the replacement.
     */
    private Call<GradeResponseSingleStudent> callGetGrades;
    private Call<List<GradingPeriod>> callGetGradingPeriod;


    @Override
    public void getGradeHistory(final Context context, final long courseID, final long roleID, final String gradingId, final CallbackStatesGrades callbackStates) {
        callbackStates.showProgress();
        Member member = Member.getInstance();
        // The signed-in user's roleId and schoolId are read at request time, and the caller's
        // roleID is sent as a separate argument alongside them.
        callGetGrades = RestClient.getInstance(context).getApis().getGradeHistory("WinjigoStudent", member.getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, courseID, roleID, gradingId);
        callGetGrades.enqueue(new Callback<GradeResponseSingleStudent>() {
            @Override
            public void onResponse(Call<GradeResponseSingleStudent> call, Response<GradeResponseSingleStudent> response) {
                callbackStates.hideProgress();
                // For example, 200 passes the body to refreshGrades, 401 calls unAuthorized with
                // no message, and 500 shows the general error with a retry.
                if (response.code() == 200) {
                    GradeResponseSingleStudent mGradingLitResponse = response.body();
                    callbackStates.refreshGrades(mGradingLitResponse);
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A retry re-enters the method, so progress is shown again and
                            // callGetGrades is replaced by the new call.
                            getGradeHistory(context, courseID, roleID,gradingId, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<GradeResponseSingleStudent> call, Throwable t) {
                // There is no cancellation check here, so a call cancelled by onDestroy also lands
                // in this method and reports the connection error.
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getGradeHistory(context, courseID, roleID, gradingId, callbackStates);
                    }
                });
            }
        });

    }

    @Override
    public void getGradingPeriods(final Context context, final long courseID, final CallbackStatesGrades callbackStates) {
        callbackStates.showProgress();
        Member member = Member.getInstance();
        callGetGradingPeriod = RestClient.getInstance(context).getApis().getGradingPeriods("WinjigoStudent", member.getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, courseID);
        callGetGradingPeriod.enqueue(new Callback<List<GradingPeriod>>() {
            @Override
            public void onResponse(Call<List<GradingPeriod>> call, Response<List<GradingPeriod>> response) {
                callbackStates.hideProgress();
                // The list is passed to onGetGradingPeriods exactly as returned, with no check for
                // an empty list.
                if (response.code() == 200) {
                    List<GradingPeriod> mGradingPeriods = response.body();
                    callbackStates.onGetGradingPeriods(mGradingPeriods);
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A retry re-enters the method, which shows progress again and
                            // replaces callGetGradingPeriod.
                            getGradingPeriods(context, courseID, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<List<GradingPeriod>> call, Throwable t) {
                // Transport errors, including cancellation, use the connection message and offer
                // the same retry.
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getGradingPeriods(context, courseID, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Cancels whichever calls have been made; a field is null only if its request was never
     * started.
     */
    @Override
    public void onDestroy() {

        if (callGetGrades != null) {
            callGetGrades.cancel();
        }
        if (callGetGradingPeriod != null) {
            callGetGradingPeriod.cancel();
        }
    }
}

/*
 * Sends the assessment requests over Retrofit with the app name, authorization, role id and school
 * id, storing each in its own Call field so onDestroy can cancel it. A loaded assessment is passed
 * on after its material id is set. A submission turns the AssessmentResponse into an answer model
 * and, depending on the outcome, deletes or caches the locally kept answers through OfflineUtils.
 * Those answers are keyed by material id or, when that is null, by the id getHandoutAnswerId gives
 * for the course. A single timed answer returns its request to the listener unless the reply is
 * 401, with navigate set to -1 when it was not recorded.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.questions;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.TimerAnswerRequest;
import com.valrorio.winjigostudentmoe.domain.models.assessments.TimerAnswerResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.answers.AssessmentAnswer;
import com.valrorio.winjigostudentmoe.domain.models.assessments.answers_response.AssessmentAnswerResponse;
import com.valrorio.winjigostudentmoe.utils.AssessmentUtils;
import com.valrorio.winjigostudentmoe.utils.BundleHandler;
import com.valrorio.winjigostudentmoe.utils.OfflineUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionsInteractorImpl implements QuestionsInteractor {

    /**
     * One field per request kind, each holding only the latest call of that kind.
     */
    private Call<AssessmentAnswerResponse> callSubmit;
    private Call<AssessmentResponse> callAssessment;
    private Call<TimerAnswerResponse> callOneQuestion;

    @Override
    public void getAssessment(Context context, int courseId, String materialId, CallbackStatesQuestions callbackStates) {
        callbackStates.showProgress();
        callAssessment = RestClient.getInstance(context).getApis()
                .getAssessment("WinjigoStudent"
                        , Member.getInstance().getAuthorization()
                        , Member.getUserInfo().roleId
                        , Member.getUserInfo().schoolId,
                        courseId, materialId);
        callAssessment.enqueue(new Callback<AssessmentResponse>() {
            @Override
            public void onResponse(Call<AssessmentResponse> call
                    , Response<AssessmentResponse> response) {

                callbackStates.hideProgress();
                // Only exactly 200 counts as success here; another 2xx such as 204 falls to the
                // failure branch with a retry.
                if (response.code() == 200) {
                    AssessmentResponse assessment = response.body();
                    // Answers are built and cached under the response's own material id.
                    assessment.realmSet$materialId(materialId);
                    callbackStates.getAssessmentSuccess(assessment);
                } else {
                    if (response.code() == 401)
                        callbackStates.unAuthorized();
                    else {
                        callbackStates.failure(context.getString(R.string.msg_general_error)
                                , new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The retry re-requests with the same course and material
                                        // ids.
                                        getAssessment(context, courseId, materialId, callbackStates);
                                    }
                                });
                    }
                }
            }

            @Override
            public void onFailure(Call<AssessmentResponse> call, Throwable t) {
                callbackStates.hideProgress();
                // Transport errors use the connection message instead of the general one.
                callbackStates.failure(context.getString(R.string.msg_error_connection)
                        , new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAssessment(context, courseId, materialId, callbackStates);
                            }
                        });
            }
        });
    }

    @Override
    public void downloadFile(String url, String folderName) {

    }

    @Override
    public void submitQuestions(Context context, AssessmentResponse assessmentResponse, String courseId, Boolean isTimeExceeded, CallbackStatesQuestions callbackStates) {
        callbackStates.showProgress();
        // The answer model is built from the assessment's current state and isTimeExceeded on
        // every attempt, so a retry rebuilds it.
        AssessmentAnswer answersRequest = AssessmentUtils.createAnswerModel(assessmentResponse, isTimeExceeded);
        callSubmit = RestClient.getInstance(context).getApis()
                .submitAnswer("WinjigoStudent", Member.getInstance().getAuthorization()
                        , Member.getUserInfo().roleId, Member.getUserInfo().schoolId, answersRequest);
        callSubmit.enqueue(new Callback<AssessmentAnswerResponse>() {
            @Override
            public void onResponse(Call<AssessmentAnswerResponse> call, Response<AssessmentAnswerResponse> response) {
                callbackStates.hideProgress();
                // On exactly 200 the stored answers for this assessment are removed, then success
                // gets the server result and onAnswersDelete follows.
                if (response.code() == 200) {
                    AssessmentAnswerResponse answerResponse = response.body();
                    // A null material id falls back to the course's handout id, the same key the
                    // caching branches write to, so a later delete finds what was cached.
                    if (assessmentResponse.getMaterialId() != null)
                        OfflineUtils.deleteAnswer(assessmentResponse.getMaterialId());
                    else
                        OfflineUtils.deleteAnswer(OfflineUtils.getHandoutAnswerId(courseId));
                    callbackStates.success(answerResponse);
                    callbackStates.onAnswersDelete();
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else if (response.code() == 403) {
                    // A 403 also drops the stored answers but reports onSubmitFailure instead of
                    // success, and offers no retry.
                    if (assessmentResponse.getMaterialId() != null)
                        OfflineUtils.deleteAnswer(assessmentResponse.getMaterialId());
                    else
                        OfflineUtils.deleteAnswer(OfflineUtils.getHandoutAnswerId(courseId));
                    callbackStates.onAnswersDelete();
                    callbackStates.onSubmitFailure();
                } else if (BundleHandler.isCacheAnswersEnabled(assessmentResponse.getAssessment())) {
                    if (assessmentResponse.getMaterialId() != null)
                        OfflineUtils.cacheAnswer(courseId, assessmentResponse.getMaterialId(), answersRequest, null);
                    else
                        OfflineUtils.cacheAnswer(courseId, OfflineUtils.getHandoutAnswerId(courseId), answersRequest, null);
                    callbackStates.onAnswersCached();
                } else
                    callbackStates.failure(context.getString(R.string.sync_status_general), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without caching, the user gets the sync status message and a retry
                            // that resubmits with the same arguments.
                            submitQuestions(context, assessmentResponse, courseId, isTimeExceeded, callbackStates);
                        }
                    });

            }

            @Override
            public void onFailure(Call<AssessmentAnswerResponse> call, Throwable t) {
                callbackStates.hideProgress();
                // Transport errors follow the same cache-or-retry rule as unexpected codes, but
                // they never delete stored answers and use the general error text.
                if (BundleHandler.isCacheAnswersEnabled(assessmentResponse.getAssessment())) {

                    if (assessmentResponse.getMaterialId() != null)
                        OfflineUtils.cacheAnswer(courseId, assessmentResponse.getMaterialId(), answersRequest, null);
                    else
                        OfflineUtils.cacheAnswer(courseId, OfflineUtils.getHandoutAnswerId(courseId), answersRequest, null);
                    callbackStates.onAnswersCached();
                } else
                    callbackStates.failure(context.getString(R.string.msg_general_error)
                            , new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    submitQuestions(context, assessmentResponse, courseId, isTimeExceeded, callbackStates);
                                }
                            });
            }
        });
    }


    @Override
    public void onDestroy() {
        // A call never made is null and skipped; cancelling one that has already finished has no
        // effect.
        if (callSubmit != null)
            callSubmit.cancel();
        if (callAssessment != null)
            callAssessment.cancel();
        if (callOneQuestion != null)
            callOneQuestion.cancel();
    }

    @Override
    public void saveOneQuestion(Context context, TimerAnswerRequest timerAnswerRequest, CallbackStatesQuestions callbackStates) {
        // Progress is hidden on every reply path below before the listener is told the outcome.
        callbackStates.showProgress();

        callOneQuestion = RestClient.getInstance(context).getApis()
                .answerOneQuestion("WinjigoStudent", Member.getInstance().getAuthorization()
                        , Member.getUserInfo().roleId, Member.getUserInfo().schoolId, timerAnswerRequest);
        callOneQuestion.enqueue(new Callback<TimerAnswerResponse>() {
            @Override
            public void onResponse(Call<TimerAnswerResponse> call, Response<TimerAnswerResponse> response) {
                callbackStates.hideProgress();
                // On any 2xx, navigate keeps the caller's value only when the body exists and
                // isAnswered is true. For example, a request with navigate 3 whose reply has
                // isAnswered false comes back with navigate -1.
                if (response.isSuccessful()) {
                    TimerAnswerResponse timerAnswerResponse = response.body();
                    if (timerAnswerResponse != null) {
                        if (!timerAnswerResponse.isAnswered)
                            timerAnswerRequest.navigate = -1;
                    } else
                        timerAnswerRequest.navigate = -1;
                    // The listener receives the same request object it passed in, possibly with
                    // navigate changed.
                    callbackStates.onOneQuestionSaved(timerAnswerRequest);
                } else {
                    // Only a 401 keeps the listener from getting the request back.
                    if (response.code() == 401)
                        callbackStates.unAuthorized();
                    else {
                        // on a save error navigate is reset to -1
                        timerAnswerRequest.navigate = -1;
                        callbackStates.onOneQuestionSaved(timerAnswerRequest);
                    }
                }
            }

            @Override
            public void onFailure(Call<TimerAnswerResponse> call, Throwable t) {
                callbackStates.hideProgress();
                // on a save error navigate is reset to -1
                callbackStates.failure(context.getString(R.string.msg_general_error)
                        , null);
                // The null listener means the message offers no retry; the request is still handed
                // back, after the failure call.
                timerAnswerRequest.navigate = -1;
                callbackStates.onOneQuestionSaved(timerAnswerRequest);
            }
        });
    }
}

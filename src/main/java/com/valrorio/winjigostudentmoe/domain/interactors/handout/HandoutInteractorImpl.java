/*
 * Runs the handout operations against the REST API and reports each outcome to a
 * CallbackStatesHandout. With no connection, getAssessment reads from local storage and
 * setMaterialSeen keeps the seen mark locally, both through OfflineUtils. A fetched assessment is
 * stamped with its material and session ids and saved locally before the caller hears of it.
 * submitAnswer first encodes the chosen file to base64 in an EncodeFileTask, then submitToServer
 * posts it. Network failures and server errors other than 401 and 403 cache the answer locally.
 * The latest call of each kind and the encode task are kept in fields so onDestroy can cancel
 * them.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.handout;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.interactors.tasks.EncodeFileTask;
import com.valrorio.winjigostudentmoe.domain.interactors.tasks.TaskCallback;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.answers_response.AssessmentAnswerResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.handout_answer.HandoutAnswer;
import com.valrorio.winjigostudentmoe.domain.models.assessments.handout_answer.UserToBeUploadedFile;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.utils.OfflineUtils;
import com.valrorio.winjigostudentmoe.utils.Utils;

import io.realm.RealmResults;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HandoutInteractorImpl implements HandoutInteractor {
    /**
     * Encoding task of the most recent submitAnswer; it is replaced on each submit and cancelled
     * in onDestroy.
     */
    private EncodeFileTask encodeTask;
    /**
     * Most recent online assessment request; it stays null while every fetch so far has taken the
     * offline path.
     */
    private Call<AssessmentResponse> callAssessment;
    private Call<ResponseBody> callMaterialSeen;

    public HandoutInteractorImpl() {
    }



    /**
     * Cancels whatever is still pending. Each field stays null until its method first makes an
     * online request or starts an encode, hence the null checks.
     */
    @Override
    public void onDestroy() {
        if (callAssessment != null)
            callAssessment.cancel();
        if (callMaterialSeen != null)
            callMaterialSeen.cancel();
        if (callSubmitHandout != null)
            callSubmitHandout.cancel();
        if (encodeTask != null)
            encodeTask.cancel(true);

    }

    @Override
    public void getAssessment(final Context context, final int courseId, final Material material, final CallbackStatesHandout callbackStates) {
        // Offline, the assessment comes from the local store instead of the server, and no
        // progress is shown. The lookup matches the materialId that the online branch below stamps
        // on each response before saving it.
        if (!Utils.isConnectingToInternet(context)) {
            String filter = material.realmGet$materialId();
            OfflineUtils.GetCallback getCallback = new OfflineUtils.GetCallback() {
                @Override
                public void onSuccess(RealmResults result) {
                    // Only the first matching row is handed on, cast to AssessmentResponse.
                    callbackStates.onGetAssessment((AssessmentResponse) result.get(0), material);
                }

                @Override
                public void onError(Throwable error) {
                    // A lookup error is shown as a connection error. The retry re-runs the whole
                    // method, so it goes online if the connection has come back.
                    callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getAssessment(context, courseId, material, callbackStates);
                        }
                    });
                }
            };
            OfflineUtils.findAll(AssessmentResponse.class, "materialId", filter, getCallback);
            return;
        }


        callbackStates.showProgress();
        // Sends the fixed client name, the current member's authorization, role and school ids,
        // and the course and material ids.
        callAssessment = RestClient.getInstance(context).getApis().getAssessment("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, courseId, material.realmGet$materialId());
        callAssessment.enqueue(new Callback<AssessmentResponse>() {
            @Override
            public void onResponse(Call<AssessmentResponse> call, Response<AssessmentResponse> response) {
                callbackStates.hideProgress();
                if (response.code() == 200) {
                    final AssessmentResponse assessmentResponse = response.body();
                    // Material and session ids are copied from the material onto the response and
                    // its nested assessment. This is what lets the offline branch find this
                    // response later by materialId.
                    assessmentResponse.realmSet$materialId(material.realmGet$materialId());
                    assessmentResponse.getAssessment().realmSet$materialId(material.realmGet$materialId());
                    assessmentResponse.getAssessment().realmSet$sessionId(material.realmGet$sessionId());
                    // The caller is notified only after the local save succeeds; a save error
                    // is reported as a failure with a retry.
                    OfflineUtils.save(assessmentResponse, new OfflineUtils.EditCallback() {
                        @Override
                        public void onSuccess() {
                            callbackStates.onGetAssessment(assessmentResponse, material);
                        }

                        @Override
                        public void onError(Throwable error) {
                            callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getAssessment(context, courseId, material, callbackStates);
                                }
                            });
                        }
                    });

                } else if (response.code() == 401) {
                    // A 401 ends the flow through unAuthorized, with no retry offered.
                    callbackStates.unAuthorized();
                } else {
                    // Any other status is shown as a general error, with a retry that refetches.
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getAssessment(context, courseId, material, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<AssessmentResponse> call, Throwable t) {
                callbackStates.hideProgress();
                // A transport failure is shown as a connection error, and the retry repeats the
                // fetch.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getAssessment(context, courseId, material, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void setMaterialSeen(final Context context, final Material material, final CallbackStatesHandout callbackStates) {
        // Offline, the seen mark is only stored locally and no callback fires, so the caller gets
        // neither progress nor onSeenSuccess.
        if (!Utils.isConnectingToInternet(context)) {
            OfflineUtils.keepMaterialSeen(material.realmGet$materialId());
            return;
        }
        callbackStates.showProgress();
        callMaterialSeen = RestClient.getInstance(context).getApis().setMaterialSeen("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, material.realmGet$materialId());
        callMaterialSeen.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callbackStates.hideProgress();
                // Only 200 and 401 are reported; other codes just hide progress. A network
                // failure also keeps the seen mark locally, as offline does.
                if (response.code() == 200) {
                    callbackStates.onSeenSuccess(material);
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callbackStates.hideProgress();
                OfflineUtils.keepMaterialSeen(material.realmGet$materialId());
            }
        });
    }


    /**
     * Most recent submit request, cancelled in onDestroy.
     */
    private Call<AssessmentAnswerResponse> callSubmitHandout;


    /**
     * Posts an answer whose file is already encoded: value is the base64 content produced in
     * submitAnswer. It does not show progress itself and relies on the caller having shown it;
     * each response and failure branch hides it.
     */
    private void submitToServer(final Context context, final AssessmentResponse assessmentResponse, final String value,
                                final String filePathToUpload, final String comments, final String courseId, final CallbackStatesHandout callbackStates){
        // The payload is built from the fetched assessment's title, id, activity authorization
        // data and last modification date, plus the user's comment and file.
        final HandoutAnswer userAnswer = new HandoutAnswer();
        userAnswer.userToBeUploadedFile = new UserToBeUploadedFile();
        userAnswer.title = assessmentResponse.getAssessment().getTitle();
        userAnswer.assessmentId = assessmentResponse.getAssessment().getId();
        userAnswer.encryptedAuthorizationData = assessmentResponse.getActivityAuthorizationData();
        userAnswer.comment = comments;
        userAnswer.lastModificationDate = assessmentResponse.getLastModificationDate();
        userAnswer.userToBeUploadedFile.base64Content = value;
        // Only the file name taken from the path is sent, next to the encoded content.
        userAnswer.userToBeUploadedFile.fileName = Utils.getFileNameFromPath(filePathToUpload);


        callSubmitHandout = RestClient.getInstance(context).getApis().submitHandout(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, userAnswer);
        callSubmitHandout.enqueue(new Callback<AssessmentAnswerResponse>() {

            @Override
            public void onResponse(Call<AssessmentAnswerResponse> call, Response<AssessmentAnswerResponse> response) {
                callbackStates.hideProgress();
                if (response.code() == 200) {
                    final AssessmentAnswerResponse assessmentAnswerResponse = response.body();
                    // success receives the parsed response body.
                    callbackStates.success(assessmentAnswerResponse);

                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else if (response.code() == 403) {

                    // A 403 deletes any cached copy of this answer instead of caching it, then
                    // reports onSubmitFailure with no retry. The key is the material id when
                    // present, otherwise getHandoutAnswerId(courseId); caching below uses the same
                    // rule. Responses from getAssessment carry the material id stamped there.
                    if (assessmentResponse.getMaterialId() != null)
                        OfflineUtils.deleteAnswer(assessmentResponse.getMaterialId());
                    else {
                        OfflineUtils.deleteAnswer(OfflineUtils.getHandoutAnswerId(courseId));
                    }
                    callbackStates.onSubmitFailure();
                } else {

                    // Any other status, such as a 500, caches the answer under that key and offers
                    // a retry. The retry resends the same base64 value without re-encoding the
                    // file or showing progress again.
                    if (assessmentResponse.getMaterialId() != null)
                        OfflineUtils.cacheAnswer(courseId, assessmentResponse.getMaterialId(), null, userAnswer);
                    else
                        OfflineUtils.cacheAnswer(courseId, OfflineUtils.getHandoutAnswerId(courseId), null, userAnswer);
                    callbackStates.failure(context.getString(R.string.sync_status_general), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            submitToServer(context, assessmentResponse, value, filePathToUpload, comments, courseId, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<AssessmentAnswerResponse> call, Throwable t) {
                callbackStates.hideProgress();
                // A network failure also caches the answer, but reports onAnswersCached rather
                // than failure, so no retry is offered here.
                if (assessmentResponse.getMaterialId() != null)
                    OfflineUtils.cacheAnswer(courseId, assessmentResponse.getMaterialId(), null, userAnswer);
                else
                    OfflineUtils.cacheAnswer(courseId, OfflineUtils.getHandoutAnswerId(courseId), null, userAnswer);
                callbackStates.onAnswersCached();
            }
        });
    }




    /**
     * Shows progress, encodes the file off the caller's thread, then submits; progress stays
     * visible until the server answers, or until the encoding fails.
     */
    @Override
    public void submitAnswer(final Context context, final AssessmentResponse assessmentResponse, final String filePathToUpload
            , final String comments, final String courseId, final CallbackStatesHandout callbackStates) {
        callbackStates.showProgress();
        // The task hands back the file as a base64 string. On success it goes, with the other
        // arguments, to submitToServer, whose callbacks hide the progress shown above.
        encodeTask = new EncodeFileTask(new TaskCallback() {
            @Override
            public void onTaskSuccess(String base64Content) {
                submitToServer(context, assessmentResponse, base64Content, filePathToUpload, comments, courseId, callbackStates);
            }

            @Override
            public void onTaskFailed() {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Progress is already hidden on failure, and submitAnswer shows it again
                        // straight away.
                        callbackStates.hideProgress();
                        submitAnswer(context, assessmentResponse,filePathToUpload,comments, courseId, callbackStates);
                    }
                });
            }
        });
        // The file path is the task's only input. The field keeps the task so onDestroy can cancel
        // an encode still running.
        encodeTask.execute(filePathToUpload);
    }
}

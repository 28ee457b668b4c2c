/*
 * Uploads answers and seen-material marks stored offline in Realm to the server, then deletes the
 * uploaded records locally. Answers are grouped by course: syncCourseAnswers snapshots all stored
 * answers into the answers list and builds the ordered courses queue. submitAnswersToServer then
 * sends one request per course, and each response triggers the next until the queue is empty and
 * onSubmitComplete fires. Seen marks go in a single request built by syncSeen and sent by
 * submitSeenToServer. Both kinds of request carry the same app name, authorization, role id and
 * school id, and onDestroy cancels the most recent call of each kind.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.sync;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AnswersRealm;
import com.valrorio.winjigostudentmoe.domain.models.assessments.SyncAnswersRequest;
import com.valrorio.winjigostudentmoe.domain.models.assessments.SyncAnswersResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.answers.AssessmentAnswer2;
import com.valrorio.winjigostudentmoe.domain.models.assessments.handout_answer.HandoutAnswer2;
import com.valrorio.winjigostudentmoe.domain.models.materials.MaterialSeen;
import com.valrorio.winjigostudentmoe.domain.models.materials.SyncSeenRequest;
import com.valrorio.winjigostudentmoe.utils.OfflineUtils;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncInteractorImpl implements SyncInteractor {

    /**
     * Latest submit call, kept so onDestroy can cancel it; each course request overwrites it, so
     * earlier calls in the chain are no longer held.
     */
    private Call<SyncAnswersResponse> callSubmit;
    private Call<ResponseBody> callSeen;

    /**
     * Queue of distinct course ids still to submit; the head is the course whose chained request is
     * in flight, while a retry resends a course already dropped from the queue.
     */
    private ArrayList<String> courses = new ArrayList<>();
    /**
     * Snapshot of every stored answer, taken once per syncCourseAnswers and reused to build each
     * course's request as the chain advances, so answers stored later wait for the next sync.
     */
    private ArrayList<AnswersRealm> answers = new ArrayList<>();
    /**
     * One shared response object handed to every submit callback; it holds only the latest
     * successful course's entries, because each 200 response replaces its list.
     */
    private SyncAnswersResponse syncAnswersResponse = new SyncAnswersResponse();

    /**
     * Creates the list up front so the clear and addAll on the first successful response have a
     * list to work on.
     */
    public SyncInteractorImpl() {
        syncAnswersResponse.submittedAssessmentResponses = new ArrayList<>();
    }

    @Override
    public void syncCourseAnswers(Context context, CallbackStatesSync callbackStatesSync) {
        OfflineUtils.findAll(AnswersRealm.class, new OfflineUtils.GetCallback() {
            @Override
            public void onSuccess(RealmResults realmResults) {
                // Both lists are reset so a repeated sync keeps no courses or answers from the
                // previous run.
                answers.clear();
                courses.clear();
                if (realmResults != null && !realmResults.isEmpty()) {
                    answers.addAll(realmResults);
                }
                // With nothing stored the method returns before showProgress or any callback, so
                // the caller gets no completion signal.
                if (answers.isEmpty()) {
                    return;
                }
                // Collects distinct course ids in first-seen order; answers in courses A, B, A
                // give the queue [A, B].
                for (AnswersRealm model : answers) {
                    if (!courses.contains(model.getCourseId()))
                        courses.add(model.getCourseId());
                }

                // Only the first course is sent here; the response handler sends the rest one at a
                // time.
                SyncAnswersRequest syncAnswersRequest = getAnswerObject(courses.get(0), answers);
                submitAnswersToServer(context, syncAnswersRequest, callbackStatesSync);
            }

            // A failed read ends the sync without reporting anything to the callback.
            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * Builds one course's request by scanning the whole snapshot and converting each matching
     * record into an upload model; when a record has both kinds of answer, the assessment answer
     * wins.
     */
    private SyncAnswersRequest getAnswerObject(String courseId, ArrayList<AnswersRealm> answers) {
        SyncAnswersRequest syncAnswersRequest = new SyncAnswersRequest();
        syncAnswersRequest.courseId = courseId;
        syncAnswersRequest.submittedAssessment = new ArrayList<>();
        for (AnswersRealm answersRealm : answers) {
            if (answersRealm.getCourseId().equals(courseId)) {
                // sub-question answers are not submitted on their own
                if (!answersRealm.getMaterialId().contains("-sub-question-")) {
                    Object questionObject = null;
                    if (answersRealm.getAssessmentAnswer() != null) {
                        // Copies the stored fields into a fresh AssessmentAnswer2, with the
                        // answers in a new list, and takes materialId from the record rather than
                        // from the nested answer.
                        questionObject = new AssessmentAnswer2();
                        ((AssessmentAnswer2) questionObject).answers = new ArrayList<>();
                        ((AssessmentAnswer2) questionObject).answers.addAll(answersRealm.getAssessmentAnswer().getAnswers2());
                        ((AssessmentAnswer2) questionObject).assessmentId = answersRealm.getAssessmentAnswer().getAssessmentId();
                        ((AssessmentAnswer2) questionObject).lastModificationDate = answersRealm.getAssessmentAnswer().getLastModificationDate();
                        ((AssessmentAnswer2) questionObject).encryptedAuthorizationData = answersRealm.getAssessmentAnswer().getEncryptedAuthorizationData();

                        ((AssessmentAnswer2) questionObject).serializedOriginalQuestions = answersRealm.getAssessmentAnswer().getSerializedOriginalQuestions();
                        ((AssessmentAnswer2) questionObject).materialId = answersRealm.getMaterialId();
                        ((AssessmentAnswer2) questionObject).title = answersRealm.getAssessmentAnswer().getTitle();
                        // Time-exceeded is copied only when it is set, leaving the new object's
                        // default otherwise.
                        if (answersRealm.getAssessmentAnswer().getTimeExceeded() != null) {
                            ((AssessmentAnswer2) questionObject).isTimeExceeded = answersRealm.getAssessmentAnswer().getTimeExceeded();
                        }
                    } else if (answersRealm.getHandoutAnswer() != null) {
                        // Handout answers carry a comment and the file to upload instead of an
                        // answer list.
                        questionObject = new HandoutAnswer2();
                        ((HandoutAnswer2) questionObject).comment = answersRealm.getHandoutAnswer().comment;
                        ((HandoutAnswer2) questionObject).assessmentId = answersRealm.getHandoutAnswer().assessmentId;
                        ((HandoutAnswer2) questionObject).lastModificationDate = answersRealm.getHandoutAnswer().lastModificationDate;
                        ((HandoutAnswer2) questionObject).encryptedAuthorizationData = answersRealm.getHandoutAnswer().encryptedAuthorizationData;

                        ((HandoutAnswer2) questionObject).userToBeUploadedFile = answersRealm.getHandoutAnswer().getFile();

                        ((HandoutAnswer2) questionObject).materialId = answersRealm.getMaterialId();
                        ((HandoutAnswer2) questionObject).title = answersRealm.getHandoutAnswer().title;
                    }
                    ((List) syncAnswersRequest.submittedAssessment).add(questionObject);
                }
            }
        }
        return syncAnswersRequest;
    }

    /**
     * Submits the given course, the head course or a retried one; on any response the head is
     * dropped and the next course is sent.
     */
    private void submitAnswersToServer(Context context, SyncAnswersRequest syncAnswersRequest, CallbackStatesSync callbackStatesSync) {
        callbackStatesSync.showProgress();
        // Every submit sends the fixed app name, the member's authorization, and the user's role
        // and school ids along with the request body.
        callSubmit = RestClient.getInstance(context).getApis().submitAnswers("WinjigoStudent", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,
                syncAnswersRequest);
        callSubmit.enqueue(new Callback<SyncAnswersResponse>() {
            @Override
            public void onResponse(Call<SyncAnswersResponse> call, Response<SyncAnswersResponse> response) {
                // A 200 replaces the shared response list with this course's entries and deletes
                // the course's stored answers; the delete runs with empty callbacks, so
                // onSubmitSuccess is called without waiting for it.
                if (response.code() == 200) {
                    SyncAnswersResponse body = response.body();
                    syncAnswersResponse.submittedAssessmentResponses.clear();
                    syncAnswersResponse.submittedAssessmentResponses.addAll(body.submittedAssessmentResponses);
                    if (syncAnswersRequest.courseId != null)
                        OfflineUtils.delete(AnswersRealm.class, "courseId", syncAnswersRequest.courseId, new OfflineUtils.EditCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }
                        });
                    callbackStatesSync.onSubmitSuccess(syncAnswersResponse);

                } else if (response.code() == 403) {
                    // A 403 also deletes the course's stored answers but reports nothing, so the
                    // course is dropped with neither a success nor a failure callback.
                    if (syncAnswersRequest.courseId != null)
                        OfflineUtils.delete(AnswersRealm.class, "courseId", syncAnswersRequest.courseId, new OfflineUtils.EditCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }
                        });
                } else if (response.code() == 401) {
                    // A 401 hands off to unAuthorized; as with every other status, the queue still
                    // advances below.
                    callbackStatesSync.unAuthorized();
                } else {
                    // Any other status shows a general error whose retry resends this same request
                    // object.
                    callbackStatesSync.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            submitAnswersToServer(context, syncAnswersRequest, callbackStatesSync);

                        }
                    });
                }
                // Runs for every status, so the chain continues past a rejected course; with
                // courses [A, B], A's response removes A and sends B, and B's response empties the
                // queue.
                if (!courses.isEmpty()) {
                    courses.remove(0);
                }
                if (!courses.isEmpty()) {
                    submitAnswersToServer(context, getAnswerObject(courses.get(0), answers), callbackStatesSync);
                } else {
                    // Progress is hidden only once, after the last course, even though each submit
                    // called showProgress again.
                    callbackStatesSync.hideProgress();
                    callbackStatesSync.onSubmitComplete(syncAnswersResponse);
                }
            }

            @Override
            public void onFailure(Call<SyncAnswersResponse> call, Throwable t) {
                // A transport failure neither removes the head nor sends the next course, so the
                // chain pauses; the retry resends the same course, and its response resumes the
                // queue from there.
                callbackStatesSync.hideProgress();
                callbackStatesSync.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitAnswersToServer(context, syncAnswersRequest, callbackStatesSync);
                    }
                });
            }
        });
    }

    @Override
    public void syncSeen(Context context, CallbackStatesSync callbackStates) {
        // Reads every stored seen mark and sends all their material ids in one request; with none
        // stored it returns without calling back.
        OfflineUtils.findAll(MaterialSeen.class, new OfflineUtils.GetCallback() {
            @Override
            public void onSuccess(RealmResults realmResults) {
                ArrayList<MaterialSeen> materialsSeen = new ArrayList<>();
                if (realmResults != null && !realmResults.isEmpty()) {
                    materialsSeen.addAll(realmResults);
                }
                if (materialsSeen.isEmpty()) {
                    return;
                }
                SyncSeenRequest syncSeenRequest = new SyncSeenRequest();
                syncSeenRequest.materialsIds = new ArrayList<>();
                for (MaterialSeen materialSeen : materialsSeen) {
                    syncSeenRequest.materialsIds.add(materialSeen.realmGet$materialId());
                }
                submitSeenToServer(context, syncSeenRequest, callbackStates);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * Unlike the answer upload, this shows no progress, and every retry reuses the same request,
     * so ids stored after the first attempt wait for the next syncSeen.
     */
    private void submitSeenToServer(Context context, SyncSeenRequest syncSeenRequest, CallbackStatesSync callbackStates) {
        callSeen = RestClient.getInstance(context).getApis().syncSeen("WinjigoStudent", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,
                syncSeenRequest);
        callSeen.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    ResponseBody body = response.body();
                    // Only the seen marks whose ids were sent are removed, so marks stored while
                    // the request was running are kept.
                    for (String materialId : syncSeenRequest.materialsIds) {
                        OfflineUtils.delete(MaterialSeen.class, "materialId", materialId, new OfflineUtils.EditCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }
                        });
                    }
                    // Called as soon as the deletes are started, not after they finish.
                    callbackStates.onSeenSuccess();
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    // Any status other than 200 or 401 offers a retry with the same id list.
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            submitSeenToServer(context, syncSeenRequest, callbackStates);

                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitSeenToServer(context, syncSeenRequest, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Cancels the most recent submit and seen calls; the null checks cover a screen closed before
     * either sync started a request.
     */
    @Override
    public void onDestroy() {
        if (callSubmit != null)
            callSubmit.cancel();
        if (callSeen != null)
            callSeen.cancel();
    }
}

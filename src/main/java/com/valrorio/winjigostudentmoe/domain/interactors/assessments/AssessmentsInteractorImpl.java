/*
 * Implements the assessment operations over Retrofit calls, and reads from the local cache through
 * OfflineUtils when the device has no connection. For the fetch and the timed start, progress is
 * hidden before success, failure or unAuthorized is raised. Each failure carries a retry listener
 * that re-runs the same method with the same arguments, so a retry checks connectivity again. A
 * fetched assessment is tagged and saved locally, and only then is it handed to the caller and its
 * files optionally downloaded. The three pending calls are kept in fields so that onDestroy can
 * cancel them.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.assessments;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.download.DownloadInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentTrial;
import com.valrorio.winjigostudentmoe.domain.models.assessments.TimerAssessmentStartRequest;
import com.valrorio.winjigostudentmoe.domain.models.download.FileDownload;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;
import com.valrorio.winjigostudentmoe.utils.AssessmentUtils;
import com.valrorio.winjigostudentmoe.utils.OfflineUtils;
import com.valrorio.winjigostudentmoe.utils.Utils;

import io.realm.RealmResults;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssessmentsInteractorImpl implements AssessmentsInteractor {

    /**
     * Each field holds only the latest call of its kind, because every new request replaces it, so
     * onDestroy cancels only the most recent fetch, seen mark and timed start.
     */
    private Call<AssessmentResponse> callAssessment;
    private Call<ResponseBody> callMaterialSeen;
    private Call<AssessmentTrial> startAssessmentCall;

    /**
     * With no connection, answers from the cache by materialId; otherwise fetches from the server,
     * stamps the result, prepares it, saves it and then reports success. Exactly 200 counts as
     * success here; 401 raises unAuthorized with no retry, and any other code or a transport
     * failure gives a message with a retry listener.
     */
    @Override
    public void getAssessment(final Context context, final int courseId, final String tenantId,
                              final String materialId, final boolean fileDownLoad,
                              final MainInteractor.CallbackStates callbackStates,
                              final MainPresenter.DownloadFilesCallBack downloadFilesCallBack) {
        // The connectivity check comes first, so offline no request is made and no progress is
        // shown; the method returns once the cache lookup has started.
        if (!Utils.isConnectingToInternet(context)) {
            OfflineUtils.GetCallback getCallback = new OfflineUtils.GetCallback() {
                @Override
                public void onSuccess(RealmResults result) {
                    callbackStates.hideProgress();
                    // Offline path takes the first cached row for this materialId; an empty result
                    // is passed to onError.
                    if (result == null || result.isEmpty()) {
                        // Passing null reuses the connection-error message, so an uncached
                        // material is shown as a connection problem, and retry runs the whole
                        // lookup again.
                        onError(null);
                        return;
                    }
                    callbackStates.success(result.get(0));
                }

                @Override
                public void onError(Throwable error) {
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getAssessment(context, courseId, tenantId, materialId, fileDownLoad, callbackStates, downloadFilesCallBack);
                        }
                    });
                }
            };
            // The lookup matches on the materialId field, which only holds a value for this
            // material if the online path below stamped and saved it earlier.
            OfflineUtils.findAll(AssessmentResponse.class, "materialId", materialId, getCallback);
            return;
        }

        // Progress is shown only on the online path.
        callbackStates.showProgress();
        callAssessment = RestClient.getInstance(context).getApis().getAssessment
                ("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId, courseId, materialId);
        callAssessment.enqueue(new Callback<AssessmentResponse>() {
            @Override
            public void onResponse(Call<AssessmentResponse> call, Response<AssessmentResponse> response) {
                callbackStates.hideProgress();
                if (response.code() == 200) {
                    AssessmentResponse mAssessment = response.body();
                    // materialId is set on both the response and its nested assessment so the
                    // saved row matches the offline query on materialId; tenantId is stored as the
                    // assessment's sessionId.
                    mAssessment.realmSet$materialId(materialId);
                    mAssessment.getAssessment().realmSet$materialId(materialId);
                    mAssessment.getAssessment().realmSet$sessionId(tenantId);
                    // This runs before the save, so whatever prepareFillQuestions changes is also
                    // in the cached copy that offline reads return.
                    AssessmentUtils.prepareFillQuestions(mAssessment);

                    // success is reported only after the local save completes, and files download
                    // only then; if the save fails the caller gets the general error with a retry.
                    OfflineUtils.save(mAssessment, new OfflineUtils.EditCallback() {
                        @Override
                        public void onSuccess() {
                            callbackStates.success(mAssessment);
                            // Downloads start only after success has been delivered, and are
                            // skipped when fileDownLoad is false.
                            if (fileDownLoad)
                                downloadFiles(context, mAssessment, downloadFilesCallBack);
                        }

                        @Override
                        public void onError(Throwable error) {
                            callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getAssessment(context, courseId, tenantId, materialId, fileDownLoad, callbackStates, downloadFilesCallBack);
                                }
                            });
                        }
                    });
                } else if (response.code() == 401) {
                    // A 401 gets unAuthorized only, with no message and no retry listener.
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getAssessment(context, courseId, tenantId, materialId, fileDownLoad, callbackStates, downloadFilesCallBack);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<AssessmentResponse> call, Throwable t) {
                // Retrofit sends network and response-conversion errors here, so the connection
                // message is used rather than the general one.
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAssessment(context, courseId, tenantId, materialId, fileDownLoad, callbackStates, downloadFilesCallBack);
                    }
                });
            }
        });
    }

    /**
     * Asks the server to start the timed attempt described by the request and passes the returned
     * trial to success. Unlike getAssessment, there is no offline path, and nothing is cached.
     */
    @Override
    public void startAssessmentWithTimer(final Context context, final CallbackStates callbackStates, final TimerAssessmentStartRequest timerAssessmentStartRequest) {
        callbackStates.showProgress();
        startAssessmentCall = RestClient.getInstance(context).getApis()
                .startAssessmentWithTimer("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, timerAssessmentStartRequest);

        startAssessmentCall.enqueue(new Callback<AssessmentTrial>() {
            @Override
            public void onResponse(Call<AssessmentTrial> call, Response<AssessmentTrial> response) {
                callbackStates.hideProgress();
                // isSuccessful accepts any 2xx code, so 201 or 204 counts as success here, whereas
                // getAssessment needs exactly 200.
                if (response.isSuccessful()) {
                    callbackStates.success(response.body());
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startAssessmentWithTimer(context, callbackStates, timerAssessmentStartRequest);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<AssessmentTrial> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAssessmentWithTimer(context, callbackStates, timerAssessmentStartRequest);
                    }
                });
            }
        });
    }

    /**
     * Marks a material as seen on the server, or records the mark locally when offline. No
     * progress is shown, and the offline branch returns without calling any callback.
     */
    @Override
    public void setMaterialSeen(final Context context, final Material material,
                                final AssessmentsInteractor.CallbackStatesAssessments callbackStates
    ) {
        if (!Utils.isConnectingToInternet(context)) {
            // The local mark is stored by materialId alone.
            OfflineUtils.keepMaterialSeen(material.realmGet$materialId());
            return;
        }
        callMaterialSeen = RestClient.getInstance(context).getApis()
                .setMaterialSeen("WinjigoStudent", Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId, Member.getUserInfo().schoolId, material.realmGet$materialId());
        callMaterialSeen.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only 200 and 401 reach the caller; other codes are dropped silently, with no
                // retry offered. A network failure keeps the seen mark locally, as offline does.
                if (response.code() == 200) {
                    callbackStates.onSeenSuccess(material);
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                OfflineUtils.keepMaterialSeen(material.realmGet$materialId());
            }
        });

    }

    /**
     * Collects the downloadable files from the assessment and passes them to a new
     * DownloadInteractorImpl. A null response, or a null or empty file list, starts nothing. The
     * download interactor is created per call and not kept in a field, so it is outside onDestroy.
     */
    private void downloadFiles(Context context, AssessmentResponse response, MainPresenter.DownloadFilesCallBack callBack) {
        if (response != null) {
            ArrayList<FileDownload> urlList = Utils.getFilesFromAssessment(response.getAssessment());
            if (urlList == null || urlList.isEmpty())
                return;
            new DownloadInteractorImpl().downloadFileList(context, urlList, callBack);
        }
    }

    /**
     * Cancels whichever calls exist. Retrofit reports a cancelled call through onFailure, and for
     * these callbacks that raises the connection failure.
     */
    @Override
    public void onDestroy() {
        if (callAssessment != null)
            callAssessment.cancel();
        if (callMaterialSeen != null)
            callMaterialSeen.cancel();
        if (startAssessmentCall != null)
            startAssessmentCall.cancel();
    }
}

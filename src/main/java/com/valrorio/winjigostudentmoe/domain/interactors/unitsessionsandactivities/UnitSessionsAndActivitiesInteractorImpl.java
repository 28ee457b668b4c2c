/*
 * Loads a course offering's units, sessions, activities and certificates from the REST API, and
 * downloads a single unit for offline use. getUnitSessionsAndActivities sends the caller's flags
 * and delivers the body to one refresh hook chosen by those flags. downloadUnit fetches a unit,
 * copies each session's id down into its materials and assessments, and saves it through
 * OfflineUtils. Only after a successful save does it gather all material files and hand them to a
 * DownloadInteractor. Both request paths map 401 to unAuthorized and other failures to a message
 * with a retry listener.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.unitsessionsandactivities;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.interactors.download.DownloadInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.download.DownloadInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.download.FileDownload;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Session;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.UnitSessions;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.UnitSessionsAndActivitiesResponse;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;
import com.valrorio.winjigostudentmoe.utils.OfflineUtils;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnitSessionsAndActivitiesInteractorImpl implements UnitSessionsAndActivitiesInteractor {

    /**
     * Each field is reassigned on every request without cancelling the previous call, so onDestroy
     * reaches only the newest call of each kind.
     */
    private Call<UnitSessionsAndActivitiesResponse> unitSessionsAndActivitiesCall;
    private Call<UnitSessions> downloadUnitCall;

    @Override
    public void getUnitSessionsAndActivities(final Context context, final long courseOfferingId, final boolean isGetUnitSessions,
                                             final boolean isGetActivities, final boolean includeCertificates, final UnitSessionsAndActivitiesCallbackStates callbackStates) {
        // Progress is shown before the request is built, and each callback path below hides it
        // before reporting.
        callbackStates.showProgress();

        // The member's profile id is sent along with the offering id and the three flags.
        // Member.getUserInfo().basicProfileInfo must be non-null here, or building the call throws
        // before anything is enqueued.
        unitSessionsAndActivitiesCall = RestClient.getInstance(context).getApis().getUnitSessionsAndActivities("WinjigoStudent",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                Member.getUserInfo().basicProfileInfo.id, courseOfferingId, isGetUnitSessions, isGetActivities, includeCertificates, true);


        unitSessionsAndActivitiesCall.enqueue(new Callback<UnitSessionsAndActivitiesResponse>() {
            @Override
            public void onResponse(Call<UnitSessionsAndActivitiesResponse> call, Response<UnitSessionsAndActivitiesResponse> response) {
                callbackStates.hideProgress();
                // Only exactly 200 counts as success here, so another 2xx code such as 204 falls
                // through to the general error with retry.
                if (response.code() == 200) {
                    UnitSessionsAndActivitiesResponse unitResponse = response.body();
                    if (unitResponse != null) {
                        // The flags are checked in order. With (true, true, true) only
                        // onRefreshUnitSessions fires; (false, true, true) gives
                        // onRefreshActivitiesAndCertificates; (false, true, false) gives
                        // onRefreshActivities; (false, false, any) fires nothing.
                        if (isGetUnitSessions)
                            callbackStates.onRefreshUnitSessions(unitResponse.unitSessions, unitResponse.finalAssessment);
                        else if (isGetActivities && includeCertificates)
                            callbackStates.onRefreshActivitiesAndCertificates(unitResponse.activities, unitResponse.certificates);
                        else if (isGetActivities)
                            callbackStates.onRefreshActivities(unitResponse.activities);
                    } else {
                        // With an empty body, all three hooks are called with nulls whatever the
                        // flags were, so each hook must accept null.
                        callbackStates.onRefreshUnitSessions(null, null);
                        callbackStates.onRefreshActivitiesAndCertificates(null, null);
                        callbackStates.onRefreshActivities(null);

                    }
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getUnitSessionsAndActivities(context, courseOfferingId, isGetUnitSessions, isGetActivities, includeCertificates, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UnitSessionsAndActivitiesResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getUnitSessionsAndActivities(context, courseOfferingId, isGetUnitSessions, isGetActivities, includeCertificates, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void downloadUnit(final Context context, final long courseOfferingId, final String unitId,
                             final UnitSessionsAndActivitiesCallbackStates callbackStates, final MainPresenter.DownloadFilesCallBack downloadFilesCallBack) {

        callbackStates.showProgress();

        downloadUnitCall = RestClient.getInstance(context).getApis().downloadUnit("WinjigoStudent",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                courseOfferingId, unitId);

        downloadUnitCall.enqueue(new Callback<UnitSessions>() {
            @Override
            public void onResponse(Call<UnitSessions> call, Response<UnitSessions> response) {
                callbackStates.hideProgress();

                // As in the list request, only exactly 200 is treated as success.
                if (response.code() == 200) {
                    final UnitSessions unitSessions = response.body();

                    // The nested checks skip a null body, a null or empty session list, and
                    // sessions without materials, so those reach the save untouched.
                    if (unitSessions != null && unitSessions.sessions != null && !unitSessions.sessions.isEmpty()) {
                        for (Session session : unitSessions.sessions) {
                            if (session.materials != null && !session.materials.isEmpty()) {
                                for (Material material : session.materials) {
                                    // Each material gets its session's id, and an attached
                                    // assessment gets both the session id and the material id.
                                    // This happens before the save, so the stored copy carries
                                    // these links.
                                    material.sessionId = session.id;
                                    if (material.assessment != null) {
                                        material.assessment.getAssessment().sessionId = session.id;
                                        material.assessment.getAssessment().materialId = material.materialId;
                                    }
                                }
                            }
                        }
                    }
                    // A null body is still passed to save. A save error starts no downloads and
                    // is reported to the caller with a retry.
                    OfflineUtils.save(unitSessions, new OfflineUtils.EditCallback() {
                        @Override
                        public void onSuccess() {
                            // Files are fetched only after the save succeeds. With a null unit,
                            // downloadFiles does nothing.
                            downloadFiles(context, unitSessions, downloadFilesCallBack);
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Progress was already hidden above, so a save error is only reported.
                            // The retry reruns the whole download, including the request.
                            callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    downloadUnit(context, courseOfferingId, unitId, callbackStates, downloadFilesCallBack);
                                }
                            });
                        }
                    });
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            downloadUnit(context, courseOfferingId, unitId, callbackStates, downloadFilesCallBack);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UnitSessions> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        downloadUnit(context, courseOfferingId, unitId, callbackStates, downloadFilesCallBack);
                    }
                });
            }
        });

    }

    /**
     * Gathers files from every session's materials into one list and starts a single batch
     * download. Nothing is started for a null unit, null sessions, or when no files are found. The
     * DownloadInteractor is local, so onDestroy cannot cancel these file downloads.
     */
    private void downloadFiles(Context context, UnitSessions unitSessions, MainPresenter.DownloadFilesCallBack callBack) {
        if (unitSessions != null) {
            if (unitSessions.sessions != null) {
                {
                    DownloadInteractor downloadInteractor = new DownloadInteractorImpl();
                    ArrayList<FileDownload> fileDownloads = new ArrayList<>();
                    for (Session session : unitSessions.sessions) {
                        if (session.materials != null && !session.materials.isEmpty()) {
                            fileDownloads.addAll(Utils.getFilesFromMaterials(session.materials));
                        }
                    }
                    if (!fileDownloads.isEmpty())
                        downloadInteractor.downloadFileList(context, fileDownloads, callBack);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // Either call is still null if its method was never invoked.
        if (unitSessionsAndActivitiesCall != null) {
            unitSessionsAndActivitiesCall.cancel();
        }
        if (downloadUnitCall != null) {
            downloadUnitCall.cancel();
        }
    }
}

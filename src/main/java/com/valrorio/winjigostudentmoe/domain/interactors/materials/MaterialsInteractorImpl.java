/*
 * Loads a session's materials and runs four related per-material or per-session requests: marking
 * a material seen, getting the add-material redirection URL, getting an LTI request for a
 * material, and checking whether a live session has started. For materials, offline mode reads
 * cached rows by sessionId. Online mode fetches them, stamps each with the sessionId, saves them
 * locally, and only then reports success and optionally starts file downloads. Most paths call
 * hideProgress before the result and pass failure a retry listener that reruns the same method
 * with the same arguments. Each request is kept in a field so onDestroy can cancel whatever is
 * pending.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.materials;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.download.DownloadInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.download.FileDownload;
import com.valrorio.winjigostudentmoe.domain.models.materials.IsLiveSessionStartedResponse;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigostudentmoe.domain.models.redirection_urls.RedirectionURLBody;
import com.valrorio.winjigostudentmoe.domain.models.redirection_urls.RedirectionUrlParameter;
import com.valrorio.winjigostudentmoe.domain.models.redirection_urls.RedirectionUrlResponse;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;
import com.valrorio.winjigostudentmoe.utils.OfflineUtils;
import com.valrorio.winjigostudentmoe.utils.Utils;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each field holds only the latest call of its kind. Calling the same method again overwrites the
 * field, so onDestroy cancels only the most recent call of each kind.
 */
public class MaterialsInteractorImpl implements MaterialsInteractor {
    private Call<ArrayList<Material>> callMaterials;
    private Call<ResponseBody> callMaterialSeen;
    private Call<LtiRequest> callOfficeMix;
    private Call<RedirectionUrlResponse> callAddMaterialUrl;
    private Call<IsLiveSessionStartedResponse> callLiveSession;

    /**
     * Results reach callbackStates as a plain ArrayList in both modes, so callers cannot tell
     * cached rows from fresh ones.
     */
    @Override
    public void getMaterials(final Context context, final int courseId, final String sessionId,
                             final MainInteractor.CallbackStates callbackStates,
                             final MainPresenter.DownloadFilesCallBack downloadFilesCallBack,
                             final boolean downloadFiles) {
        // The offline branch never calls showProgress, yet both of its callbacks call
        // hideProgress. The cached lookup filters only on sessionId, so courseId plays no part
        // offline.
        if (!Utils.isConnectingToInternet(context)) {
            OfflineUtils.GetCallback getCallback = new OfflineUtils.GetCallback() {

                @Override
                public void onSuccess(RealmResults results) {
                    ArrayList<Material> materials = new ArrayList<>();
                    // A null or empty result still ends in success, with an empty list rather than
                    // a failure.
                    if (results != null && !results.isEmpty()) materials.addAll(results);
                    callbackStates.hideProgress();
                    callbackStates.success(materials);
                }

                @Override
                public void onError(Throwable throwable) {
                    callbackStates.hideProgress();
                    // The retry goes back through the connectivity check, so if the network has
                    // returned by the time it is tapped, the online branch runs.
                    callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getMaterials(context, courseId, sessionId, callbackStates, downloadFilesCallBack, downloadFiles);
                        }
                    });
                }
            };
            // This only finds rows whose sessionId was stamped by the online branch below, so
            // nothing is cached for a session that was never fetched online.
            OfflineUtils.findAll(Material.class, "sessionId", sessionId, getCallback);

        } else {
            callbackStates.showProgress();
            // The downloadFiles flag is sent to the server as well as deciding the local download
            // step after the save.
            callMaterials = RestClient.getInstance(context).getApis().getMaterials(
                    "WinjigoStudent",
                    Member.getInstance().getAuthorization(),
                    Member.getUserInfo().roleId,
                    Member.getUserInfo().schoolId,
                    courseId,
                    sessionId,
                    Member.getUserInfo().basicProfileInfo.id,
                    downloadFiles
            );
            callMaterials.enqueue(new Callback<ArrayList<Material>>() {
                @Override
                public void onResponse(Call<ArrayList<Material>> call, Response<ArrayList<Material>> response) {
                    callbackStates.hideProgress();
                    // Only exactly 200 counts as success. Any other code except 401, including
                    // other 2xx codes, takes the general-error branch with a retry.
                    if (response.code() == 200) {
                        final ArrayList<Material> materials = response.body();
                        final RealmList<Material> realmList = new RealmList<>();
                        if (materials != null) {
                            // The server rows carry no session link of their own here, so
                            // sessionId is written onto every material. Where an assessment is
                            // present, it also gets the sessionId and its material's id, which
                            // ties the saved rows back to this session.
                            for (Material material : materials) {
                                material.realmSet$sessionId(sessionId);
                                if (material.realmGet$assessment() != null) {
                                    material.realmGet$assessment().getAssessment().realmSet$sessionId(sessionId);
                                    material.realmGet$assessment().getAssessment().realmSet$materialId(material.realmGet$materialId());
                                }
                            }
                            // If the body is null, an empty list is saved and success later
                            // receives that null body.
                            realmList.addAll(materials);
                        }
                        // success is only reported after the save finishes. If the save fails,
                        // failure is reported with a retry; the progress indicator was
                        // already hidden.
                        OfflineUtils.saveAll(realmList, new OfflineUtils.EditCallback() {

                            // Downloads start only after success has been reported and only from
                            // the saved list, so a failed save means no downloads for that
                            // attempt.
                            @Override
                            public void onSuccess() {
                                callbackStates.success(materials);
                                if (downloadFiles) {
                                    downloadFiles(context, realmList, sessionId, downloadFilesCallBack);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // This path calls hideProgress only once, before the save started,
                                // so the progress indicator is not touched again here.
                                callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        MaterialsInteractorImpl.this.getMaterials(context, courseId, sessionId, callbackStates, downloadFilesCallBack, downloadFiles);
                                    }
                                });
                            }
                        });
                    } else if (response.code() == 401) {
                        // A 401 reports unAuthorized only. No failure message and no retry
                        // listener are given.
                        callbackStates.unAuthorized();
                    } else {
                        callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MaterialsInteractorImpl.this.getMaterials(context, courseId, sessionId, callbackStates, downloadFilesCallBack, downloadFiles);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<Material>> call, Throwable t) {
                    callbackStates.hideProgress();
                    // A transport failure, such as no connection or a timeout, uses the connection
                    // message rather than the general one.
                    callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MaterialsInteractorImpl.this.getMaterials(context, courseId, sessionId, callbackStates, downloadFilesCallBack, downloadFiles);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void getAddMaterialURL(final Context context, final String roundId, final String sessionId,
                                  final CallbackStatesMaterials callbackStates) {
        callbackStates.showProgress();
        ArrayList<RedirectionUrlParameter> redirectionUrlParameters = new ArrayList<>();
        RedirectionUrlParameter redirectionUrlParameter1 = new RedirectionUrlParameter("@@COURSE_ID", roundId);
        RedirectionUrlParameter redirectionUrlParameter2 = new RedirectionUrlParameter("@@SESSION_ID", sessionId);
        redirectionUrlParameters.add(redirectionUrlParameter1);
        redirectionUrlParameters.add(redirectionUrlParameter2);
        RedirectionURLBody redirectionURLBody = new RedirectionURLBody("SessionMaterials", redirectionUrlParameters);
        callAddMaterialUrl = RestClient.getInstance(context).getApis().getRedirectionURL(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                redirectionURLBody
        );
        callAddMaterialUrl.enqueue(new Callback<RedirectionUrlResponse>() {
            @Override
            public void onResponse(Call<RedirectionUrlResponse> call, Response<RedirectionUrlResponse> response) {
                callbackStates.hideProgress();
                if (response.code() == 200) {
                    RedirectionUrlResponse redirectionUrlResponse = response.body();
                    // On 200 the body is passed on as is, so onGetAddMaterialUrl receives null if
                    // the server sent no body.
                    callbackStates.onGetAddMaterialUrl(redirectionUrlResponse);
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MaterialsInteractorImpl.this.getAddMaterialURL(context, roundId, sessionId, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<RedirectionUrlResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MaterialsInteractorImpl.this.getAddMaterialURL(context, roundId, sessionId, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Offline, the seen mark is only stored locally through keepMaterialSeen, and no callback is
     * made at all.
     */
    @Override
    public void setMaterialSeen(final Context context, final Material material, final CallbackStatesMaterials callbackStates) {
        if (!Utils.isConnectingToInternet(context)) {
            OfflineUtils.keepMaterialSeen(material.realmGet$materialId());
        } else {
            callMaterialSeen = RestClient.getInstance(context).getApis().setMaterialSeen(
                    "WinjigoStudent",
                    Member.getInstance().getAuthorization(),
                    Member.getUserInfo().roleId,
                    Member.getUserInfo().schoolId,
                    material.realmGet$materialId());

            // No progress is shown here. Status codes other than 2xx and 401 end silently, without
            // calling failure; a network failure keeps the seen mark locally, as offline does.
            callMaterialSeen.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // isSuccessful accepts any 2xx code, unlike the exact 200 checks in the other
                    // methods.
                    if (response.isSuccessful()) {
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
    }

    /**
     * This request goes through getIdentity instead of getApis and sends only the authorization
     * and the material id, without the client string or the role and school ids.
     */
    @Override
    public void getOfficeMixId(Context context, Material material, final CallbackStatesMaterials callbackStates) {
        callbackStates.showProgress();
        callOfficeMix = RestClient.getInstance(context).getIdentity().getOfficeMixId(
                Member.getInstance().getAuthorization(),
                material.realmGet$materialId()
        );
        callOfficeMix.enqueue(new Callback<LtiRequest>() {
            @Override
            public void onResponse(Call<LtiRequest> call, Response<LtiRequest> response) {
                callbackStates.hideProgress();
                if (response.code() == 200) {
                    LtiRequest ltiRequest = response.body();
                    // The LtiRequest reaches callers through the generic success callback, so the
                    // receiver must expect that type there.
                    callbackStates.success(ltiRequest);
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MaterialsInteractorImpl.this.getOfficeMixId(context, material, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<LtiRequest> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MaterialsInteractorImpl.this.getOfficeMixId(context, material, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Turns the saved materials into FileDownload entries and hands them to a new
     * DownloadInteractorImpl. If there are no files, downloadFilesCallBack is never called. That
     * interactor is not kept in a field, so onDestroy does not cancel its downloads.
     */
    private void downloadFiles(Context context, RealmList<Material> materials, String sessionId,
                               MainPresenter.DownloadFilesCallBack downloadFilesCallBack) {
        if (materials != null) {
            ArrayList<FileDownload> fileDownloads = Utils.getFilesFromMaterials(materials);
            if (fileDownloads != null && !fileDownloads.isEmpty()) {
                new DownloadInteractorImpl().downloadFileList(context, fileDownloads, downloadFilesCallBack);
            }
        }
    }

    /**
     * The null checks cover requests that were never issued in this interactor's lifetime.
     */
    @Override
    public void onDestroy() {
        if (callMaterials != null) callMaterials.cancel();
        if (callOfficeMix != null) callOfficeMix.cancel();
        if (callMaterialSeen != null) callMaterialSeen.cancel();
        if (callAddMaterialUrl != null) callAddMaterialUrl.cancel();
        if (callLiveSession != null) callLiveSession.cancel();
    }

    /**
     * Asks whether the given session has started live and reports the answer through
     * callbackStates.isStarted.
     */
    @Override
    public void isStarted(Context context, final String sessionId, final CallbackStatesMaterials callbackStates) {
        callbackStates.showProgress();
        callLiveSession = RestClient.getInstance(context).getApis().isLiveSessionStarted(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,
                sessionId);
        callLiveSession
                .enqueue(new Callback<IsLiveSessionStartedResponse>() {
                    @Override
                    public void onResponse(Call<IsLiveSessionStartedResponse> call, Response<IsLiveSessionStartedResponse> response) {
                        callbackStates.hideProgress();
                        if (response.isSuccessful()) {
                            // On any 2xx code the body is passed on as is, and it may be null.
                            callbackStates.isStarted(response.body());
                        } else {
                            // Every non-2xx code, 401 included, yields a freshly constructed
                            // response instead of unAuthorized or failure. Only a transport
                            // failure offers a retry.
                            callbackStates.isStarted(new IsLiveSessionStartedResponse());
                        }
                    }

                    @Override
                    public void onFailure(Call<IsLiveSessionStartedResponse> call, Throwable t) {
                        callbackStates.hideProgress();
                        callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MaterialsInteractorImpl.this.isStarted(context, sessionId, callbackStates);
                            }
                        });
                    }
                });
    }
}

/*
 * Implements the space-resource requests over Retrofit. Each method builds a call from the shared
 * RestClient, stores it in a field and enqueues it. Most calls also send a fixed client name with
 * the member's authorization, role id and school id. Responses are sorted by status code: 200 goes
 * to the matching success method, 401 to unAuthorized, and any other code or a transport error
 * goes to failure with a message and a listener that repeats the same method with the same
 * arguments. Every method except setMaterialSeen shows progress before the request and hides it on
 * each outcome. onDestroy cancels whatever calls the fields still hold.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.materials.MaterialSeen;
import com.valrorio.winjigostudentmoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.ResourcesFolder;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpaceMaterial;
import com.valrorio.winjigostudentmoe.utils.OfflineUtils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpaceResInteractorImpl implements SpaceResInteractor {

    /**
     * Each field keeps only the most recent call of its kind. A retry or a second request
     * overwrites it, so onDestroy cancels only the latest call and not an earlier one that is
     * still running.
     */
    private Call<ArrayList<ResourcesFolder>> callFolders;
    /**
     * Both endpoints return an untyped body, so these two calls share the ResponseBody type.
     */
    private Call<ResponseBody> callFolderDetails, callMaterialSeen;
    private Call<ArrayList<SpaceMaterial>> callFolderMaterials;
    private Call<LtiRequest> callOfficeMix;

    public SpaceResInteractorImpl() {
    }

    @Override
    public void getResourcesFoldersBySpaceId(final Context context, final InteractorCallbackRes callback, final String spaceID) {
        // Shown before the call is built and hidden first thing in both onResponse and onFailure,
        // so each request pairs one show with one hide. A retry click runs this whole method again
        // and shows progress anew.
        callback.showProgress();
        // Member.getUserInfo() is dereferenced directly for roleId and schoolId, so it must return
        // a non-null user info whenever this runs.
        callFolders = RestClient.getInstance(context).getApis().getResourcesFoldersBySpaceId("WinjigoStudent",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, spaceID);

        callFolders.enqueue(new Callback<ArrayList<ResourcesFolder>>() {
            @Override
            public void onResponse(Call<ArrayList<ResourcesFolder>> call, Response<ArrayList<ResourcesFolder>> response) {
                // Hidden before the status check, so the 200, 401 and error branches all clear the
                // progress.
                callback.hideProgress();

                // Only exactly 200 counts as success. For example, a 201 or 204 skips both checks
                // and is reported through failure as a general error.
                if (response.code() == 200) {
                    ArrayList<ResourcesFolder> list = response.body();
                    callback.onFoldersSuccess(list);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    // Any other code, such as 500, lands here. The listener captures context,
                    // callback and spaceID, so clicking it re-runs the request unchanged and
                    // replaces callFolders with the new call.
                    callback.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getResourcesFoldersBySpaceId(context, callback, spaceID);
                                }
                            });
                }

            }

            @Override
            public void onFailure(Call<ArrayList<ResourcesFolder>> call, Throwable t) {
                // Transport errors such as no network or a timeout use the connection message
                // instead of the general one, but offer the same retry. Retrofit also routes a
                // call cancelled by onDestroy here.
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getResourcesFoldersBySpaceId(context, callback, spaceID);
                            }
                        });

            }
        });

    }


    @Override
    public void getFolderDetails(final Context context, final InteractorCallbackRes callback, final String folderID) {
        // Follows the same flow as the folder list. The success payload is a raw ResponseBody,
        // which can be read only once, so whoever receives it in onFolderDetailsSuccess owns
        // reading it.
        callback.showProgress();
        callFolderDetails = RestClient.getInstance(context).getApis().getFolderDetails("WinjigoStudent",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, folderID);

        callFolderDetails.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.hideProgress();
                if (response.code() == 200) {
                    ResponseBody body = response.body();
                    callback.onFolderDetailsSuccess(body);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The retry listener reuses the captured folderID, so the
                                    // retry asks for the same folder.
                                    getFolderDetails(context, callback, folderID);
                                }
                            });
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getFolderDetails(context, callback, folderID);
                            }
                        });

            }
        });

    }

    @Override
    public void getFolderMaterials(final Context context, final InteractorCallbackRes callback, final String folderID, final String spaceId) {
        // Both folderID and spaceId go into the request. The retry listeners capture both, so a
        // retry asks for the same folder within the same space.
        callback.showProgress();
        callFolderMaterials = RestClient.getInstance(context).getApis().getFolderMaterials
                ("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, folderID, spaceId);

        callFolderMaterials.enqueue(new Callback<ArrayList<SpaceMaterial>>() {
            @Override
            public void onResponse(Call<ArrayList<SpaceMaterial>> call, Response<ArrayList<SpaceMaterial>> response) {
                callback.hideProgress();
                if (response.code() == 200) {
                    ArrayList<SpaceMaterial> list = response.body();
                    // The list from response.body() is handed over without copying or filtering.
                    callback.onFolderMaterialsSuccess(list);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getFolderMaterials(context, callback, folderID, spaceId);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<ArrayList<SpaceMaterial>> call, Throwable t) {
                callback.hideProgress();
                // Transport failures, including a cancelled call, end with progress hidden and a
                // connection-error retry offer.
                callback.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getFolderMaterials(context, callback, folderID, spaceId);
                            }
                        });

            }
        });

    }

    @Override
    public void onDestroy() {
        // Each field stays null until its method has run at least once, hence the null checks.
        // Only the call each field currently holds is cancelled.
        if (callFolders != null) callFolders.cancel();
        if (callFolderDetails != null) callFolderDetails.cancel();
        if (callFolderMaterials != null) callFolderMaterials.cancel();
        if (callOfficeMix != null) callOfficeMix.cancel();
        if (callMaterialSeen != null) callMaterialSeen.cancel();
    }

    /**
     * Runs without progress or a retry listener; on a transport error or a code other than 200 or
     * 401 nothing reaches the callback. A transport error keeps the seen mark locally so it is
     * synced later.
     */
    @Override
    public void setMaterialSeen(final Context context, final InteractorCallbackRes callbackStates, final SpaceMaterial material) {
        // Only material.id goes to the endpoint. The material object itself is kept so it can be
        // handed back unchanged in onSeenSuccess.
        callMaterialSeen = RestClient.getInstance(context).getApis().setMaterialSeen("WinjigoStudent",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, material.id);
        callMaterialSeen.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Other codes, such as 500, fall through both checks with no branch. Unlike a
                // transport error, they store nothing locally.
                if (response.code() == 200) {
                    callbackStates.onSeenSuccess(material);
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Builds a record that holds just the material id and passes it to
                // OfflineUtils.save. Both save callbacks have empty bodies.
                MaterialSeen materialSeen = new MaterialSeen();
                materialSeen.realmSet$materialId(material.id);
                OfflineUtils.save(materialSeen, new OfflineUtils.EditCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
            }
        });
    }

    @Override
    public void getOfficeMixId(final Context context, final String officeMixId, final InteractorCallbackRes callbackStates) {
        callbackStates.showProgress();
        // Unlike the other requests, this one goes through the identity API. It sends only the
        // authorization and the id, with no client name, role id or school id.
        callOfficeMix = RestClient.getInstance(context).getIdentity().getOfficeMixId
                (Member.getInstance().getAuthorization(), officeMixId);
        callOfficeMix.enqueue(new Callback<LtiRequest>() {
            @Override
            public void onResponse(Call<LtiRequest> call, Response<LtiRequest> response) {
                callbackStates.hideProgress();
                // On 200 the parsed LtiRequest from the body is passed to successOffice.
                if (response.code() == 200) {
                    LtiRequest object = response.body();
                    callbackStates.successOffice(object);
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The retry repeats the request with the same officeMixId and
                                    // reassigns callOfficeMix, so onDestroy then cancels the
                                    // retried call.
                                    getOfficeMixId(context, officeMixId, callbackStates);
                                }
                            });
                }

            }

            @Override
            public void onFailure(Call<LtiRequest> call, Throwable t) {
                callbackStates.hideProgress();
                // Transport errors use the connection message and offer the same retry as an error
                // status code.
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getOfficeMixId(context, officeMixId, callbackStates);
                            }
                        });
            }

        });
    }
}

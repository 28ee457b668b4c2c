/*
 * Sends three profile requests through the Retrofit API from RestClient, authenticated with
 * Member's authorization. Each method checks connectivity first, shows progress, enqueues its call
 * and keeps it in a field so onDestroy can cancel it. Responses split into success, 401 (passed to
 * unAuthorized) and other failures. Every failure passes a click listener that reruns the same
 * method with the same arguments. Name and privacy successes also update and save Member's cached
 * UserInfo.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.edit_profile;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.edit_profile.EditProfileRequest;
import com.valrorio.winjigostudentmoe.domain.models.user_info.UserInfo;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileInteractorImpl implements EditProfileInteractor {


    /**
     * Each field holds only the latest call of its kind. Calling a method again replaces that
     * call, so onDestroy cancels just the latest one.
     */
    private Call<ResponseBody> callEditProfile;
    private Call<Boolean> callEditPrivacy;
    private Call<ResponseBody> reactivate;

    /**
     * Updates the first and last name. The photo flag in the request is set to false in this
     * method.
     */
    @Override
    public void editProfile(final Context context, final String firstName, final String lastName,
                            final EditProfileCallbackStates callbackStates) {
        // When offline, no request is sent and no call field changes: progress is hidden, and the
        // connection error comes with a retry listener.
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection)
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            editProfile(context, firstName, lastName, callbackStates);
                        }
                    });
            return;
        }
        // The final request model is captured by the response callback, which copies its names
        // into the cache only after success.
        final EditProfileRequest requestModel = new EditProfileRequest();
        requestModel.firstName = firstName;
        requestModel.lastName = lastName;
        requestModel.isProfilePhotoUpdated = false;
        callbackStates.showProgress();
        // Sends the literal first argument and Member's authorization, and reads the role and
        // school ids from the stored UserInfo at send time.
        callEditProfile = RestClient.getInstance(context).getApis().
                editProfile("WinjigoStudent"
                        , Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        requestModel);
        callEditProfile.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callbackStates.hideProgress();
                // Treats any 2xx status as success here, while the other two methods accept only
                // 200.
                if (response.isSuccessful()) {
                    UserInfo userInfo = Member.getUserInfo();
                    userInfo.basicProfileInfo.firstName = requestModel.firstName;
                    userInfo.basicProfileInfo.lastName = requestModel.lastName;
                    // Rebuilds the full name from the two parts, so "Ana" and "Lee" give "Ana
                    // Lee", then saves the whole UserInfo back.
                    userInfo.basicProfileInfo.fullName = requestModel.firstName +
                            " " + requestModel.lastName;
                    Member.getInstance().saveUserInfo(userInfo);
                    // Success carries no data, so the caller receives null.
                    callbackStates.success(null);

                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    // Uses the error body's text as the failure message. If reading it throws, an
                    // empty string is passed instead.
                    ResponseBody responseBody = response.errorBody();
                    String error = "";
                    try {
                        error = responseBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    callbackStates.failure(error
                            , new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    editProfile(context, firstName, lastName, callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callbackStates.hideProgress();
                // Replaces any server text with a generic message when the request fails before a
                // response arrives.
                callbackStates.failure(context.getString(R.string.msg_general_error)
                        , new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                editProfile(context, firstName, lastName, callbackStates);
                            }
                        });
            }
        });
    }

    /**
     * Sends the privacy-policy choice. On 200 the cached privacyPolicyStatus is updated and saved,
     * and then onEditPrivacyComplete receives the same value.
     */
    @Override
    public void editPrivacy(final Context context, final Boolean privacyPolicyChecked, final EditProfileCallbackStates callback) {
        if (!Utils.isConnectingToInternet(context)) {
            callback.hideProgress();
            callback.failure(context.getString(R.string.msg_error_connection)
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            editPrivacy(context, privacyPolicyChecked, callback);
                        }
                    });
            return;
        }
        callback.showProgress();
        callEditPrivacy = RestClient.getInstance(context).getApis().
                editPrivacy("WinjigoStudent", Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        privacyPolicyChecked);
        callEditPrivacy.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                callback.hideProgress();
                // Accepts only exactly 200 as success; other 2xx codes fall to the failure branch.
                if (response.code() == 200) {
                    UserInfo userInfo = Member.getUserInfo();
                    userInfo.privacyPolicyStatus = privacyPolicyChecked;
                    Member.getInstance().saveUserInfo(userInfo);
                    callback.onEditPrivacyComplete(privacyPolicyChecked);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    ResponseBody responseBody = response.errorBody();
                    String error = "";
                    try {
                        error = responseBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    callback.failure(error
                            , new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    editPrivacy(context, privacyPolicyChecked, callback);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_general_error)
                        , new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                editPrivacy(context, privacyPolicyChecked, callback);
                            }
                        });
            }
        });

    }

    /**
     * Asks for reactivation of emailAddress. Unlike the other two requests, it sends no role or
     * school id and changes no cached user data.
     */
    @Override
    public void reactivate(final Context context, final String emailAddress, final EditProfileCallbackStates callback) {
        if (!Utils.isConnectingToInternet(context)) {
            callback.hideProgress();
            callback.failure(context.getString(R.string.msg_error_connection)
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reactivate(context, emailAddress, callback);
                        }
                    });
            return;
        }
        callback.showProgress();
        reactivate = RestClient.getInstance(context).getApis().
                reactivate("WinjigoStudent", Member.getInstance().getAuthorization(),
                        emailAddress);

        reactivate.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.hideProgress();
                if (response.code() == 200) {
                    callback.onReactivateComplete();
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    ResponseBody responseBody = response.errorBody();
                    String error = "";
                    try {
                        error = responseBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    callback.failure(error
                            , new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    reactivate(context, emailAddress, callback);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Catches a call cancelled by onDestroy here. Returning early skips hideProgress
                // and the failure callback, so nothing is reported for it.
                if (call.isCanceled()) {
                    return;
                }
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_general_error)
                        , new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reactivate(context, emailAddress, callback);
                            }
                        });
            }
        });

    }

    /**
     * Cancels whichever of the three calls were started; fields for calls never made are still
     * null and are skipped.
     */
    @Override
    public void onDestroy() {
        if (callEditProfile != null) {
            callEditProfile.cancel();
        }

        if (callEditPrivacy != null) {
            callEditPrivacy.cancel();
        }

        if (reactivate != null) {
            reactivate.cancel();
        }
    }
}

/*
 * Runs a startup chain over Retrofit. getConfigurations loads the server configuration, applies it
 * to AppConstants and storage, then, for a logged-in member, calls isMember when a school id is
 * stored or getInfo otherwise. isMember may clear the stored role and school before handing on to
 * getInfo, which picks one outcome: license expired, deactivated, privacy rejected or success.
 * Every step reports 401 as unAuthorized and other errors through failure, with a listener that
 * reruns the same step with the same arguments. The pending calls are kept in fields so that
 * onDestroy can cancel the ones that were started.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.splash;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.configurations.ConfigurationsResponse;
import com.valrorio.winjigostudentmoe.domain.models.schools.IsMemberResponse;
import com.valrorio.winjigostudentmoe.domain.models.user_info.UserInfo;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.PreferencesManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashInteractorImpl implements SplashInteractor {
    /**
     * Each field holds the latest call of its kind and is overwritten on every request, so
     * onDestroy cancels only the most recent one.
     */
    private Call<UserInfo> callUserInfo;
    private Call<ConfigurationsResponse> callConfigurations;
    private Call<IsMemberResponse> callIsMember;


    @Override
    public void getInfo(Context context, CallbackStatesSplash callbackStates) {
        // A stored school id selects the school-scoped endpoint with the stored role. Without user
        // info or without a school id, the plain endpoint is used. Both send the client name and
        // the member's authorization.
        if (Member.getUserInfo() != null && Member.getUserInfo().schoolId != null)
            callUserInfo = RestClient.getInstance(context).getApis().getUserInfoSchool("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId);
        else
            callUserInfo = RestClient.getInstance(context).getApis().getUserInfo("WinjigoStudent", Member.getInstance().getAuthorization());

        callUserInfo.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                // Only 200 counts as success here; any other non-401 code, even another 2xx, goes
                // to the general-error branch.
                if (response.code() == 200) {
                    final UserInfo userInfo = response.body();

                    // The checks run in priority order. An expired license wins even when there
                    // are no roles, and a null or empty role list wins over a rejected privacy
                    // policy.
                    if (userInfo != null && userInfo.settings != null && userInfo.settings.isUserLicenseExpire) {
                        callbackStates.licenseExpired();
                    } else if (userInfo != null && (userInfo.userRolesSchools == null || userInfo.userRolesSchools.isEmpty())) {
                        callbackStates.userDeactivated();
                    } else if (userInfo != null && userInfo.privacyPolicyStatus != null && !(userInfo.privacyPolicyStatus)) {
                        // The user info is saved even on rejection, unlike the expired and
                        // deactivated cases, which store nothing.
                        Member.getInstance().saveUserInfo(userInfo);
                        callbackStates.onPrivacyPolicyStatusRejected();
                    } else if (userInfo != null && userInfo.userRolesSchools != null && !userInfo.userRolesSchools.isEmpty()) {
                        Member.getInstance().saveUserInfo(userInfo);
                        callbackStates.success(userInfo);
                    } else {
                        // Only a null body gets here, since every non-null body matches one of the
                        // branches above.
                        callbackStates.unAuthorized();
                    }
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    // The retry listener reruns getInfo with the same context and callback, which
                    // starts a new call and replaces callUserInfo.
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getInfo(context, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                // onFailure means no HTTP response was received, so the connection message is used
                // instead of the general one.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getInfo(context, callbackStates);
                    }
                });
            }


        });


    }

    @Override
    public void getConfigurations(Context context, CallbackStatesSplash callbackStates) {
        // Only the client name is passed, without authorization, so this request does not depend
        // on a logged-in member.
        callConfigurations = RestClient.getInstance(context).getApis().getConfigurations("WinjigoStudent");
        callConfigurations.enqueue(new Callback<ConfigurationsResponse>() {
            @Override
            public void onResponse(Call<ConfigurationsResponse> call, Response<ConfigurationsResponse> response) {
                if (response.code() == 200) {

                    final ConfigurationsResponse configurations = response.body();
                    // A 200 with no body is handled as a general error with retry, and return
                    // skips all of the processing below.
                    if (configurations == null) {
                        callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getConfigurations(context, callbackStates);
                            }
                        });
                        return;
                    }

                    // Compare the app version (dots removed) against the minimum supported version
                    if (configurations.minVersionAndroid != null && !configurations.minVersionAndroid.isEmpty() && Integer.parseInt("2.20.0".replace(".", "")) < Integer.parseInt(configurations.minVersionAndroid)) {

                        // "2.20.0" becomes 2200. With minVersionAndroid "2300", 2200 < 2300
                        // triggers shouldUpdate, and the return means nothing is applied or
                        // stored. minVersionAndroid is parsed without removing dots, so it must be
                        // plain digits or parseInt throws.
                        callbackStates.shouldUpdate();
                        return;
                    }

                    // Push notifications are forced on whatever the server sent, before the object
                    // is stored below.
                    configurations.pushNotifications = true;

                    // The issuer URL sets both AUTH_URL and AUTH_ISSUER_URL. A null or empty value
                    // keeps the current static values, which are shared by the whole process.
                    if (configurations.authIssuerUrl != null && !configurations.authIssuerUrl.isEmpty())
                        AppConstants.AUTH_URL = configurations.authIssuerUrl;

                    if (configurations.authIssuerUrl != null && !configurations.authIssuerUrl.isEmpty())
                        AppConstants.AUTH_ISSUER_URL = configurations.authIssuerUrl;

                    if (configurations.assessmentBaseUrl != null && !configurations.assessmentBaseUrl.isEmpty())
                        AppConstants.ASSESSMENTS_BASE_URL = configurations.assessmentBaseUrl;

                    // A logged-in member never gets success(configurations); the flow ends in
                    // getInfo's outcomes instead. For a member who is not logged in, success is
                    // reported before the configuration is stored below.
                    if (Member.getInstance().isLogin()) {
                        // With a stored school id, membership is checked first and isMember
                        // continues on to getInfo; otherwise getInfo runs directly.
                        if (Member.getUserInfo() != null && Member.getUserInfo().schoolId != null)
                            isMember(context, callbackStates);
                        else
                            getInfo(context, callbackStates);
                    } else
                        callbackStates.success(configurations);

                    // Stored only on the paths that did not return above, so neither a null body
                    // nor a required update saves anything.
                    MyApplication.getInstance().setConfigurations(configurations);
                    Member.getInstance().saveConfigData(configurations);


                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getConfigurations(context, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ConfigurationsResponse> call, Throwable t) {
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getConfigurations(context, callbackStates);
                    }
                });
            }


        });


    }

    /**
     * Writes the given values into PreferencesManager under fixed key names.
     */
    private void saveToPrefrance(String quickBloxAppId, String quickBloxAuthKey, String quickBloxAuthLogin, String quickBloxAuthSecret,
                                 String quickBloxAuthApiEndPoint, String getQuickBloxAuthChatEndPoint) {
        PreferencesManager preferencesManager = PreferencesManager.getInstance();
        preferencesManager.put("quickBloxAppId", quickBloxAppId);
        preferencesManager.put("quickBloxAuthKey", quickBloxAuthKey);
        preferencesManager.put("quickBloxAuthSecret", quickBloxAuthLogin);
        preferencesManager.put("quickBloxAuthSecret", quickBloxAuthSecret);
        preferencesManager.put("quickBloxApiEndPoint", quickBloxAuthApiEndPoint);
        preferencesManager.put("quickBloxChatEndPoint", getQuickBloxAuthChatEndPoint);
    }

    @Override
    public void isMember(final Context context, final CallbackStatesSplash callbackStates) {
        // Needs Member.getUserInfo() to be non-null; getConfigurations calls this only when user
        // info and a school id are present.
        callIsMember = RestClient.getInstance(context).getApis().isMember("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().userId, Member.getUserInfo().schoolId);
        callIsMember.enqueue(new Callback<IsMemberResponse>() {
            @Override
            public void onResponse(Call<IsMemberResponse> call, Response<IsMemberResponse> response) {
                if (response.code() == 200) {
                    final IsMemberResponse isMemberResponses = response.body();
                    // When the user is no longer in the school, the stored role, school and user
                    // ids are reset, so getInfo then uses the endpoint without a school and stores
                    // the first role it lists. A null body leaves them unchanged.
                    if (isMemberResponses != null && !(isMemberResponses.IsSchoolMember)) {
                        Member.getUserInfo().roleId = -1;
                        Member.getUserInfo().schoolId = null;
                        Member.getUserInfo().userId = -1;
                        Member.getInstance().saveNewRole(Member.getUserInfo());
                    }

                    // getInfo runs after every 200, whether or not the member still belongs to the
                    // school, so the final outcome always comes from getInfo.
                    getInfo(context, callbackStates);
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    // Retry restarts only the membership check, which then continues to getInfo
                    // again.
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isMember(context, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<IsMemberResponse> call, Throwable t) {
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isMember(context, callbackStates);
                    }
                });
            }


        });


    }

    /**
     * Cancels each call that has been started; a field stays null until its method first runs.
     */
    @Override
    public void onDestroy() {
        if (callUserInfo != null)
            callUserInfo.cancel();

        if (callConfigurations != null)
            callConfigurations.cancel();

        if (callIsMember != null)
            callIsMember.cancel();
    }


}

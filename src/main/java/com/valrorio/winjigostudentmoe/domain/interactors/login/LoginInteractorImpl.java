/*
 * getToken exchanges the email and password for a token, saves it in Member, and goes straight on
 * to getInfo. getInfo fetches the user's info with that token and sorts it into one of the
 * LoginCallbackStates outcomes. The two in-flight calls are kept in fields so onDestroy can cancel
 * them, and each new call, retries included, replaces its field. Every failure offers a retry that
 * reruns only the step that failed, with the same arguments, so a failed getInfo does not request
 * a new token.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.login;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.token.TokenResponse;
import com.valrorio.winjigostudentmoe.domain.models.user_info.UserInfo;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The token is kept as soon as it is issued, since the user-info call is authorised with it; the
 * user counts as signed in only once the info passes the licence and role checks.
 */
public class LoginInteractorImpl implements LoginInteractor {
    /**
     * Null until the first getToken; only the latest call is held.
     */
    private Call<TokenResponse> callToken;
    private Call<UserInfo> callUserInfo;

    @Override
    public void getToken(final Context context, final String email, final String password, final LoginCallbackStates callbackStates) {
        callbackStates.showProgress();
        // The client id and secret go through Utils.getAuthorization to form the authorization
        // argument; grant type, scope, email and password follow.
        callToken = RestClient.getInstance(context).getApis().getToken(
                Utils.getAuthorization(AppConstants.CLIENT_ID, AppConstants.CLIENT_SECRET),
                AppConstants.GRANT_TYPE, AppConstants.SCOPE, email, password);
        callToken.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                // Progress is left up here because getInfo takes over and decides when to hide it.
                if (response.code() == 200 && response.body() != null) {
                    Member.getInstance().saveAuthData(response.body());
                    getInfo(context, callbackStates);
                } else if (response.code() == 400 || response.code() == 401) {
                    // The identity server answers a wrong email or password with invalid_grant.
                    callbackStates.hideProgress();
                    callbackStates.unAuthorized();
                } else {
                    // Any other status, such as 500, shows the general error, and the retry
                    // requests a token again with the same email and password.
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getToken(context, email, password, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getToken(context, email, password, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Same rules and order as the splash: an expired licence wins over an empty role list, which
     * wins over a rejected privacy policy. Progress stays up on success, through push registration.
     */
    @Override
    public void getInfo(final Context context, final LoginCallbackStates callbackStates) {
        // Shown again even when getToken already shows it, so a direct call or a retry also gets a
        // spinner.
        callbackStates.showProgress();
        // When stored user info has a schoolId, the school-scoped endpoint is called with its
        // roleId and schoolId; otherwise the plain endpoint is used.
        if (Member.getUserInfo() != null && Member.getUserInfo().schoolId != null)
            callUserInfo = RestClient.getInstance(context).getApis().getUserInfoSchool("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId);
        else
            callUserInfo = RestClient.getInstance(context).getApis().getUserInfo("WinjigoStudent", Member.getInstance().getAuthorization());

        callUserInfo.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                // Worked case: a body with isUserLicenseExpire true and an empty role list ends at
                // licenseExpired, and nothing is saved.
                if (response.code() == 200) {
                    UserInfo userInfo = response.body();
                    if (userInfo != null && userInfo.settings != null && userInfo.settings.isUserLicenseExpire) {
                        callbackStates.hideProgress();
                        callbackStates.licenseExpired();
                    } else if (userInfo != null && (userInfo.userRolesSchools == null || userInfo.userRolesSchools.isEmpty())) {
                        callbackStates.hideProgress();
                        callbackStates.userDeactivated();
                    } else if (userInfo != null && userInfo.privacyPolicyStatus != null && !(userInfo.privacyPolicyStatus)) {
                        // A null privacyPolicyStatus counts as accepted, so only Boolean false
                        // lands here. Unlike the two cases above, the user is saved and marked as
                        // logged in before the rejection is reported.
                        Member.getInstance().saveUserInfo(userInfo);
                        Member.getInstance().setLogin(true);
                        callbackStates.hideProgress();
                        callbackStates.onPrivacyPolicyStatusRejected();
                    } else if (userInfo != null) {
                        // Saved and flagged before success, so code that reads Member during
                        // success sees the new info.
                        Member.getInstance().saveUserInfo(userInfo);
                        Member.getInstance().setLogin(true);
                        callbackStates.success(userInfo);
                    } else {
                        // A 200 with no body is handled like a refused token.
                        callbackStates.hideProgress();
                        callbackStates.unAuthorized();
                    }
                } else if (response.code() == 401) {
                    // A 401 here goes to unAuthorized, the same as a wrong password in getToken.
                    callbackStates.hideProgress();
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.hideProgress();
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
                callbackStates.hideProgress();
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
    public void onDestroy() {
        // Either field is null until its step has started at least once.
        if (callToken != null)
            callToken.cancel();
        if (callUserInfo != null)
            callUserInfo.cancel();
    }
}

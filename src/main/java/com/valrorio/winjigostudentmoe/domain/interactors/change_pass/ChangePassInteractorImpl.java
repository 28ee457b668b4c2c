/*
 * Sends a password change for the signed-in member and reports the outcome to the caller's
 * callback states. editProfile first checks connectivity and stops with a retryable connection
 * error if the device is offline. Otherwise it packs the three passwords into a request, shows
 * progress, and enqueues an authenticated call through the shared REST client. The asynchronous
 * callback hides progress and then reports completion, unauthorized, or a failure whose message is
 * the server's error body. The last call is stored so onDestroy can cancel it.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.change_pass;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.change_pass.ChangePassRequest;
import com.valrorio.winjigostudentmoe.domain.models.change_pass.ChangePassResponse;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassInteractorImpl implements ChangePassInteractor {
    private Call<ChangePassResponse> callChangePass;

    @Override
    public void onDestroy() {
        if (callChangePass != null)
            callChangePass.cancel();
    }

    @Override
    public void editProfile(Context context, String oldPass, String newPass, String confirmPass, ChangePassCallbackStates callbackStates) {
        // The offline check runs before any progress is shown, so this branch calls hideProgress
        // without a matching showProgress and sends no request.
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editProfile(context, oldPass, newPass, confirmPass,callbackStates);
                }
            });
            return;
        }
        // Passwords are forwarded as given; newPass and confirmPass are not compared here.
        ChangePassRequest changePassRequest = new ChangePassRequest();
        changePassRequest.oldPassword = oldPass;
        changePassRequest.newPassword = newPass;
        changePassRequest.confirmPassword = confirmPass;

        callbackStates.showProgress();
        callChangePass = RestClient.getInstance(context)
                .getApis()
                .changePass("WinjigoStudent",
                        Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        changePassRequest);
        callChangePass.enqueue(new Callback<ChangePassResponse>() {
            @Override
            public void onResponse(Call<ChangePassResponse> call, Response<ChangePassResponse> response) {
                callbackStates.hideProgress();
                // Only a code of exactly 200 counts as success here, not every 2xx code.
                if (response.code() == 200) {
                    ChangePassResponse body = response.body();
                    callbackStates.onChangePassComplete(body);
                } else {
                    if (response.code() == 401) {
                        callbackStates.unAuthorized();
                    } else {

                        // For other codes except 401, the raw error body text becomes the failure
                        // message; string() reads and closes the body, and if reading throws, the
                        // message stays empty.
                        ResponseBody errorBody = response.errorBody();
                        String errorReason = "";
                        try {
                            errorReason = errorBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        callbackStates.failure(errorReason, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                editProfile(context, oldPass, newPass, confirmPass,callbackStates);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<ChangePassResponse> call, Throwable t) {
                callbackStates.hideProgress();
                // Transport failures show the connection-error text; a retry reruns editProfile
                // with the same passwords, including the connectivity check.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editProfile(context, oldPass, newPass, confirmPass,callbackStates);
                    }
                });
            }
        });

    }
}

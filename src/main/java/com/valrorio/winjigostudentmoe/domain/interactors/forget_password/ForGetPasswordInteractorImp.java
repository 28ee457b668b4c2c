/*
 * Sends a forgot-password request for an email over Retrofit and maps the outcome onto the
 * callback as success, a server-supplied error message, or a general error. A connectivity check
 * runs first, and when offline it offers a retry listener that reruns the whole method. Progress
 * is shown on entry and hidden before every reported outcome; only a cancelled call returns
 * without hiding it. The latest call is kept in a field so that onDestroy can cancel it.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.forget_password;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.change_pass.ChangePassResponse;
import com.valrorio.winjigostudentmoe.domain.models.forget_password.ForgetPasswordRequestModel;
import com.valrorio.winjigostudentmoe.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForGetPasswordInteractorImp  implements ForGetPasswordInteractor {

    /**
     * Holds only the most recent call, so a second updatePassWord overwrites it and onDestroy
     * cancels only that later one.
     */
    private Call<ChangePassResponse> forgetPassCall;

    @Override
    public void updatePassWord(final Context context, final String validEmail, final ForgetPassCallbackStates callbackStates) {
        // Progress is shown before the connectivity check, so the offline branch has to hide it
        // again before it reports failure.
        callbackStates.showProgress();
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The retry reuses the same arguments and repeats the connectivity check
                    // before sending anything.
                    updatePassWord(context, validEmail, callbackStates);
                }
            });
            return;
        }

        ForgetPasswordRequestModel model = new ForgetPasswordRequestModel();
        model.email = validEmail;
        // Passes the literal app name as the first API argument, ahead of the request body that
        // holds only the email.
        forgetPassCall = RestClient.getInstance(context).getApis().forgetPassword("WinjigoStudent", model);
        // enqueue runs the request asynchronously, and Retrofit on Android delivers these
        // callbacks on the main thread.
        forgetPassCall.enqueue(new Callback<ChangePassResponse>() {
            @Override
            public void onResponse(Call<ChangePassResponse> call, Response<ChangePassResponse> response) {
                callbackStates.hideProgress();
                // Any status other than 200 is reported as a general failure.
                if (response.code() == 200) {
                    // For example, a 200 response whose body has succeeded set to false and one
                    // error message shows that message, with no retry listener.
                    ChangePassResponse serviceResponse = response.body();
                    if (serviceResponse.succeeded) {
                        callbackStates.onSuccess();
                    }else {
                        // An unsuccessful result with a null or empty error list is reported as a
                        // general failure.
                        if(serviceResponse.errors!=null && serviceResponse.errors.size()>0)
                            callbackStates.failure(serviceResponse.errors.get(0), null);
                        else
                            callbackStates.failure(context.getString(R.string.msg_general_error), null);
                    }
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), null);
                }
            }

            @Override
            public void onFailure(Call<ChangePassResponse> call, Throwable t) {
                // A call cancelled through onDestroy ends here, so cancelling triggers neither
                // hideProgress nor failure.
                if (call.isCanceled()) {
                    return;
                }
                callbackStates.hideProgress();
                // Unlike the offline branch, a transport failure reports the general error and
                // offers no retry listener.
                callbackStates.failure(context.getString(R.string.msg_general_error), null);
            }
        });
    }



    @Override
    public void onDestroy() {
         // Stays null if no request has got past the connectivity check.
         if (forgetPassCall != null) {
            forgetPassCall.cancel();
        }
    }
}

/*
 * Declares a password-reset request and a callback that adds a data-free success signal to the
 * shared progress and failure states.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.forget_password;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;

public interface ForGetPasswordInteractor extends MainInteractor {

    /**
     * The implementation sends inputText as the email field of the request.
     */
    void updatePassWord(Context context, String inputText, ForgetPassCallbackStates callbackStates);

    interface ForgetPassCallbackStates extends MainInteractor.CallbackStates {

        /**
         * Called with no arguments when the server reports success.
         */
        void onSuccess();

    }
}

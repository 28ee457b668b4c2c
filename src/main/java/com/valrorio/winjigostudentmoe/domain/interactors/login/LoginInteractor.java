package com.valrorio.winjigostudentmoe.domain.interactors.login;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;

/**
 * Sign-in in two steps: the token for the email and password, then the user's info, which is
 * checked the way the splash checks it.
 */
public interface LoginInteractor extends MainInteractor {

    void getToken(Context context, String email, String password, LoginCallbackStates callbackStates);

    void getInfo(Context context, LoginCallbackStates callbackStates);

    /**
     * Adds the outcomes that stop sign-in: expired licence, no roles and a rejected privacy policy.
     */
    interface LoginCallbackStates extends CallbackStates {
        void licenseExpired();

        void userDeactivated();

        void onPrivacyPolicyStatusRejected();
    }
}

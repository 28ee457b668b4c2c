/*
 * Declares three requests (user info, app configurations and a school membership check) and the
 * outcomes their shared callback reports on top of the inherited success, failure and unauthorized
 * states.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.splash;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;

public interface SplashInteractor extends MainInteractor {

    void getInfo(Context context,CallbackStatesSplash callbackStates);

    void getConfigurations(Context context, CallbackStatesSplash callbackStates);

    void isMember(Context context, CallbackStatesSplash callbackStates);

    interface CallbackStatesSplash extends CallbackStates {
        void onPrivacyPolicyStatusRejected();

        void licenseExpired();

        void userDeactivated();

        void configurationChanged();

        void shouldUpdate();

    }
}

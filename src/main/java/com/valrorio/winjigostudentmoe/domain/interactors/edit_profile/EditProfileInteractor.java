/*
 * Declares the profile operations (changing the name, setting the privacy flag, and reactivating
 * by email address), each reporting through one EditProfileCallbackStates that adds privacy and
 * reactivation results to CallbackStates.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.edit_profile;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;

public interface EditProfileInteractor extends MainInteractor {
    void editProfile(Context context, String firstName, String lastName, EditProfileCallbackStates callbackStates);

    void editPrivacy(Context context, Boolean privacyPolicyChecked, EditProfileCallbackStates callbackStates);

    void reactivate(Context context, String emailAddress, EditProfileCallbackStates callbackStates);

    interface EditProfileCallbackStates extends CallbackStates {
        void onEditPrivacyComplete(boolean privacyPolicyChecked);
        void onReactivateComplete();
    }
}

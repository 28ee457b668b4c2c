/*
 * Declares operations for push unregistration and subscription, server-side language change,
 * profile picture encoding and upload, user info reload and clearing cached files. Each takes a
 * Context and reports its outcome through CallbackStatesMore instead of returning a value.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.more;

import android.content.Context;
import android.graphics.Bitmap;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;

public interface MoreInteractor extends MainInteractor {

    void unregisterPushNotification(Context context, CallbackStatesMore callbackStates);

    void changeLanguage(Context context, int option, CallbackStatesMore callbackStates);

    void loadUserInfo(Context context, CallbackStatesMore callbackStates);

    /**
     * Overloaded with the String version below: this one takes an in-memory Bitmap, the other a
     * picture file path.
     */
    void imageToBase64(Context context, Bitmap picturePath, CallbackStatesMore callbackStates);

    void imageToBase64(Context context, String picturePath, CallbackStatesMore callbackStates);

    void updateProfileImage(Context context, String profileImage64,  CallbackStatesMore callbackStates);

    /**
     * Adds one hook per outcome of the operations declared here on top of the base callback
     * states, so a caller can react to each result separately.
     */
    interface CallbackStatesMore extends MainInteractor.CallbackStates {

        void onChangeLanguageSuccess();

        void onLanguageFail();

        void signOutSuccess();

        void onLoadUserInfo();

        void successUpdatePic();

        void enablePN();

        void disablePN();

        void clearCacheSuccess();

        void clearCacheFail();
    }

    void subscribePN(Context context, CallbackStatesMore callbackStates);

    void unSubscribePN(Context context, CallbackStatesMore callbackStates);

    void clearCachedFiles(Context context, CallbackStatesMore callbackStates);
}

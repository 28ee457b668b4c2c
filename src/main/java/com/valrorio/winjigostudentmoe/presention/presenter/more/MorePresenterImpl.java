/*
 * Handles account and app actions for a screen. Each request method forwards to the more
 * interactor with this presenter as callback, except signOut, which first logs out of the chat SDK
 * through a separate interactor. Results come back through the callback methods, which turn them
 * into view calls; for example, enablePN and disablePN both go to changePNState, with true or
 * false. Sign-out finishes in onChatLogoutComplete, which either asks the interactor to unregister
 * push notifications or, when the app configuration has them off, clears the stored user data and
 * completes at once. Every view call is guarded because onDestroy nulls the view.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.more;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.domain.interactors.chatSdk.ChatSdkInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.chatSdk.ChatSdkIntereactorImpl;
import com.valrorio.winjigostudentmoe.domain.interactors.more.MoreInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.more.MoreInteractorImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.MoreView;

public class MorePresenterImpl implements MorePresenter, MoreInteractor.CallbackStatesMore, ChatSdkInteractor.ChatSdkLogoutCallbackStates {

    private MoreView moreView;
    /**
     * Context from construction, used for every more-interactor call except loadUserInfo, which
     * takes its own.
     */
    private Context context;
    private MoreInteractorImpl moreInteractor;
    private ChatSdkInteractor chatSdkInteractor;

    public MorePresenterImpl(MoreView moreView, Context context) {
        this.moreView = moreView;
        this.context = context;
        moreInteractor = new MoreInteractorImpl();
        // The chat interactor is built with the same context and is used here only for logging
        // out.
        chatSdkInteractor = new ChatSdkIntereactorImpl(context);
    }

    @Override
    public void onDestroy() {
        // The view is cleared so late interactor replies are dropped, then the more interactor is
        // released.
        moreView = null;
        moreInteractor.onDestroy();
    }

    @Override
    public void success(Object content) {

    }

    @Override
    public void failure(String errorMessage, View.OnClickListener retryListener) {
        if (moreView != null) {
            moreView.showError(errorMessage, retryListener);
        }
    }

    @Override
    public void showProgress() {
        if (moreView != null) {
            moreView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (moreView != null) {
            moreView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if (moreView != null) {
            moreView.unAuthorized();
        }
    }

    @Override
    public void successUpdatePic() {
        if (moreView != null) {
            moreView.removeImagePath();
        }
    }

    @Override
    public void clearCacheSuccess() {
        if (moreView != null) {
            moreView.clearCacheSuccess();
        }
    }

    @Override
    public void clearCacheFail() {
        if (moreView != null) {
            moreView.clearCacheFail();
        }
    }

    @Override
    public void enablePN() {
        if (moreView != null) {
            moreView.changePNState(true);
        }
    }

    @Override
    public void disablePN() {
        if (moreView != null) {
            moreView.changePNState(false);
        }
    }

    @Override
    public void signOutSuccess() {
        if (moreView != null) {
            moreView.onChangeLanguageSuccess();
        }
    }

    @Override
    public void onChangeLanguageSuccess() {
        if (moreView != null) {
            moreView.onChangeLanguageSuccess();
        }
    }

    @Override
    public void onLanguageFail() {
        if (moreView != null) {
            moreView.switchToCurrentLang();
        }
    }

    @Override
    public void onLoadUserInfo() {
        if (moreView != null) {
            moreView.onLoadUserInfo();
        }
    }

    @Override
    public void downLoadFile(String Url, String materialName, String extension) {

    }

    @Override
    public void downLoadFileList(int pos, String Url, String materialName, String extension) {

    }

    @Override
    public void cancelDownloadFile() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void signOut() {
        chatSdkInteractor.logOut(this);
    }

    @Override
    public void changeLanguage(int languageId) {
        moreInteractor.changeLanguage(context, languageId, this);
    }

    @Override
    public void updateProfilePic(String path) {
        moreInteractor.imageToBase64(context, path, this);
    }

    @Override
    public void updateProfilePic(Bitmap bitmap) {
        moreInteractor.imageToBase64(context, bitmap, this);
    }

    @Override
    public void subscribePN() {
        moreInteractor.subscribePN(context, this);
    }

    @Override
    public void unSubscribePN() {
        moreInteractor.unSubscribePN(context, this);
    }

    @Override
    public void clearCachedFiles() {
        moreInteractor.clearCachedFiles(context, this);
    }

    @Override
    public void loadUserInfo(Context context) {
        moreInteractor.loadUserInfo(context, this);
    }

    @Override
    public void onChatLogoutComplete() {
        // The configuration flag decides who finishes sign-out. With push notifications on, the
        // interactor unregisters them and reports back through this presenter. Otherwise the user
        // data is removed here and signOutSuccess is called directly.
        if (MyApplication.getInstance().getConfigurations().pushNotifications) {
            moreInteractor.unregisterPushNotification(context, this);
        } else {
            Member.getInstance().removeUserData();
            signOutSuccess();
        }
    }
}

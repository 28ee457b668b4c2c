/*
 * Connects a chat view to a chat interactor for account and thread work, and routes the
 * interactor's callbacks back to the view. The presenter passes itself as the callback on each
 * interactor call. Results reach the view only while it is set. The one exception is
 * onUserDataUpdated, which writes a preference flag instead. That flag, together with
 * ChatSdkManager's isMyAccount check, stops the signed-in user's own profile from being pushed
 * again after one update succeeds. failure can split a combined message into an error and a
 * separate note.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.chatSdk;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.chatSdk.ChatSdkInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.chatSdk.ChatSdkIntereactorImpl;
import com.valrorio.winjigostudentmoe.domain.interactors.chatSdk.utils.ChatSdkManager;
import com.valrorio.winjigostudentmoe.presention.ui.views.ChatSdkView;
import com.valrorio.winjigostudentmoe.utils.PreferencesManager;

import sdk.chat.core.dao.User;
import sdk.chat.core.types.AccountDetails;

public class ChatSdkPresenterImpl implements ChatSdkPresenter, ChatSdkInteractor.ChatSdkCallbackStates {
    private ChatSdkView mView;
    private ChatSdkIntereactorImpl mInteractor;
    /**
     * Kept after construction but not read by any method below; only the interactor uses the
     * context.
     */
    private Context context;

    public ChatSdkPresenterImpl(ChatSdkView view, Context context) {
        this.context = context;
        // The interactor gets the context at construction, since its methods take none.
        mInteractor = new ChatSdkIntereactorImpl(context);
        mView = view;
    }

    @Override
    public void searchUser(String username) {
        mInteractor.searchUser(username, this);
    }

    @Override
    public void registerUser(AccountDetails accountDetailsRecord, String userName, String userImageUrl) {
        mInteractor.registerUser(accountDetailsRecord, userName, userImageUrl, this);
    }

    @Override
    public void loginUser(AccountDetails accountDetailsRecord) {
        mInteractor.loginUser(accountDetailsRecord, this);
    }

    @Override
    public void updateUserData(String userId, String name, String imageUrl) {
        boolean isMyUniqueId = ChatSdkManager.getCurrentInstance().isMyAccount(userId);
        // This reduces to "update unless it is our own account and the flag is already set". For
        // example, another user's id always updates; our own id updates while the flag is false
        // and is skipped once it is true.
        if (!isMyUniqueId || (isMyUniqueId && !PreferencesManager.getInstance().getBoolean("CHAT_USER_INFO_UPDATED_KEY"))) {
            // userId is used only for the check above; only name and imageUrl reach the
            // interactor.
            mInteractor.updateUserData(name, imageUrl, this);
        }
    }

    @Override
    public void createChatThread(String threadName, User currentUser, User otherUser) {
        mInteractor.createChatThread(threadName, currentUser, otherUser, this);
    }


    @Override
    public void getTotalNewMsgs() {
        mInteractor.getTotalNewMsgs(this);
    }

    @Override
    public void onSearchUserSuccess(String email, User results) {
        if (mView != null) {
            mView.onSearchUserSuccessful(email, results);
        }
    }

    @Override
    public void onRegistrationComplete(String username) {
        // Like the other callbacks, this one is skipped once the view has been released.
        if (mView != null)
            mView.onRegSuccessful(username);
    }

    @Override
    public void onLoginComplete() {
        // Skipped once the view has been released.
        if (mView != null)
            mView.onLoginSuccessful();
    }

    @Override
    public void onLoginFailed(Throwable throwable) {
        // Skipped once the view has been released.
        if (mView != null)
            mView.onLoginFailed(throwable);
    }

    @Override
    public void onUserDataUpdated(String uniqueId) {
        // The flag is set only for our own account, so updates to other users never stop later
        // updates.
        if (ChatSdkManager.getCurrentInstance().isMyAccount(uniqueId))
            PreferencesManager.getInstance().put("CHAT_USER_INFO_UPDATED_KEY", true);
    }

    @Override
    public void onChatThreadCreated(sdk.chat.core.dao.Thread thread) {
        // Skipped once the view has been released.
        if (mView != null)
            mView.onChatThreadCreated(thread);
    }

    @Override
    public void onTotalNewMsgsReturned(int count) {
        if (mView != null) {
            mView.onTotalNewMsgsReturned(count);
        }
    }


    @Override
    public void failure(String message, View.OnClickListener ok) {
        if (mView != null) {
            // The message must not be null, because split is called on it. "A--B" shows "B"
            // through showMsg and "A" as the error. "A" alone shows only the error. In "A--B--C",
            // "C" is never shown.
            if (message.split("--").length > 1)
                mView.showMsg(message.split("--")[1]);
            mView.showError(message.split("--")[0], ok);
        }
    }

    @Override
    public void showProgress() {
        if (mView != null)
            mView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (mView != null)
            mView.hideProgress();
    }

    /**
     * No-op: chat never sends the view to an unauthorized state, unlike the other presenters.
     */
    @Override
    public void unAuthorized() {

    }

    @Override
    public void success(Object object) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    /**
     * No-op stubs required by the shared contract.
     */
    @Override
    public void cancelDownloadFile() {

    }

    @Override
    public void downLoadFile(String s, String s1, String s2) {

    }

    @Override
    public void downLoadFileList(int i, String s, String s1, String s2) {

    }

    /**
     * The view is cleared and the interactor's subscriptions are disposed here, so callbacks no
     * longer reach it after the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        mView = null;
        mInteractor.onDestroy();
    }
}

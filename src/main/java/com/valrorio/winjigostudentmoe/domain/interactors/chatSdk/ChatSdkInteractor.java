/*
 * Declares the chat-service contract: registration, login, thread creation, user search, profile
 * update, unread count and logout, each reporting through a callback type. Logout uses its own
 * narrower callback, which adds only a completion signal.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.chatSdk;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;

import sdk.chat.core.dao.User;
import sdk.chat.core.types.AccountDetails;

public interface ChatSdkInteractor extends MainInteractor {
    interface ChatSdkCallbackStates extends MainInteractor.CallbackStates {

        void onRegistrationComplete(String user);

        void onLoginComplete();

        /**
         * Login errors arrive as the raw Throwable, unlike the message-based failure of the shared
         * states.
         */
        void onLoginFailed(Throwable throwable);

        /**
         * Written fully qualified because the simple name Thread would resolve to
         * java.lang.Thread.
         */
        void onChatThreadCreated(sdk.chat.core.dao.Thread thread);

        void onSearchUserSuccess(String message, User user);

        void onUserDataUpdated(String message);

        void onTotalNewMsgsReturned(int unreadMessageCount);
    }

    interface ChatSdkLogoutCallbackStates extends MainInteractor.CallbackStates {

        void onChatLogoutComplete();
    }

    void registerUser(final AccountDetails details, final String userName, String pass, final ChatSdkCallbackStates callbackStates);

    void loginUser(AccountDetails details, ChatSdkCallbackStates callbackStates);

    void createChatThread(String threadName, User currentUser, User otherUser, ChatSdkCallbackStates callbackStates);

    void searchUser(String userName, ChatSdkCallbackStates callbackStates);

    void updateUserData(String userName, String avatarURL, ChatSdkCallbackStates callbackStates);

    void logOut(ChatSdkLogoutCallbackStates callbackStates);

    void getTotalNewMsgs(ChatSdkCallbackStates callbackStates);
}

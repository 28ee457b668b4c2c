/*
 * Builds chat-library credentials for the signed-in member and reports whether the chat library
 * has an authenticated user. Callers share one instance through getCurrentInstance.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.chatSdk.utils;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.utils.Utils;

import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.AccountDetails;

public class ChatSdkManager {

    private static ChatSdkManager mManager;

    /**
     * Creates the shared instance on the first call and returns that same one afterwards.
     */
    public static ChatSdkManager getCurrentInstance() {
        if (mManager == null) {
            mManager = new ChatSdkManager();
        }

        return mManager;
    }

    public ChatSdkManager() {

    }

    /**
     * True if either check on ChatSDK.auth() passes, the one for this session or the general one.
     */
    public boolean isAuthenticated() {
        return isAuthenticatedSession() || isAuthenticatedUser();
    }

    private boolean isAuthenticatedSession() {
        return ChatSDK.auth().isAuthenticatedThisSession();
    }

    private boolean isAuthenticatedUser() {
        return ChatSDK.auth().isAuthenticated();
    }

    public AccountDetails getAccountDetails(String username) {
        AccountDetails details = new AccountDetails();
        details.username = username;
        // The password is not stored here; it is produced from the username by
        // Utils.generateChatUserPassword.
        details.password = Utils.generateChatUserPassword(username);
        return details;
    }

    public AccountDetails getMyAccountDetails() {
        // Member.getUserInfo() and its email must be non-null or this throws; the email is
        // lowercased here, while isMyAccount compares ignoring case.
        return getAccountDetails(Member.getUserInfo().basicProfileInfo.email.toLowerCase());
    }

    public boolean isMyAccount(String email) {
        return email.equalsIgnoreCase(Member.getUserInfo().basicProfileInfo.email);
    }

}

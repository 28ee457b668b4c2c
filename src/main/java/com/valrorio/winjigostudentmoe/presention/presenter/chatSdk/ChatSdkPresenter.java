/*
 * Presenter contract for chat account work and messaging. It covers registering, logging in and
 * updating a user, searching users, opening a thread between two users, and fetching the
 * new-message count.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.chatSdk;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

import sdk.chat.core.dao.User;
import sdk.chat.core.types.AccountDetails;

public interface ChatSdkPresenter extends MainPresenter {
    void registerUser(AccountDetails details, String userName, String userImageUrl);

    void loginUser(AccountDetails details);

    void updateUserData(String userId, String name, String imageUrl);

    void searchUser(String username);

    void createChatThread(String threadName, User currentUser, User otherUser);

    void getTotalNewMsgs();
}

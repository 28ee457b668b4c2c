/*
 * Callbacks around the chat SDK: registration that returns a user entity id, login success or
 * failure, a new-message total, user search results and thread creation.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import sdk.chat.core.dao.User;

public interface ChatSdkView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onRegSuccessful(String userEntityID);

    void onLoginSuccessful();

    void onLoginFailed(Throwable throwable);

    void onTotalNewMsgsReturned(int totalNewMsgs);

    void showMsg(String msg);

    void onSearchUserSuccessful(String appErpStudentID, User userDao);

    void onChatThreadCreated(sdk.chat.core.dao.Thread thread);
}

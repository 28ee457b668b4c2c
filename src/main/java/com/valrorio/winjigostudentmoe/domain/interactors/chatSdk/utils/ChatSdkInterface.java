/*
 * Configures the chat library's UI adapter with the app's activities for chat, profile, main,
 * search and entry screens, and turns off local notifications for every thread.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.chatSdk.utils;

import android.content.Context;

import com.valrorio.winjigostudentmoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ImagePreview;
import com.valrorio.winjigostudentmoe.presention.ui.activities.MessagingJoinActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.MyChatActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SplashActivity;

import sdk.chat.ui.BaseInterfaceAdapter;

public class ChatSdkInterface extends BaseInterfaceAdapter {

    public ChatSdkInterface(Context context) {
        super(context);
        setChatActivity(MyChatActivity.class);
        setProfileActivity(ImagePreview.class);
        // Login, post-registration and splash all open SplashActivity.
        setLoginActivity(SplashActivity.class);
        setPostRegistrationActivity(SplashActivity.class);
        setMainActivity(HomeActivity.class);
        setSearchActivity(MessagingJoinActivity.class);
        setSplashScreenActivity(SplashActivity.class);
        // The avatar generator returns null for every user.
        setAvatarGenerator(user -> null);
    }

    /**
     * Returning false for every thread means no local notification is shown for any of them.
     */
    @Override
    public boolean showLocalNotifications(sdk.chat.core.dao.Thread thread) {
        return false;
    }
}

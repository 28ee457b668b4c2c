/*
 * Declares account and app actions: signing out, changing language, updating the profile picture
 * from a file path or a bitmap, toggling push-notification subscription, clearing cached files and
 * loading user info.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.more;

import android.content.Context;
import android.graphics.Bitmap;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface MorePresenter extends MainPresenter {
    void signOut();

    void changeLanguage(int languageId);

    void updateProfilePic(String imagePath);

    void updateProfilePic(Bitmap bitmap);

    void subscribePN();

    void unSubscribePN();

    void clearCachedFiles();

    void loadUserInfo(Context context);
}

/*
 * Keeps the signed-in user's profile, auth token, device ids and app flags as preference values,
 * with objects stored as Gson JSON through PreferencesManager. The profile is also cached in a
 * static field: getUserInfo fills it lazily, saveUserInfo and saveNewRole overwrite it, and
 * removeUserData resets it. PreferencesManager must be initialized before any method here runs.
 */
package com.valrorio.winjigostudentmoe;

import com.google.gson.Gson;
import com.valrorio.winjigostudentmoe.domain.models.configurations.ConfigurationsResponse;
import com.valrorio.winjigostudentmoe.domain.models.token.TokenResponse;
import com.valrorio.winjigostudentmoe.domain.models.user_info.Settings;
import com.valrorio.winjigostudentmoe.domain.models.user_info.UserInfo;
import com.valrorio.winjigostudentmoe.utils.ImageQuestionPaper;
import com.valrorio.winjigostudentmoe.utils.OfflineUtils;
import com.valrorio.winjigostudentmoe.utils.PreferencesManager;
import com.valrorio.winjigostudentmoe.utils.Utils;

import io.paperdb.Paper;

/**
 * All state lives in static fields, so getInstance() just hands out one shared object.
 */
public class Member {
    private static Member member;
    /**
     * Cached profile shared by all callers; it is null until first loaded or saved.
     */
    private static UserInfo userInfo;

    private Member() {
    }

    public static Member getInstance() {
        if (member == null) {
            member = new Member();
        }
        return member;
    }

    /**
     * Returns the cached profile, or else parses the stored JSON. When nothing is stored, Gson
     * yields null, nothing is cached, and the next call reads preferences again.
     */
    public static UserInfo getUserInfo() {
        if (member == null)
            getInstance();

        if (userInfo != null)
            return userInfo;
        else {
            String userDataJson = PreferencesManager.getInstance().getString("userInfo");
            UserInfo user = new Gson().fromJson(userDataJson, UserInfo.class);
            userInfo = user;
            return user;
        }
    }


    /**
     * Builds the HTTP Authorization header value, e.g. token abc gives "Bearer abc"; returns null
     * when no auth data is stored.
     */
    public String getAuthorization() {
        TokenResponse authData = loadAuthData();
        if (authData == null)
            return null;

        return "Bearer " + authData.accessToken;
    }

    public String getAuthorizationToken() {
        TokenResponse authData = loadAuthData();
        if (authData == null)
            return null;
        return authData.accessToken;
    }

    public String loadGUID() {
        return PreferencesManager.getInstance().getString("deviceUuid");
    }

    public void saveGUID(String GUID) {
        PreferencesManager.getInstance().put("deviceUuid", GUID);
    }

    public String loadPNToken() {
        return PreferencesManager.getInstance().getString("gcmToken");
    }

    public void savePNToken(String PNToken) {
        PreferencesManager.getInstance().put("gcmToken", PNToken);
    }

    public boolean isNotFirstUseApp() {
        return PreferencesManager.getInstance().getBoolean("isNotFirstUseApp");
    }
    public void setIsNotFirstUseApp(boolean isNotFirstUseApp) {
        PreferencesManager.getInstance().put("isNotFirstUseApp", isNotFirstUseApp);
    }

    public void saveUserInfo(UserInfo userInfo) {
        // Any preferred language other than en, ar or es is replaced before saving, e.g. "fr"
        // becomes "en".
        if (!userInfo.settings.prefferedLanguage.equals("en") && !userInfo.settings.prefferedLanguage.equals("ar") && !userInfo.settings.prefferedLanguage.equals("es"))
            userInfo.settings.prefferedLanguage = "en";

        // On a first save (no stored user, or stored userId -1) the ids come from the first
        // userRolesSchools entry. Otherwise the stored ids are kept, so a profile refresh never
        // switches the active role.
        UserInfo savedUser = loadUserInfo();
        if (savedUser == null || savedUser.userId == -1) {
            if (userInfo.userRolesSchools != null) {
                userInfo.roleId = userInfo.userRolesSchools.get(0).roleId;
                userInfo.schoolId = userInfo.userRolesSchools.get(0).schoolId;
                userInfo.userId = userInfo.userRolesSchools.get(0).userId;
            }
        } else {
            userInfo.roleId = savedUser.roleId;
            userInfo.schoolId = savedUser.schoolId;
            userInfo.userId = savedUser.userId;
        }
        Member.userInfo = userInfo;
        String userData = new Gson().toJson(userInfo);
        PreferencesManager.getInstance().put("userInfo", userData);
        // Marks the chat copy of the profile as stale after every save.
        PreferencesManager.getInstance().put("CHAT_USER_INFO_UPDATED_KEY", false);
    }

    /**
     * Stores the profile as given, skipping saveUserInfo's language check and id carry-over, so
     * the caller's ids take effect.
     */
    public void saveNewRole(UserInfo userInfo) {
        Member.userInfo = userInfo;
        String userData = new Gson().toJson(userInfo);
        PreferencesManager.getInstance().put("userInfo", userData);
    }

    public UserInfo loadUserInfo() {
        String userDataJson = PreferencesManager.getInstance().getString("userInfo");
        return new Gson().fromJson(userDataJson, UserInfo.class);
    }

    /**
     * Clears all preferences and local files, keeping only the first-use flag and the preferred
     * language (default en) read before the clear.
     */
    public void removeUserData() {
        userInfo = null;
        boolean isNotFirstUseApp = PreferencesManager.getInstance().getBoolean("isNotFirstUseApp");
        // This local shadows the static cache, and it must be read before clear() wipes the stored
        // profile.
        UserInfo userInfo = getInstance().loadUserInfo();
        String lang = "en";
        if (userInfo != null && userInfo.settings != null && userInfo.settings.prefferedLanguage != null)
            lang = userInfo.settings.prefferedLanguage;

        PreferencesManager.getInstance().clear();

        // Saving a fresh profile refills the cache and preferences with only the kept language;
        // the first-use flag is written back after this save.
        userInfo = new UserInfo();
        userInfo.settings = new Settings();
        userInfo.settings.prefferedLanguage = lang;
        saveUserInfo(userInfo);
        PreferencesManager.getInstance().put("isNotFirstUseApp", isNotFirstUseApp);
        Paper.book().delete("notifications");
        ImageQuestionPaper.getQuestionPaper().clear();

        OfflineUtils.deleteAllMaterialFiles();
        OfflineUtils.deleteAllAssessmentFiles();
        OfflineUtils.deleteAllAnswers();
        Utils.deleteDownloadedFiles();
    }

    public void saveAuthData(TokenResponse data) {
        String d = new Gson().toJson(data);
        PreferencesManager.getInstance().put("authData", d);
    }

    public TokenResponse loadAuthData() {
        String d = PreferencesManager.getInstance().getString("authData");
        return new Gson().fromJson(d, TokenResponse.class);
    }

    public void saveConfigData(ConfigurationsResponse data) {
        String d = new Gson().toJson(data);
        PreferencesManager.getInstance().put("configData", d);
    }

    public ConfigurationsResponse loadConfigData() {
        String d = PreferencesManager.getInstance().getString("configData");
        return new Gson().fromJson(d, ConfigurationsResponse.class);
    }

    public void setSubscribedToPN(boolean isSubscribed) {
        PreferencesManager.getInstance().put("pushNotificationRegistration", isSubscribed);
    }

    public boolean isSubscribedToPN() {
        return PreferencesManager.getInstance().getBoolean("pushNotificationRegistration");
    }
    /**
     * Unlike isSubscribedToPN, this reports whether the key exists at all, whatever its stored
     * value.
     */
    public boolean isSubscribedBefore() {
        return PreferencesManager.getInstance().has("pushNotificationRegistration");
    }

    public void setLogin(boolean isNotFirstUseApp) {
        PreferencesManager.getInstance().put("isLogin", isNotFirstUseApp);
    }
    public boolean isLogin() {
        return PreferencesManager.getInstance().getBoolean("isLogin");
    }

    public void setOldFilesRemoved(boolean isFilesRemoved) {
        PreferencesManager.getInstance().put("filesRemoved", isFilesRemoved);
    }

    public boolean isOldFilesRemoved() {
        return PreferencesManager.getInstance().getBoolean("filesRemoved");
    }

    /**
     * Compares case-insensitively with the cached profile's email; null or empty input returns
     * false without reading the profile.
     */
    public boolean isSameUser(String email) {
        if (email == null || email.isEmpty())
            return false;
        return getUserInfo().basicProfileInfo.email.equalsIgnoreCase(email);
    }
}

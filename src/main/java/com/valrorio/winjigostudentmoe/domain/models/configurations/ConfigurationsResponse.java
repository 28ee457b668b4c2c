/*
 * App-wide settings read from the server: switches for push and in-app notifications,
 * announcements and chat, and switches for each login method. It also holds the QuickBlox app id,
 * keys, secret and endpoints, a minimum Android version, and base URLs for authentication and
 * assessments. Gson maps each field from the JSON key in its annotation. Any key that is missing
 * leaves its boolean false and its string null.
 */
package com.valrorio.winjigostudentmoe.domain.models.configurations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigurationsResponse {

    @Expose
    @SerializedName("pushNotifications")
    public boolean pushNotifications;

    @Expose
    @SerializedName("QuickBloxAppId")
    public String quickBloxAppId;

    @Expose
    @SerializedName("QuickBloxAccountKey")
    public String quickBloxAccountKey;

    @Expose
    @SerializedName("QuickBloxAuthKey")
    public String quickBloxAuthKey;

    @Expose
    @SerializedName("QuickBloxAuthSecret")
    public String quickBloxAuthSecret;

    @Expose
    @SerializedName("QuickBloxEndPoint")
    public String quickBloxEndPoint;

    @Expose
    @SerializedName("QuickBloxChatEndPoint")
    public String quickBloxChatEndPoint;

    /**
     * Kept as the String received. Nothing in this class parses or compares it.
     */
    @SerializedName("MinVersionAndroid")
    @Expose
    public String minVersionAndroid;





    @SerializedName("IsInAppNotificationEnabled")
    @Expose
    public boolean isInAppNotificationEnabled;
    @SerializedName("IsAnnouncementEnabled")
    @Expose
    public boolean isAnnouncementEnabled;
    @SerializedName("IsNotificationEnabled")
    @Expose
    public boolean isNotificationEnabled;
    @SerializedName("IsChatEnabled")
    @Expose
    public boolean isChatEnabled;

    @SerializedName("AuthIssuerUrl")
    @Expose
    public String authIssuerUrl;

    @SerializedName("AssessmentBaseUrl")
    @Expose
    public String assessmentBaseUrl;

    /**
     * The JSON key is IsLocalLoginEnabled while the field name spells LogIn. SerializedName fixes
     * the key, so the field can be renamed without changing the mapping.
     */
    @SerializedName("IsLocalLoginEnabled")
    @Expose
    public boolean isLocalLogInEnabled;
    @SerializedName("IsIdentityServerLogInEnabled")
    @Expose
    public boolean isIdentityServerLogInEnabled;

    @SerializedName("IsOffice365LogInEnabled")
    @Expose
    public boolean isOffice365LogInEnabled;
    @SerializedName("IsFaceBookLogInEnabled")
    @Expose
    public boolean isFaceBookLogInEnabled;
    @SerializedName("IsGoogleLogInEnabled")
    @Expose
    public boolean isGoogleLogInEnabled;
    /**
     * SerializedName keys are matched exactly, so this one, which ends in Enable rather than
     * Enabled, reads only a key spelled the same way.
     */
    @SerializedName("IsMicrosoftLogInEnable")
    @Expose
    public boolean isMicrosoftLogInEnable;
    @SerializedName("IsADFSLogInEnabled")
    @Expose
    public boolean isADFSLogInEnabled;
    @SerializedName("IsSISIntegrationModeEnabled")
    @Expose
    public boolean isSISIntegrationModeEnabled;
    @SerializedName("IsEditUserNameEnabled")
    @Expose
    public boolean isEditUserNameEnabled;

}

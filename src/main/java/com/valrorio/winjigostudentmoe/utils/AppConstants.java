package com.valrorio.winjigostudentmoe.utils;

/**
 * App-wide settings: where the backend is (this machine only), the sign-in paths, the OAuth client
 * values for the token call, the chat settings, page sizes and the names of tracked events.
 */
public class AppConstants {

    public static final int DEFAULT_PORT = 8089;

    /** Host root of the REST backend, ending in "/". Tests point it elsewhere with setBaseUrl. */
    public static String BASE_URL = "http://127.0.0.1:" + DEFAULT_PORT + "/";

    /** Identity server, no trailing slash. The configuration call replaces it (AuthIssuerUrl). */
    public static String AUTH_URL;
    /** Base for relative icon paths; also from AuthIssuerUrl. */
    public static String AUTH_ISSUER_URL;
    /** Prefix of assessment file paths; the configuration call replaces it (AssessmentBaseUrl). */
    public static String ASSESSMENTS_BASE_URL;

    // External sign-in pages, appended to AUTH_URL. LOGIN_IEIS is a whole URL.
    public static final String LOGIN_GOOGLE = "/external-login/google";
    public static final String LOGIN_MICROSOFT = "/external-login/microsoft";
    public static final String LOGIN_OFFICE = "/external-login/office";
    public static final String LOGIN_FACEBOOK = "/external-login/facebook";
    public static final String LOGIN_ADFS = "/external-login/adfs";
    public static String LOGIN_IEIS;

    // OAuth client of this app, sent as Basic authorization with the password grant.
    public static final String CLIENT_ID = "student-app";
    public static final String CLIENT_SECRET = "local-client-secret";
    public static final String GRANT_TYPE = "password";
    public static final String SCOPE = "openid profile api";

    // Chat settings: local placeholders, not real project values.
    public static String CHAT_PROJECT_ID;
    public static String CHAT_API_KEY;
    public static String CHAT_DB_URL;
    public static String CHAT_STORAGE_URL;
    public static String CHAT_SDK_APP_ID;
    public static String CHAT_ROOT_PATH;

    /** Asset file of the medium-weight font (src/main/assets). */
    public static final String FONT_MEDIUM = "Roboto-Medium.ttf";

    public static final int PAGE_SIZE = 10;
    public static final int PAGE_SIZE_ATTENDANCE = 10;
    public static final int PAGE_SIZE_BEHAVIOURS = 10;
    public static final int PAGE_SIZE_MESSAGING = 20;
    public static final int PAGE_SIZE_NOTIFICATIONS = 10;

    static {
        setBaseUrl(BASE_URL);
    }

    /** Called first in MyApplication.onCreate. */
    public static void init() {
        CHAT_PROJECT_ID = "local-chat";
        CHAT_API_KEY = "local-chat-key";
        CHAT_DB_URL = "http://127.0.0.1:" + DEFAULT_PORT + "/chat-db";
        CHAT_STORAGE_URL = "local-chat.bucket";
        CHAT_SDK_APP_ID = "1:1:android:1";
        CHAT_ROOT_PATH = "student";
        setBaseUrl(BASE_URL);
    }

    /** Points the app at a backend root ("http://127.0.0.1:port/"), with the URLs derived from it. */
    public static void setBaseUrl(String url) {
        BASE_URL = url.endsWith("/") ? url : url + "/";
        AUTH_URL = BASE_URL.substring(0, BASE_URL.length() - 1);
        AUTH_ISSUER_URL = AUTH_URL;
        ASSESSMENTS_BASE_URL = AUTH_URL;
        LOGIN_IEIS = AUTH_URL + "/external-login/ieis";
    }

    public enum TIMELINE_EVENT_TYPE {ACTIVITY, SCHOOL, SCHOOL_INTEGRATION, SPACE}

    /** Names of the tracked (xAPI) actions, sent as UserAction.ActionName. */
    public enum XAPI_EVENTS {
        USER_LOGGED_IN("UserLoggedIn"),
        MATERIAL_PLAYED_YOUTUBE("MaterialPlayedYoutube"),
        MATERIAL_PAUSED_YOUTUBE("MaterialPausedYoutube"),
        MATERIAL_ENDED_YOUTUBE("MaterialEndedYoutube"),
        MATERIAL_PLAYED_NAFHAM("MaterialPlayedNafham"),
        MATERIAL_PAUSED_NAFHAM("MaterialPausedNafham"),
        MATERIAL_ENDED_NAFHAM("MaterialEndedNafham"),
        MATERIAL_DOWNLOADED_FILE("MaterialDownloadedFile"),
        QUESTION_STARTED("QuestionStarted"),
        QUESTION_ENDED("QuestionEnded"),
        QUESTION_COMP_SHOW_SUB_QUEST("QuestionComprehensionShowSubQuestions");

        private final String val;

        XAPI_EVENTS(String val) {
            this.val = val;
        }

        public String getVal() {
            return val;
        }
    }
}

/*
 * Initializes app-wide services at startup and exposes static accessors for the application and
 * its context. onCreate runs a fixed order: AppConstants, then PreferencesManager, then the locale
 * from the stored profile, then the chat SDK on a named Firebase app, then Paper and Realm
 * storage, and finally lifecycle tracking. The locale is reapplied on every configuration change,
 * and server configurations are cached in memory after their first load through Member.
 */
package com.valrorio.winjigostudentmoe;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.valrorio.winjigostudentmoe.domain.interactors.chatSdk.utils.ChatSdkInterface;
import com.valrorio.winjigostudentmoe.domain.models.configurations.ConfigurationsResponse;
import com.valrorio.winjigostudentmoe.domain.models.realm_migration.MyMigration;
import com.valrorio.winjigostudentmoe.presention.ui.custom.chat.MyFileMessageModule;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.PreferencesManager;

import io.paperdb.Paper;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Locale;

import sdk.chat.core.session.ChatSDK;
import sdk.chat.firebase.adapter.module.FirebaseModule;
import sdk.chat.firebase.push.FirebasePushModule;
import sdk.chat.firebase.upload.FirebaseUploadModule;
import sdk.chat.ui.module.UIModule;

public class MyApplication extends MultiDexApplication {
    /**
     * Set in the constructor, so it is available before onCreate runs.
     */
    private static MyApplication instance;

    /**
     * Application context, null until onCreate assigns it.
     */
    private static Context context;
    private ConfigurationsResponse configurations;

    public MyApplication() {
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        context = getApplicationContext();

        // Must run before initChatSDK, which reads the chat project settings from AppConstants.
        AppConstants.init();

        // Needed before setLocale, since Member reads the stored profile through
        // PreferencesManager.
        PreferencesManager.initializeInstance(context);

        setLocale();

        initChatSDK();

        Paper.init(context);
        Realm.init(context);
        // Schema version 11; Realm runs MyMigration when an existing database has an older schema
        // version.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(11)
                .migration(new MyMigration())
                .build());

        registerActivityLifecycleCallbacks(new AppLifecycleTracker());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Installs secondary dex files so classes outside the main dex can be loaded.
        MultiDex.install(this);
    }

    private void initChatSDK() {

        getApplicationContext();

        try {
            // A separate FirebaseApp named "Chat" keeps chat apart from the default Firebase app;
            // FirebaseModule finds it by the same name, so both strings must match.
            FirebaseApp.initializeApp(getContext(),
                    new FirebaseOptions.Builder()
                            .setProjectId(AppConstants.CHAT_PROJECT_ID)
                            .setApiKey(AppConstants.CHAT_API_KEY)
                            .setDatabaseUrl(AppConstants.CHAT_DB_URL)
                            .setStorageBucket(AppConstants.CHAT_STORAGE_URL)
                            .setApplicationId(AppConstants.CHAT_SDK_APP_ID)
                            .build(),
                    "Chat");

            // Initialize the core
            ChatSDK.builder()
                    .setPushNotificationImageDefaultResourceId(R.drawable.push_notification_small)
                    .setLogoDrawableResourceID(R.mipmap.ic_launcher)

                    .setPushNotificationColor(Color.parseColor("#863B96"))

                    .setClientPushEnabled(false)

                    .setShowLocalNotifications(false)

                    .setBackgroundPushTestModeEnabled(false)
                    .setLocalPushNotificationsForPublicChatRoomsEnabled(false)
                    .setInboundPushHandlingEnabled(false)
                    .setOnlySendPushToOfflineUsers(false)

                    .setIdenticonBaseURL(null)

                    .setDefaultUserAvatarUrl(null)
                    .build()

                    .setInterfaceAdapter(ChatSdkInterface.class)

                    .addModule(FirebaseModule.builder()
                            .setFirebaseApp("Chat")

                            // Set the root path in Firebase.
                            .setFirebaseRootPath(AppConstants.CHAT_ROOT_PATH)

                            .setDevelopmentModeEnabled(true)

                            .setDisablePublicThreads(true)

                            .build())

                    .addModule(FirebaseUploadModule.builder().build())

                    .addModule(FirebasePushModule.shared())

                    .addModule(MyFileMessageModule.shared())

                    .addModule(UIModule.builder()
                            // Set a custom theme
                            .setTheme(R.style.AppTheme)

                            // To allow users to create public rooms set to true
                            .setPublicRoomCreationEnabled(false)
                            .setPublicRoomsEnabled(false)

                            .setAllowBackPressFromMainActivity(true)

                            // Change the default profile placeholder
                            .setDefaultProfilePlaceholder(R.drawable.empty_person_chat)
                            .setGroupsEnabled(false)
                            .setThreadDetailsEnabled(false)
                            .setSaveImagesToDirectoryEnabled(true)
                            .build())

                    .build()
                    // Remember to activate at the end
                    .activate(this);


        } catch (Exception e) {
            // Any failure during setup is only logged, so the app keeps starting without chat.
            e.printStackTrace();
        }

    }

    /**
     * Loaded lazily from preferences; if nothing is stored it stays null and the load is retried
     * on the next call.
     */
    public ConfigurationsResponse getConfigurations() {
        if (configurations == null)
            configurations = Member.getInstance().loadConfigData();
        return configurations;
    }

    /**
     * Replaces only the in-memory copy; persisting it is done by Member.saveConfigData.
     */
    public void setConfigurations(ConfigurationsResponse configurations) {
        this.configurations = configurations;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // A system configuration change can bring back the device locale, so the user's language
        // is applied again.
        setLocale();
    }

    /**
     * Does nothing when no profile is stored. Otherwise it forces app resources to the profile's
     * preferred language, e.g. "ar" makes Locale("ar") both the JVM default and the resources
     * locale.
     */
    private void setLocale() {
        if (Member.getUserInfo() != null) {
            String language = Member.getUserInfo().settings.prefferedLanguage;
            Resources res = getResources();
            Configuration configuration = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            // Above API 24 setLocale is used; on 24 and below the locale field is set directly.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                configuration.setLocale(locale);
            } else {
                configuration.locale = locale;
            }
            res.updateConfiguration(configuration, dm);
        }
    }

}

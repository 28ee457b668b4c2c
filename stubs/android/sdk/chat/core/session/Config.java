// Stand-in for the chat SDK (sdk.chat.core): the settings given to ChatSDK.builder().
package sdk.chat.core.session;

public class Config {

    public int pushNotificationImageDefaultResourceId;
    public int logoDrawableResourceID;
    public int pushNotificationColor;
    public boolean clientPushEnabled;
    public boolean showLocalNotifications;
    public boolean backgroundPushTestModeEnabled;
    public boolean localPushNotificationsForPublicChatRoomsEnabled;
    public boolean inboundPushHandlingEnabled;
    public boolean onlySendPushToOfflineUsers;
    public String identiconBaseURL;
    public String defaultUserAvatarUrl;

    public static class Builder {

        private final Config config = new Config();

        public Builder setPushNotificationImageDefaultResourceId(int resourceId) {
            config.pushNotificationImageDefaultResourceId = resourceId;
            return this;
        }

        public Builder setLogoDrawableResourceID(int resourceId) {
            config.logoDrawableResourceID = resourceId;
            return this;
        }

        public Builder setPushNotificationColor(int color) {
            config.pushNotificationColor = color;
            return this;
        }

        public Builder setClientPushEnabled(boolean enabled) {
            config.clientPushEnabled = enabled;
            return this;
        }

        public Builder setShowLocalNotifications(boolean show) {
            config.showLocalNotifications = show;
            return this;
        }

        public Builder setBackgroundPushTestModeEnabled(boolean enabled) {
            config.backgroundPushTestModeEnabled = enabled;
            return this;
        }

        public Builder setLocalPushNotificationsForPublicChatRoomsEnabled(boolean enabled) {
            config.localPushNotificationsForPublicChatRoomsEnabled = enabled;
            return this;
        }

        public Builder setInboundPushHandlingEnabled(boolean enabled) {
            config.inboundPushHandlingEnabled = enabled;
            return this;
        }

        public Builder setOnlySendPushToOfflineUsers(boolean enabled) {
            config.onlySendPushToOfflineUsers = enabled;
            return this;
        }

        public Builder setIdenticonBaseURL(String url) {
            config.identiconBaseURL = url;
            return this;
        }

        public Builder setDefaultUserAvatarUrl(String url) {
            config.defaultUserAvatarUrl = url;
            return this;
        }

        public ChatSDK.Builder build() {
            return new ChatSDK.Builder(config);
        }
    }
}

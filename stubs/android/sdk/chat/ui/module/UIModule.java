// Stand-in for the chat SDK UI (sdk.chat.ui): the UI module; activating it makes its settings the ones UIModule.config() returns.
package sdk.chat.ui.module;

import android.content.Context;

import sdk.chat.core.module.Module;

public class UIModule implements Module {

    public static class Config {
        public int theme;
        public boolean publicRoomCreationEnabled;
        public boolean publicRoomsEnabled;
        public boolean allowBackPressFromMainActivity;
        public int defaultProfilePlaceholder;
        public boolean groupsEnabled;
        public boolean threadDetailsEnabled;
        public boolean saveImagesToDirectoryEnabled;
    }

    private static Config active = new Config();

    private final Config config = new Config();

    public static Builder builder() {
        return new Builder();
    }

    public static Config config() {
        return active;
    }

    @Override
    public void activate(Context context) {
        active = config;
    }

    public static class Builder {

        private final UIModule module = new UIModule();

        public Builder setTheme(int theme) {
            module.config.theme = theme;
            return this;
        }

        public Builder setPublicRoomCreationEnabled(boolean enabled) {
            module.config.publicRoomCreationEnabled = enabled;
            return this;
        }

        public Builder setPublicRoomsEnabled(boolean enabled) {
            module.config.publicRoomsEnabled = enabled;
            return this;
        }

        public Builder setAllowBackPressFromMainActivity(boolean allow) {
            module.config.allowBackPressFromMainActivity = allow;
            return this;
        }

        public Builder setDefaultProfilePlaceholder(int drawableRes) {
            module.config.defaultProfilePlaceholder = drawableRes;
            return this;
        }

        public Builder setGroupsEnabled(boolean enabled) {
            module.config.groupsEnabled = enabled;
            return this;
        }

        public Builder setThreadDetailsEnabled(boolean enabled) {
            module.config.threadDetailsEnabled = enabled;
            return this;
        }

        public Builder setSaveImagesToDirectoryEnabled(boolean enabled) {
            module.config.saveImagesToDirectoryEnabled = enabled;
            return this;
        }

        public UIModule build() {
            return module;
        }
    }
}

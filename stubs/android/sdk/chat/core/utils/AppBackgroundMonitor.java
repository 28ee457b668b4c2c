// Stand-in for the chat SDK (sdk.chat.core): tracks whether the app is in the foreground; nothing in this stand-in goes offline in the background, so it only keeps the state.
package sdk.chat.core.utils;

public class AppBackgroundMonitor {

    private static final AppBackgroundMonitor instance = new AppBackgroundMonitor();

    private boolean enabled = true;
    private boolean inBackground;

    public static AppBackgroundMonitor shared() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void onAppForeground() {
        inBackground = false;
    }

    public boolean inBackground() {
        return inBackground;
    }
}

// Stand-in for the chat SDK Firebase module (sdk.chat.firebase): the back-end module; on activate it points FirebasePaths at the named FirebaseApp and root path and registers the auth, core and thread handlers.
package sdk.chat.firebase.adapter.module;

import android.content.Context;

import sdk.chat.core.module.Module;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.firebase.adapter.FirebaseHandlers;
import sdk.chat.firebase.adapter.FirebasePaths;

public class FirebaseModule implements Module {

    private String firebaseApp;
    private String firebaseRootPath;
    private boolean developmentModeEnabled;
    // Only private threads exist in this stand-in, so this is kept as given and nothing reads it
    private boolean disablePublicThreads;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void activate(Context context) {
        FirebasePaths.configure(firebaseApp, firebaseRootPath);
        FirebaseHandlers handlers = new FirebaseHandlers();
        ChatSDK.a().auth = handlers;
        ChatSDK.a().core = handlers;
        ChatSDK.a().thread = handlers;
    }

    public static class Builder {

        private final FirebaseModule module = new FirebaseModule();

        public Builder setFirebaseApp(String name) {
            module.firebaseApp = name;
            return this;
        }

        public Builder setFirebaseRootPath(String rootPath) {
            module.firebaseRootPath = rootPath;
            return this;
        }

        public Builder setDevelopmentModeEnabled(boolean enabled) {
            module.developmentModeEnabled = enabled;
            return this;
        }

        public Builder setDisablePublicThreads(boolean disable) {
            module.disablePublicThreads = disable;
            return this;
        }

        public FirebaseModule build() {
            return module;
        }
    }
}

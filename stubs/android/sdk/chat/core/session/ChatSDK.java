// Stand-in for the chat SDK (sdk.chat.core): entry point; holds the config, what the modules register, the device cache, the event stream and the interface adapter. Its back end is the Firebase module, which here keeps everything in a local in-memory store.
package sdk.chat.core.session;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.dao.User;
import sdk.chat.core.events.EventSource;
import sdk.chat.core.handlers.AudioMessageHandler;
import sdk.chat.core.handlers.AuthenticationHandler;
import sdk.chat.core.handlers.CoreHandler;
import sdk.chat.core.handlers.ThreadHandler;
import sdk.chat.core.module.Module;
import sdk.chat.ui.BaseInterfaceAdapter;

public class ChatSDK {

    private static ChatSDK shared = new ChatSDK(new Config());

    private final Config config;
    private final Handlers handlers = new Handlers();
    private final StorageManager db = new StorageManager();
    private final EventSource events = new EventSource();
    private final List<Module> modules = new ArrayList<>();
    private Class<? extends BaseInterfaceAdapter> interfaceAdapterClass = BaseInterfaceAdapter.class;
    private BaseInterfaceAdapter ui;
    private Context context;
    private boolean active;

    ChatSDK(Config config) {
        this.config = config;
    }

    public static Config.Builder builder() {
        return new Config.Builder();
    }

    public static ChatSDK shared() {
        return shared;
    }

    /** Makes this the shared instance, builds the interface adapter, then activates the modules in the order added. A second call does nothing. */
    public synchronized void activate(Context context) {
        if (active) return;
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        shared = this;
        try {
            ui = interfaceAdapterClass.getConstructor(Context.class).newInstance(this.context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the interface adapter " + interfaceAdapterClass.getName(), e);
        }
        for (Module module : modules) module.activate(this.context);
        active = true;
    }

    public Context context() {
        return context;
    }

    public static Config config() {
        return shared.config;
    }

    public static Handlers a() {
        return shared.handlers;
    }

    public static AuthenticationHandler auth() {
        return a().auth;
    }

    public static CoreHandler core() {
        return a().core;
    }

    public static ThreadHandler thread() {
        return a().thread;
    }

    public static AudioMessageHandler audioMessage() {
        return a().audioMessage;
    }

    public static StorageManager db() {
        return shared.db;
    }

    public static EventSource events() {
        return shared.events;
    }

    public static BaseInterfaceAdapter ui() {
        return shared.ui;
    }

    public static User currentUser() {
        return core() == null ? null : core().currentUser();
    }

    public static String currentUserID() {
        return auth() == null ? null : auth().getCurrentUserEntityID();
    }

    public static Exception getException(int stringResId) {
        return new Exception(shared.context.getString(stringResId));
    }

    public static class Builder {

        private final ChatSDK sdk;

        Builder(Config config) {
            sdk = new ChatSDK(config);
        }

        public Builder setInterfaceAdapter(Class<? extends BaseInterfaceAdapter> interfaceAdapter) {
            sdk.interfaceAdapterClass = interfaceAdapter;
            return this;
        }

        public Builder addModule(Module module) {
            sdk.modules.add(module);
            return this;
        }

        public ChatSDK build() {
            return sdk;
        }
    }
}

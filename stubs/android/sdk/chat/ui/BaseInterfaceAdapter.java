// Stand-in for the chat SDK UI (sdk.chat.ui): the interface adapter: which activities the SDK's screens open, the chat options (attachment menu) and the avatar generator.
package sdk.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.dao.Keys;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.activities.ChatActivity;
import sdk.chat.ui.chat.options.ChatOption;

public class BaseInterfaceAdapter {

    public interface AvatarGenerator {
        String getAvatarURL(User user);
    }

    protected final Context context;
    private Class<? extends Activity> chatActivity = ChatActivity.class;
    private Class<? extends Activity> profileActivity;
    // Kept as set; no screen of this stand-in leads to sign-in, registration, search or a splash screen
    private Class<? extends Activity> loginActivity;
    private Class<? extends Activity> postRegistrationActivity;
    private Class<? extends Activity> mainActivity;
    private Class<? extends Activity> searchActivity;
    private Class<? extends Activity> splashScreenActivity;
    private AvatarGenerator avatarGenerator;
    private final List<ChatOption> chatOptions = new ArrayList<>();

    public BaseInterfaceAdapter(Context context) {
        this.context = context;
    }

    public void setChatActivity(Class<? extends Activity> activity) {
        chatActivity = activity;
    }

    public void setProfileActivity(Class<? extends Activity> activity) {
        profileActivity = activity;
    }

    public void setLoginActivity(Class<? extends Activity> activity) {
        loginActivity = activity;
    }

    public void setPostRegistrationActivity(Class<? extends Activity> activity) {
        postRegistrationActivity = activity;
    }

    public void setMainActivity(Class<? extends Activity> activity) {
        mainActivity = activity;
    }

    public void setSearchActivity(Class<? extends Activity> activity) {
        searchActivity = activity;
    }

    public void setSplashScreenActivity(Class<? extends Activity> activity) {
        splashScreenActivity = activity;
    }

    public void setAvatarGenerator(AvatarGenerator generator) {
        avatarGenerator = generator;
    }

    public AvatarGenerator getAvatarGenerator() {
        return avatarGenerator;
    }

    /** Whether a message arriving in this thread may post a local notification. */
    public boolean showLocalNotifications(Thread thread) {
        return ChatSDK.config().showLocalNotifications;
    }

    public void addChatOption(ChatOption option) {
        chatOptions.add(option);
    }

    public List<ChatOption> getChatOptions() {
        return chatOptions;
    }

    public void startChatActivityForID(Context context, String threadEntityID) {
        start(context, chatActivity, Keys.IntentKeyThreadEntityID, threadEntityID);
    }

    public void startProfileActivity(Context context, String userEntityID) {
        start(context, profileActivity, Keys.IntentKeyUserEntityID, userEntityID);
    }

    /** Images open in the profile activity, which shows the picture at the URL it is given. */
    public void startImagePreview(Context context, String imageUrl) {
        start(context, profileActivity, Keys.IntentKeyImageUrl, imageUrl);
    }

    private static void start(Context context, Class<? extends Activity> activity, String key, String value) {
        if (activity == null) return;
        Intent intent = new Intent(context, activity).putExtra(key, value);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

// Stand-in for the chat SDK (sdk.chat.core): display strings.
package sdk.chat.core.utils;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;

public class Strings {

    /** The thread's name, or else the names of its other users. */
    public static String nameForThread(Thread thread) {
        if (thread == null) return "";
        if (!StringChecker.isNullOrEmpty(thread.getName())) return thread.getName();
        List<String> names = new ArrayList<>();
        for (User user : thread.getUsers()) {
            if (!user.equals(ChatSDK.currentUser()) && !StringChecker.isNullOrEmpty(user.getName())) names.add(user.getName());
        }
        return android.text.TextUtils.join(", ", names);
    }
}

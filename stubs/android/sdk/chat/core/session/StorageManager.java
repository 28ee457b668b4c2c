// Stand-in for the chat SDK (sdk.chat.core): the device-side cache (ChatSDK.db()): one object per thread and user, so drafts stay with their thread.
package sdk.chat.core.session;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.firebase.adapter.FirebasePaths;

public class StorageManager {

    private final Map<String, Thread> threads = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();

    /** Null when the store has no such thread. */
    public synchronized Thread fetchThreadWithEntityID(String entityID) {
        if (entityID == null || FirebasePaths.read(FirebasePaths.threadsRef().child(entityID).child("meta")) == null) {
            return null;
        }
        Thread thread = threads.get(entityID);
        if (thread == null) {
            thread = new Thread(entityID);
            threads.put(entityID, thread);
        }
        return thread;
    }

    public synchronized User fetchUserWithEntityID(String entityID) {
        User user = users.get(entityID);
        if (user == null) {
            user = new User(entityID);
            users.put(entityID, user);
        }
        return user;
    }

    public Single<User> fetchUserWithEntityIDAsync(String entityID) {
        return Single.fromCallable(() -> fetchUserWithEntityID(entityID));
    }
}

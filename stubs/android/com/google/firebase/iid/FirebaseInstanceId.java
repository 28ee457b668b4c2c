// Stand-in for Firebase Instance ID (com.google.firebase.iid, not served): a locally made token, as Google's servers cannot be reached here.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.UUID;

/**
 * The app instance's push token. The token is made here, once per process, instead of being
 * issued by Google's servers; deleting the instance id drops it, so the next request makes a new
 * one. The result comes back as a completed task of the served play-services-tasks.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String current = currentToken();
        return Tasks.forResult(() -> current);
    }

    /** Forgets the token; declared to throw IOException as the server call it stands for can. */
    public void deleteInstanceId() throws IOException {
        synchronized (this) {
            token = null;
        }
    }

    private synchronized String currentToken() {
        if (token == null) {
            token = "local-" + UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }
}

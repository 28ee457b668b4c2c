// Stand-in for the chat SDK Firebase module (sdk.chat.firebase): the push module; push needs Google's servers, which cannot be reached here, so activating it registers nothing.
package sdk.chat.firebase.push;

import android.content.Context;

import sdk.chat.core.module.Module;

public class FirebasePushModule implements Module {

    private static final FirebasePushModule instance = new FirebasePushModule();

    public static FirebasePushModule shared() {
        return instance;
    }

    @Override
    public void activate(Context context) {
    }
}

// Stand-in for the chat SDK UI (sdk.chat.ui): the picture for a thread that has no avatar: here the configured default profile placeholder.
package sdk.chat.ui.utils;

import android.content.Context;
import android.net.Uri;

import io.reactivex.Single;
import sdk.chat.core.dao.Thread;
import sdk.chat.ui.module.UIModule;

public class ThreadImageBuilder {

    public static Single<Uri> getImageUriForThread(Context context, Thread thread, int size) {
        return Single.fromCallable(() -> {
            int placeholder = UIModule.config().defaultProfilePlaceholder;
            if (placeholder == 0) throw new Exception("No default profile placeholder is set");
            return Uri.parse("android.resource://" + context.getPackageName() + "/" + placeholder);
        });
    }
}

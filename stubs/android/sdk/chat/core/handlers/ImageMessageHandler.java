// Stand-in for the chat SDK (sdk.chat.core): sends image messages.
package sdk.chat.core.handlers;

import android.graphics.Bitmap;

import io.reactivex.Completable;
import sdk.chat.core.dao.Thread;

public interface ImageMessageHandler {

    Completable sendMessageWithImage(Bitmap image, Thread thread);
}

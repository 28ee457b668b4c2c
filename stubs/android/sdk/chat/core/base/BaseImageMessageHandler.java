// Stand-in for the chat SDK (sdk.chat.core): sends an image: uploads it through ChatSDK.a().upload, then sends a message with its image-url.
package sdk.chat.core.base;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Completable;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.handlers.ImageMessageHandler;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.MessageType;

public class BaseImageMessageHandler implements ImageMessageHandler {

    @Override
    public Completable sendMessageWithImage(Bitmap image, Thread thread) {
        return ChatSDK.a().upload.uploadImage(image).lastOrError().flatMapCompletable(result -> {
            Map<String, Object> meta = new HashMap<>();
            meta.put("text", result.name);
            meta.put("image-url", result.url);
            meta.put("mime-type", result.mimeType);
            return ChatSDK.thread().sendMessage(thread, MessageType.Image, meta);
        });
    }
}

// Stand-in for the chat SDK file-message module (sdk.chat.message.file): sends a file: uploads it through ChatSDK.a().upload, then sends a type-7 message with its file-url and mime-type.
package sdk.chat.message.file;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Completable;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.handlers.FileMessageHandler;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.MessageType;

public class BaseFileMessageHandler implements FileMessageHandler {

    @Override
    public Completable sendMessageWithFile(String name, String mimeType, byte[] data, Thread thread) {
        return ChatSDK.a().upload.uploadFile(data, name, mimeType).lastOrError().flatMapCompletable(result -> {
            Map<String, Object> meta = new HashMap<>();
            meta.put("text", result.name);
            meta.put("file-url", result.url);
            meta.put("mime-type", result.mimeType);
            return ChatSDK.thread().sendMessage(thread, MessageType.File, meta);
        });
    }
}

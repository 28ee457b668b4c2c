// Stand-in for the chat SDK (sdk.chat.core): sends file messages.
package sdk.chat.core.handlers;

import io.reactivex.Completable;
import sdk.chat.core.dao.Thread;

public interface FileMessageHandler {

    Completable sendMessageWithFile(String name, String mimeType, byte[] data, Thread thread);
}

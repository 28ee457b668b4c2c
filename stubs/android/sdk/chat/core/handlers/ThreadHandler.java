// Stand-in for the chat SDK (sdk.chat.core): threads and messages of the signed-in user.
package sdk.chat.core.handlers;

import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;

public interface ThreadHandler {

    Single<Thread> createThread(String name, User... users);

    List<Thread> getThreads(int type);

    Completable deleteThread(Thread thread);

    Completable sendMessageWithText(String text, Thread thread);

    /** Sends a message of the given type whose meta holds the given values (text, file-url, mime-type...). */
    Completable sendMessage(Thread thread, int type, Map<String, Object> meta);
}

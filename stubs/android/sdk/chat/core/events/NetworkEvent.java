// Stand-in for the chat SDK (sdk.chat.core): one announced change.
package sdk.chat.core.events;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;

public class NetworkEvent {

    private final EventType type;
    private final Thread thread;
    private final Message message;
    private final User user;

    public NetworkEvent(EventType type, Thread thread, Message message, User user) {
        this.type = type;
        this.thread = thread;
        this.message = message;
        this.user = user;
    }

    public boolean typeIs(EventType... types) {
        for (EventType t : types) if (t == type) return true;
        return false;
    }

    public EventType getType() {
        return type;
    }

    public Thread getThread() {
        return thread;
    }

    public Message getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }
}

// Stand-in for the chat SDK UI (sdk.chat.ui): a thread as the thread list shows it; update() reads it again from the store.
package sdk.chat.ui.chat.model;

import com.stfalcon.chatkit.commons.models.IDialog;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.utils.Strings;
import sdk.chat.ui.custom.MessageCustomizer;

public class ThreadHolder implements IDialog {

    private final Thread thread;
    private MessageHolder lastMessage;
    private List<UserHolder> users = new ArrayList<>();
    private String name;
    private int unreadCount;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
        update();
    }

    public synchronized void update() {
        List<Message> messages = thread.getMessages();
        lastMessage = messages.isEmpty() ? null : MessageCustomizer.shared().onNewMessageHolder(messages.get(messages.size() - 1));
        List<UserHolder> others = new ArrayList<>();
        for (User user : thread.getUsers()) if (!user.equals(ChatSDK.currentUser())) others.add(new UserHolder(user));
        users = others;
        name = Strings.nameForThread(thread);
        unreadCount = thread.getUnreadMessagesCount();
    }

    public Thread getThread() {
        return thread;
    }

    @Override
    public String getId() {
        return thread.getEntityID();
    }

    public MessageHolder getLastMessage() {
        return lastMessage;
    }

    /** The thread's users other than the signed-in one. */
    public List<UserHolder> getUsers() {
        return users;
    }

    public String getDialogName() {
        return name;
    }

    public String getDialogPhoto() {
        return users.size() == 1 ? users.get(0).getAvatar() : null;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void markRead() {
        thread.markRead();
        unreadCount = 0;
    }
}

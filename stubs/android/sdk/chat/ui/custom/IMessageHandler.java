// Stand-in for the chat SDK UI (sdk.chat.ui): how a module renders and handles its own kind of message.
package sdk.chat.ui.custom;

import android.content.Context;
import android.view.View;

import com.stfalcon.chatkit.messages.MessageHolders;

import sdk.chat.core.dao.Message;
import sdk.chat.ui.activities.ChatActivity;
import sdk.chat.ui.chat.model.MessageHolder;

public interface IMessageHandler {

    boolean hasContentFor(MessageHolder holder, byte type);

    void onBindMessageHolders(Context context, MessageHolders holders);

    /** A holder for the message, or null when it is not this handler's kind. */
    MessageHolder onNewMessageHolder(Message message);

    void onClick(ChatActivity activity, View view, Message message);

    void onLongClick(ChatActivity activity, View view, Message message);
}

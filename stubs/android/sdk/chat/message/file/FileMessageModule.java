// Stand-in for the chat SDK file-message module (sdk.chat.message.file): the module; activating it registers the file message handler, the file chat option and the holders and tap handling for type-7 messages.
package sdk.chat.message.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.valrorio.winjigostudentmoe.R;

import sdk.chat.core.dao.Message;
import sdk.chat.core.module.Module;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.MessageType;
import sdk.chat.ui.activities.ChatActivity;
import sdk.chat.ui.chat.model.MessageHolder;
import sdk.chat.ui.custom.IMessageHandler;
import sdk.chat.ui.custom.MessageCustomizer;

public class FileMessageModule implements Module {

    @Override
    public void activate(Context context) {
        ChatSDK.a().fileMessage = new BaseFileMessageHandler();
        ChatSDK.ui().addChatOption(new FileChatOption(context.getString(R.string.file_message)));
        MessageCustomizer.shared().addMessageHandler(new FileMessages());
    }

    static class FileMessages implements IMessageHandler {

        @Override
        public boolean hasContentFor(MessageHolder holder, byte type) {
            return type == MessageType.File && holder instanceof FileMessageHolder;
        }

        @Override
        public void onBindMessageHolders(Context context, MessageHolders holders) {
            holders.registerContentType((byte) MessageType.File, IncomingFileMessageViewHolder.class, R.layout.view_holder_incoming_text_message,
                    OutcomingFileMessageViewHolder.class, R.layout.view_holder_outcoming_text_message, MessageCustomizer.shared());
        }

        @Override
        public MessageHolder onNewMessageHolder(Message message) {
            return message.getMessageType().is(MessageType.File) ? new FileMessageHolder(message) : null;
        }

        @Override
        public void onClick(ChatActivity activity, View view, Message message) {
            if (!message.getMessageType().is(MessageType.File)) return;
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(message.stringForKey("file-url")), message.stringForKey("mime-type"));
            activity.startActivity(Intent.createChooser(intent, null));
        }

        @Override
        public void onLongClick(ChatActivity activity, View view, Message message) {
        }
    }
}

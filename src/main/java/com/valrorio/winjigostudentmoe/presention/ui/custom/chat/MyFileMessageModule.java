/*
 * Adds file message support to the chat SDK through a single shared module instance. activate
 * installs the base image and file message handlers and adds a file chat option labelled from
 * string resources. It also adds one message handler to MessageCustomizer that claims message type
 * 7 for FileMessageHolder. That handler registers the incoming and outgoing file holders against
 * the text message layouts and wraps type 7 messages in holders. On a tap it opens the message's
 * stored file URL with an ACTION_VIEW intent.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.chat;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valrorio.winjigostudentmoe.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import org.pmw.tinylog.Logger;

import sdk.chat.core.base.BaseImageMessageHandler;
import sdk.chat.core.dao.Message;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.message.file.BaseFileMessageHandler;
import sdk.chat.message.file.FileChatOption;
import sdk.chat.message.file.FileMessageHolder;
import sdk.chat.message.file.FileMessageModule;
import sdk.chat.message.file.IncomingFileMessageViewHolder;
import sdk.chat.message.file.OutcomingFileMessageViewHolder;
import sdk.chat.ui.activities.ChatActivity;
import sdk.chat.ui.chat.model.MessageHolder;
import sdk.chat.ui.custom.IMessageHandler;
import sdk.chat.ui.custom.MessageCustomizer;

public class MyFileMessageModule extends FileMessageModule {
    /**
     * The singleton is created eagerly, and shared returns this same object each time.
     */
    public static final MyFileMessageModule instance = new MyFileMessageModule();

    public static MyFileMessageModule shared(){
        return instance;
    }

    /**
     * This replaces any image and file message handlers already assigned on ChatSDK.shared().a().
     */
    @Override
    public void activate(Context context) {
        // Set the image message handler
        ChatSDK.shared().a().imageMessage = new BaseImageMessageHandler();

        // Set the file message handler
        ChatSDK.shared().a().fileMessage = new BaseFileMessageHandler();

        // Add a chat option so that we can handle picking and sending a file
        ChatSDK.ui().addChatOption(new FileChatOption(ChatSDK.shared().context().getString(R.string.file_message)));

        // Tell the chat view how to draw file messages
        MessageCustomizer.shared().addMessageHandler(new IMessageHandler() {
            @Override
            public boolean hasContentFor(MessageHolder messageHolder, byte type) {
                // Both checks must pass, so a type 7 message wrapped in some other holder class is
                // not claimed here.
                return type == 7 && messageHolder instanceof FileMessageHolder;
            }

            // The holder layout
            @Override
            public void onBindMessageHolders(Context context, MessageHolders holders) {
                // Content type 7 reuses the text message layouts for the file view holders.
                // MessageCustomizer.shared() is passed as the content checker ChatKit asks when
                // deciding which holder draws each message.
                holders.registerContentType((byte) 7, IncomingFileMessageViewHolder.class, R.layout.view_holder_incoming_text_message, OutcomingFileMessageViewHolder.class, R.layout.view_holder_outcoming_text_message, MessageCustomizer.shared());
            }

            @Override
            public MessageHolder onNewMessageHolder(Message message) {
                if (message.getMessageType().is(7)) {
                    return new FileMessageHolder(message);
                }
                return null;
            }

            @Override
            public void onClick(ChatActivity activity, View view, Message message) {
                if (message.getMessageType().is(7)) {
                    // The file-url and mime-type keys stored on the message become the intent's
                    // data and type, so the system looks for an app that views this URI as that
                    // MIME type.
                    Uri uri = Uri.parse(message.stringForKey("file-url"));
                    String mimeType = message.stringForKey("mime-type");

                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(uri.toString()), mimeType);
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        Logger.debug(ex);
                        // When no app matches the exact MIME type, a chooser titled from the
                        // open_with string is shown for a view intent that carries only the URI.
                        Intent intent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), activity.getText(R.string.open_with));
                        activity.startActivity(intent);
                    }


                }
            }

            // Long presses on file messages are ignored.
            @Override
            public void onLongClick(ChatActivity activity, View view, Message message) {

            }
        });
    }
}

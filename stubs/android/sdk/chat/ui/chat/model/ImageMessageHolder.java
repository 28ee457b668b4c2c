// Stand-in for the chat SDK UI (sdk.chat.ui): an image message as the list shows it.
package sdk.chat.ui.chat.model;

import sdk.chat.core.dao.Message;

public class ImageMessageHolder extends MessageHolder {

    public ImageMessageHolder(Message message) {
        super(message);
    }

    public String getImageUrl() {
        return message.stringForKey("image-url");
    }
}

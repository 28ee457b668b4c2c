// Stand-in for the chat SDK file-message module (sdk.chat.message.file): a file message (type 7) as the list shows it: its text is the file name.
package sdk.chat.message.file;

import sdk.chat.core.dao.Message;
import sdk.chat.ui.chat.model.MessageHolder;

public class FileMessageHolder extends MessageHolder {

    public FileMessageHolder(Message message) {
        super(message);
    }

    public String getFileURL() {
        return message.stringForKey("file-url");
    }

    public String getMimeType() {
        return message.stringForKey("mime-type");
    }
}

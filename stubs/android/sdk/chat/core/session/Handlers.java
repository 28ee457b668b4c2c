// Stand-in for the chat SDK (sdk.chat.core): what the modules register (ChatSDK.a()).
package sdk.chat.core.session;

import sdk.chat.core.handlers.AudioMessageHandler;
import sdk.chat.core.handlers.AuthenticationHandler;
import sdk.chat.core.handlers.CoreHandler;
import sdk.chat.core.handlers.FileMessageHandler;
import sdk.chat.core.handlers.ImageMessageHandler;
import sdk.chat.core.handlers.ThreadHandler;
import sdk.chat.core.handlers.UploadHandler;

public class Handlers {

    public AuthenticationHandler auth;
    public CoreHandler core;
    public ThreadHandler thread;
    public UploadHandler upload;
    public ImageMessageHandler imageMessage;
    public FileMessageHandler fileMessage;
    public AudioMessageHandler audioMessage;
}

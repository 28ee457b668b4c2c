// Stand-in for the chat SDK (sdk.chat.core): audio messages; no module here provides one, so ChatSDK.audioMessage() stays null.
package sdk.chat.core.handlers;

public interface AudioMessageHandler {
}

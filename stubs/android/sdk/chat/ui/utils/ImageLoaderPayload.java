// Stand-in for the chat SDK UI (sdk.chat.ui): size and placeholder hints passed to an image loader.
package sdk.chat.ui.utils;

public class ImageLoaderPayload {

    public int width;
    public int height;
    public int placeholder;
    public int error;
}

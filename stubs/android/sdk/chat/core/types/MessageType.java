// Stand-in for the chat SDK (sdk.chat.core): a message's type number (text, image, file = 7 as the app's file module checks).
package sdk.chat.core.types;

public class MessageType {

    public static final int Text = 0;
    public static final int Image = 2;
    public static final int File = 7;

    private final int type;

    public MessageType(int type) {
        this.type = type;
    }

    public boolean is(int type) {
        return this.type == type;
    }

    public int value() {
        return type;
    }
}

// Stand-in for the chat SDK (sdk.chat.core): the read-status values stored under a message's read/{userId}/status.
package sdk.chat.core.types;

public class ReadStatus {

    public static final int None = 0;
    public static final int Delivered = 1;
    public static final int Read = 2;
}

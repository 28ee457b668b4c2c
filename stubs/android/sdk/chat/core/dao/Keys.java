// Stand-in for the chat SDK (sdk.chat.core): intent extra names the SDK's screens read.
package sdk.chat.core.dao;

public class Keys {

    public static final String IntentKeyThreadEntityID = "thread-entity-id";
    public static final String IntentKeyUserEntityID = "user-entity-id";
    public static final String IntentKeyImageUrl = "imageUrl";
}

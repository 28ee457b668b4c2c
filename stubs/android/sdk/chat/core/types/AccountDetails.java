// Stand-in for the chat SDK (sdk.chat.core): the credentials passed to authenticate().
package sdk.chat.core.types;

public class AccountDetails {

    public enum Type {
        Username,
        Register
    }

    public Type type;
    public String username;
    public String password;
}

// Stand-in for the chat SDK (sdk.chat.core): string helper.
package sdk.chat.core.utils;

public class StringChecker {

    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}

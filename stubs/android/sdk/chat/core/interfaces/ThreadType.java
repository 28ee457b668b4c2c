// Stand-in for the chat SDK (sdk.chat.core): thread kinds; only private threads exist in this stand-in (public threads are disabled by the app).
package sdk.chat.core.interfaces;

public interface ThreadType {

    int Private = 1;
}

// Stand-in for the chat SDK UI (sdk.chat.ui): an entry of the chat screen's attachment menu.
package sdk.chat.ui.chat.options;

import android.app.Activity;
import android.content.Intent;

import sdk.chat.core.dao.Thread;

public abstract class ChatOption {

    private final String title;

    public ChatOption(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public abstract void execute(Activity activity, Thread thread);

    /** Called with every result the chat screen gets, so an option can finish what it started. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, Thread thread) {
    }
}

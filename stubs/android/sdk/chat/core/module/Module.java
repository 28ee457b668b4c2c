// Stand-in for the chat SDK (sdk.chat.core): a module added to the builder; activate() registers what it provides.
package sdk.chat.core.module;

import android.content.Context;

public interface Module {

    void activate(Context context);
}

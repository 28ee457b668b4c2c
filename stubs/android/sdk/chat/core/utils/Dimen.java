// Stand-in for the chat SDK (sdk.chat.core): dimension helper.
package sdk.chat.core.utils;

import android.content.Context;

public class Dimen {

    public static int from(Context context, int dimenResId) {
        return context.getResources().getDimensionPixelSize(dimenResId);
    }
}

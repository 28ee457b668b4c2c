// Stand-in for the chat SDK UI (sdk.chat.ui): toasts.
package sdk.chat.ui.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    public static void show(Context context, String text) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int textResId) {
        if (context != null) Toast.makeText(context, textResId, Toast.LENGTH_SHORT).show();
    }
}

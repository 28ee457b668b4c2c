// Stand-in for the chat SDK UI (sdk.chat.ui): a confirm dialog (a title of 0 means none).
package sdk.chat.ui.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.functions.Action;

public class DialogUtils {

    public static void showToastDialog(Context context, int title, int message, int okText, int cancelText, Action ok, Action cancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(okText, (dialog, which) -> run(ok))
                .setNegativeButton(cancelText, (dialog, which) -> run(cancel));
        if (title != 0) builder.setTitle(title);
        builder.show();
    }

    private static void run(Action action) {
        if (action == null) return;
        try {
            action.run();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

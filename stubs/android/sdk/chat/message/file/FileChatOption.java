// Stand-in for the chat SDK file-message module (sdk.chat.message.file): the "file" entry of the attachment menu: picks a document and sends it through the file message handler.
package sdk.chat.message.file;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.chat.options.ChatOption;
import sdk.chat.ui.utils.ToastHelper;
import sdk.guru.common.RX;

public class FileChatOption extends ChatOption {

    private static final int CHOOSE_FILE = 7007;

    public FileChatOption(String title) {
        super(title);
    }

    @Override
    public void execute(Activity activity, Thread thread) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, CHOOSE_FILE);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, Thread thread) {
        if (requestCode != CHOOSE_FILE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        try {
            String name = uri.getLastPathSegment();
            try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
            }
            String mimeType = activity.getContentResolver().getType(uri);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            }
            ChatSDK.a().fileMessage.sendMessageWithFile(name, mimeType != null ? mimeType : "application/octet-stream", bytes.toByteArray(), thread)
                    .observeOn(RX.main())
                    .subscribe(() -> {
                    }, e -> ToastHelper.show(activity, e.getLocalizedMessage()));
        } catch (Exception e) {
            ToastHelper.show(activity, e.getLocalizedMessage());
        }
    }
}

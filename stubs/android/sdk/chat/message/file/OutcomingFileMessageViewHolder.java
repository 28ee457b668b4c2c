// Stand-in for the chat SDK file-message module (sdk.chat.message.file): a file message of the signed-in user: the underlined file name in a text bubble; tapping the row opens it.
package sdk.chat.message.file;

import android.graphics.Paint;
import android.view.View;

import sdk.chat.ui.view_holders.base.BaseOutcomingTextMessageViewHolder;

public class OutcomingFileMessageViewHolder extends BaseOutcomingTextMessageViewHolder<FileMessageHolder> {

    public OutcomingFileMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public void onBind(FileMessageHolder message) {
        super.onBind(message);
        text.setPaintFlags(text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}

// Stand-in for the chat SDK UI (sdk.chat.ui): a row of the thread list, bound from view_holder_thread (ids dialogName, dialogAvatar, dialogLastMessage; dialogDate and dialogUnreadBubble if present).
package sdk.chat.ui.view_holders;

import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.stfalcon.chatkit.dialogs.DialogsListAdapter;
import com.valrorio.winjigostudentmoe.R;

import butterknife.internal.Utils;
import sdk.chat.ui.chat.model.MessageHolder;
import sdk.chat.ui.chat.model.ThreadHolder;

public class ThreadViewHolder extends DialogsListAdapter.BaseDialogViewHolder<ThreadHolder> {

    protected TextView tvName;
    protected ImageView ivAvatar;
    protected TextView tvLastMessage;
    protected TextView tvDate;
    protected TextView tvUnreadBubble;

    public ThreadViewHolder(View itemView) {
        super(itemView);
        tvName = Utils.findRequiredViewAsType(itemView, R.id.dialogName, "field 'tvName'", TextView.class);
        ivAvatar = Utils.findRequiredViewAsType(itemView, R.id.dialogAvatar, "field 'ivAvatar'", ImageView.class);
        tvLastMessage = Utils.findRequiredViewAsType(itemView, R.id.dialogLastMessage, "field 'tvLastMessage'", TextView.class);
        tvDate = itemView.findViewById(R.id.dialogDate);
        tvUnreadBubble = itemView.findViewById(R.id.dialogUnreadBubble);
    }

    @Override
    public void onBind(ThreadHolder thread) {
        int unread = thread.getUnreadCount();
        tvName.setText(thread.getDialogName());
        tvName.setTypeface(null, unread > 0 ? Typeface.BOLD : Typeface.NORMAL);
        MessageHolder last = thread.getLastMessage();
        tvLastMessage.setText(last == null ? null : last.getText());
        if (tvDate != null) {
            tvDate.setText(last == null || last.getCreatedAt() == null ? null
                    : DateUtils.getRelativeTimeSpanString(last.getCreatedAt().getTime()));
        }
        if (tvUnreadBubble != null) {
            tvUnreadBubble.setText(String.valueOf(unread));
            tvUnreadBubble.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        }
        if (imageLoader != null) imageLoader.loadImage(ivAvatar, thread.getDialogPhoto(), thread);
    }
}

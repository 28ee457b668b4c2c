// Stand-in for the chat SDK UI (sdk.chat.ui): a message from someone else, bound from view_holder_incoming_text_message (id messageText; messageTime and messageUserAvatar if present). Tapping the avatar opens the sender's profile.
package sdk.chat.ui.view_holders.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesListStyle;
import com.valrorio.winjigostudentmoe.R;

import java.text.DateFormat;

import butterknife.internal.Utils;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.chat.model.MessageHolder;
import sdk.chat.ui.chat.model.UserHolder;

public class BaseIncomingTextMessageViewHolder<MESSAGE extends MessageHolder> extends MessageHolders.BaseMessageViewHolder<MESSAGE>
        implements MessageHolders.DefaultMessageViewHolder {

    protected TextView text;
    protected TextView time;
    protected ImageView userAvatar;

    public BaseIncomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        text = Utils.findRequiredViewAsType(itemView, R.id.messageText, "field 'text'", TextView.class);
        time = itemView.findViewById(R.id.messageTime);
        userAvatar = itemView.findViewById(R.id.messageUserAvatar);
    }

    @Override
    public void onBind(MESSAGE message) {
        text.setText(message.getText());
        if (time != null) {
            time.setText(message.getCreatedAt() == null ? null : DateFormat.getTimeInstance(DateFormat.SHORT).format(message.getCreatedAt()));
        }
        UserHolder user = message.getUser();
        if (userAvatar != null && user != null) {
            if (imageLoader != null) imageLoader.loadImage(userAvatar, user.getAvatar(), null);
            userAvatar.setOnClickListener(v -> ChatSDK.ui().startProfileActivity(v.getContext(), user.getId()));
        }
    }

    @Override
    public void applyStyle(MessagesListStyle style) {
        BubbleStyle.apply(text, style.incomingBubbleColor, style.incomingTextColor);
    }
}

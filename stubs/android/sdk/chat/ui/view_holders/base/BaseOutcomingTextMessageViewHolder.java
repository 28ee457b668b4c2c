// Stand-in for the chat SDK UI (sdk.chat.ui): a message of the signed-in user, bound from view_holder_outcoming_text_message (id messageText; messageTime if present).
package sdk.chat.ui.view_holders.base;

import android.view.View;
import android.widget.TextView;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesListStyle;
import com.valrorio.winjigostudentmoe.R;

import java.text.DateFormat;

import butterknife.internal.Utils;
import sdk.chat.ui.chat.model.MessageHolder;

public class BaseOutcomingTextMessageViewHolder<MESSAGE extends MessageHolder> extends MessageHolders.BaseMessageViewHolder<MESSAGE>
        implements MessageHolders.DefaultMessageViewHolder {

    protected TextView text;
    protected TextView time;

    public BaseOutcomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        text = Utils.findRequiredViewAsType(itemView, R.id.messageText, "field 'text'", TextView.class);
        time = itemView.findViewById(R.id.messageTime);
    }

    @Override
    public void onBind(MESSAGE message) {
        text.setText(message.getText());
        if (time != null) {
            time.setText(message.getCreatedAt() == null ? null : DateFormat.getTimeInstance(DateFormat.SHORT).format(message.getCreatedAt()));
        }
    }

    @Override
    public void applyStyle(MessagesListStyle style) {
        BubbleStyle.apply(text, style.outcomingBubbleColor, style.outcomingTextColor);
    }
}

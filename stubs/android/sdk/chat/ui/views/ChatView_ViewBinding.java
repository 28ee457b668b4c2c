// Stand-in for the chat SDK UI (sdk.chat.ui): the view binding ButterKnife finds for ChatView and its subclasses: the messagesList of the layout the view inflated.
package sdk.chat.ui.views;

import android.view.View;

import androidx.annotation.CallSuper;

import com.stfalcon.chatkit.messages.MessagesList;
import com.valrorio.winjigostudentmoe.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatView_ViewBinding implements Unbinder {

    private ChatView target;

    public ChatView_ViewBinding(ChatView target) {
        this(target, target);
    }

    public ChatView_ViewBinding(ChatView target, View source) {
        this.target = target;
        target.messagesList = Utils.findRequiredViewAsType(source, R.id.messagesList, "field 'messagesList'", MessagesList.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.messagesList = null;
    }
}

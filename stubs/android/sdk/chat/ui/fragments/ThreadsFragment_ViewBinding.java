// Stand-in for the chat SDK UI (sdk.chat.ui): the view binding ButterKnife finds for ThreadsFragment and its subclasses: the dialogsList of the fragment's layout.
package sdk.chat.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;

import com.stfalcon.chatkit.dialogs.DialogsList;
import com.valrorio.winjigostudentmoe.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ThreadsFragment_ViewBinding implements Unbinder {

    private ThreadsFragment target;

    public ThreadsFragment_ViewBinding(ThreadsFragment target, View source) {
        this.target = target;
        target.dialogsList = Utils.findRequiredViewAsType(source, R.id.dialogsList, "field 'dialogsList'", DialogsList.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThreadsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.dialogsList = null;
    }
}

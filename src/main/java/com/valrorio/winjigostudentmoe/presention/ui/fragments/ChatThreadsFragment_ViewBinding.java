/*
 * Binds the fragment's coordinator layout, progress bar and empty-state container after the base
 * thread-list views, and clears them again on unbind.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

import sdk.chat.ui.fragments.ThreadsFragment_ViewBinding;

public class ChatThreadsFragment_ViewBinding extends ThreadsFragment_ViewBinding {
    private ChatThreadsFragment target;

    public ChatThreadsFragment_ViewBinding(ChatThreadsFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required, so a missing or wrongly typed view fails at bind time with a
        // message naming the field.
        target.containerView = Utils.findRequiredViewAsType(source, R.id.messagingContainer, "field 'containerView'", CoordinatorLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_dialogs, "field 'progressBar'", ProgressBar.class);
        target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChatThreadsFragment target = this.target;
        // A second unbind throws, because target is nulled on the first; the fragment's fields are
        // cleared before the base bindings.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.containerView = null;
        target.progressBar = null;
        target.containerEmpty = null;

        super.unbind();
    }
}

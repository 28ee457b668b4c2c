/*
 * Connects the activity's annotated view fields to views found by id under a root view and routes
 * comment_button clicks to onCLickComment through ButterKnife's debouncing listener. The
 * one-argument constructor uses the window's decor view as the root. Views are looked up after the
 * base binding constructor has run, and unbind clears them before calling the base unbind.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class PostCommentsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PostCommentsActivity target;

    /**
     * Holds the comment button so unbind can remove its click listener.
     */
    private View view7f0a0142;

    public PostCommentsActivity_ViewBinding(PostCommentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PostCommentsActivity_ViewBinding(final PostCommentsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails immediately when the id is missing or the view has the wrong type,
        // naming the field in the message.
        target.containerView = Utils.findRequiredViewAsType(source, R.id.commentsContainer, "field 'containerView'", CoordinatorLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerSpaces, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listComments, "field 'recyclerView'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmptySpaces, "field 'tvEmpty'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.writeCommentLayout = Utils.findRequiredView(source, R.id.write_comment_layout, "field 'writeCommentLayout'");
        target.etComment = Utils.findRequiredViewAsType(source, R.id.comment_edittext, "field 'etComment'", EditText.class);
        // One lookup serves both the btnComment field and the click binding.
        View view = Utils.findRequiredView(source, R.id.comment_button, "field 'btnComment' and method 'onCLickComment'");
        target.btnComment = Utils.castView(view, R.id.comment_button, "field 'btnComment'", Button.class);
        view7f0a0142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLickComment();
            }
        });
    }

    @Override
    public void unbind() {
        PostCommentsActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerView = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.tvEmpty = null;
        target.toolbar = null;
        target.writeCommentLayout = null;
        target.etComment = null;
        target.btnComment = null;

        // Clearing the listener keeps the button from holding this activity after unbinding.
        view7f0a0142.setOnClickListener(null);
        view7f0a0142 = null;

        super.unbind();
    }
}

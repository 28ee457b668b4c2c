/*
 * Binds WallFragment's annotated view fields from the inflated layout and wires the add-post row's
 * click to onViewClicked. unbind clears every bound field and that click listener, then hands off
 * to the base binding; it works only once per binding.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class WallFragment_ViewBinding extends BaseFragment_ViewBinding {
    private WallFragment target;

    /**
     * Kept so that unbind can remove the click listener after the fragment's own field has been
     * cleared.
     */
    private View linAddNewPostView;

    public WallFragment_ViewBinding(final WallFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and names the
        // quoted field in the message.
        target.imageDialogIcon = Utils.findRequiredViewAsType(source, R.id.image_dialog_icon, "field 'imageDialogIcon'", CircleImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", OnlyVerticalSwipeRefreshLayout.class);
        target.textViewEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmpty, "field 'textViewEmpty'", TextView.class);
        target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'containerEmpty'", RelativeLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.linAddNewPost, "field 'linAddNewPost' and method 'onViewClicked'");
        target.linAddNewPost = Utils.castView(view, R.id.linAddNewPost, "field 'linAddNewPost'", LinearLayout.class);
        linAddNewPostView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start
        // PostEditingActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WallFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageDialogIcon = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.textViewEmpty = null;
        target.containerEmpty = null;
        target.linAddNewPost = null;

        linAddNewPostView.setOnClickListener(null);
        linAddNewPostView = null;

        // The base binding is released only after this class has cleared its own fields.
        super.unbind();
    }
}

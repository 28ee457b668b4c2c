/*
 * Fills PointsFragment's six view fields from a root view by id, and clears them again in unbind.
 * findRequiredViewAsType throws when a view with the id is absent or has another type, so the
 * layout must hold all six views with the expected types. Constructing it does the binding; the
 * fields stay set until unbind is called.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class PointsFragment_ViewBinding implements Unbinder {
    private PointsFragment target;

    @UiThread
    public PointsFragment_ViewBinding(PointsFragment target, View source) {
        this.target = target;

        target.tvEmptyPoints = Utils.findRequiredViewAsType(source, R.id.textViewEmptyPoints, "field 'tvEmptyPoints'", TextView.class);
        target.tvPoints = Utils.findRequiredViewAsType(source, R.id.textViewPoints, "field 'tvPoints'", TextView.class);
        target.ivPoints = Utils.findRequiredViewAsType(source, R.id.imageViewPoints, "field 'ivPoints'", ImageView.class);
        target.containerView = Utils.findRequiredViewAsType(source, R.id.pointsContainer, "field 'containerView'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerPoints, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listPoints, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointsFragment target = this.target;
        // unbind works once: it nulls target below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views, so the fragment no
        // longer keeps them alive.
        target.tvEmptyPoints = null;
        target.tvPoints = null;
        target.ivPoints = null;
        target.containerView = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}

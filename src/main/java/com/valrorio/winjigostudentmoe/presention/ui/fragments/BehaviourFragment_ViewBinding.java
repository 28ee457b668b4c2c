/*
 * Connects the behaviour screen's four views to the fragment's fields after the base class binding
 * runs. unbind clears them again.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class BehaviourFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BehaviourFragment target;

  @UiThread
  public BehaviourFragment_ViewBinding(BehaviourFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or the view has another type. The quoted field name goes
    // into the error message.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty_behaviour, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    BehaviourFragment target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.empty = null;

    super.unbind();
  }
}

/*
 * Binds SessionFragment's six view fields to the views with matching ids under the given root, and
 * sets them back to null on unbind. The constructor calls super first, so the base class's views
 * are bound before these; unbind clears these fields and then the base class's, and it may run
 * only once per binding.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class SessionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SessionFragment target;

  public SessionFragment_ViewBinding(SessionFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is of a
    // different type.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.rvUnits = Utils.findRequiredViewAsType(source, R.id.recyclerViewUnits, "field 'rvUnits'", RecyclerView.class);
    target.rvSessions = Utils.findRequiredViewAsType(source, R.id.recyclerViewSessions, "field 'rvSessions'", RecyclerView.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmpty, "field 'tvEmpty'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SessionFragment target = this.target;
    // target is set to null below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.rvUnits = null;
    target.rvSessions = null;
    target.containerEmpty = null;
    target.tvEmpty = null;
    target.swipeRefreshLayout = null;

    // Base class bindings are cleared after this class's own fields.
    super.unbind();
  }
}

/*
 * Connects SpaceMembersActivity's view fields to the views in its layout and clears them again.
 * The one-argument constructor searches from the window's decor view, and the two-argument one
 * searches from any given root after the base binding has run. unbind nulls the five fields first,
 * then lets the base class clear its own, and a second call throws because target is already null.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class SpaceMembersActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SpaceMembersActivity target;

  public SpaceMembersActivity_ViewBinding(SpaceMembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpaceMembersActivity_ViewBinding(SpaceMembersActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type; the quoted
    // text names the field in ButterKnife's error if the view can't be bound.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarMembers, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewMembers, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmptyMembers, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SpaceMembersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvEmpty = null;

    super.unbind();
  }
}

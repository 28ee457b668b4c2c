/*
 * Assigns the wallpaper fragment's four layout views to its fields by id when constructed, after
 * the superclass binding, and sets them back to null on unbind before the superclass unbinds.
 * Butter Knife's findRequiredViewAsType throws when a view is missing or of another type, naming
 * the field in its message.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class SpaceWallFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SpaceWallFragment target;

  public SpaceWallFragment_ViewBinding(SpaceWallFragment target, View source) {
    super(target, source);

    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.spacesContainer, "field 'containerView'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerSpaces, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listPosts, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmptySpaces, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SpaceWallFragment target = this.target;
    // The target is cleared below, so a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvEmpty = null;

    super.unbind();
  }
}

/*
 * Connects SpacesPhotosFragment's container, refresh layout and grid fields to views in its layout
 * by id, and clears them again. The constructor lets the base binding run first, then finds each
 * required view and casts it, failing on a missing id or the wrong view type. unbind nulls these
 * fields before the base ones and may run only once.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class SpacesPhotosFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SpacesPhotosFragment target;

  public SpacesPhotosFragment_ViewBinding(SpacesPhotosFragment target, View source) {
    super(target, source);

    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerPhoto, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpacesPhotosFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}

/*
 * Connects SpacesFragment's five view fields to views in its inflated layout by id, and clears
 * them again. The constructor runs the base binding first, then looks up each required view and
 * casts it to the field's type, failing if an id is missing or has the wrong type. unbind nulls
 * these fields before the base fields and may be called only once.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class SpacesFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held only until unbind, which sets it to null.
   */
  private SpacesFragment target;

  public SpacesFragment_ViewBinding(SpacesFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmptySpaces, "field 'tvEmpty'", TextView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.spacesContainer, "field 'containerView'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerSpaces, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvSpaces = Utils.findRequiredViewAsType(source, R.id.listSpaces, "field 'rvSpaces'", RecyclerView.class);
    target.numberOfSpacesTextView = Utils.findRequiredViewAsType(source, R.id.numberOfSpacesTextView, "field 'numberOfSpacesTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SpacesFragment target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.containerView = null;
    target.refreshLayout = null;
    target.rvSpaces = null;
    target.numberOfSpacesTextView = null;

    super.unbind();
  }
}

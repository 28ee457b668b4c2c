/*
 * Binds the four views of a SpacesResFragment layout to its fields after the base binding runs,
 * and clears them again on unbind. Each lookup through Utils.findRequiredViewAsType throws when
 * the id is missing or the view has another type, and the message names the field.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class SpacesResFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SpacesResFragment target;

  public SpacesResFragment_ViewBinding(SpacesResFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmptyRes, "field 'tvEmpty'", TextView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.spacesContainer, "field 'containerView'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerSpaces, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listSpacesRes, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpacesResFragment target = this.target;
    // The target reference doubles as a bound flag, so a second unbind finds it null and throws.
    // The fields are cleared before super.unbind, so the base class unbinds last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.containerView = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}

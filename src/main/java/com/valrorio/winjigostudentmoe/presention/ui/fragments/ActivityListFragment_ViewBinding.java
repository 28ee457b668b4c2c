/*
 * Adds the RecyclerView and empty-state view of ActivityListFragment on top of the base fragment
 * binding. The constructor binds the superclass fields first and then these two, failing if either
 * id is missing or of another type; unbind clears them before calling the superclass, and a second
 * call throws.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class ActivityListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ActivityListFragment target;

  public ActivityListFragment_ViewBinding(ActivityListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.activityListFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_list_fragment, "field 'activityListFragmentRecyclerView'", RecyclerView.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and nulled before its fields are cleared, so a repeated unbind hits the
    // check and throws.
    ActivityListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityListFragmentRecyclerView = null;
    target.containerEmpty = null;

    super.unbind();
  }
}

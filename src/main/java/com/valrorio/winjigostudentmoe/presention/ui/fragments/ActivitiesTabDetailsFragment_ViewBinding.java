/*
 * Extends the base fragment binding with the tab bar, pager and refresh layout of
 * ActivitiesTabDetailsFragment. The constructor lets the superclass bind its fields first, then
 * looks up these three views in source; unbind clears them and then hands over to the superclass,
 * and throws if called twice.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valrorio.winjigostudentmoe.R;

public class ActivitiesTabDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ActivitiesTabDetailsFragment target;

  public ActivitiesTabDetailsFragment_ViewBinding(ActivitiesTabDetailsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails when the id is missing from source or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivitiesTabDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.refreshLayout = null;

    // The superclass is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}

/*
 * Binds the coordinator layout, the right-to-left capable pager and the tab layout of
 * UpdatesFragment to its fields after the base binding, and nulls them on unbind. Each lookup
 * throws if the id is missing or the view is of another type.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.dision.android.rtlviewpager.RTLViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valrorio.winjigostudentmoe.R;

public class UpdatesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private UpdatesFragment target;

  public UpdatesFragment_ViewBinding(UpdatesFragment target, View source) {
    super(target, source);

    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'containerView'", CoordinatorLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerUpdates, "field 'viewPager'", RTLViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabsUpdates, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    UpdatesFragment target = this.target;
    // A null target means unbind already ran, so a second call throws. The fields are cleared
    // before the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.viewPager = null;
    target.tabLayout = null;

    super.unbind();
  }
}

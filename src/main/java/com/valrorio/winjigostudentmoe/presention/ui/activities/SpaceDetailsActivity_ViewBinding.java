/*
 * Binds SpaceDetailsActivity's views after the base class has bound its own. It also wires the
 * leave/join text to onClickSpaceJoin through a debouncing listener that drops rapid repeat taps.
 * unbind may run at most once: it clears every field it set and detaches the click listener, then
 * lets the base class clear its part. A second call throws IllegalStateException.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dision.android.rtlviewpager.RTLViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valrorio.winjigostudentmoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpaceDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SpaceDetailsActivity target;

  private View viewLeaveTextView;

  @UiThread
  public SpaceDetailsActivity_ViewBinding(SpaceDetailsActivity target) {
    // This form binds against the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceDetailsActivity_ViewBinding(final SpaceDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbar_image, "field 'toolbarImage'", CircleImageView.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appbarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", RTLViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    // Throws if the layout lacks the view; the message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.leaveTextView, "field 'leaveJoinTextView' and method 'onClickSpaceJoin'");
    target.leaveJoinTextView = Utils.castView(view, R.id.leaveTextView, "field 'leaveJoinTextView'", TextView.class);
    // Kept so unbind can remove the listener from the same view.
    viewLeaveTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSpaceJoin();
      }
    });
  }

  @Override
  public void unbind() {
    SpaceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind fails at the check above.
    this.target = null;

    target.containerView = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.toolbarImage = null;
    target.appbarLayout = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.leaveJoinTextView = null;

    viewLeaveTextView.setOnClickListener(null);
    viewLeaveTextView = null;

    // Base bindings are cleared last, after this class's own.
    super.unbind();
  }
}

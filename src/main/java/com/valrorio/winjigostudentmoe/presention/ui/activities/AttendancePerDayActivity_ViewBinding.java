/*
 * Binder for AttendancePerDayActivity. It runs the base bindings, then requires a coordinator
 * container and a toolbar by id. unbind clears both before delegating to the base.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class AttendancePerDayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AttendancePerDayActivity target;

  @UiThread
  public AttendancePerDayActivity_ViewBinding(AttendancePerDayActivity target) {
    // The decor view is the lookup root, so the content view must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendancePerDayActivity_ViewBinding(AttendancePerDayActivity target, View source) {
    super(target, source);

    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AttendancePerDayActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;

    super.unbind();
  }
}

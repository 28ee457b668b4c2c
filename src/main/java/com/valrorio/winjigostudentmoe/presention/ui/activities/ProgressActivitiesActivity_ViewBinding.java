/*
 * Binds ProgressActivitiesActivity's toolbar and RecyclerView from its layout and releases them on
 * unbind. Each lookup uses findRequiredViewAsType, so a missing id or a view of another class
 * throws at bind time rather than leaving a null field.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class ProgressActivitiesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProgressActivitiesActivity target;

  public ProgressActivitiesActivity_ViewBinding(ProgressActivitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProgressActivitiesActivity_ViewBinding(ProgressActivitiesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarCourseActivities, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listProgressActivities, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProgressActivitiesActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;

    // Subclass fields are cleared before the superclass clears its own, the reverse of the
    // construction order.
    super.unbind();
  }
}

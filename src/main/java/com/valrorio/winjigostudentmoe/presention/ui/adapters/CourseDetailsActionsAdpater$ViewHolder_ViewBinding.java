/*
 * Butter Knife binding for the course-action row holder: finds the FrameLayout that hosts each
 * action's content and assigns it, throwing if the id is missing or of another type. unbind clears
 * the field and works once; a second call throws.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class CourseDetailsActionsAdpater$ViewHolder_ViewBinding implements Unbinder {
  private CourseDetailsActionsAdpater.ViewHolder target;

  public CourseDetailsActionsAdpater$ViewHolder_ViewBinding(
      CourseDetailsActionsAdpater.ViewHolder target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CourseDetailsActionsAdpater.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}

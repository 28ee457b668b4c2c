/*
 * Wires the views of one ActivityListAdapter row into that adapter's holder fields by id when
 * constructed, and nulls the same fields again on unbind. A second unbind throws, because the
 * cleared target reference is what marks the binding as already released.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class ActivityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityListAdapter.ViewHolder target;

  public ActivityListAdapter$ViewHolder_ViewBinding(ActivityListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The header is only given a background colour, so it is fetched as a plain View with no type
    // check.
    target.headerColourBasedOnType = Utils.findRequiredView(source, R.id.headerColourBasedOnType, "field 'headerColourBasedOnType'");
    // Every other lookup fails with an exception naming the field when the id is missing from the
    // row or the view has another type.
    target.activityIcon = Utils.findRequiredViewAsType(source, R.id.activityIcon, "field 'activityIcon'", ImageView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
    target.activityState = Utils.findRequiredViewAsType(source, R.id.activity_state, "field 'activityState'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.typeLabel = Utils.findRequiredViewAsType(source, R.id.typeLabel, "field 'typeLabel'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.sessionName = Utils.findRequiredViewAsType(source, R.id.session_name, "field 'sessionName'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.toolName = Utils.findRequiredViewAsType(source, R.id.activity_toolName, "field 'toolName'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityListAdapter.ViewHolder target = this.target;
    // The target is read and cleared before any field is nulled, so a repeat call stops at the
    // check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerColourBasedOnType = null;
    target.activityIcon = null;
    target.activityTitle = null;
    target.activityState = null;
    target.grade = null;
    target.typeLabel = null;
    target.type = null;
    target.sessionName = null;
    target.duration = null;
    target.toolName = null;
    target.date = null;
  }
}

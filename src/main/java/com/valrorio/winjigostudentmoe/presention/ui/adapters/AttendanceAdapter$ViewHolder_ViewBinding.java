/*
 * Finds the five text views of an attendance row by id inside the given view and assigns them to
 * the holder's fields; unbind sets them back to null. Every lookup is required, so a layout
 * missing any of these ids fails at construction with an error that names the field. A binding can
 * be unbound once; a second call throws IllegalStateException.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class AttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendanceAdapter.ViewHolder target;

  public AttendanceAdapter$ViewHolder_ViewBinding(AttendanceAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the error message when the view is missing.
    target.textViewSessionTitle = Utils.findRequiredViewAsType(source, R.id.textViewSession, "field \'textViewSessionTitle\'", TextView.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.startTime, "field \'startTimeTextView\'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field \'tvStatus\'", TextView.class);
    target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.endTime, "field \'endTimeTextView\'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field \'textViewDate\'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendanceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSessionTitle = null;
    target.startTimeTextView = null;
    target.tvStatus = null;
    target.endTimeTextView = null;
    target.textViewDate = null;
  }
}

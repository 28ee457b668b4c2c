/*
 * Finds the day-name, date and status text views of a per-day attendance row and assigns them to
 * the holder; unbind nulls them again. Each id is required, so a missing view fails at
 * construction with a message naming the field, and a second unbind throws IllegalStateException.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class AttendancePerDaysAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendancePerDaysAdapter.ViewHolder target;

  public AttendancePerDaysAdapter$ViewHolder_ViewBinding(AttendancePerDaysAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dayName = Utils.findRequiredViewAsType(source, R.id.day_name, "field \'dayName\'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field \'date\'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field \'status\'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendancePerDaysAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayName = null;
    target.date = null;
    target.status = null;
  }
}

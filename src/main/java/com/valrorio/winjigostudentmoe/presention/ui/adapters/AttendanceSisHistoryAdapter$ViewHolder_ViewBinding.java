/*
 * Finds the status text, status background image, excuse icon, name and grade views of an
 * attendance history row and assigns them to the holder's fields, then nulls them on unbind. Each
 * view is required, so a missing id fails at construction with a message naming the field.
 * tvPeriodName is bound to the textViewGrade id. A second unbind throws IllegalStateException.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class AttendanceSisHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendanceSisHistoryAdapter.ViewHolder target;

  public AttendanceSisHistoryAdapter$ViewHolder_ViewBinding(
      AttendanceSisHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field \'tvStatus\'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.imageViewStatusBg, "field \'ivStatus\'", ImageView.class);
    target.ivExcuse = Utils.findRequiredViewAsType(source, R.id.imageViewExcuse, "field \'ivExcuse\'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field \'tvName\'", TextView.class);
    target.tvPeriodName = Utils.findRequiredViewAsType(source, R.id.textViewGrade, "field \'tvPeriodName\'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendanceSisHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.ivStatus = null;
    target.ivExcuse = null;
    target.tvName = null;
    target.tvPeriodName = null;
  }
}

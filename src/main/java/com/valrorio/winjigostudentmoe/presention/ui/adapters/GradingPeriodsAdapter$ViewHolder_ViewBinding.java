/*
 * Binds the four text views of a GradingPeriodsAdapter.ViewHolder by id using required lookups, so
 * a layout missing any of these ids fails during binding instead of leaving a null field. unbind
 * clears the fields and may be called only once.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class GradingPeriodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GradingPeriodsAdapter.ViewHolder target;

  @UiThread
  public GradingPeriodsAdapter$ViewHolder_ViewBinding(GradingPeriodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradingPeriodsAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.name = null;
    target.date = null;
    target.time = null;
  }
}

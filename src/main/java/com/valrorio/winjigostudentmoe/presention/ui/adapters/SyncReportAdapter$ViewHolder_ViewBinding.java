/*
 * Connects a SyncReportAdapter.ViewHolder to its title and status text views, and clears both on
 * unbind.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class SyncReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SyncReportAdapter.ViewHolder target;

  public SyncReportAdapter$ViewHolder_ViewBinding(SyncReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Either lookup throws if its id is missing from source or the view there is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    SyncReportAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
  }
}

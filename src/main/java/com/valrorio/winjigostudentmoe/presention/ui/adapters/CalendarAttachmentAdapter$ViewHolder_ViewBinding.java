/*
 * Binds the calendar attachment row's file name text and attachment layout onto the holder,
 * building on DownloadViewHolder_ViewBinding for the views that class binds. unbind clears these
 * two fields first and then calls super.unbind so the base bindings are released too.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class CalendarAttachmentAdapter$ViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  private CalendarAttachmentAdapter.ViewHolder target;

  public CalendarAttachmentAdapter$ViewHolder_ViewBinding(CalendarAttachmentAdapter.ViewHolder target,
      View source) {
    // The base binding runs first on the same target and source.
    super(target, source);
    this.target = target;

    target.textViewFileName = Utils.findRequiredViewAsType(source, R.id.textViewFileName, "field 'textViewFileName'", TextView.class);
    target.linearLayoutAttachment = Utils.findRequiredViewAsType(source, R.id.linearLayoutAttachment, "field 'linearLayoutAttachment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalendarAttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewFileName = null;
    target.linearLayoutAttachment = null;

    super.unbind();
  }
}

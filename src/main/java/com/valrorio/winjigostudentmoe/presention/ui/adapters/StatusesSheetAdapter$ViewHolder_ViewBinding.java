/*
 * Connects a StatusesSheetAdapter.ViewHolder to the views inside its item layout, filling its text
 * and image fields on construction and clearing them on unbind.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class StatusesSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StatusesSheetAdapter.ViewHolder target;

  public StatusesSheetAdapter$ViewHolder_ViewBinding(StatusesSheetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not of the requested
    // type, so a mismatched layout fails when the holder is built.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textView'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.imageViewStatusBg, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    StatusesSheetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.ivStatus = null;
  }
}

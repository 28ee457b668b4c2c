/*
 * Looks up the six widgets of a SessionsAdapter.ViewHolder in a root view by resource ID and
 * stores them on the holder, and unbind sets them back to null. A widget missing from the layout
 * leaves its field null, so one holder type can be bound to layouts that hold only some of these
 * widgets.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class SessionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SessionsAdapter.ViewHolder target;

  public SessionsAdapter$ViewHolder_ViewBinding(SessionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findOptionalViewAsType(source, R.id.textViewDate, "field 'tvDate'", TextView.class);
    target.textViewLive = Utils.findOptionalViewAsType(source, R.id.textViewLive, "field 'textViewLive'", TextView.class);
    target.ivLock = Utils.findOptionalViewAsType(source, R.id.imageViewLock, "field 'ivLock'", ImageView.class);
    target.tvFinalAsm = Utils.findOptionalViewAsType(source, R.id.label_final_asm, "field 'tvFinalAsm'", TextView.class);
    target.downLoadImageView = Utils.findOptionalViewAsType(source, R.id.ic_download, "field 'downLoadImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SessionsAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.textViewLive = null;
    target.ivLock = null;
    target.tvFinalAsm = null;
    target.downLoadImageView = null;
  }
}

/*
 * Binds an attachment row's file-name text and attachment layout from the row view, and clears
 * them again on unbind. These two fields sit on top of the download holder's own bindings, which
 * the superclass constructor and unbind handle.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class AnnouncementAttachmentAdapter$ViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  private AnnouncementAttachmentAdapter.ViewHolder target;

  @UiThread
  public AnnouncementAttachmentAdapter$ViewHolder_ViewBinding(AnnouncementAttachmentAdapter.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws if the id is missing or has another view type, so the attachment
    // row layout must contain both views.
    target.textViewFileName = Utils.findRequiredViewAsType(source, R.id.textViewFileName, "field 'textViewFileName'", TextView.class);
    target.linearLayoutAttachment = Utils.findRequiredViewAsType(source, R.id.linearLayoutAttachment, "field 'linearLayoutAttachment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementAttachmentAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewFileName = null;
    target.linearLayoutAttachment = null;

    // The superclass's download-view bindings are released last, after this class's own fields.
    super.unbind();
  }
}

/*
 * Binds the download progress views of a DownloadViewHolder by resource id, and clears them again.
 * All three lookups are optional, so a row layout that lacks one of these ids leaves that field
 * null instead of failing. unbind nulls the fields and the stored holder, so clearing works once
 * and a second call throws IllegalStateException.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class DownloadViewHolder_ViewBinding implements Unbinder {
  private DownloadViewHolder target;

  public DownloadViewHolder_ViewBinding(DownloadViewHolder target, View source) {
    this.target = target;

    target.tvProgress = Utils.findOptionalViewAsType(source, R.id.textViewProgress, "field 'tvProgress'", TextView.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.downloadProgressBarRelativeLayout = Utils.findOptionalViewAsType(source, R.id.downloadProgressBarRelativeLayout, "field 'downloadProgressBarRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DownloadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgress = null;
    target.progressBar = null;
    target.downloadProgressBarRelativeLayout = null;
  }
}

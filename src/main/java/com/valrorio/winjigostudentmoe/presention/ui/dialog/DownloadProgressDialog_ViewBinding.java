/*
 * Fills DownloadProgressDialog's cancel image, progress text and progress bar fields from its
 * layout, and clears them again on unbind.
 */
package com.valrorio.winjigostudentmoe.presention.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class DownloadProgressDialog_ViewBinding implements Unbinder {
  private DownloadProgressDialog target;

  @UiThread
  public DownloadProgressDialog_ViewBinding(DownloadProgressDialog target) {
    // With only the dialog given, the search runs over its window's decor view, which holds the
    // content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadProgressDialog_ViewBinding(DownloadProgressDialog target, View source) {
    this.target = target;

    // A missing view or a view of another type throws, with the quoted field name in the message.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'ivCancel'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'tvProgress'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadProgressDialog target = this.target;
    // A second call throws because the first one cleared target. There are no click listeners to
    // detach here, so only the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.tvProgress = null;
    target.progressBar = null;
  }
}

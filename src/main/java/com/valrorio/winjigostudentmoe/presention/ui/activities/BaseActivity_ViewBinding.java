/*
 * Binds the optional download-strip views shared by all activities (progress bar, cancel icon,
 * progress text, layout, file name). It is the root of the subclass binder chain: subclasses call
 * this constructor first and call this unbind last.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Optional lookups leave a field null instead of failing when a layout has no download strip,
    // so code using these fields must handle null.
    target.downloadProgressBar = Utils.findOptionalViewAsType(source, R.id.downloadProgressBar, "field 'downloadProgressBar'", ProgressBar.class);
    target.downloadOrCancelImageView = Utils.findOptionalViewAsType(source, R.id.cancelDownloadImageView, "field 'downloadOrCancelImageView'", ImageView.class);
    target.progressTextView = Utils.findOptionalViewAsType(source, R.id.progressTextView, "field 'progressTextView'", TextView.class);
    target.mainDownloadLayout = Utils.findOptionalViewAsType(source, R.id.mainDownloadLayout, "field 'mainDownloadLayout'", LinearLayout.class);
    target.fileNameTextView = Utils.findOptionalViewAsType(source, R.id.fileNameTextView, "field 'fileNameTextView'", TextView.class);
  }

  /**
   * Marked CallSuper, so subclass unbinds must delegate here to clear the shared fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // Nulling target at once makes any second unbind, from this class or a subclass, throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadProgressBar = null;
    target.downloadOrCancelImageView = null;
    target.progressTextView = null;
    target.mainDownloadLayout = null;
    target.fileNameTextView = null;
  }
}

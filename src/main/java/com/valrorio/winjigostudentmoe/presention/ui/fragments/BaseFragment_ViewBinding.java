/*
 * Fills BaseFragment's five strip fields when a fragment binds, using optional lookups so a layout
 * without an id leaves that field null instead of throwing. unbind clears the same fields and then
 * the target reference. A second unbind therefore fails rather than silently repeating.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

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

/**
 * Binds the optional download-strip views shared by all fragments; it is the root of every
 * fragment binding, so subclasses call this constructor first and this unbind last.
 */
public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // Each lookup returns null when the id is absent and checks the view against the given class,
    // naming the field in any error.
    target.downloadProgressBar = Utils.findOptionalViewAsType(source, R.id.downloadProgressBar, "field 'downloadProgressBar'", ProgressBar.class);
    target.downloadOrCancelImageView = Utils.findOptionalViewAsType(source, R.id.cancelDownloadImageView, "field 'downloadOrCancelImageView'", ImageView.class);
    target.progressTextView = Utils.findOptionalViewAsType(source, R.id.progressTextView, "field 'progressTextView'", TextView.class);
    target.mainDownloadLayout = Utils.findOptionalViewAsType(source, R.id.mainDownloadLayout, "field 'mainDownloadLayout'", LinearLayout.class);
    target.fileNameTextView = Utils.findOptionalViewAsType(source, R.id.fileNameTextView, "field 'fileNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // A cleared target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadProgressBar = null;
    target.downloadOrCancelImageView = null;
    target.progressTextView = null;
    target.mainDownloadLayout = null;
    target.fileNameTextView = null;
  }
}

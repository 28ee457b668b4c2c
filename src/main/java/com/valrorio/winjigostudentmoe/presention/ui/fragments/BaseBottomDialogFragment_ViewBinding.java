/*
 * ButterKnife binding for the base fragment's download views. The constructor looks up each id in
 * the source view as optional, leaving a field null when the layout lacks it, and unbind nulls all
 * five fields.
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

public class BaseBottomDialogFragment_ViewBinding implements Unbinder {
  private BaseBottomDialogFragment target;

  @UiThread
  public BaseBottomDialogFragment_ViewBinding(BaseBottomDialogFragment target, View source) {
    this.target = target;

    target.downloadProgressBar = Utils.findOptionalViewAsType(source, R.id.downloadProgressBar, "field 'downloadProgressBar'", ProgressBar.class);
    target.downloadOrCancelImageView = Utils.findOptionalViewAsType(source, R.id.cancelDownloadImageView, "field 'downloadOrCancelImageView'", ImageView.class);
    target.progressTextView = Utils.findOptionalViewAsType(source, R.id.progressTextView, "field 'progressTextView'", TextView.class);
    target.mainDownloadLayout = Utils.findOptionalViewAsType(source, R.id.mainDownloadLayout, "field 'mainDownloadLayout'", LinearLayout.class);
    target.fileNameTextView = Utils.findOptionalViewAsType(source, R.id.fileNameTextView, "field 'fileNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseBottomDialogFragment target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields means this binding no longer references the
    // fragment.
    this.target = null;

    target.downloadProgressBar = null;
    target.downloadOrCancelImageView = null;
    target.progressTextView = null;
    target.mainDownloadLayout = null;
    target.fileNameTextView = null;
  }
}

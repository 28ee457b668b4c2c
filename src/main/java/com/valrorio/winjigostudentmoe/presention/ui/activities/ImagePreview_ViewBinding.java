/*
 * Finds ImagePreview's WebView and progress bar by id under a root view, the window's decor view
 * by default, and stores them in the activity's fields. unbind clears both, and a second unbind
 * throws IllegalStateException.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class ImagePreview_ViewBinding extends BaseActivity_ViewBinding {
  private ImagePreview target;

  public ImagePreview_ViewBinding(ImagePreview target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImagePreview_ViewBinding(ImagePreview target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView'", WebView.class);
    // The progress bar is bound from progressBar4, not from an id named progressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ImagePreview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;

    super.unbind();
  }
}

/*
 * Binds WebBrowserActivity's webView and progressBar from the given view, by default the window's
 * decor view, after the base binding. unbind nulls both fields, then clears the base binding; a
 * second unbind throws IllegalStateException.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class WebBrowserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebBrowserActivity target;

  public WebBrowserActivity_ViewBinding(WebBrowserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebBrowserActivity_ViewBinding(WebBrowserActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException naming the field if either id is missing from source or has
    // another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebBrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;

    super.unbind();
  }
}

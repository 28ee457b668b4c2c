/*
 * Binds GeneralBrowserActivity's web view, progress bar, app bar and toolbar by resource id after
 * the base bindings are set. On unbind it clears them before the base bindings, and a second
 * unbind throws.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigostudentmoe.R;

public class GeneralBrowserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GeneralBrowserActivity target;

  public GeneralBrowserActivity_ViewBinding(GeneralBrowserActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public GeneralBrowserActivity_ViewBinding(GeneralBrowserActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every view is required: a missing id or a wrong type throws, naming the field from the
    // quoted string.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar'", ProgressBar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    GeneralBrowserActivity target = this.target;
    // target doubles as the already-unbound flag, since it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.appBarLayout = null;
    target.toolbar = null;

    super.unbind();
  }
}

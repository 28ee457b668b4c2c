/*
 * Binds SocialLoginActivity's four view fields to views in its layout and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the root. The two-argument
 * one lets the base class bind its own fields first, then looks up each id as a required view of
 * the stated type. unbind may run only once: it nulls the target and the four fields, then calls
 * the base unbind, and a second call throws IllegalStateException.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class SocialLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SocialLoginActivity target;

  public SocialLoginActivity_ViewBinding(SocialLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SocialLoginActivity_ViewBinding(SocialLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarSocialLogin, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar5, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webViewSocialLogin, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    SocialLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
    target.progressBar = null;
    target.webView = null;

    super.unbind();
  }
}

/*
 * Binds SplashActivity's three view fields by id and clears them again. The one-argument
 * constructor uses the window's decor view as the lookup root. unbind nulls the fields first and
 * then lets the base binding release its own fields.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", RelativeLayout.class);
    target.ekhaaAnniversaryImageView = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'ekhaaAnniversaryImageView'", ImageView.class);
    target.splashIconImageView = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'splashIconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.ekhaaAnniversaryImageView = null;
    target.splashIconImageView = null;

    super.unbind();
  }
}

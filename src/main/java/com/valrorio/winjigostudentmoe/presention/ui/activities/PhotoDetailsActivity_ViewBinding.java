/*
 * Binds PhotoDetailsActivity's containerView field to its layout view and clears it again on
 * unbind. It extends the base activity binding, so the base class's own views are bound first and
 * released last.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class PhotoDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhotoDetailsActivity target;

  @UiThread
  public PhotoDetailsActivity_ViewBinding(PhotoDetailsActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoDetailsActivity_ViewBinding(PhotoDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a FrameLayout, so a
    // broken layout fails here and not at first use.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PhotoDetailsActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;

    super.unbind();
  }
}

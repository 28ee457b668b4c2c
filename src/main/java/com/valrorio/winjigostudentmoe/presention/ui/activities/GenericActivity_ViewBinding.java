/*
 * Binds GenericActivity's toolbar and root layout by resource id on top of the base bindings, and
 * clears them on unbind, which may run only once.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class GenericActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GenericActivity target;

  public GenericActivity_ViewBinding(GenericActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GenericActivity_ViewBinding(GenericActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The root layout bound here is what GenericActivity returns as its snack bar anchor.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GenericActivity target = this.target;
    // target is null after the first unbind, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rootLayout = null;

    super.unbind();
  }
}

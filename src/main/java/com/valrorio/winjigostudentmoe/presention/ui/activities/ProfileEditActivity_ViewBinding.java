/*
 * Wires ProfileEditActivity's view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, so it needs the content view to be
 * set first. The two-argument constructor lets the superclass bind its own fields before this one
 * fills the four subclass fields. unbind nulls those fields, then hands off to the superclass, and
 * may run only once per binding.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class ProfileEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; a null here afterwards marks the binding as cleared.
   */
  private ProfileEditActivity target;

  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEditActivity_ViewBinding(ProfileEditActivity target, View source) {
    super(target, source);

    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarEditProfile, "field 'toolbar'", Toolbar.class);
    target.etFName = Utils.findRequiredViewAsType(source, R.id.editTextFName, "field 'etFName'", TextView.class);
    target.etFamilyName = Utils.findRequiredViewAsType(source, R.id.editTextFamilyName, "field 'etFamilyName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
    target.etFName = null;
    target.etFamilyName = null;

    super.unbind();
  }
}

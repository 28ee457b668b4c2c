/*
 * Binds HowItWorksActivity's three page-indicator radio buttons by id and sends taps on
 * buttonSignIn, through a debouncing listener, to onSignInClick. unbind clears the buttons and
 * detaches that listener, and it may run only once.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class HowItWorksActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HowItWorksActivity target;

  private View view7f0a00f7;

  public HowItWorksActivity_ViewBinding(HowItWorksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HowItWorksActivity_ViewBinding(final HowItWorksActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.radioButton3, "field 'radioButton3'", RadioButton.class);
    // The sign-in button is looked up only for its click handler, so no activity field holds it
    // and view7f0a00f7 keeps the reference unbind needs.
    view = Utils.findRequiredView(source, R.id.buttonSignIn, "method 'onSignInClick'");
    view7f0a00f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick();
      }
    });
  }

  @Override
  public void unbind() {
    HowItWorksActivity target = this.target;
    // A second unbind throws here, before removing the listener would reach a null view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;

    view7f0a00f7.setOnClickListener(null);
    view7f0a00f7 = null;

    super.unbind();
  }
}

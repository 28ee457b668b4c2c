/*
 * Binds PrivacyPolicyActivity's container view and sends taps on the accept button to
 * onClickAccept through a debouncing listener. unbind() clears the field and listener, then the
 * base binding, and throws if it is called twice.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class PrivacyPolicyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PrivacyPolicyActivity target;

  private View btnAcceptViewBound;

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", RelativeLayout.class);
    // The accept button is only wired to its listener and not stored on the activity, so no cast
    // is done.
    view = Utils.findRequiredView(source, R.id.btn_accept, "method 'onClickAccept'");
    btnAcceptViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAccept(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;

    btnAcceptViewBound.setOnClickListener(null);
    btnAcceptViewBound = null;

    super.unbind();
  }
}

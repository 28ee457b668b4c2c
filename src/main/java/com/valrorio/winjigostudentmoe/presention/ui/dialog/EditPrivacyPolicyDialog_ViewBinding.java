/*
 * Fills EditPrivacyPolicyDialog's layout fields and wires its four clickable views to their
 * handlers: Reject to onCancelClicked, Accept to onSaveClicked, Reactivate to onReactiveClicked
 * and the close icon to onCloseClicked. Each clickable view is kept in its own field so unbind can
 * detach its listener, and unbind then nulls every bound field of the dialog.
 */
package com.valrorio.winjigostudentmoe.presention.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.presention.ui.custom.ScrollableWebView;

public class EditPrivacyPolicyDialog_ViewBinding implements Unbinder {
  private EditPrivacyPolicyDialog target;

  /**
   * Holds the Reject button so unbind can remove its click listener.
   */
  private View view7f0a00ed;

  /**
   * Holds the Accept button so unbind can remove its click listener.
   */
  private View view7f0a00e3;

  /**
   * Holds the Reactivate button so unbind can remove its click listener.
   */
  private View view7f0a00ec;

  /**
   * Holds the close icon so unbind can remove its click listener.
   */
  private View view7f0a0138;

  @UiThread
  public EditPrivacyPolicyDialog_ViewBinding(EditPrivacyPolicyDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the layout lacks the view or the view has
    // another type.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", ScrollableWebView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'container'", RelativeLayout.class);
    // A view that is both a field and a click target is found once and then cast. A wrong type
    // throws with the quoted field name.
    view = Utils.findRequiredView(source, R.id.btn_reject_policy, "field 'reject' and method 'onCancelClicked'");
    target.reject = Utils.castView(view, R.id.btn_reject_policy, "field 'reject'", Button.class);
    view7f0a00ed = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept_policy, "field 'accept' and method 'onSaveClicked'");
    target.accept = Utils.castView(view, R.id.btn_accept_policy, "field 'accept'", Button.class);
    view7f0a00e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reactive, "field 'reactive' and method 'onReactiveClicked'");
    target.reactive = Utils.castView(view, R.id.btn_reactive, "field 'reactive'", Button.class);
    view7f0a00ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReactiveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onCloseClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view7f0a0138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPrivacyPolicyDialog target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.webView = null;
    target.container = null;
    target.reject = null;
    target.accept = null;
    target.reactive = null;
    target.close = null;

    // The anonymous listeners capture the dialog, so removing them stops the views from holding it
    // after unbinding.
    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;
    view7f0a00e3.setOnClickListener(null);
    view7f0a00e3 = null;
    view7f0a00ec.setOnClickListener(null);
    view7f0a00ec = null;
    view7f0a0138.setOnClickListener(null);
    view7f0a0138 = null;
  }
}

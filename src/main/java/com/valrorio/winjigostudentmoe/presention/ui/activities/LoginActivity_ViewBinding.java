/*
 * Wires LoginActivity's annotated fields and click handlers to its layout, and undoes that wiring
 * on unbind. The constructor looks up each required view, assigns it to the matching field, and
 * attaches a debouncing click listener that forwards to the matching login method. Every clickable
 * view is also kept in a private field so that unbind can detach its listener. unbind may run only
 * once, and it chains to the base binding last.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  /**
   * Clicked views are held here only so unbind can remove their listeners. Each field pairs with
   * one listener set in the constructor.
   */
  private View view2131362410;

  private View view2131362406;

  private View view2131362412;

  private View view2131362396;

  private View view2131362407;

  private View view2131362405;

  private View view2131363228;

  private View view2131362324;

  private View view2131362035;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.emailView, "field 'emailView'", EditText.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.passwordView, "field 'passwordView'", EditText.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.imageViewGoogle, "field 'ivGoogle' and method 'loginGooglePlus'");
    target.ivGoogle = Utils.castView(view, R.id.imageViewGoogle, "field 'ivGoogle'", ImageView.class);
    view2131362406 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not start
    // SocialLoginActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginGooglePlus();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewFacebook, "field 'ivFacebook' and method 'loginFacebook'");
    target.ivFacebook = Utils.castView(view, R.id.imageViewFacebook, "field 'ivFacebook'", ImageView.class);
    view2131362405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewOffice, "field 'ivOffice' and method 'loginOffice'");
    target.ivOffice = Utils.castView(view, R.id.imageViewOffice, "field 'ivOffice'", ImageView.class);
    view2131362412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginOffice();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewADFS, "field 'ivADFS' and method 'loginADFS'");
    target.ivADFS = Utils.castView(view, R.id.imageViewADFS, "field 'ivADFS'", ImageView.class);
    view2131362396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginADFS();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewIEIS, "field 'ivIEIS' and method 'loginIEIS'");
    target.ivIEIS = Utils.castView(view, R.id.imageViewIEIS, "field 'ivIEIS'", ImageView.class);
    view2131362407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginIEIS();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewMicrosoft, "field 'ivMicrosoft' and method 'loginMicrosoft'");
    target.ivMicrosoft = Utils.castView(view, R.id.imageViewMicrosoft, "field 'ivMicrosoft'", ImageView.class);
    view2131362410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginMicrosoft();
      }
    });
    target.llLocalLogin = Utils.findRequiredViewAsType(source, R.id.linearLayoutLocal, "field 'llLocalLogin'", LinearLayout.class);
    target.llOr = Utils.findRequiredViewAsType(source, R.id.linearLayoutOr, "field 'llOr'", LinearLayout.class);
    // userGuide, forget_password and buttonLogin have click handlers but no field, so only the
    // listener is set.
    view = Utils.findRequiredView(source, R.id.userGuide, "method 'startUserGuide'");
    view2131363228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startUserGuide();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'forgetPassword'");
    view2131362324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonLogin, "method 'loginAction'");
    view2131362035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginAction();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.emailView = null;
    target.passwordView = null;
    target.ivGoogle = null;
    target.ivFacebook = null;
    target.ivOffice = null;
    target.ivADFS = null;
    target.ivIEIS = null;
    target.ivMicrosoft = null;
    target.llLocalLogin = null;
    target.llOr = null;

    // Listeners are detached before the references are dropped, so a late click cannot reach the
    // cleared activity.
    view2131362406.setOnClickListener(null);
    view2131362406 = null;
    view2131362405.setOnClickListener(null);
    view2131362405 = null;
    view2131362412.setOnClickListener(null);
    view2131362412 = null;
    view2131362396.setOnClickListener(null);
    view2131362396 = null;
    view2131362407.setOnClickListener(null);
    view2131362407 = null;
    view2131362410.setOnClickListener(null);
    view2131362410 = null;
    view2131363228.setOnClickListener(null);
    view2131363228 = null;
    view2131362324.setOnClickListener(null);
    view2131362324 = null;
    view2131362035.setOnClickListener(null);
    view2131362035 = null;

    super.unbind();
  }
}

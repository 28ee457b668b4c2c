/*
 * Connects MoreFragment to its inflated layout: the constructor looks up each required view,
 * stores it in the fragment's fields, and attaches click listeners that call the fragment's
 * handler methods. The thirteen clickable views are also kept in this object's own fields, because
 * unbind needs them to detach their listeners. unbind runs only once; it nulls the fragment's
 * twenty view fields, removes every listener and then hands over to the base binding. The
 * constructor must run before the fragment touches any bound field, and unbind must run before the
 * view hierarchy is dropped.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoreFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind, where null means the bindings are already gone.
   */
  private MoreFragment target;

  /**
   * Each of these fields holds one clickable view, so that unbind can remove its listener. There
   * is one for every listener set in the constructor.
   */
  private View view7f0a0522;

  private View view7f0a0505;

  private View view7f0a04f0;

  private View view7f0a04ea;

  private View view7f0a026e;

  private View view7f0a0262;

  private View view7f0a02be;

  private View view7f0a026f;

  private View view7f0a04bd;

  private View view7f0a050e;

  private View view7f0a03a7;

  private View view7f0a04b6;

  private View view7f0a00f8;

  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    // The base binding runs first and fills the fields that BaseFragment declares, before this
    // class fills MoreFragment's own fields.
    super(target, source);

    this.target = target;

    // Utils throws if the view is missing or has the wrong type, and the quoted string names the
    // field in that error.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The view is needed twice, as a field and as a click source, so it is found once and then
    // cast, not looked up with findRequiredViewAsType. The message names both the field and the
    // handler.
    View view43 = Utils.findRequiredView(source, R.id.textViewTerms, "field 'tvTerms' and method 'showTerms'");
    target.tvTerms = Utils.castView(view43, R.id.textViewTerms, "field 'tvTerms'", TextView.class);
    view7f0a0522 = view43;
    // The listener captures the final constructor parameter, not this.target. Nulling this.target
    // in unbind would not stop it, which is why unbind clears the listener on the view itself.
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // pending.
    view43.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTerms();
      }
    });
    View view44 = Utils.findRequiredView(source, R.id.textViewPrivacy, "field 'tvPrivacy' and method 'showPrivacy'");
    target.tvPrivacy = Utils.castView(view44, R.id.textViewPrivacy, "field 'tvPrivacy'", TextView.class);
    view7f0a0505 = view44;
    view44.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrivacy();
      }
    });
    View view45 = Utils.findRequiredView(source, R.id.textViewLicence, "field 'tvLicence' and method 'showLicense'");
    target.tvLicence = Utils.castView(view45, R.id.textViewLicence, "field 'tvLicence'", TextView.class);
    view7f0a04f0 = view45;
    view45.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLicense();
      }
    });
    // Name and email are display-only, so they are bound as fields with no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.textViewEmail, "field 'tvEmail'", TextView.class);
    View view46 = Utils.findRequiredView(source, R.id.textViewHelp, "field 'tvHelp' and method 'help'");
    target.tvHelp = Utils.castView(view46, R.id.textViewHelp, "field 'tvHelp'", TextView.class);
    view7f0a04ea = view46;
    view46.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
    View view47 = Utils.findRequiredView(source, R.id.imageViewPoints, "field 'ivPoints' and method 'showPoints'");
    target.ivPoints = Utils.castView(view47, R.id.imageViewPoints, "field 'ivPoints'", ImageView.class);
    view7f0a026e = view47;
    view47.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPoints();
      }
    });
    View view48 = Utils.findRequiredView(source, R.id.imageViewEdit, "field 'ivEditProfile' and method 'showEditName'");
    target.ivEditProfile = Utils.castView(view48, R.id.imageViewEdit, "field 'ivEditProfile'", ImageView.class);
    view7f0a0262 = view48;
    view48.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEditName();
      }
    });
    // A tap on the whole row calls changePushNotification. The switch inside the row, bound below,
    // gets no listener here.
    View view49 = Utils.findRequiredView(source, R.id.linearLayoutPushNotifications, "field 'llPushNotifications' and method 'changePushNotification'");
    target.llPushNotifications = Utils.castView(view49, R.id.linearLayoutPushNotifications, "field 'llPushNotifications'", LinearLayout.class);
    view7f0a02be = view49;
    view49.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePushNotification();
      }
    });
    target.notificationsSwitch = Utils.findRequiredViewAsType(source, R.id.switchPushNotifications, "field 'notificationsSwitch'", Switch.class);
    View view50 = Utils.findRequiredView(source, R.id.imageViewProfile, "field 'ivProfile' and method 'showEditProfilePic'");
    // The profile picture is cast to CircleImageView, so the layout must use that type for this
    // id, or Utils throws.
    target.ivProfile = Utils.castView(view50, R.id.imageViewProfile, "field 'ivProfile'", CircleImageView.class);
    view7f0a026f = view50;
    view50.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEditProfilePic();
      }
    });
    target.spinnerLang = Utils.findRequiredViewAsType(source, R.id.spinnerLanguage, "field 'spinnerLang'", Spinner.class);
    target.spinnerRole = Utils.findRequiredViewAsType(source, R.id.spinnerRole, "field 'spinnerRole'", Spinner.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.textViewVersion, "field 'tvVersion'", TextView.class);
    View view51 = Utils.findRequiredView(source, R.id.textViewChangePass, "field 'textViewChangePass' and method 'changePass'");
    target.textViewChangePass = Utils.castView(view51, R.id.textViewChangePass, "field 'textViewChangePass'", TextView.class);
    view7f0a04bd = view51;
    view51.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePass();
      }
    });
    View view52 = Utils.findRequiredView(source, R.id.textViewSemanoor, "field 'textViewSemanoor' and method 'openSemanoorLink'");
    target.textViewSemanoor = Utils.castView(view52, R.id.textViewSemanoor, "field 'textViewSemanoor'", TextView.class);
    view7f0a050e = view52;
    view52.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSemanoorLink();
      }
    });
    target.textViewUsefulApps = Utils.findRequiredViewAsType(source, R.id.textViewUsefulApps, "field 'textViewUsefulApps'", TextView.class);
    View view53 = Utils.findRequiredView(source, R.id.qr_code, "field 'qRCode' and method 'onAccessCodeClicked'");
    target.qRCode = Utils.castView(view53, R.id.qr_code, "field 'qRCode'", TextView.class);
    view7f0a03a7 = view53;
    view53.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccessCodeClicked();
      }
    });
    // The cache and sign-out views have no field on the fragment. They are bound only so that a
    // click reaches clearCache or showSignOut.
    View view54 = Utils.findRequiredView(source, R.id.textViewCache, "method 'clearCache'");
    view7f0a04b6 = view54;
    view54.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache();
      }
    });
    View view55 = Utils.findRequiredView(source, R.id.buttonSignOut, "method 'showSignOut'");
    view7f0a00f8 = view55;
    view55.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSignOut();
      }
    });
  }

  @Override
  public void unbind() {
    MoreFragment target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields, so the bindings count as released even if a later
    // step throws.
    this.target = null;

    // Nulling the fragment's view fields stops it from holding onto the old view hierarchy after
    // the view is destroyed.
    target.containerView = null;
    target.refreshLayout = null;
    target.tvTerms = null;
    target.tvPrivacy = null;
    target.tvLicence = null;
    target.tvName = null;
    target.tvEmail = null;
    target.tvHelp = null;
    target.ivPoints = null;
    target.ivEditProfile = null;
    target.llPushNotifications = null;
    target.notificationsSwitch = null;
    target.ivProfile = null;
    target.spinnerLang = null;
    target.spinnerRole = null;
    target.tvVersion = null;
    target.textViewChangePass = null;
    target.textViewSemanoor = null;
    target.textViewUsefulApps = null;
    target.qRCode = null;

    // Removing each listener breaks the link from the view back to the fragment that the anonymous
    // listener held. The holder field is then nulled.
    view7f0a0522.setOnClickListener(null);
    view7f0a0522 = null;
    view7f0a0505.setOnClickListener(null);
    view7f0a0505 = null;
    view7f0a04f0.setOnClickListener(null);
    view7f0a04f0 = null;
    view7f0a04ea.setOnClickListener(null);
    view7f0a04ea = null;
    view7f0a026e.setOnClickListener(null);
    view7f0a026e = null;
    view7f0a0262.setOnClickListener(null);
    view7f0a0262 = null;
    view7f0a02be.setOnClickListener(null);
    view7f0a02be = null;
    view7f0a026f.setOnClickListener(null);
    view7f0a026f = null;
    view7f0a04bd.setOnClickListener(null);
    view7f0a04bd = null;
    view7f0a050e.setOnClickListener(null);
    view7f0a050e = null;
    view7f0a03a7.setOnClickListener(null);
    view7f0a03a7 = null;
    view7f0a04b6.setOnClickListener(null);
    view7f0a04b6 = null;
    view7f0a00f8.setOnClickListener(null);
    view7f0a00f8 = null;

    // The base bindings are cleared last, the reverse of the order used in the constructor.
    super.unbind();
  }
}

/*
 * Binder for AnnouncementDetailsActivity. It first runs the base bindings, then fills the toolbar,
 * coordinator container, date, title, sender, description WebView and attachment list from their
 * required ids. On unbind it nulls them in the same set before the base fields. A layout missing
 * any of these ids fails at binding time, so the layout and the activity's @BindView fields must
 * stay in step.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class AnnouncementDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AnnouncementDetailsActivity target;

  @UiThread
  public AnnouncementDetailsActivity_ViewBinding(AnnouncementDetailsActivity target) {
    // Binds against the window's decor view, which requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementDetailsActivity_ViewBinding(AnnouncementDetailsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // The toolbar is bound from the toolbar1 id, not toolbar, matching the activity's @BindView
    // annotation.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar'", Toolbar.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.wvDesc = Utils.findRequiredViewAsType(source, R.id.webViewDesc, "field 'wvDesc'", WebView.class);
    target.ownerTextView = Utils.findRequiredViewAsType(source, R.id.textViewSender, "field 'ownerTextView'", TextView.class);
    target.recyclerViewAttachments = Utils.findRequiredViewAsType(source, R.id.recyclerViewAttachments, "field 'recyclerViewAttachments'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnnouncementDetailsActivity target = this.target;
    // Guards against unbinding twice; target is nulled at once so a repeated call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.containerView = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.wvDesc = null;
    target.ownerTextView = null;
    target.recyclerViewAttachments = null;

    // The base unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}

/*
 * Looks up the group assessment screen's views by id under a root view, stores them in the
 * activity's fields, and sends clicks on the attachment layout and on button1 to the activity's
 * downloadBtnClick and onStartClick. The one-argument constructor uses the window's decor view as
 * that root, so the layout must already be set when it runs. Every lookup is a required one, so a
 * missing id or a wrong view type stops binding with an exception whose text names the field or
 * method. unbind undoes all of this once: it clears the fields, detaches both listeners, then
 * hands over to the base binding.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class GroupAsmActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GroupAsmActivity target;

  /**
   * Kept only so unbind can detach the attachment layout's click listener; view7f0a00f2 plays the
   * same part for button1.
   */
  private View view7f0a02ac;

  private View view7f0a00f2;

  public GroupAsmActivity_ViewBinding(GroupAsmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupAsmActivity_ViewBinding(final GroupAsmActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarQueStart, "field 'toolbar'", Toolbar.class);
    target.wvDesc = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'wvDesc'", WebView.class);
    // A single lookup serves both the llAttachment field and the downloadBtnClick handler, so the
    // error text names both.
    view = Utils.findRequiredView(source, R.id.linearLayoutAttachment, "field 'llAttachment' and method 'downloadBtnClick'");
    target.llAttachment = Utils.castView(view, R.id.linearLayoutAttachment, "field 'llAttachment'", LinearLayout.class);
    view7f0a02ac = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap calls downloadBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadBtnClick();
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.textViewType, "field 'tvType'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tvDueDate, "field 'tvDueDate'", TextView.class);
    target.tvPassingScore = Utils.findRequiredViewAsType(source, R.id.tvPassingScore, "field 'tvPassingScore'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
    target.tvSubmissionStatus = Utils.findRequiredViewAsType(source, R.id.tvSubmissionStatus, "field 'tvSubmissionStatus'", TextView.class);
    target.textViewProgress = Utils.findRequiredViewAsType(source, R.id.textViewProgress, "field 'textViewProgress'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // button1 has no field in the activity, so view7f0a00f2 is the only reference kept for
    // removing its listener later.
    view = Utils.findRequiredView(source, R.id.button1, "method 'onStartClick'");
    view7f0a00f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
  }

  @Override
  public void unbind() {
    GroupAsmActivity target = this.target;
    // Clearing target first makes a second unbind fail here, rather than calling
    // setOnClickListener on view references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
    target.wvDesc = null;
    target.llAttachment = null;
    target.tvType = null;
    target.tvDueDate = null;
    target.tvPassingScore = null;
    target.tvGrade = null;
    target.tvSubmissionStatus = null;
    target.textViewProgress = null;
    target.progressBar = null;

    view7f0a02ac.setOnClickListener(null);
    view7f0a02ac = null;
    view7f0a00f2.setOnClickListener(null);
    view7f0a00f2 = null;

    super.unbind();
  }
}

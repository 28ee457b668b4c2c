/*
 * Fills ObjectivesActivity's annotated fields from its layout and makes taps on the attachment row
 * call downloadBtnClick. unbind clears every field and removes that listener. The one-argument
 * constructor looks the views up under the activity window's decor view. Any lookup throws, naming
 * the quoted field, if the id is missing or the view has the wrong type.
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

public class ObjectivesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ObjectivesActivity target;

  private View llAttachmentView;

  public ObjectivesActivity_ViewBinding(ObjectivesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ObjectivesActivity_ViewBinding(final ObjectivesActivity target, View source) {
    // The base binding runs first, before this class fills any of its own fields.
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar'", Toolbar.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    View view;
    // A single lookup serves both the llAttachment field and the downloadBtnClick method, which is
    // why the error text names both.
    view = Utils.findRequiredView(source, R.id.linearLayoutAttachment, "field 'llAttachment' and method 'downloadBtnClick'");
    target.llAttachment = Utils.castView(view, R.id.linearLayoutAttachment, "field 'llAttachment'", LinearLayout.class);
    // The row is kept here so unbind can still remove its listener after the activity's field has
    // been set to null.
    llAttachmentView = view;
    // DebouncingOnClickListener drops repeat taps that come in quick succession, so a fast double
    // tap calls downloadBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadBtnClick();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.htmlWebView, "field 'webView'", WebView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.textViewFileName, "field 'tvFileName'", TextView.class);
    target.textViewProgress = Utils.findRequiredViewAsType(source, R.id.textViewProgress, "field 'textViewProgress'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ObjectivesActivity target = this.target;
    // unbind can run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.containerView = null;
    target.llAttachment = null;
    target.webView = null;
    target.tvFileName = null;
    target.textViewProgress = null;
    target.progressBar = null;

    llAttachmentView.setOnClickListener(null);
    llAttachmentView = null;

    // The base unbind runs last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}

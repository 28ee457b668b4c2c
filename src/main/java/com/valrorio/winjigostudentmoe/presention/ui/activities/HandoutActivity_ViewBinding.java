/*
 * Binds the handout screen's views by id under a root view into the activity's fields, and sends
 * clicks on four of them to its handlers. The assessment attachment goes to
 * onClickDownloadAsmFile, the student attachment to onClickDownloadStudentFile, the feedback
 * attachment to onClickDownloadFeedbackFile, and button1, held as startButton, to onClickUpload.
 * All lookups are required, so the layout set on the activity must contain every id with a
 * matching view type, or the constructor throws. Each clickable view is also kept in a private
 * field, which unbind uses to detach its listener after nulling the activity's fields. unbind may
 * run only once.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valrorio.countdowntimer.CountDownClock;
import com.valrorio.winjigostudentmoe.R;

public class HandoutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HandoutActivity target;

  /**
   * The four private View fields exist only so unbind can detach the listeners. In binding order
   * they are the assessment attachment, the student attachment, the feedback attachment and
   * button1.
   */
  private View view7f0a02ac;

  private View view7f0a02c1;

  private View view7f0a02ad;

  private View view7f0a00f2;

  public HandoutActivity_ViewBinding(HandoutActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HandoutActivity_ViewBinding(final HandoutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    // The toolbar field is filled from toolbarHandout, not from an id named toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarHandout, "field 'toolbar'", Toolbar.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.editText, "field 'etComment'", EditText.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tvDueDate, "field 'tvDueDate'", TextView.class);
    target.tvDueDatePassed = Utils.findRequiredViewAsType(source, R.id.due_date_passed, "field 'tvDueDatePassed'", TextView.class);
    target.tvHandoutType = Utils.findRequiredViewAsType(source, R.id.textViewHandoutType, "field 'tvHandoutType'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.textViewType, "field 'tvType'", TextView.class);
    target.wvDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'wvDescription'", WebView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tvTotalScore, "field 'tvTotalScore'", TextView.class);
    target.tvPassingScore = Utils.findRequiredViewAsType(source, R.id.tvPassingScore, "field 'tvPassingScore'", TextView.class);
    // The same found view is cast for the llAttachment field and given the click listener, so both
    // share one lookup and one error message naming both.
    view = Utils.findRequiredView(source, R.id.linearLayoutAttachment, "field 'llAttachment' and method 'onClickDownloadAsmFile'");
    target.llAttachment = Utils.castView(view, R.id.linearLayoutAttachment, "field 'llAttachment'", LinearLayout.class);
    view7f0a02ac = view;
    // Debounced, so rapid repeated taps on the attachment call onClickDownloadAsmFile once rather
    // than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownloadAsmFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayoutStudentAttachment, "field 'llStudentAttachment' and method 'onClickDownloadStudentFile'");
    target.llStudentAttachment = Utils.castView(view, R.id.linearLayoutStudentAttachment, "field 'llStudentAttachment'", LinearLayout.class);
    view7f0a02c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownloadStudentFile();
      }
    });
    target.tvFileToUpload = Utils.findRequiredViewAsType(source, R.id.textViewFileToUpload, "field 'tvFileToUpload'", TextView.class);
    // btnUpload is bound as a field only and gets no listener here; the onClickUpload handler is
    // attached to button1 further down.
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btnUpload, "field 'btnUpload'", FloatingActionButton.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.linearLayoutFeedback, "field 'llFeedback'", LinearLayout.class);
    target.tvFeedbackData = Utils.findRequiredViewAsType(source, R.id.textViewFeedbackData, "field 'tvFeedbackData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearLayoutAttachmentFeedback, "field 'llAttachmentFeedback' and method 'onClickDownloadFeedbackFile'");
    target.llAttachmentFeedback = Utils.castView(view, R.id.linearLayoutAttachmentFeedback, "field 'llAttachmentFeedback'", LinearLayout.class);
    view7f0a02ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownloadFeedbackFile();
      }
    });
    target.tvAttachment = Utils.findRequiredViewAsType(source, R.id.textViewProgressAttachment, "field 'tvAttachment'", TextView.class);
    target.tvStudentAttachment = Utils.findRequiredViewAsType(source, R.id.textViewProgressStudentAttachment, "field 'tvStudentAttachment'", TextView.class);
    target.tvStudentAttachmentFeedback = Utils.findRequiredViewAsType(source, R.id.textViewProgressAttachmentFeedback, "field 'tvStudentAttachmentFeedback'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", TextView.class);
    target.descriptionCardView = Utils.findRequiredViewAsType(source, R.id.descriptionCardView, "field 'descriptionCardView'", CardView.class);
    target.assessmentNameTextView = Utils.findRequiredViewAsType(source, R.id.assessmentName, "field 'assessmentNameTextView'", TextView.class);
    target.customActivityCard = Utils.findRequiredViewAsType(source, R.id.custom_activity_card, "field 'customActivityCard'", CardView.class);
    // timer is a CountDownClock from the countdowntimer package; the cast checks that the view in
    // the layout is of that type.
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", CountDownClock.class);
    target.allowing = Utils.findRequiredViewAsType(source, R.id.allowing, "field 'allowing'", TextView.class);
    // button1 is stored as startButton, yet clicks on it call onClickUpload, so a tap on
    // startButton means onClickUpload.
    view = Utils.findRequiredView(source, R.id.button1, "field 'startButton' and method 'onClickUpload'");
    target.startButton = Utils.castView(view, R.id.button1, "field 'startButton'", Button.class);
    view7f0a00f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpload();
      }
    });
  }

  @Override
  public void unbind() {
    HandoutActivity target = this.target;
    // A second call throws here, before any view reference is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in binding order, so the activity no longer holds any of these views
    // after unbinding.
    target.containerView = null;
    target.toolbar = null;
    target.etComment = null;
    target.tvDueDate = null;
    target.tvDueDatePassed = null;
    target.tvHandoutType = null;
    target.tvType = null;
    target.wvDescription = null;
    target.tvTotalScore = null;
    target.tvPassingScore = null;
    target.llAttachment = null;
    target.llStudentAttachment = null;
    target.tvFileToUpload = null;
    target.btnUpload = null;
    target.llFeedback = null;
    target.tvFeedbackData = null;
    target.llAttachmentFeedback = null;
    target.tvAttachment = null;
    target.tvStudentAttachment = null;
    target.tvStudentAttachmentFeedback = null;
    target.descriptionTextView = null;
    target.descriptionCardView = null;
    target.assessmentNameTextView = null;
    target.customActivityCard = null;
    target.timer = null;
    target.allowing = null;
    target.startButton = null;

    // Detaching each listener drops the view's reference to the anonymous listener and, through
    // it, to the activity.
    view7f0a02ac.setOnClickListener(null);
    view7f0a02ac = null;
    view7f0a02c1.setOnClickListener(null);
    view7f0a02c1 = null;
    view7f0a02ad.setOnClickListener(null);
    view7f0a02ad = null;
    view7f0a00f2.setOnClickListener(null);
    view7f0a00f2 = null;

    // The base binding is released last, after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}

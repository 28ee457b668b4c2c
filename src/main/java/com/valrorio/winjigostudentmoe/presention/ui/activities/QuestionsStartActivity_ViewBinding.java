/*
 * Wires the views of a question-start screen into the fields of its QuestionsStartActivity, routes
 * taps on the attachment row and the start button to that activity's methods, and undoes all of it
 * on unbind. The constructor looks up each required view by id under the source view, casts it,
 * and stores it on the activity. The two clickable views are also kept here so unbind can detach
 * their listeners. The parent binding runs first on bind and last on unbind, so the base
 * activity's fields are set before these and cleared after them.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class QuestionsStartActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; nulling it is what marks the binding as spent.
     */
    private QuestionsStartActivity target;

    /**
     * Kept only so unbind can remove the click listener from the attachment row.
     */
    private View view7f0a02ac;

    /**
     * Kept only so unbind can remove the click listener from the start button.
     */
    private View view7f0a00f2;

    /**
     * Uses the window's decor view as the search root, so every bound id must already be in the
     * activity's content; setContentView has to run before this.
     */
    public QuestionsStartActivity_ViewBinding(QuestionsStartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuestionsStartActivity_ViewBinding(final QuestionsStartActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when the id is absent or the view has
        // another type, so a layout that drops one of these ids fails at bind time rather than
        // later.
        target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarQueStart, "field 'toolbar'", Toolbar.class);
        target.wvDesc = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'wvDesc'", WebView.class);
        // Found and cast in two steps because the same view also gets a listener; the description
        // names both the field and the method for the error message.
        view = Utils.findRequiredView(source, R.id.linearLayoutAttachment, "field 'llAttachment' and method 'downloadBtnClick'");
        target.llAttachment = Utils.castView(view, R.id.linearLayoutAttachment, "field 'llAttachment'", LinearLayout.class);
        view7f0a02ac = view;
        // The debouncing listener ignores a second tap that arrives in quick succession, so a
        // double tap calls downloadBtnClick once.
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
        target.assessmentNameTextView = Utils.findRequiredViewAsType(source, R.id.assessmentName, "field 'assessmentNameTextView'", TextView.class);
        target.textViewTool = Utils.findRequiredViewAsType(source, R.id.textViewTool, "field 'textViewTool'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button1, "field 'btnStart' and method 'onStartClick'");
        target.btnStart = Utils.castView(view, R.id.button1, "field 'btnStart'", Button.class);
        view7f0a00f2 = view;
        // The same debounce keeps a double tap from calling onStartClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStartClick();
            }
        });
        target.teacherFeedBackContainer = Utils.findRequiredViewAsType(source, R.id.teacherFeedBackContainer, "field 'teacherFeedBackContainer'", CardView.class);
        target.teacherFeedBack = Utils.findRequiredViewAsType(source, R.id.teacherFeedBack, "field 'teacherFeedBack'", TextView.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
        target.textViewUnPublished = Utils.findRequiredViewAsType(source, R.id.textViewUnPublished, "field 'textViewUnPublished'", TextView.class);
        target.assessmentImage = Utils.findRequiredViewAsType(source, R.id.assessmentImage, "field 'assessmentImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        QuestionsStartActivity target = this.target;
        // Because target is cleared right after this check, a second unbind throws instead of
        // silently doing nothing.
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
        target.assessmentNameTextView = null;
        target.textViewTool = null;
        target.btnStart = null;
        target.teacherFeedBackContainer = null;
        target.teacherFeedBack = null;
        target.duration = null;
        target.textViewUnPublished = null;
        target.assessmentImage = null;

        // Removing the listeners drops the references to the activity that the anonymous listeners
        // hold through the captured target.
        view7f0a02ac.setOnClickListener(null);
        view7f0a02ac = null;
        view7f0a00f2.setOnClickListener(null);
        view7f0a00f2 = null;

        // The parent unbind comes last, so the base activity's fields outlive these.
        super.unbind();
    }
}

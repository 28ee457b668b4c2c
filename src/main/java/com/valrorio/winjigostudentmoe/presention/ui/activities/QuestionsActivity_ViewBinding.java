/*
 * Binds QuestionsActivity's views, from the question area and timer to the due-date labels, and
 * routes the previous and next buttons to btnPrevClick and btnNextClick. The constructor looks up
 * each view and attaches debounced click listeners. unbind nulls every field and then detaches
 * those listeners through the views it kept, so the activity is no longer reachable from its
 * buttons.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.countdowntimer.CountDownClock;
import com.valrorio.winjigostudentmoe.R;

public class QuestionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QuestionsActivity target;

  /**
   * Keeps the btnPrev view so unbind can remove its listener after target's field is already null.
   */
  private View view556;

  /**
   * Same role for the btnNext view.
   */
  private View view471;

  public QuestionsActivity_ViewBinding(QuestionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public QuestionsActivity_ViewBinding(final QuestionsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for both buttons, since each needs the raw View for its listener and also for a cast
    // to TextView.
    View view;
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarQuestions, "field 'toolbar'", Toolbar.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.question_fragment, "field 'placeholder'", FrameLayout.class);
    // findRequiredView is used here instead of findRequiredViewAsType because the same View is
    // both cast into btnPrev and given the listener; the description names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.btnPrev, "field 'btnPrev' and method 'btnPrevClick'");
    target.btnPrev = Utils.castView(view, R.id.btnPrev, "field 'btnPrev'", TextView.class);
    view556 = view;
    // DebouncingOnClickListener drops repeat taps until it re-enables itself, so a fast double tap
    // calls btnPrevClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPrevClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'btnNextClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
    view471 = view;
    // Same debouncing here, so a double tap calls btnNextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNextClick();
      }
    });
    target.tvPageNumber = Utils.findRequiredViewAsType(source, R.id.pageNumber, "field 'tvPageNumber'", TextView.class);
    target.tvSolvedNumber = Utils.findRequiredViewAsType(source, R.id.solved_questions, "field 'tvSolvedNumber'", TextView.class);
    target.questionDescriptionContainer = Utils.findRequiredViewAsType(source, R.id.questionDescriptionContainer, "field 'questionDescriptionContainer'", CardView.class);
    target.questionDescription = Utils.findRequiredViewAsType(source, R.id.questionDescription, "field 'questionDescription'", WebView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", CountDownClock.class);
    target.customActivityCard = Utils.findRequiredViewAsType(source, R.id.custom_activity_card, "field 'customActivityCard'", LinearLayout.class);
    target.dueDate = Utils.findRequiredViewAsType(source, R.id.due_date, "field 'dueDate'", TextView.class);
    target.dueDatePassed = Utils.findRequiredViewAsType(source, R.id.due_date_passed, "field 'dueDatePassed'", TextView.class);
    target.allowing = Utils.findRequiredViewAsType(source, R.id.allowing, "field 'allowing'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
    target.placeholder = null;
    target.btnPrev = null;
    target.btnNext = null;
    target.tvPageNumber = null;
    target.tvSolvedNumber = null;
    target.questionDescriptionContainer = null;
    target.questionDescription = null;
    target.timer = null;
    target.customActivityCard = null;
    target.dueDate = null;
    target.dueDatePassed = null;
    target.allowing = null;

    // Listeners are removed through the kept views rather than through target, whose button fields
    // were nulled above.
    view556.setOnClickListener(null);
    view556 = null;
    view471.setOnClickListener(null);
    view471 = null;

    super.unbind();
  }
}

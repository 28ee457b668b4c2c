/*
 * Copies views of the true/false question layout into the fragment's fields after the base binding
 * has bound its own, and routes taps on the hint button to onHintButtonClick. unbind reverses
 * this: it nulls these fields, detaches the click listener, and then lets the base class clear its
 * part.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class QuestionTrueFalseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private QuestionTrueFalseFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own field for the same view
   * is nulled separately.
   */
  private View tvHintButtonView;

  public QuestionTrueFalseFragment_ViewBinding(QuestionTrueFalseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.wvTitle = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'wvTitle'", TextView.class);
    target.falseButton = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'falseButton'", Button.class);
    target.trueButton = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'trueButton'", Button.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.textViewHint, "field 'tvHint'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.textViewHintButton, "field 'tvHintButton' and method 'onHintButtonClick'");
    target.tvHintButton = Utils.castView(view, R.id.textViewHintButton, "field 'tvHintButton'", TextView.class);
    tvHintButtonView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap toggles the hint once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHintButtonClick();
      }
    });
    target.textViewScore = Utils.findRequiredViewAsType(source, R.id.textViewScore, "field 'textViewScore'", TextView.class);
    target.textViewQNo = Utils.findRequiredViewAsType(source, R.id.textViewQNo, "field 'textViewQNo'", TextView.class);
    target.questionTypeTextView = Utils.findRequiredViewAsType(source, R.id.questionTypeTextView, "field 'questionTypeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionTrueFalseFragment target = this.target;
    // A second unbind finds target already null and throws, because the first call clears it
    // before releasing any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvTitle = null;
    target.falseButton = null;
    target.trueButton = null;
    target.tvHint = null;
    target.tvHintButton = null;
    target.textViewScore = null;
    target.textViewQNo = null;
    target.questionTypeTextView = null;

    // Without this the hint button would keep a listener that still refers to the unbound
    // fragment.
    tvHintButtonView.setOnClickListener(null);
    tvHintButtonView = null;

    super.unbind();
  }
}

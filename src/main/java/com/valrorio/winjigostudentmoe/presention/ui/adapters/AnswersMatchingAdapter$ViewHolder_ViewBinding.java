/*
 * Looks up the views of a matching row or a hint row: two titles, the clickable container, the
 * hint button and the hint text. It nulls them again on unbind. Every lookup is optional, so views
 * missing from whichever layout was inflated are left null rather than failing.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class AnswersMatchingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnswersMatchingAdapter.ViewHolder target;

  @UiThread
  public AnswersMatchingAdapter$ViewHolder_ViewBinding(AnswersMatchingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.textview_title, "field 'tvTitle'", TextView.class);
    target.tvTitle2 = Utils.findOptionalViewAsType(source, R.id.textview_title2, "field 'tvTitle2'", TextView.class);
    // The view with id main_linearLayout must be a ConstraintLayout, because the optional lookup
    // still checks the type of a view it finds.
    target.linearLayout = Utils.findOptionalViewAsType(source, R.id.main_linearLayout, "field 'linearLayout'", ConstraintLayout.class);
    target.tvHintButton = Utils.findOptionalViewAsType(source, R.id.textViewHintButton, "field 'tvHintButton'", TextView.class);
    target.tvHint = Utils.findOptionalViewAsType(source, R.id.textViewHint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswersMatchingAdapter.ViewHolder target = this.target;
    // Unbinding twice is refused with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitle2 = null;
    target.linearLayout = null;
    target.tvHintButton = null;
    target.tvHint = null;
  }
}

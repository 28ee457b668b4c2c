/*
 * Looks up the five views of an answer row and clears them on unbind. Every lookup is optional, so
 * the same holder works for both the fill-in row and the hint row, and views absent from the
 * inflated layout are left null.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class AnswersFillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnswersFillAdapter.ViewHolder target;

  @UiThread
  public AnswersFillAdapter$ViewHolder_ViewBinding(AnswersFillAdapter.ViewHolder target, View source) {
    this.target = target;

    // An optional lookup leaves the field null when the id is not in this layout, rather than
    // failing.
    target.cardView = Utils.findOptionalViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.etAnswer = Utils.findOptionalViewAsType(source, R.id.editText1, "field 'etAnswer'", EditText.class);
    target.tvNum = Utils.findOptionalViewAsType(source, R.id.textViewNum, "field 'tvNum'", TextView.class);
    target.tvHintButton = Utils.findOptionalViewAsType(source, R.id.textViewHintButton, "field 'tvHintButton'", TextView.class);
    target.tvHint = Utils.findOptionalViewAsType(source, R.id.textViewHint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswersFillAdapter.ViewHolder target = this.target;
    // Calling unbind twice is rejected rather than clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.etAnswer = null;
    target.tvNum = null;
    target.tvHintButton = null;
    target.tvHint = null;
  }
}

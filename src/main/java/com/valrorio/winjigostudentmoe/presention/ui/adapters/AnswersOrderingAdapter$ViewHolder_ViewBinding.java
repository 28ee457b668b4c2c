/*
 * Looks up the four views of an answer-ordering row or of the hint row inside a given view and
 * stores them on the holder, then clears them again on unbind. Every lookup is optional, so a
 * layout without one of the ids leaves that field null instead of failing. This lets one holder
 * type serve both the option layout and the hint layout.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class AnswersOrderingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnswersOrderingAdapter.ViewHolder target;

  public AnswersOrderingAdapter$ViewHolder_ViewBinding(AnswersOrderingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findOptionalViewAsType(source, R.id.card_view, "field \'cardView\'", CardView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.textview_title, "field \'tvTitle\'", TextView.class);
    target.tvHintButton = Utils.findOptionalViewAsType(source, R.id.textViewHintButton, "field \'tvHintButton\'", TextView.class);
    target.tvHint = Utils.findOptionalViewAsType(source, R.id.textViewHint, "field \'tvHint\'", TextView.class);
  }

  @Override
  public void unbind() {
    AnswersOrderingAdapter.ViewHolder target = this.target;
    // A binding can be unbound only once; a second call finds the target already dropped and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.tvTitle = null;
    target.tvHintButton = null;
    target.tvHint = null;
  }
}

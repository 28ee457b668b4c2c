/*
 * Binds the four views of a poll choice row into a PollAdapter.ViewHolder: the progress bar, the
 * choice text, the percentage text, and the card that wraps them, which is found by the
 * frameLayout5 id and typed as MaterialCardView. unbind clears all four and refuses to run twice.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigostudentmoe.R;

public class PollAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PollAdapter.ViewHolder target;

  public PollAdapter$ViewHolder_ViewBinding(PollAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required, so a poll row layout missing any of these ids, or holding a
    // view of another type under it, throws while the holder is being constructed.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textViewRatio = Utils.findRequiredViewAsType(source, R.id.text_view_ratio, "field 'textViewRatio'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.frameLayout5, "field 'cardView'", MaterialCardView.class);
  }

  @Override
  public void unbind() {
    PollAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.textView = null;
    target.textViewRatio = null;
    target.cardView = null;
  }
}

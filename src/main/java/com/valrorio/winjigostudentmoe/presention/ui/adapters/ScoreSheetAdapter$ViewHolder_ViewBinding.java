/*
 * Connects a ScoreSheetAdapter.ViewHolder to the subject-name and score TextViews in its row view,
 * and lets unbind release them. Both lookups are optional, so a row view without these ids leaves
 * the fields null instead of failing. unbind may run only once, because a second call finds target
 * already cleared and throws.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class ScoreSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScoreSheetAdapter.ViewHolder target;

  @UiThread
  public ScoreSheetAdapter$ViewHolder_ViewBinding(ScoreSheetAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textViewSubjectName = Utils.findOptionalViewAsType(source, R.id.textViewSubjectName, "field 'textViewSubjectName'", TextView.class);
    target.textViewScore = Utils.findOptionalViewAsType(source, R.id.textViewScore, "field 'textViewScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreSheetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSubjectName = null;
    target.textViewScore = null;
  }
}

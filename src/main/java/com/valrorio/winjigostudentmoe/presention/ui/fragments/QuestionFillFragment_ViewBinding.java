/*
 * Binds a QuestionFillFragment's recycler view and four text views to its fields after the base
 * binding, failing if the layout lacks any of their ids; no click listeners are attached. unbind
 * nulls those fields once, throws if called again, then lets the base class clear its own
 * bindings.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class QuestionFillFragment_ViewBinding extends BaseFragment_ViewBinding {
  private QuestionFillFragment target;

  public QuestionFillFragment_ViewBinding(QuestionFillFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_fill, "field 'recyclerView'", RecyclerView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.questionTypeTextView = Utils.findRequiredViewAsType(source, R.id.questionTypeTextView, "field 'questionTypeTextView'", TextView.class);
    target.textViewScore = Utils.findRequiredViewAsType(source, R.id.textViewScore, "field 'textViewScore'", TextView.class);
    target.textViewQNo = Utils.findRequiredViewAsType(source, R.id.textViewQNo, "field 'textViewQNo'", TextView.class);
  }

  /**
   * target is cleared before the fields, so a second call hits the guard rather than nulling
   * again.
   */
  @Override
  public void unbind() {
    QuestionFillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleTextView = null;
    target.questionTypeTextView = null;
    target.textViewScore = null;
    target.textViewQNo = null;

    super.unbind();
  }
}

/*
 * Binds the behaviour header holder's five views: the constructor looks each id up in source and
 * assigns it to the matching field, and unbind clears the fields so the holder stops referencing
 * the views. findRequiredViewAsType fails when an id is missing or has another view type, naming
 * the field in its message.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class BehaviourAdapter$HeaderBehaviorHolder_ViewBinding implements Unbinder {
  private BehaviourAdapter.HeaderBehaviorHolder target;

  public BehaviourAdapter$HeaderBehaviorHolder_ViewBinding(BehaviourAdapter.HeaderBehaviorHolder target,
      View source) {
    this.target = target;

    // These ids must exist in item_behavior_general, the layout inflated for the header.
    target.positiveCount = Utils.findRequiredViewAsType(source, R.id.behavior_positive_count, "field 'positiveCount'", TextView.class);
    target.negativeCount = Utils.findRequiredViewAsType(source, R.id.behavior_negative_count, "field 'negativeCount'", TextView.class);
    target.positivePercentage = Utils.findRequiredViewAsType(source, R.id.behavior_positive_percentage, "field 'positivePercentage'", TextView.class);
    target.negativePercentage = Utils.findRequiredViewAsType(source, R.id.behavior_negative_percentage, "field 'negativePercentage'", TextView.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BehaviourAdapter.HeaderBehaviorHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positiveCount = null;
    target.negativeCount = null;
    target.positivePercentage = null;
    target.negativePercentage = null;
    target.bar = null;
  }
}

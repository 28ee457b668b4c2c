/*
 * Binds the seven views of a behaviour item row to ItemBehaviorHolder fields in the constructor
 * and nulls them in unbind, giving the holder its references for one inflated item_behavior view.
 * The note field is not bound here; the adapter fills it while binding data.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class BehaviourAdapter$ItemBehaviorHolder_ViewBinding implements Unbinder {
  private BehaviourAdapter.ItemBehaviorHolder target;

  public BehaviourAdapter$ItemBehaviorHolder_ViewBinding(BehaviourAdapter.ItemBehaviorHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or is not of the given type; the string
    // names the field in that error.
    target.icon = Utils.findRequiredViewAsType(source, R.id.behavior_icon, "field 'icon'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.behavior_date, "field 'date'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.behavior_description, "field 'description'", TextView.class);
    target.teacher = Utils.findRequiredViewAsType(source, R.id.teacher, "field 'teacher'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.behavior_title, "field 'title'", TextView.class);
    target.textViewShowMore = Utils.findRequiredViewAsType(source, R.id.textViewShowMore, "field 'textViewShowMore'", TextView.class);
    target.wholeConstraint = Utils.findRequiredViewAsType(source, R.id.wholeConstraint, "field 'wholeConstraint'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BehaviourAdapter.ItemBehaviorHolder target = this.target;
    // Guards against unbinding twice; target is cleared before the fields, so a repeat call fails
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.date = null;
    target.description = null;
    target.teacher = null;
    target.title = null;
    target.textViewShowMore = null;
    target.wholeConstraint = null;
  }
}

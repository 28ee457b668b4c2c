/*
 * Connects each view field of an ActivitiesGeneralListAdapter row holder to its view in the
 * inflated row, looking each one up by id when the binding is constructed. unbind reverses this by
 * setting the same fields back to null, and it may run only once per binding.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class ActivitiesGeneralListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null is how a second unbind call knows
   * the fields are already cleared.
   */
  private ActivitiesGeneralListAdapter.ViewHolder target;

  public ActivitiesGeneralListAdapter$ViewHolder_ViewBinding(ActivitiesGeneralListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row has no view with that id or
    // the view is not of the requested type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvSessionTitle = Utils.findRequiredViewAsType(source, R.id.textViewSessionTitle, "field 'tvSessionTitle'", TextView.class);
    target.tvPassingGrade = Utils.findRequiredViewAsType(source, R.id.textViewPassingGrade, "field 'tvPassingGrade'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.textViewType, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.imageViewType, "field 'ivType'", ImageView.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.imageViewLock, "field 'ivLock'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.textViewSubmit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivitiesGeneralListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSessionTitle = null;
    target.tvPassingGrade = null;
    target.tvType = null;
    target.ivType = null;
    target.ivLock = null;
    target.tvSubmit = null;
  }
}

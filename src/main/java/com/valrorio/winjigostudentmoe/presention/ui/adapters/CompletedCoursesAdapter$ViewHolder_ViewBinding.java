/*
 * Butter Knife view binding for the completed-course row holder. The constructor finds each
 * annotated view in the row and assigns it to the holder's field, and unbind clears those fields.
 * findRequiredViewAsType throws if an id is missing or of the wrong type, naming the quoted field.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class CompletedCoursesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompletedCoursesAdapter.ViewHolder target;

  public CompletedCoursesAdapter$ViewHolder_ViewBinding(CompletedCoursesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.textViewCourseName, "field 'tvCourseName'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'ivCover'", ImageView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.imageViewType, "field 'ivType'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'tvStatus'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.textViewGrade, "field 'tvGrade'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before the views are cleared.
    CompletedCoursesAdapter.ViewHolder target = this.target;
    // unbind works once; a second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.ivCover = null;
    target.ivType = null;
    target.tvStatus = null;
    target.tvGrade = null;
  }
}

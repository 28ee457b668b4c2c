/*
 * Binds the views of a grade row or category header onto a GradesSingleStudentAdapter.ViewHolder
 * and later releases them. The constructor looks each id up in the given source view with optional
 * lookups, so a field stays null when that view lacks the id. unbind nulls every field and drops
 * the target, and it may run only once per binding.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class GradesSingleStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GradesSingleStudentAdapter.ViewHolder target;

  @UiThread
  public GradesSingleStudentAdapter$ViewHolder_ViewBinding(GradesSingleStudentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // An optional lookup leaves the field null instead of failing when the id is absent, which
    // lets one holder type be bound to different inflated layouts.
    target.tvTotalGrade = Utils.findOptionalViewAsType(source, R.id.textViewTotalGrade, "field 'tvTotalGrade'", TextView.class);
    target.textViewStudentGrade = Utils.findOptionalViewAsType(source, R.id.textViewStudentGrade, "field 'textViewStudentGrade'", TextView.class);
    target.tvGradableItemName = Utils.findOptionalViewAsType(source, R.id.textViewGradableItemName, "field 'tvGradableItemName'", TextView.class);
    target.tvCategoryPercentage = Utils.findOptionalViewAsType(source, R.id.textViewCategoryPercentage, "field 'tvCategoryPercentage'", TextView.class);
    target.tvCategoryName = Utils.findOptionalViewAsType(source, R.id.textViewCategoryName, "field 'tvCategoryName'", TextView.class);
    target.llSingleStudentGrade = Utils.findOptionalViewAsType(source, R.id.linearLayoutSingleStudentGrade, "field 'llSingleStudentGrade'", LinearLayout.class);
    target.gradableItemsContainer = Utils.findOptionalViewAsType(source, R.id.gradableItemsContainer, "field 'gradableItemsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradesSingleStudentAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so any second call to unbind finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to views of the unbound row.
    target.tvTotalGrade = null;
    target.textViewStudentGrade = null;
    target.tvGradableItemName = null;
    target.tvCategoryPercentage = null;
    target.tvCategoryName = null;
    target.llSingleStudentGrade = null;
    target.gradableItemsContainer = null;
  }
}

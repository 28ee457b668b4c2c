/*
 * Fills CourseAssessmentsFragment's four view fields with views found by id in the inflated
 * layout, and clears them on unbind. Each lookup is required, so a layout lacking one of the ids
 * fails at bind time with the quoted field name in the message.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class CourseAssessmentsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CourseAssessmentsFragment target;

  public CourseAssessmentsFragment_ViewBinding(CourseAssessmentsFragment target, View source) {
    // Base-class fields are bound first, then this class's own.
    super(target, source);

    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.recyclerViewCourseDetails, "field 'rvDetails'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmptyAssessments, "field 'tvEmpty'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseAssessmentsFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.rvDetails = null;
    target.tvEmpty = null;
    target.swipeRefreshLayout = null;

    // The base class is unbound only after this class's fields are cleared.
    super.unbind();
  }
}

/*
 * Connects a CoursesFragment to its inflated layout. The constructor looks up each view by id,
 * failing if any is absent, assigns it to the fragment's bound field, and routes clicks on the
 * filter action to handleFilter. unbind reverses this by clearing the fields and the listener, and
 * may run only once per binding.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class CoursesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CoursesFragment target;

  private View actionFilterView;

  @UiThread
  public CoursesFragment_ViewBinding(final CoursesFragment target, View source) {
    // Binds what BaseFragment_ViewBinding covers before this class's own fields.
    super(target, source);

    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvMyCourses = Utils.findRequiredViewAsType(source, R.id.recyclerViewMyCourses, "field 'rvMyCourses'", RecyclerView.class);
    target.tvEmptyCourses = Utils.findRequiredViewAsType(source, R.id.textViewEmpty, "field 'tvEmptyCourses'", TextView.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
    target.spinnerFilter = Utils.findRequiredViewAsType(source, R.id.spinnerCourseFilter, "field 'spinnerFilter'", Spinner.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup'", RadioGroup.class);
    target.rbList = Utils.findRequiredViewAsType(source, R.id.radioButtonList, "field 'rbList'", RadioButton.class);
    target.rbGrid = Utils.findRequiredViewAsType(source, R.id.radioButtonGrid, "field 'rbGrid'", RadioButton.class);
    // The filter action is looked up only for its click, which goes through a listener that drops
    // rapid repeat clicks before calling handleFilter.
    actionFilterView = Utils.findRequiredView(source, R.id.action_filter, "method 'handleFilter'");
    actionFilterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleFilter();
      }
    });
  }

  @Override
  public void unbind() {
    CoursesFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.refreshLayout = null;
    target.rvMyCourses = null;
    target.tvEmptyCourses = null;
    target.containerEmpty = null;
    target.spinnerFilter = null;
    target.radioGroup = null;
    target.rbList = null;
    target.rbGrid = null;

    // Removing the listener stops the view from holding on to the fragment through the click
    // callback.
    actionFilterView.setOnClickListener(null);
    actionFilterView = null;

    super.unbind();
  }
}

/*
 * Binds AttendancePerDaysFragment's view fields and connects its two date labels to their click
 * handlers, then undoes both on unbind. The constructor looks up each required view. For the
 * clickable views it also keeps the View in a field, so that unbind can detach the listener it
 * installed. The superclass binding handles the base-class fields.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class AttendancePerDaysFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AttendancePerDaysFragment target;

  private View view7f0a0460;

  private View view7f0a01d4;

  public AttendancePerDaysFragment_ViewBinding(final AttendancePerDaysFragment target, View source) {
    super(target, source);

    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    View view;
    // A single lookup serves both the field and the click handler, so the view is found once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.start_date, "field 'tvStartDate' and method 'onStartDateClicked'");
    target.tvStartDate = Utils.castView(view, R.id.start_date, "field 'tvStartDate'", TextView.class);
    view7f0a0460 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap does not
    // fire onStartDateClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStartDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'tvEndDate' and method 'onEndDateClicked'");
    target.tvEndDate = Utils.castView(view, R.id.end_date, "field 'tvEndDate'", TextView.class);
    view7f0a01d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEndDateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AttendancePerDaysFragment target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.empty = null;
    target.tvStartDate = null;
    target.tvEndDate = null;

    // The listeners are removed so that the retained views no longer call into the fragment after
    // unbinding.
    view7f0a0460.setOnClickListener(null);
    view7f0a0460 = null;
    view7f0a01d4.setOnClickListener(null);
    view7f0a01d4 = null;

    super.unbind();
  }
}

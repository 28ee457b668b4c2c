/*
 * Connects TimetableActivity's view fields to layout views by id and wires the two arrows and the
 * weekday label to the activity's click methods. For each clickable view the constructor finds it,
 * casts it into the typed field, keeps the plain View in its own field, and attaches a debouncing
 * listener. unbind reverses this: it nulls the activity's fields, detaches the listeners from the
 * kept views, and then runs the base unbind.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class TimetableActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TimetableActivity target;

  /**
   * Kept separately so unbind can still reach these views after the activity's typed fields are
   * nulled.
   */
  private View btnNextView;
  private View btnPrevView;
  private View tvDayView;

  public TimetableActivity_ViewBinding(TimetableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners can call back into it.
   */
  public TimetableActivity_ViewBinding(final TimetableActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarTimetable, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // A single lookup serves both the typed field and the listener. The error text names both the
    // field and the method that require the view.
    view = Utils.findRequiredView(source, R.id.imageViewArrowNext, "field 'btnNext' and method 'ArrowNextClick'");
    target.btnNext = Utils.castView(view, R.id.imageViewArrowNext, "field 'btnNext'", ImageView.class);
    btnNextView = view;
    // Butter Knife's debouncing listener drops a repeat click made right after the first, so a
    // quick double tap moves the date only one day.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ArrowNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewArrowPrev, "field 'btnPrev' and method 'ArrowPrevClick'");
    target.btnPrev = Utils.castView(view, R.id.imageViewArrowPrev, "field 'btnPrev'", ImageView.class);
    btnPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ArrowPrevClick();
      }
    });
    target.rvTimetable = Utils.findRequiredViewAsType(source, R.id.recyclerViewTimetable, "field 'rvTimetable'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textViewWeekday, "field 'tvDay' and method 'showCalunder'");
    target.tvDay = Utils.castView(view, R.id.textViewWeekday, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCalunder();
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmptyTimetable, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    TimetableActivity target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
    target.refreshLayout = null;
    target.btnNext = null;
    target.btnPrev = null;
    target.rvTimetable = null;
    target.tvDay = null;
    target.tvEmpty = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous classes.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnPrevView.setOnClickListener(null);
    btnPrevView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;

    super.unbind();
  }
}

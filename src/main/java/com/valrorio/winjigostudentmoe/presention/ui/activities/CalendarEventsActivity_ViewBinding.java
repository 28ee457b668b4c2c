/*
 * Connects CalendarEventsActivity's annotated fields to views in the given root and routes clicks
 * on the month and filter labels to onViewClicked and onFilterClicked. unbind reverses all of
 * this, detaches the two click listeners and then defers to the base class.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.presention.ui.custom.calendar.CalendarEventsView;
import com.valrorio.winjigostudentmoe.presention.ui.custom.calendar.CalendarToolBarCoordinateLayout;

public class CalendarEventsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CalendarEventsActivity target;

  private View view7f0a04fb;

  private View view7f0a04e6;

  public CalendarEventsActivity_ViewBinding(CalendarEventsActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CalendarEventsActivity_ViewBinding(final CalendarEventsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequired lookups fail as soon as a view with the id is missing or has the wrong type, so
    // layout changes must keep these ids and classes.
    target.timelineEventsView = Utils.findRequiredViewAsType(source, R.id.timelineEventsView, "field 'timelineEventsView'", CalendarEventsView.class);
    target.timelineToolBarCoordinateLayout = Utils.findRequiredViewAsType(source, R.id.timelineToolBarCoordinateLayout, "field 'timelineToolBarCoordinateLayout'", CalendarToolBarCoordinateLayout.class);
    view = Utils.findRequiredView(source, R.id.textViewMonth, "field 'textViewMonth' and method 'onViewClicked'");
    target.textViewMonth = Utils.castView(view, R.id.textViewMonth, "field 'textViewMonth'", TextView.class);
    // The clicked views are kept so unbind can remove their listeners later.
    view7f0a04fb = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before it
    // forwards them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewFilter, "field 'textViewFilter' and method 'onFilterClicked'");
    target.textViewFilter = Utils.castView(view, R.id.textViewFilter, "field 'textViewFilter'", TextView.class);
    view7f0a04e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CalendarEventsActivity target = this.target;
    // Unbinding twice is an error; target is cleared first, so a second call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timelineEventsView = null;
    target.timelineToolBarCoordinateLayout = null;
    target.textViewMonth = null;
    target.textViewFilter = null;

    view7f0a04fb.setOnClickListener(null);
    view7f0a04fb = null;
    view7f0a04e6.setOnClickListener(null);
    view7f0a04e6 = null;

    super.unbind();
  }
}

/*
 * Connects CustomDateRangeDialog's root and calendar fields to views in the dialog layout. It
 * routes the Done and Close buttons to onDoneClicked and onCloseClicked, and unbind undoes all of
 * it.
 */
package com.valrorio.winjigostudentmoe.presention.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.calendar.date.range.customviews.DateRangeCalendarView;
import com.valrorio.winjigostudentmoe.R;

public class CustomDateRangeDialog_ViewBinding implements Unbinder {
  private CustomDateRangeDialog target;

  /**
   * Holds the Done button so unbind can remove its click listener.
   */
  private View view7f0a00e9;

  /**
   * Holds the Close button so unbind can remove its click listener.
   */
  private View view7f0a00e7;

  @UiThread
  public CustomDateRangeDialog_ViewBinding(CustomDateRangeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the layout lacks the view or the view has
    // another type.
    target.root = Utils.findRequiredViewAsType(source, R.id.dialog_layout_root, "field 'root'", LinearLayout.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", DateRangeCalendarView.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onDoneClicked'");
    view7f0a00e9 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
    view7f0a00e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDateRangeDialog target = this.target;
    // target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.calendar = null;

    // Removing the listeners stops the buttons from holding the dialog after unbinding.
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a00e7.setOnClickListener(null);
    view7f0a00e7 = null;
  }
}

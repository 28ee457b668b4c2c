/*
 * Wires each @BindView field of CalendarToolBarCoordinateLayout to the view with the matching id,
 * and releases them again. The constructor looks each id up under the source view and casts it to
 * the field's type; unbind nulls every field and can run only once.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.calendar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valrorio.winjigostudentmoe.R;

public class CalendarToolBarCoordinateLayout_ViewBinding implements Unbinder {
  private CalendarToolBarCoordinateLayout target;

  /**
   * Uses the layout itself as the source, since it inflates its own content into itself.
   */
  public CalendarToolBarCoordinateLayout_ViewBinding(CalendarToolBarCoordinateLayout target) {
    this(target, target);
  }

  public CalendarToolBarCoordinateLayout_ViewBinding(CalendarToolBarCoordinateLayout target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout lacking any of these ids fails at construction.
    target.recyclerViewMonth = Utils.findRequiredViewAsType(source, R.id.recyclerViewMonth, "field 'recyclerViewMonth'", RecyclerView.class);
    target.textViewAppbarTitle = Utils.findRequiredViewAsType(source, R.id.textViewAppbarTitle, "field 'textViewAppbarTitle'", TextView.class);
    target.spinnerMonth = Utils.findRequiredViewAsType(source, R.id.spinnerMonth, "field 'spinnerMonth'", Spinner.class);
    target.spinnerYear = Utils.findRequiredViewAsType(source, R.id.spinnerYear, "field 'spinnerYear'", Spinner.class);
    target.linearLayoutSpinners = Utils.findRequiredViewAsType(source, R.id.linearLayoutSpinners, "field 'linearLayoutSpinners'", LinearLayout.class);
    target.recyclerViewWeek = Utils.findRequiredViewAsType(source, R.id.recyclerViewWeek, "field 'recyclerViewWeek'", RecyclerView.class);
    target.textViewDayName = Utils.findRequiredViewAsType(source, R.id.textViewDayName, "field 'textViewDayName'", TextView.class);
    target.btnHome = Utils.findRequiredViewAsType(source, R.id.btnHome, "field 'btnHome'", ImageButton.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    CalendarToolBarCoordinateLayout target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are nulled.
    this.target = null;

    // After this the layout's view fields are null, so its methods that touch them can no longer
    // run.
    target.recyclerViewMonth = null;
    target.textViewAppbarTitle = null;
    target.spinnerMonth = null;
    target.spinnerYear = null;
    target.linearLayoutSpinners = null;
    target.recyclerViewWeek = null;
    target.textViewDayName = null;
    target.btnHome = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
  }
}

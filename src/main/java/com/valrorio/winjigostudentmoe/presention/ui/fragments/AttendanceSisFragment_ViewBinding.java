/*
 * Connects an AttendanceSisFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it to the field's type and stores it in the fragment, then wires the
 * date-picker row to onViewClicked. unbind reverses this: it clears the fragment's fields and the
 * click listener before the base class clears its own, and it may run only once.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;

public class AttendanceSisFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AttendanceSisFragment target;

  /**
   * Kept so unbind can detach the click listener that refers to the fragment.
   */
  private View linearLayoutDatePickerView;

  public AttendanceSisFragment_ViewBinding(AttendanceSisFragment target, View source) {
    super(target, source);

    this.target = target;

    target.textViewStartDate = Utils.findRequiredViewAsType(source, R.id.textViewStartDate, "field 'textViewStartDate'", TextView.class);
    target.textViewEndDate = Utils.findRequiredViewAsType(source, R.id.textViewEndDate, "field 'textViewEndDate'", TextView.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewAttendance, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", OnlyVerticalSwipeRefreshLayout.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", LinearLayout.class);
    View view;
    // The text names the bound method, for the failure raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.linearLayoutDatePicker, "method 'onViewClicked'");
    linearLayoutDatePickerView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap opens one
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceSisFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewStartDate = null;
    target.textViewEndDate = null;
    target.containerEmpty = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.containerView = null;

    linearLayoutDatePickerView.setOnClickListener(null);
    linearLayoutDatePickerView = null;

    super.unbind();
  }
}

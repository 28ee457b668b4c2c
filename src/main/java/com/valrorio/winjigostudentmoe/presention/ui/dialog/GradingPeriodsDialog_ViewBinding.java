/*
 * Binds GradingPeriodsDialog's three layout views and its close button from a given root view, and
 * undoes that in unbind. The constructor assigns the fields directly on the target and wires the
 * close view to onCloseClicked; unbind nulls those fields, detaches the listener and can run only
 * once.
 */
package com.valrorio.winjigostudentmoe.presention.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class GradingPeriodsDialog_ViewBinding implements Unbinder {
  private GradingPeriodsDialog target;

  private View view2131362104;

  public GradingPeriodsDialog_ViewBinding(GradingPeriodsDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent from source or the view found has another type.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClicked'");
    view2131362104 = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession before handing one
    // to onCloseClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GradingPeriodsDialog target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.recyclerView = null;
    target.containerEmpty = null;

    view2131362104.setOnClickListener(null);
    view2131362104 = null;
  }
}

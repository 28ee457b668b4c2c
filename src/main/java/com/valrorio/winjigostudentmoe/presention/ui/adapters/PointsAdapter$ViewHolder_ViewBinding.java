/*
 * Binds the title TextView and icon ImageView of a points row into a PointsAdapter.ViewHolder, and
 * clears them again on unbind.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class PointsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PointsAdapter.ViewHolder target;

  public PointsAdapter$ViewHolder_ViewBinding(PointsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both views are required, so a row layout missing either id, or holding a view of another
    // type under it, throws while the holder is created.
    target.title = Utils.findRequiredViewAsType(source, R.id.textViewPointsTitle, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.imageViewPoints, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PointsAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon = null;
  }
}

/*
 * Assigns the selection icon and name text of a CoursesDialogAdapter.ViewHolder from its row view,
 * and nulls both fields on unbind.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class CoursesDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoursesDialogAdapter.ViewHolder target;

  /**
   * Either lookup throws if the row lacks that id or the view there has another type.
   */
  public CoursesDialogAdapter$ViewHolder_ViewBinding(CoursesDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.selected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    CoursesDialogAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selected = null;
    target.name = null;
  }
}

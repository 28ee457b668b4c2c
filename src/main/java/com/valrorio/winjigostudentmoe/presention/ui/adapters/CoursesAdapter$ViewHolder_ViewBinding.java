/*
 * Connects a CoursesAdapter.ViewHolder's view fields to the views in a row, and clears them again
 * on request. The constructor assigns each field by id and fails if a view is missing or has the
 * wrong type. unbind nulls the fields so the holder stops referencing the row's views.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class CoursesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoursesAdapter.ViewHolder target;

  /**
   * Each lookup throws when source lacks that id, so every row layout used with this holder must
   * contain all six ids.
   */
  public CoursesAdapter$ViewHolder_ViewBinding(CoursesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.textViewCourseName, "field 'tvCourseName'", TextView.class);
    target.tvRoundName = Utils.findRequiredViewAsType(source, R.id.textViewRoundName, "field 'tvRoundName'", TextView.class);
    target.tvActivities = Utils.findRequiredViewAsType(source, R.id.textViewActivities, "field 'tvActivities'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'ivCover'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'tvStatus'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CoursesAdapter.ViewHolder target = this.target;
    // A second unbind is an error, detected because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvRoundName = null;
    target.tvActivities = null;
    target.ivCover = null;
    target.tvStatus = null;
    target.progressBar = null;
  }
}

/*
 * Connects a UnitsAdapter.ViewHolder to its card, name and lesson-count labels and download icon,
 * and clears them all on unbind.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class UnitsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnitsAdapter.ViewHolder target;

  public UnitsAdapter$ViewHolder_ViewBinding(UnitsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The view with id linearLayoutUnit must be a CardView because the adapter sets a foreground
    // on it; a mismatched type makes this lookup throw.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.linearLayoutUnit, "field 'cardView'", CardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'tvName'", TextView.class);
    target.tvLessons = Utils.findRequiredViewAsType(source, R.id.textViewLessons, "field 'tvLessons'", TextView.class);
    target.downLoadImageView = Utils.findRequiredViewAsType(source, R.id.ic_download, "field 'downLoadImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    UnitsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws instead of repeating the clearing.
    this.target = null;

    target.cardView = null;
    target.tvName = null;
    target.tvLessons = null;
    target.downLoadImageView = null;
  }
}

/*
 * Connects a TimetableAdapter.ViewHolder to its lecture and subject labels, its alert icon and its
 * card container, so the adapter can recolor the card and toggle the icon for each row.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class TimetableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimetableAdapter.ViewHolder target;

  public TimetableAdapter$ViewHolder_ViewBinding(TimetableAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLecture = Utils.findRequiredViewAsType(source, R.id.textViewLecture, "field 'tvLecture'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.textViewSubject, "field 'tvSubject'", TextView.class);
    target.imageViewAlert = Utils.findRequiredViewAsType(source, R.id.imageViewAlert, "field 'imageViewAlert'", ImageView.class);
    // The view with id cardview must be a CardView, because the adapter sets the card background
    // through the CardView API.
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
  }

  @Override
  public void unbind() {
    TimetableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw rather than null the fields twice.
    this.target = null;

    target.tvLecture = null;
    target.tvSubject = null;
    target.imageViewAlert = null;
    target.cardview = null;
  }
}

/*
 * Connects SpacesAdapter.ViewHolder's four view fields to the views of an inflated row by ID, and
 * releases them on unbind, which may be called only once before it throws IllegalStateException.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class SpacesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpacesAdapter.ViewHolder target;

  public SpacesAdapter$ViewHolder_ViewBinding(SpacesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookups throw if the row lacks the ID or the view has another type, so a layout
    // mismatch fails when the holder is created.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvSpaceType = Utils.findRequiredViewAsType(source, R.id.textViewSpaceType, "field 'tvSpaceType'", TextView.class);
    target.tvSpaceJoin = Utils.findRequiredViewAsType(source, R.id.textViewSpaceJoin, "field 'tvSpaceJoin'", TextView.class);
  }

  @Override
  public void unbind() {
    SpacesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvSpaceType = null;
    target.tvSpaceJoin = null;
  }
}

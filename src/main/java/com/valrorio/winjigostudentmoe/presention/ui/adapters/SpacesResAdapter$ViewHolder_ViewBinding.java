/*
 * Binds SpacesResAdapter.ViewHolder's title, creator and date views by ID after the parent binding
 * has filled the inherited download fields. On unbind it clears these three before letting the
 * parent clear its own.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class SpacesResAdapter$ViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  private SpacesResAdapter.ViewHolder target;

  public SpacesResAdapter$ViewHolder_ViewBinding(SpacesResAdapter.ViewHolder target, View source) {
    // Runs first so the inherited fields are set before this holder's own.
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvCreator = Utils.findRequiredViewAsType(source, R.id.textViewSpaceCreator, "field 'tvCreator'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.textViewSpaceDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    SpacesResAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvCreator = null;
    target.tvDate = null;

    super.unbind();
  }
}

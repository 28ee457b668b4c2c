/*
 * Connects a SectionBadgesAdapter.ViewHolder to the badge ImageView (id image) and the title
 * TextView (id name) in its row view, and clears them on unbind. Both lookups are required, so a
 * row view missing either id fails with an exception when the holder is built. A second unbind
 * throws because target is already null.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class SectionBadgesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SectionBadgesAdapter.ViewHolder target;

  @UiThread
  public SectionBadgesAdapter$ViewHolder_ViewBinding(SectionBadgesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.badgeImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'badgeImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionBadgesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badgeImageView = null;
    target.nameTextView = null;
  }
}

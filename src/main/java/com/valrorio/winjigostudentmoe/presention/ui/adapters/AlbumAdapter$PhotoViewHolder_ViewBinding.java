/*
 * Binds the photo ImageView of an album row to PhotoViewHolder.image, and nulls it again on
 * unbind. Binding throws if the row lacks an ImageView with that id.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class AlbumAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private AlbumAdapter.PhotoViewHolder target;

  @UiThread
  public AlbumAdapter$PhotoViewHolder_ViewBinding(AlbumAdapter.PhotoViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.photo, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumAdapter.PhotoViewHolder target = this.target;
    // unbind may run only once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}

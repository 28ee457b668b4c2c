/*
 * Binds an album row's views into a PhotosAdapter.AlbumViewHolder: the nested grid RecyclerView
 * and the album title TextView are looked up in the inflated row view and stored on the holder.
 * The DownloadViewHolder_ViewBinding base runs first when binding and last when unbinding, so
 * these fields are set after the inherited ones and cleared before them.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class PhotosAdapter$AlbumViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  private PhotosAdapter.AlbumViewHolder target;

  public PhotosAdapter$AlbumViewHolder_ViewBinding(PhotosAdapter.AlbumViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Both lookups are required, so a row layout without either id, or with a view of another type
    // under it, throws here while the holder is being built.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.albumNameTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'albumNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotosAdapter.AlbumViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.albumNameTextView = null;

    super.unbind();
  }
}

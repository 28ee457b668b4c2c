/*
 * Binds a single photo row into a PhotosAdapter.PhotoViewHolder: the image view and the menu icon
 * that serves as the download button. Inherited bindings are set first and cleared last by the
 * base class.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class PhotosAdapter$PhotoViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  private PhotosAdapter.PhotoViewHolder target;

  public PhotosAdapter$PhotoViewHolder_ViewBinding(PhotosAdapter.PhotoViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.photo, "field 'image'", ImageView.class);
    // This lookup is optional, unlike the image, so a photo layout without imageViewMenu leaves
    // ivMenu null instead of throwing.
    target.ivMenu = Utils.findOptionalViewAsType(source, R.id.imageViewMenu, "field 'ivMenu'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotosAdapter.PhotoViewHolder target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.ivMenu = null;

    super.unbind();
  }
}

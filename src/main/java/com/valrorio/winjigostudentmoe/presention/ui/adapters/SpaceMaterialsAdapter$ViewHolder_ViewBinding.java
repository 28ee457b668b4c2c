/*
 * Binds the fields of SpaceMaterialsAdapter.ViewHolder to the views of an inflated row, and clears
 * them again. The constructor first lets the parent binding fill the inherited download fields,
 * then looks up the holder's six views by ID. unbind nulls the holder's fields and hands over to
 * the parent last. A binding can be unbound once; a second unbind throws.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class SpaceMaterialsAdapter$ViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  private SpaceMaterialsAdapter.ViewHolder target;

  public SpaceMaterialsAdapter$ViewHolder_ViewBinding(SpaceMaterialsAdapter.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Optional lookups leave a field null when the row has no view with that ID, instead of
    // throwing.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvProviderName = Utils.findOptionalViewAsType(source, R.id.textViewLtiTitle, "field 'tvProviderName'", TextView.class);
    target.tvDesc = Utils.findOptionalViewAsType(source, R.id.textViewDesc, "field 'tvDesc'", TextView.class);
    target.ivImage = Utils.findOptionalViewAsType(source, R.id.imageView1, "field 'ivImage'", ImageView.class);
    target.btnDownload = Utils.findOptionalViewAsType(source, R.id.textViewDownload, "field 'btnDownload'", TextView.class);
    target.tvDate = Utils.findOptionalViewAsType(source, R.id.textViewDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    SpaceMaterialsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvProviderName = null;
    target.tvDesc = null;
    target.ivImage = null;
    target.btnDownload = null;
    target.tvDate = null;

    super.unbind();
  }
}

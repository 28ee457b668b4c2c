/*
 * Fills the fields of MaterialsAdapter.ViewHolder from an inflated row by looking up each view by
 * resource id, after the parent binding has bound its own views. unbind nulls those fields again
 * and then lets the parent clear its own.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class MaterialsAdapter$ViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  /**
   * Holds the bound holder until unbind. Null means the bindings were already cleared.
   */
  private MaterialsAdapter.ViewHolder target;

  public MaterialsAdapter$ViewHolder_ViewBinding(MaterialsAdapter.ViewHolder target,
      View source) {
    // Runs first, so the parent's views are bound before this class binds its own.
    super(target, source);
    this.target = target;

    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findOptionalViewAsType(source, R.id.textViewDesc, "field 'tvDesc'", TextView.class);
    target.ivImage = Utils.findOptionalViewAsType(source, R.id.imageView1, "field 'ivImage'", ImageView.class);
    target.open = Utils.findOptionalViewAsType(source, R.id.textViewDownload, "field 'open'", TextView.class);
    target.tvDate = Utils.findOptionalViewAsType(source, R.id.textViewDate, "field 'tvDate'", TextView.class);
    // Of these lookups only duration is required, so a layout without it throws here. The optional
    // ones just leave the field null.
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.download = Utils.findOptionalViewAsType(source, R.id.ic_download, "field 'download'", ImageView.class);
  }

  @Override
  public void unbind() {
    MaterialsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.ivImage = null;
    target.open = null;
    target.tvDate = null;
    target.duration = null;
    target.download = null;

    // The parent's bindings are cleared only after this class has cleared its own fields.
    super.unbind();
  }
}

/*
 * Fills the view fields of a wall post row holder from the row's inflated layout, and later clears
 * them. The constructor lets the parent binding fill the fields it owns first, then looks up each
 * of this row's views by id and stores it on the holder. unbind reverses this: it clears this
 * class's fields and then hands over to the parent. The binding keeps the holder reference only
 * from construction until unbind, so the two run in that order and unbind runs once.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigostudentmoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WallAdapter$ViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private WallAdapter.ViewHolder target;

  public WallAdapter$ViewHolder_ViewBinding(WallAdapter.ViewHolder target, View source) {
    // The parent runs first, so the download-related fields it manages are in place before this
    // row's own views are looked up.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the given
    // class, and the quoted text names the field in that error. The row layout must therefore
    // contain every one of these ids.
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btnMenu, "field 'btnMenu'", ImageButton.class);
    target.pinIV = Utils.findRequiredViewAsType(source, R.id.ivPin, "field 'pinIV'", ImageView.class);
    target.pp = Utils.findRequiredViewAsType(source, R.id.pp, "field 'pp'", CircleImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.textViewBody = Utils.findRequiredViewAsType(source, R.id.textViewBody, "field 'textViewBody'", TextView.class);
    target.textViewShowMore = Utils.findRequiredViewAsType(source, R.id.textViewShowMore, "field 'textViewShowMore'", TextView.class);
    target.btnToogle = Utils.findRequiredViewAsType(source, R.id.btn_toogle, "field 'btnToogle'", Button.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MaterialCardView.class);
    target.imageViewAttachment = Utils.findRequiredViewAsType(source, R.id.imageView_attachment, "field 'imageViewAttachment'", ImageView.class);
    target.textViewAttachmentTitle = Utils.findRequiredViewAsType(source, R.id.textViewAttachmentTitle, "field 'textViewAttachmentTitle'", TextView.class);
    target.btnClearAttachment = Utils.findRequiredViewAsType(source, R.id.btn_clear_attachment, "field 'btnClearAttachment'", Button.class);
    target.textViewCounts = Utils.findRequiredViewAsType(source, R.id.textViewCounts, "field 'textViewCounts'", TextView.class);
    target.textViewLike = Utils.findRequiredViewAsType(source, R.id.textViewLike, "field 'textViewLike'", TextView.class);
    target.textViewSuperLike = Utils.findRequiredViewAsType(source, R.id.textViewSuperLike, "field 'textViewSuperLike'", TextView.class);
    target.textViewEdited = Utils.findRequiredViewAsType(source, R.id.textViewEdited, "field 'textViewEdited'", TextView.class);
    target.textViewComment = Utils.findRequiredViewAsType(source, R.id.textViewComment, "field 'textViewComment'", TextView.class);
    target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.textViewDuration, "field 'textViewDuration'", TextView.class);
    target.attachmentCard = Utils.findRequiredViewAsType(source, R.id.attachmentCard, "field 'attachmentCard'", MaterialCardView.class);
    target.constraintLayoutAttachment = Utils.findRequiredViewAsType(source, R.id.constraint_layout_attachment, "field 'constraintLayoutAttachment'", ConstraintLayout.class);
    target.linAttachment = Utils.findRequiredViewAsType(source, R.id.lin_attachment, "field 'linAttachment'", LinearLayout.class);
    target.wholeConstraint = Utils.findRequiredViewAsType(source, R.id.wholeConstraint, "field 'wholeConstraint'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WallAdapter.ViewHolder target = this.target;
    // A second call finds the reference already cleared and fails here, instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer reaches the holder once
    // unbinding has begun.
    this.target = null;

    // Dropping the view references lets the row's views be collected even while the holder object
    // itself is still referenced.
    target.btnMenu = null;
    target.pinIV = null;
    target.pp = null;
    target.textViewTitle = null;
    target.textViewDate = null;
    target.textViewBody = null;
    target.textViewShowMore = null;
    target.btnToogle = null;
    target.seekBar = null;
    target.mediaController = null;
    target.imageViewAttachment = null;
    target.textViewAttachmentTitle = null;
    target.btnClearAttachment = null;
    target.textViewCounts = null;
    target.textViewLike = null;
    target.textViewSuperLike = null;
    target.textViewEdited = null;
    target.textViewComment = null;
    target.textViewDuration = null;
    target.attachmentCard = null;
    target.constraintLayoutAttachment = null;
    target.linAttachment = null;
    target.wholeConstraint = null;

    // Parent clearing comes last, mirroring the constructor, where the parent bound first.
    super.unbind();
  }
}

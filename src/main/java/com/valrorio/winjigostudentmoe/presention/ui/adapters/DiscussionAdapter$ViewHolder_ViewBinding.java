/*
 * Binds the views of a discussion row to the fields of DiscussionAdapter.ViewHolder by resource
 * id, and clears them again. The constructor looks up each view in the row's root view and stores
 * it on the holder. unbind nulls every field and drops the holder reference, so each binding can
 * be cleared once.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DiscussionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; set to null by unbind, which marks the binding as
   * cleared.
   */
  private DiscussionAdapter.ViewHolder target;

  public DiscussionAdapter$ViewHolder_ViewBinding(DiscussionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups: when the inflated layout has no view with the id, ButterKnife stores null
    // in the field instead of failing.
    target.textViewTitle = Utils.findOptionalViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.postDate = Utils.findOptionalViewAsType(source, R.id.postDate, "field 'postDate'", TextView.class);
    target.textViewDescription = Utils.findOptionalViewAsType(source, R.id.text_view_description, "field 'textViewDescription'", TextView.class);
    target.imageViewMenu = Utils.findOptionalViewAsType(source, R.id.imageViewMenu, "field 'imageViewMenu'", ImageView.class);
    target.usefulCountText = Utils.findOptionalViewAsType(source, R.id.useful_count_text, "field 'usefulCountText'", TextView.class);
    target.extremelyUsefulCountText = Utils.findOptionalViewAsType(source, R.id.extremely_useful_count_text, "field 'extremelyUsefulCountText'", TextView.class);
    target.commentCountText = Utils.findOptionalViewAsType(source, R.id.comment_count_text, "field 'commentCountText'", TextView.class);
    target.usefulText = Utils.findOptionalViewAsType(source, R.id.useful_text, "field 'usefulText'", TextView.class);
    target.extremelyUsefulText = Utils.findOptionalViewAsType(source, R.id.extremely_useful_text, "field 'extremelyUsefulText'", TextView.class);
    target.commentImage = Utils.findOptionalViewAsType(source, R.id.commentImage, "field 'commentImage'", CircleImageView.class);
    target.commentDate = Utils.findOptionalViewAsType(source, R.id.commentDate, "field 'commentDate'", TextView.class);
    target.txtViewReplyOwner = Utils.findOptionalViewAsType(source, R.id.txt_view_reply_owner, "field 'txtViewReplyOwner'", TextView.class);
    target.txtViewReplyBody = Utils.findOptionalViewAsType(source, R.id.txt_view_reply_body, "field 'txtViewReplyBody'", TextView.class);
    // Required lookups: ButterKnife throws if the row has no media_controller, btn_toogle or
    // seek_bar view. Every layout given to this holder must therefore contain all three.
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", LinearLayout.class);
    target.btnToogle = Utils.findRequiredViewAsType(source, R.id.btn_toogle, "field 'btnToogle'", Button.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    target.textViewEdited = Utils.findOptionalViewAsType(source, R.id.textViewEdited, "field 'textViewEdited'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing the target first makes a second unbind throw IllegalStateException,
    // instead of nulling the fields of a holder that was already released.
    DiscussionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.postDate = null;
    target.textViewDescription = null;
    target.imageViewMenu = null;
    target.usefulCountText = null;
    target.extremelyUsefulCountText = null;
    target.commentCountText = null;
    target.usefulText = null;
    target.extremelyUsefulText = null;
    target.commentImage = null;
    target.commentDate = null;
    target.txtViewReplyOwner = null;
    target.txtViewReplyBody = null;
    target.mediaController = null;
    target.btnToogle = null;
    target.seekBar = null;
    target.textViewEdited = null;
  }
}

/*
 * Binds each view field of a CommentsAdapter.ViewHolder to a view in the inflated row, and later
 * clears those fields. The constructor lets the parent binding run first and then looks up each id
 * inside source with findOptionalViewAsType. That call leaves a field null when the row has no
 * view with that id, instead of throwing, so one holder class can be bound against different row
 * layouts. unbind reverses the work: it nulls this class's fields first, then hands off to the
 * parent binding.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentsAdapter$ViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  /**
   * Holder whose fields were filled in. unbind sets this to null so that a second unbind call can
   * be detected.
   */
  private CommentsAdapter.ViewHolder target;

  public CommentsAdapter$ViewHolder_ViewBinding(CommentsAdapter.ViewHolder target, View source) {
    // The parent binding runs before any of this class's lookups. unbind mirrors this order by
    // calling the parent last.
    super(target, source);

    this.target = target;

    target.postImage = Utils.findOptionalViewAsType(source, R.id.postImage, "field 'postImage'", CircleImageView.class);
    target.actionslayout = Utils.findOptionalViewAsType(source, R.id.actionslayout, "field 'actionslayout'", LinearLayout.class);
    target.postName = Utils.findOptionalViewAsType(source, R.id.postName, "field 'postName'", TextView.class);
    target.postDate = Utils.findOptionalViewAsType(source, R.id.postDate, "field 'postDate'", TextView.class);
    // Several ids differ from the field names, for example wallPost fills wvPost and wallComment
    // fills tvCommentBody. The quoted string only names the field in lookup error messages, so
    // match fields by id.
    target.wvPost = Utils.findOptionalViewAsType(source, R.id.wallPost, "field 'wvPost'", WebView.class);
    target.tvCommentCount = Utils.findOptionalViewAsType(source, R.id.comment_count_text, "field 'tvCommentCount'", TextView.class);
    target.tvCommentPost = Utils.findOptionalViewAsType(source, R.id.comment_text, "field 'tvCommentPost'", TextView.class);
    target.tvAttachment = Utils.findOptionalViewAsType(source, R.id.textViewAttachment, "field 'tvAttachment'", TextView.class);
    target.commentImage = Utils.findOptionalViewAsType(source, R.id.commentImage, "field 'commentImage'", ImageView.class);
    target.commentName = Utils.findOptionalViewAsType(source, R.id.commentName, "field 'commentName'", TextView.class);
    target.commentDate = Utils.findOptionalViewAsType(source, R.id.commentDate, "field 'commentDate'", TextView.class);
    target.tvCommentBody = Utils.findOptionalViewAsType(source, R.id.wallComment, "field 'tvCommentBody'", TextView.class);
    target.ivMenu = Utils.findOptionalViewAsType(source, R.id.imageViewMenu, "field 'ivMenu'", ImageView.class);
    target.pinIV = Utils.findOptionalViewAsType(source, R.id.ivPin, "field 'pinIV'", ImageView.class);
    target.tvExtremelyUsefulCount = Utils.findOptionalViewAsType(source, R.id.extremely_useful_count_text, "field 'tvExtremelyUsefulCount'", TextView.class);
    target.imgExtremelyUsefulCount = Utils.findOptionalViewAsType(source, R.id.extremely_useful_count_icon, "field 'imgExtremelyUsefulCount'", ImageView.class);
    target.tvUsefulCount = Utils.findOptionalViewAsType(source, R.id.useful_count_text, "field 'tvUsefulCount'", TextView.class);
    target.imgUsefulCount = Utils.findOptionalViewAsType(source, R.id.useful_count_icon, "field 'imgUsefulCount'", ImageView.class);
    target.tvUseful = Utils.findOptionalViewAsType(source, R.id.useful_text, "field 'tvUseful'", TextView.class);
    target.imgUseful = Utils.findOptionalViewAsType(source, R.id.useful_text_icon, "field 'imgUseful'", ImageView.class);
    target.tvExtremelyUseful = Utils.findOptionalViewAsType(source, R.id.extremely_useful_text, "field 'tvExtremelyUseful'", TextView.class);
    target.imgExtremelyUseful = Utils.findOptionalViewAsType(source, R.id.extremely_useful_text_icon, "field 'imgExtremelyUseful'", ImageView.class);
    target.editableLabel = Utils.findOptionalViewAsType(source, R.id.editable_label, "field 'editableLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentsAdapter.ViewHolder target = this.target;
    // A second unbind fails fast here. this.target is cleared before the fields, so any later call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postImage = null;
    target.actionslayout = null;
    target.postName = null;
    target.postDate = null;
    target.wvPost = null;
    target.tvCommentCount = null;
    target.tvCommentPost = null;
    target.tvAttachment = null;
    target.commentImage = null;
    target.commentName = null;
    target.commentDate = null;
    target.tvCommentBody = null;
    target.ivMenu = null;
    target.pinIV = null;
    target.tvExtremelyUsefulCount = null;
    target.imgExtremelyUsefulCount = null;
    target.tvUsefulCount = null;
    target.imgUsefulCount = null;
    target.tvUseful = null;
    target.imgUseful = null;
    target.tvExtremelyUseful = null;
    target.imgExtremelyUseful = null;
    target.editableLabel = null;

    // The parent binding clears its own fields only after every field of this class has been
    // nulled.
    super.unbind();
  }
}

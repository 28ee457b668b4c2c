/*
 * Binds each view field of a PostsAdapter.ViewHolder to the matching id in the row's inflated
 * view, and clears those fields again on unbind. The superclass constructor binds first and its
 * unbind runs last, so the parent's bindings enclose this class's own. Every lookup is optional,
 * so a field stays null when the inflated layout lacks that id. This lets the one holder type
 * serve both the write-post and the post row layouts that PostsAdapter inflates.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostsAdapter$ViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  /**
   * Kept only so unbind can reach the holder; setting it to null there marks the binding as
   * cleared.
   */
  private PostsAdapter.ViewHolder target;

  public PostsAdapter$ViewHolder_ViewBinding(PostsAdapter.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Ids and field names do not always match (cardViewPost feeds cardViewWritePost, wallPost
    // feeds wvPost), so change them together with the @BindView annotations in
    // PostsAdapter.ViewHolder.
    target.cardViewWritePost = Utils.findOptionalViewAsType(source, R.id.cardViewPost, "field 'cardViewWritePost'", CardView.class);
    target.ivProfile = Utils.findOptionalViewAsType(source, R.id.imageViewProfile, "field 'ivProfile'", CircleImageView.class);
    target.postImage = Utils.findOptionalViewAsType(source, R.id.postImage, "field 'postImage'", CircleImageView.class);
    target.postName = Utils.findOptionalViewAsType(source, R.id.postName, "field 'postName'", TextView.class);
    target.postDate = Utils.findOptionalViewAsType(source, R.id.postDate, "field 'postDate'", TextView.class);
    target.wvPost = Utils.findOptionalViewAsType(source, R.id.wallPost, "field 'wvPost'", WebView.class);
    target.tvComment = Utils.findOptionalViewAsType(source, R.id.comment_text, "field 'tvComment'", TextView.class);
    target.tvCommentCount = Utils.findOptionalViewAsType(source, R.id.comment_count_text, "field 'tvCommentCount'", TextView.class);
    target.tvExtremelyUsefulCount = Utils.findOptionalViewAsType(source, R.id.extremely_useful_count_text, "field 'tvExtremelyUsefulCount'", TextView.class);
    target.tvUsefulCount = Utils.findOptionalViewAsType(source, R.id.useful_count_text, "field 'tvUsefulCount'", TextView.class);
    target.tvAttachment = Utils.findOptionalViewAsType(source, R.id.textViewAttachment, "field 'tvAttachment'", TextView.class);
    target.ivMenu = Utils.findOptionalViewAsType(source, R.id.imageViewMenu, "field 'ivMenu'", ImageView.class);
    target.pinIV = Utils.findOptionalViewAsType(source, R.id.ivPin, "field 'pinIV'", ImageView.class);
    target.imgUseful = Utils.findOptionalViewAsType(source, R.id.useful_text_icon, "field 'imgUseful'", ImageView.class);
    target.tvUseful = Utils.findOptionalViewAsType(source, R.id.useful_text, "field 'tvUseful'", TextView.class);
    target.tvExtremlyUseful = Utils.findOptionalViewAsType(source, R.id.extremely_useful_text, "field 'tvExtremlyUseful'", TextView.class);
    target.imgExtremlyUseful = Utils.findOptionalViewAsType(source, R.id.extremely_useful_text_icon, "field 'imgExtremlyUseful'", ImageView.class);
    target.editableLabel = Utils.findOptionalViewAsType(source, R.id.editable_label, "field 'editableLabel'", TextView.class);
    target.llActions = Utils.findOptionalViewAsType(source, R.id.actionslayout, "field 'llActions'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PostsAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views once the binding ends.
    target.cardViewWritePost = null;
    target.ivProfile = null;
    target.postImage = null;
    target.postName = null;
    target.postDate = null;
    target.wvPost = null;
    target.tvComment = null;
    target.tvCommentCount = null;
    target.tvExtremelyUsefulCount = null;
    target.tvUsefulCount = null;
    target.tvAttachment = null;
    target.ivMenu = null;
    target.pinIV = null;
    target.imgUseful = null;
    target.tvUseful = null;
    target.tvExtremlyUseful = null;
    target.imgExtremlyUseful = null;
    target.editableLabel = null;
    target.llActions = null;

    // Parent bindings are released after this class's fields, the reverse of the constructor
    // order.
    super.unbind();
  }
}

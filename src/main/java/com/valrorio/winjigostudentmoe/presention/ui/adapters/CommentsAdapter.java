/*
 * Feeds a RecyclerView with an optional post header row followed by that post's comments. When
 * post is non-null it occupies position 0 and every comment moves down one place; getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder all apply that same offset. Tapping a
 * useful or extremely useful control runs the same sequence each time: updateState changes the
 * reflection model in place, updateCount and setButtonState redraw the row, and then the matching
 * callback receives the already-updated model. isMember and spacePermissions decide which menus
 * and action views appear. Download progress flows through the base adapter into
 * post.downloadProgress, and the holder reports tvAttachment as its download view.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.CommentClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.PopupMenuCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.PostClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostComments;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.Reflection;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.ReflectionsCount;
import com.valrorio.winjigostudentmoe.presention.ui.activities.BaseActivity;
import com.valrorio.winjigostudentmoe.presention.ui.custom.MyPopupMenu;
import com.valrorio.winjigostudentmoe.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommentsAdapter extends BaseDownloadAdapter<CommentsAdapter.ViewHolder> {
    /**
     * Type returned only for position 0 while a post is set. Every other position, and every
     * position when post is null, uses TYPE_VIEW_COMMENT.
     */
    private static final int TYPE_VIEW_POST = 1;
    private static final int TYPE_VIEW_COMMENT = 2;
    /**
     * When false, the post row's action layout and menu are hidden, and comment rows get no menu
     * and no reflection click handlers.
     */
    private boolean isMember;
    /**
     * Comment at index i is shown at adapter position i + 1 when a post is set, otherwise at
     * position i.
     */
    private List<PostComments> comments;
    private CommentClickCallback listenerCommentClickCallback;
    private PostClickCallback listenerPostClickCallback;
    private Context context;
    private SpacePermissions spacePermissions;
    /**
     * May be null, in which case there is no header row and the list holds comments only.
     */
    private PostsList post;

    /**
     * Switching between null and non-null changes getItemCount and the type of position 0. This
     * method does not notify the RecyclerView itself.
     */
    public void setPost(PostsList post){
        this.post=post;
    }

    public CommentsAdapter(List<PostComments> comments, PostsList post, SpacePermissions spacePermissions, boolean isMember, ListItemDownloadClickCallback downloadCallback, CommentClickCallback callbackComment, PostClickCallback callbackPost, Context context) {
        super(downloadCallback);
        this.comments = comments;
        this.listenerCommentClickCallback = callbackComment;
        this.listenerPostClickCallback = callbackPost;
        this.spacePermissions = spacePermissions;
        this.context = context;
        this.post = post;
        this.isMember = isMember;
    }

    @Override
    public CommentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // Falls back to the comment layout when post is null, even if the requested type is
        // TYPE_VIEW_POST.
        if (viewType == TYPE_VIEW_POST && post != null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post, parent, false);

        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {

        // With a post and three comments there are positions 0 to 3: position 0 is the post and
        // positions 1 to 3 are comments 0 to 2.
        if (position == 0 && post != null) {
            return TYPE_VIEW_POST;
        }
        return TYPE_VIEW_COMMENT;
    }

    @Override
    public void onBindViewHolder(final CommentsAdapter.ViewHolder holder, int position) {
        // Branches on the type the holder was created with, so the layout chosen in
        // onCreateViewHolder and the binding path always agree.
        int viewType = holder.getItemViewType();

        if (viewType == TYPE_VIEW_POST) {
            // The cast requires the edit label's parent in item_post to be a RelativeLayout. The
            // params object is changed below and applied again through setLayoutParams.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.editableLabel.getLayoutParams();

            if(!isMember){
                holder.actionslayout.setVisibility(View.GONE);
                holder.ivMenu.setVisibility(View.GONE);
                // With the actions and menu removed, the edit label is pinned to the parent's end.
                // The rule takes effect when setLayoutParams is called further down.
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
            }

            // post details
            Glide.with(context).load(post.getUserProfilePictureUrl()).placeholder(R.drawable.empty_person).error(R.drawable.empty_person).dontAnimate().into(holder.postImage);
            holder.postName.setText(post.getUserFullName());
            holder.postDate.setText(Utils.formatDateTimeDays(context, post.getPostDate()));

            // JavaScript is turned off before any content is loaded into this WebView.
            holder.wvPost.getSettings().setJavaScriptEnabled(false);
            holder.editableLabel.setVisibility(post.getIsEdited()?View.VISIBLE:View.GONE);
            holder.editableLabel.setLayoutParams(params);

            if(post.getPinned()){
                holder.pinIV.setVisibility(View.VISIBLE);
            }else {
                holder.pinIV.setVisibility(View.GONE);
            }

            // Loading is queued on the WebView's message queue instead of running inside the bind.
            // The body is wrapped in a minimal HTML page with each newline turned into a
            // line-break tag, because HTML would otherwise collapse newlines. getBody() must be
            // non-null or replaceAll throws when the runnable runs.
            holder.wvPost.post(new Runnable() {
                @Override
                public void run() {
                    // load html source post
                    holder.wvPost.loadDataWithBaseURL("fake", "<html><body>"
                            + post.getBody().replaceAll("\n", "</br>")
                            + "</body></html>", "text/html; charset=UTF-8", "UTF-8", "");
                }
            });

            // check if post comments
            holder.tvCommentCount.setText(String.format(Locale.getDefault(), "%d", post.getNumberOfComments()));
            // The text is always set but is only shown when the count is positive; a post with 0
            // comments hides it.
            holder.tvCommentCount.setVisibility(post.getNumberOfComments() > 0 ? View.VISIBLE : View.GONE);

            // In the header row the comment action text is always hidden.
            holder.tvCommentPost.setVisibility(View.GONE);

            // check if download in process
            downloadProgress(holder, post);

            // check if download file exist
            if (holder.tvAttachment.getVisibility() == View.VISIBLE) {
                // Can only hide the attachment view, never show it. If it is visible after the
                // download check and the post has no file URI, it becomes GONE; if it was already
                // hidden, it stays hidden.
                holder.tvAttachment.setVisibility(post.getPostFileUri() != null ? View.VISIBLE : View.GONE);
            }

            // update reflections counter UI actions
            updateCount(post, holder);
            // Counts are redrawn before colours. Both read the same reflection that the click
            // handlers below change.
            setButtonState(holder, post);

            // check clicked items
            holder.tvCommentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listenerPostClickCallback.onCommentsClicked(post);
                }
            });
            holder.tvUsefulCount.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    listenerPostClickCallback.onUsefulCountClicked(post);
                }
            });
            holder.tvUseful.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Toggles the useful reflection on the post model before redrawing. The
                    // callback therefore receives the post with its state and counts already
                    // adjusted.
                    updateState(post, 1);
                    updateCount(post, holder);
                    setButtonState(holder, post);
                    listenerPostClickCallback.onUsefulClicked(post);
                }
            });
            holder.imgUseful.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The icon repeats the text's behaviour, so tapping either one toggles useful
                    // once.
                    updateState(post, 1);
                    updateCount(post, holder);
                    setButtonState(holder, post);
                    listenerPostClickCallback.onUsefulClicked(post);
                }
            });
            holder.tvExtremelyUsefulCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    listenerPostClickCallback.onExtremelyUsefulCountClicked(post);
                }
            });
            holder.tvExtremelyUseful.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Value 2 toggles extremely useful; updateState also removes a previous useful
                    // vote from the counts.
                    updateState(post, 2);
                    updateCount(post, holder);
                    setButtonState(holder, post);
                    listenerPostClickCallback.onExtremelyUsefulClicked(post);
                }
            });
            holder.imgExtremelyUseful.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    updateState(post, 2);
                    updateCount(post, holder);
                    setButtonState(holder, post);
                    listenerPostClickCallback.onExtremelyUsefulClicked(post);
                }
            });

            // The menu is hidden on every post row whatever the membership. The click listener
            // below is still attached.
            holder.ivMenu.setVisibility(View.GONE);
            holder.ivMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The item ids 1 and 2 given here are the same values the switch below
                    // dispatches on.
                    ArrayList<PopupItem> items =new ArrayList<PopupItem>();
                    items.add(new PopupItem(context.getString(R.string.action_class_edit), 1));
                    items.add(new PopupItem(context.getString(R.string.action_class_delete), 2));

                    new MyPopupMenu(context, view, items, new PopupMenuCallback() {
                        @Override
                        public void onItemMenuClicked(int itemId) {
                            switch (itemId) {
                                case 1:
                                    // The adapter position is read at click time, so it reflects
                                    // any move since the row was bound.
                                    listenerPostClickCallback.onItemMenuEditClicked(post, holder.getAdapterPosition());
                                    break;
                                case 2:
                                    listenerPostClickCallback.onItemMenuDeleteClicked(post, holder.getAdapterPosition());
                                    break;

                            }

                        }
                    });
                }
            });
        } else {
            // Removes the header offset. With a post set, position 3 maps to comments.get(2);
            // without one, it maps to comments.get(3). The result is stored on the holder so the
            // click handlers act on whatever comment the row currently shows.
            holder.comment = comments.get(position - (post==null?0:1));

            // Check Permissions
            if(!isMember){
                holder.ivMenu.setVisibility(View.GONE);
            }else {
                holder.ivMenu.setVisibility(holder.comment.getIsOwner() ? View.VISIBLE : View.INVISIBLE);

            }


            // comment details
            if (holder.comment.getUserProfilePictureUrl() != null) {
                // A comment with no picture URL loads the placeholder drawable, so a recycled row
                // does not keep an earlier user's picture.
                Glide.with(context).load(holder.comment.getUserProfilePictureUrl()).into(holder.commentImage);
            } else {
                Glide.with(context).load(R.drawable.empty_person).into(holder.commentImage);
            }
            holder.commentName.setText(holder.comment.getUserFullName());
            holder.commentDate.setText(Utils.formatDateTimeDays(context, holder.comment.getCommentDate()));
            holder.tvCommentBody.setText(holder.comment.getBody());

            // update reflections counter UI actions
            updateCount(holder.comment, holder);

            setButtonState(holder, holder.comment);

            // On comment rows the clicks go to the count icons, not to the count text, and only
            // members get these handlers.
            if (isMember == true) {
                holder.imgUsefulCount.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Same toggle, redraw and callback sequence as on the post row, applied to
                        // this row's comment.
                        updateState(holder.comment, 1);
                        updateCount(holder.comment, holder);
                        setButtonState(holder, holder.comment);
                        listenerCommentClickCallback.onUsefulClicked(holder.comment);

                    }
                });
            }

            if (isMember == true) {
                holder.imgExtremelyUsefulCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateState(holder.comment, 2);
                        updateCount(holder.comment, holder);
                        setButtonState(holder, holder.comment);
                        listenerCommentClickCallback.onExtremelyUsefulClicked(holder.comment);
                    }
                });
            }

            // This sets the menu's final visibility for comment rows. It is VISIBLE only for a
            // member with edit or delete rights on this comment, and GONE in every other case,
            // which replaces the value set above.
            if (isMember && (canDeleteComment(holder.comment) || canEditComment(holder.comment))) {
                holder.ivMenu.setVisibility(View.VISIBLE);
                holder.ivMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        ArrayList<PopupItem> items =new ArrayList<PopupItem>();

                        // Items are built at click time from the current permissions, so the menu
                        // may offer only edit, only delete, or both.
                        if (canEditComment(holder.comment)) {
                            items.add(new PopupItem(context.getString(R.string.action_class_edit), 1));
                        }
                        if (canDeleteComment(holder.comment)) {
                            items.add(new PopupItem(context.getString(R.string.action_class_delete), 2));
                        }

                        new MyPopupMenu(context, view, items, new PopupMenuCallback() {
                            @Override
                            public void onItemMenuClicked(int itemId) {
                                switch (itemId) {
                                    case 1:
                                        // The position is read when the menu item is chosen, not
                                        // when the row was bound.
                                        listenerCommentClickCallback.onItemMenuEditClicked(holder.comment, holder.getAdapterPosition());
                                        break;
                                    case 2:
                                        listenerCommentClickCallback.onItemMenuDeleteClicked(holder.comment, holder.getAdapterPosition());
                                        break;

                                }

                            }
                        });



                    }
                });

            } else {
                holder.ivMenu.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Null permissions deny editing. Otherwise editing is allowed if the user may edit any
     * comment, or may edit their own comments and owns this one. For example, with
     * canEditAnyComment false, canEditMyComments true and an owned comment, the result is true.
     */
    private boolean canEditComment(PostComments item) {
        if (spacePermissions == null) {
            return false;
        }
        return (spacePermissions.canEditAnyComment || (spacePermissions.canEditMyComments && item.getIsOwner()));
    }
    /**
     * Follows the same rule as canEditComment, using the delete flags.
     */
    private boolean canDeleteComment(PostComments item) {
        if (spacePermissions == null) {
            return false;
        }
        return (spacePermissions.canDeleteAnyComment || (spacePermissions.canDeleteMyComments && item.getIsOwner()));
    }
    /**
     * A comment with no reflection or no counts shows 0 for both counts and leaves them visible;
     * the post overload hides them instead.
     */
    private void updateCount(PostComments comment, ViewHolder holder) {
        if (comment.getReflection() == null || comment.getReflection().getReflectionsCount() == null) {
            holder.tvUsefulCount.setText(String.format(Locale.getDefault(), "%d", 0));
            holder.tvExtremelyUsefulCount.setText(String.format(Locale.getDefault(), "%d", 0));
        } else {
            holder.tvUsefulCount.setText(String.format(Locale.getDefault(), "%d", comment.getReflection().getReflectionsCount().getUseful()));
            holder.tvExtremelyUsefulCount.setText(String.format(Locale.getDefault(), "%d", comment.getReflection().getReflectionsCount().getExtremelyUseful()));
        }
    }
    /**
     * Reflection states are 0 for none, 1 for useful and 2 for extremely useful. Choosing the
     * current state clears it; choosing another state switches to it and moves the vote. For
     * example, with state 2, useful 4 and extremely useful 7, calling with 1 gives state 1, useful
     * 5 and extremely useful 6. Calling with 1 again gives state 0 and useful 4.
     */
    private void updateState(PostComments comment, int reflection) {
        if (comment.getReflection() == null) {
            // Missing reflection and count objects are created on the model first, so the
            // arithmetic below always has objects to work on.
            comment.setReflection(new Reflection());
        }
        if (comment.getReflection().getReflectionsCount() == null) {
            comment.getReflection().setReflectionsCount(new ReflectionsCount());
        }
        // The old state is captured before it is overwritten, because every count adjustment below
        // depends on it.
        int preReflection = comment.getReflection().getReflectionState();

        if (comment.getReflection().getReflectionState() == reflection) {
            comment.getReflection().setReflectionState(0);

        } else {
            comment.getReflection().setReflectionState(reflection);
        }
        if (reflection == 1) {
            if (preReflection == 1) {
                comment.getReflection().getReflectionsCount().setUseful(comment.getReflection().getReflectionsCount().getUseful() - 1);
            } else {
                comment.getReflection().getReflectionsCount().setUseful(comment.getReflection().getReflectionsCount().getUseful() + 1);
            }
            if (preReflection == 2) {
                comment.getReflection().getReflectionsCount().setExtremelyUseful(comment.getReflection().getReflectionsCount().getExtremelyUseful() - 1);

            }
        } else if (reflection == 2) {
            if (preReflection == 2) {
                comment.getReflection().getReflectionsCount().setExtremelyUseful(comment.getReflection().getReflectionsCount().getExtremelyUseful() - 1);

            } else {
                comment.getReflection().getReflectionsCount().setExtremelyUseful(comment.getReflection().getReflectionsCount().getExtremelyUseful() + 1);

            }
            if (preReflection == 1) {
                comment.getReflection().getReflectionsCount().setUseful(comment.getReflection().getReflectionsCount().getUseful() - 1);

            }
        }
        // Counts are clamped at zero. Removing a vote from a count already at 0 leaves 0 rather
        // than -1.
        if(comment.getReflection().getReflectionsCount().getUseful()<0){
            comment.getReflection().getReflectionsCount().setUseful(0);
        }
        if(comment.getReflection().getReflectionsCount().getExtremelyUseful()<0){
            comment.getReflection().getReflectionsCount().setExtremelyUseful(0);
        }
    }
    /**
     * Each post count is shown only when it is above zero, and both are hidden when the reflection
     * or its counts are missing.
     */
    private void updateCount(PostsList post, ViewHolder holder) {
        if (post.getReflection() == null || post.getReflection().getReflectionsCount() == null) {

            holder.tvUsefulCount.setVisibility(View.GONE);
            holder.tvExtremelyUsefulCount.setVisibility(View.GONE);
        } else {
            holder.tvUsefulCount.setText(String.format(Locale.getDefault(), "%d", post.getReflection().getReflectionsCount().getUseful()));
            holder.tvExtremelyUsefulCount.setText(String.format(Locale.getDefault(), "%d", post.getReflection().getReflectionsCount().getExtremelyUseful()));
            holder.tvUsefulCount.setVisibility(post.getReflection().getReflectionsCount().getUseful()>0?View.VISIBLE: View.GONE);
            holder.tvExtremelyUsefulCount.setVisibility(post.getReflection().getReflectionsCount().getExtremelyUseful()>0?View.VISIBLE: View.GONE);

        }
    }
    /**
     * Applies the same toggle and count rules as the PostComments overload, to the post model.
     */
    private void updateState(PostsList post, int reflection) {
        if (post.getReflection() == null) {
            post.setReflection(new Reflection());
        }
        if (post.getReflection().getReflectionsCount() == null) {
            post.getReflection().setReflectionsCount(new ReflectionsCount());
        }
        int preReflection = post.getReflection().getReflectionState();

        if (post.getReflection().getReflectionState() == reflection) {
            post.getReflection().setReflectionState(0);

        } else {
            post.getReflection().setReflectionState(reflection);
        }
        if (reflection == 1) {
            if (preReflection == 1) {
                post.getReflection().getReflectionsCount().setUseful(post.getReflection().getReflectionsCount().getUseful() - 1);
            } else {
                post.getReflection().getReflectionsCount().setUseful(post.getReflection().getReflectionsCount().getUseful() + 1);
            }
            if (preReflection == 2) {
                post.getReflection().getReflectionsCount().setExtremelyUseful(post.getReflection().getReflectionsCount().getExtremelyUseful() - 1);

            }
        } else if (reflection == 2) {
            if (preReflection == 2) {
                post.getReflection().getReflectionsCount().setExtremelyUseful(post.getReflection().getReflectionsCount().getExtremelyUseful() - 1);

            } else {
                post.getReflection().getReflectionsCount().setExtremelyUseful(post.getReflection().getReflectionsCount().getExtremelyUseful() + 1);

            }
            if (preReflection == 1) {
                post.getReflection().getReflectionsCount().setUseful(post.getReflection().getReflectionsCount().getUseful() - 1);

            }
        }
        if(post.getReflection().getReflectionsCount().getUseful()<0){
            post.getReflection().getReflectionsCount().setUseful(0);
        }
        if(post.getReflection().getReflectionsCount().getExtremelyUseful()<0){
            post.getReflection().getReflectionsCount().setExtremelyUseful(0);
        }
    }
    /**
     * Colours the count text and count icons on a comment row. The chosen state gets the primary
     * colour and the other gets the dimmed colour, and a missing reflection is treated as state 0.
     */
    private void setButtonState(ViewHolder holder, PostComments comment) {
        if (comment==null){
            return;
        }
        switch (comment.getReflection()==null ? 0 : comment.getReflection().getReflectionState()) {
            case 1:
                holder.tvUsefulCount.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.imgUsefulCount.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_ATOP);
                holder.tvExtremelyUsefulCount.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                holder.imgExtremelyUsefulCount.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), android.graphics.PorterDuff.Mode.SRC_ATOP);
                break;
            case 2:
                holder.tvUsefulCount.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                holder.imgUsefulCount.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), android.graphics.PorterDuff.Mode.SRC_ATOP);
                holder.tvExtremelyUsefulCount.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.imgExtremelyUsefulCount.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_ATOP);
                break;
            default:
                holder.tvUsefulCount.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                holder.imgUsefulCount.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), android.graphics.PorterDuff.Mode.SRC_ATOP);
                holder.tvExtremelyUsefulCount.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                holder.imgExtremelyUsefulCount.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), android.graphics.PorterDuff.Mode.SRC_ATOP);

                break;
        }
    }
    /**
     * On the post row the colours go to the useful and extremely useful action buttons, not to the
     * count views.
     */
    private void setButtonState(ViewHolder holder, PostsList post) {
        if (post==null){
            return;
        }
        switch (post.getReflection()==null ? 0 : post.getReflection().getReflectionState()) {
            case 1:
                holder.tvUseful.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.imgUseful.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_ATOP);
                holder.tvExtremelyUseful.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                holder.imgExtremelyUseful.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), android.graphics.PorterDuff.Mode.SRC_ATOP);
                break;
            case 2:
                holder.tvUseful.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                holder.imgUseful.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), android.graphics.PorterDuff.Mode.SRC_ATOP);
                holder.tvExtremelyUseful.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.imgExtremelyUseful.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_ATOP);
                break;
            default:
                holder.tvUseful.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                holder.imgUseful.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), android.graphics.PorterDuff.Mode.SRC_ATOP);
                holder.tvExtremelyUseful.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                holder.imgExtremelyUseful.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), android.graphics.PorterDuff.Mode.SRC_ATOP);

                break;
        }
    }

    @Override
    public int getItemCount() {
        // Three comments plus a post give 4 rows; with no post they give 3.
        return comments.size() + (post != null ? 1 : 0);
    }

    @Override
    void onDownloadProgressChild(int position, int progress) {
        post.downloadProgress = progress;
    }

    /**
     * One holder type serves both the post and comment layouts. Views missing from the inflated
     * layout stay null, because the binding uses optional lookups.
     */
    class ViewHolder extends DownloadViewHolder {
        PostComments comment;
        @BindView(R.id.postName)
        TextView postName;
        @BindView(R.id.postImage)
        CircleImageView postImage;
        @BindView(R.id.postDate)
        TextView postDate;
        @BindView(R.id.wallPost)
        WebView wvPost;
        @BindView(R.id.comment_count_text)
        TextView tvCommentCount;
        @BindView(R.id.comment_text)
        TextView tvCommentPost;
        @BindView(R.id.textViewAttachment)
        TextView tvAttachment;
        @BindView(R.id.commentImage)
        ImageView commentImage;
        @BindView(R.id.commentName)
        TextView commentName;
        @BindView(R.id.commentDate)
        TextView commentDate;
        @BindView(R.id.wallComment)
        TextView tvCommentBody;
        @BindView(R.id.imageViewMenu)
        ImageView ivMenu;
        @BindView(R.id.ivPin)
        ImageView pinIV;
        @BindView(R.id.extremely_useful_count_text)
        TextView tvExtremelyUsefulCount;
        @BindView(R.id.extremely_useful_count_icon)
        ImageView imgExtremelyUsefulCount;
        @BindView(R.id.useful_count_text)
        TextView tvUsefulCount;
        @BindView(R.id.useful_count_icon)
        ImageView imgUsefulCount;
        @BindView(R.id.useful_text)
        TextView tvUseful;
        @BindView(R.id.useful_text_icon)
        ImageView imgUseful;
        @BindView(R.id.extremely_useful_text)
        TextView tvExtremelyUseful;
        @BindView(R.id.extremely_useful_text_icon)
        ImageView imgExtremelyUseful;
        @BindView(R.id.editable_label)
        TextView editableLabel;
        @BindView(R.id.actionslayout)
        LinearLayout actionslayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are bound before the locale call. When the context is a BaseActivity,
            // changeLocale runs each time a holder is created.
            ButterKnife.bind(this, itemView);
            if (itemView.getContext() instanceof BaseActivity) {
                ((BaseActivity) itemView.getContext()).changeLocale();
            }
        }

        @Override
        View getViewDownload() {
            return tvAttachment;
        }
    }
}

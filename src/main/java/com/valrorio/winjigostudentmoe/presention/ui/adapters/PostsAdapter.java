/*
 * Shows a space's posts in a RecyclerView, with an optional leading write-post row when the space
 * permissions allow adding posts. Adapter positions are shifted by one whenever that row exists,
 * and getItemViewType, getItemCount, onBindViewHolder and onDownloadProgressChild must all apply
 * the same shift. While binding a post row, the adapter decides from membership, ownership and
 * permissions whether to show the menu and actions. It renders the body in a WebView and wires the
 * reflection buttons. Reflection taps change the post's counts locally before PostClickCallback is
 * told, so the row updates without a reload. Download progress comes through BaseDownloadAdapter
 * and is stored on the matching post.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.PopupMenuCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.PostClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.Reflection;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.ReflectionsCount;
import com.valrorio.winjigostudentmoe.presention.ui.activities.BaseActivity;
import com.valrorio.winjigostudentmoe.presention.ui.custom.MyPopupMenu;
import com.valrorio.winjigostudentmoe.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * When permissions is non-null with canAddPost, adapter position 0 is the write-post row and
 * position n shows posts.get(n - 1); otherwise position n shows posts.get(n).
 */
public class PostsAdapter extends BaseDownloadAdapter<PostsAdapter.ViewHolder> {


    private static final int TYPE_WRITE_POST = 1;
    private static final int TYPE_VIEW_POST = 2;
    /**
     * Held by reference, so clearAll empties the caller's list as well.
     */
    private List<PostsList> posts;
    private PostClickCallback listenerPostClickCallback;
    /**
     * May be null; every check here reads null as no permissions, which also means no write-post
     * row.
     */
    private SpacePermissions permissions;
    private Context context;
    /**
     * When false, the write-post card is hidden and post rows lose their actions bar and menu.
     */
    private boolean isMember;

    public PostsAdapter(List<PostsList> posts, boolean isMember, SpacePermissions permissions, PostClickCallback listenerPostClickCallback, ListItemDownloadClickCallback listenerItemDownloadClickCallback, Context context) {
        super(listenerItemDownloadClickCallback);
        this.posts = posts;
        this.permissions = permissions;
        this.listenerPostClickCallback = listenerPostClickCallback;
        this.context = context;
        this.isMember = isMember;
    }

    @Override
    public PostsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        // Both layouts go into the same ViewHolder type; views missing from the write-post layout
        // stay null, so only the write-post branch of onBindViewHolder may touch that holder.
        if (viewType == TYPE_WRITE_POST) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_write_post, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post, parent, false);
        }
        return new PostsAdapter.ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0, and only with canAddPost set, gives the write-post row; with canAddPost
        // false, position 0 is the first post.
        if (permissions != null) {
            if (permissions.canAddPost) {
                if (position == 0) {
                    return TYPE_WRITE_POST;
                }
            }
        }
        return TYPE_VIEW_POST;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_WRITE_POST) {
            // The card is hidden with GONE rather than removed, so the row still takes position 0
            // and the index shift below still holds.
            if (!isMember)
                holder.cardViewWritePost.setVisibility(View.GONE);
            else{
                // Shows the signed-in user's small profile picture, with empty_person used while
                // loading and on error.
                Glide.with(context)
                        .load(Member.getUserInfo().basicProfileInfo.profilePictureUrlSmall)
                        .placeholder(R.drawable.empty_person)
                        .error(R.drawable.empty_person)
                        .dontAnimate()
                        .into(holder.ivProfile);
                holder.cardViewWritePost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listenerPostClickCallback.onWritePostClicked(null);
                    }
                });
            }
        } else {
            // Example: with canAddPost true, adapter position 3 binds posts.get(2); with
            // permissions null or canAddPost false, it binds posts.get(3).
            int index = position;
            if (permissions != null) {
                if (permissions.canAddPost)
                    index--;
            }
            holder.post = posts.get(index);
            // The label's params are changed in place and written back after the visibility logic.
            // Every branch sets or removes ALIGN_PARENT_END itself, because holders are recycled
            // and a rule left over from an earlier post would otherwise remain.
            RelativeLayout.LayoutParams editableParams = (RelativeLayout.LayoutParams) holder.editableLabel.getLayoutParams();
            if (!isMember) {
                holder.llActions.setVisibility(View.GONE);
                holder.ivMenu.setVisibility(View.GONE);
                editableParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            } else {
                // isMember is always true here. Owners see the menu when they may edit or delete
                // the post or manage pinning, and other members only when pinning can be managed.
                if (holder.post.getIsOwner() && isMember) {
                    if (canEditPost(holder.post) || canDeletePost(holder.post) || (permissions != null && permissions.managePostPinning)) {
                        holder.ivMenu.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivMenu.setVisibility(View.GONE);
                    }
                } else {
                    if ((permissions != null && permissions.managePostPinning)) {
                        holder.ivMenu.setVisibility(View.VISIBLE);

                    } else {
                        holder.ivMenu.setVisibility(View.GONE);
                    }
                }
                if (holder.post.getIsOwner()) {
                    editableParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                } else {
                    editableParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                }
            }
            // The edited label shows only for edited posts; its alignment was chosen above.
            holder.editableLabel.setVisibility(holder.post.getIsEdited() ? View.VISIBLE : View.GONE);
            holder.editableLabel.setLayoutParams(editableParams);

            if (holder.post.getPinned()) {
                holder.pinIV.setVisibility(View.VISIBLE);
            } else {
                holder.pinIV.setVisibility(View.GONE);
            }
            Glide.with(context)
                    .load(holder.post.getUserProfilePictureUrl())
                    .placeholder(R.drawable.empty_person)
                    .error(R.drawable.empty_person)
                    .dontAnimate()
                    .into(holder.postImage);
            holder.postName.setText(holder.post.getUserFullName());
            holder.postDate.setText(Utils.formatDateTimeDays(context, holder.post.getPostDate()));

            holder.wvPost.getSettings().setJavaScriptEnabled(false);
            // Loading is queued on the view with post, and holder.post is read when the Runnable
            // runs. If the holder is rebound before then, the newer post's body is the one loaded.
            holder.wvPost.post(new Runnable() {
                @Override
                public void run() {
                    // Newlines in the body become </br> so they show as line breaks, and
                    // dir="auto" lets the WebView pick the text direction from the content.
                    holder.wvPost.loadDataWithBaseURL("fake", "<html dir=\"auto\" lang=\"\"><body>" + holder.post.getBody().replaceAll("\n", "</br>") + "</body></html>", "text/html; charset=UTF-8", "UTF-8", "");
                }
            });
            updateCount(holder.post, holder.tvUsefulCount, holder.tvExtremelyUsefulCount);
            holder.tvUsefulCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listenerPostClickCallback.onUsefulCountClicked(holder.post);
                }
            });
            holder.tvExtremelyUsefulCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listenerPostClickCallback.onExtremelyUsefulCountClicked(holder.post);
                }
            });
            // The comment count is set even when zero, but the next line hides it in that case.
            holder.tvCommentCount.setText(context.getString(R.string.count_comment, holder.post.getNumberOfComments()));

            holder.tvCommentCount.setVisibility(holder.post.getNumberOfComments() > 0 ? View.VISIBLE : View.GONE);
            downloadProgress(holder, holder.post);
            // The attachment name is read from getPostFileData whenever getPostFileUri is
            // non-null; without a URI the label is hidden.
            if (holder.post.getPostFileUri() != null) {
                holder.tvAttachment.setText(holder.post.getPostFileData().getFileName());
                holder.tvAttachment.setVisibility(View.VISIBLE);
            } else {
                holder.tvAttachment.setVisibility(View.GONE);
            }
            holder.tvCommentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listenerPostClickCallback.onCommentsClicked(holder.post);

                }
            });
            holder.tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listenerPostClickCallback.onCommentsClicked(holder.post);
                }
            });
            // Button colors must reflect the current reflection state before any tap changes it.
            setButtonState(holder, holder.post);
            holder.tvUseful.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap first changes the post's reflection locally, then refreshes the counts
                    // and button colors from it. Only then is the callback told, with the already
                    // updated post. The icon listener below repeats this for the same reaction.
                    updateState(holder.post, 1);
                    updateCount(holder.post, holder.tvUsefulCount, holder.tvExtremelyUsefulCount);
                    setButtonState(holder, holder.post);
                    listenerPostClickCallback.onUsefulClicked(holder.post);

                }
            });
            holder.imgUseful.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateState(holder.post, 1);
                    updateCount(holder.post, holder.tvUsefulCount, holder.tvExtremelyUsefulCount);
                    setButtonState(holder, holder.post);
                    listenerPostClickCallback.onUsefulClicked(holder.post);

                }
            });
            // Reaction 2 is extremely useful; the text and the icon run the same steps.
            holder.tvExtremlyUseful.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateState(holder.post, 2);
                    updateCount(holder.post, holder.tvUsefulCount, holder.tvExtremelyUsefulCount);
                    setButtonState(holder, holder.post);
                    listenerPostClickCallback.onExtremelyUsefulClicked(holder.post);
                }
            });
            holder.imgExtremlyUseful.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateState(holder.post, 2);
                    updateCount(holder.post, holder.tvUsefulCount, holder.tvExtremelyUsefulCount);
                    setButtonState(holder, holder.post);
                    listenerPostClickCallback.onExtremelyUsefulClicked(holder.post);
                }
            });

            // The listener is set only while the menu is visible, and a view hidden with GONE gets
            // no clicks.
            if (holder.ivMenu.getVisibility() == View.VISIBLE) {
                holder.ivMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArrayList<PopupItem> menuItems = new ArrayList<>();
                        // permissions is non-null here, since every path above that makes the menu
                        // visible needs non-null permissions.
                        if (permissions.managePostPinning) {
                            // Item ids 0, 1 and 2 are pin, edit and delete, which the switch below
                            // dispatches on. The title given here is replaced at once by pin or
                            // unpin, based on the post's current state.
                            PopupItem popupItem = new PopupItem(context.getString(R.string.action_pin), 0);
                            popupItem.setTitle(holder.post.getPinned() ? context.getString(R.string.action_unpin) : context.getString(R.string.action_pin));
                            menuItems.add(popupItem);
                        }

                        if (canEditPost(holder.post)) {
                            menuItems.add(new PopupItem(context.getString(R.string.action_class_edit), 1));
                        }
                        if (canDeletePost(holder.post)) {
                            menuItems.add(new PopupItem(context.getString(R.string.action_class_delete), 2));
                        }

                        new MyPopupMenu(context, view, menuItems, new PopupMenuCallback() {
                            @Override
                            public void onItemMenuClicked(int idItemMenu) {
                                switch (idItemMenu) {
                                    case 0:
                                        // getAdapterPosition is read at click time and includes
                                        // the write-post row offset, so the callback gets an
                                        // adapter position, not a list index.
                                        listenerPostClickCallback.onItemMenuPinClicked(holder.post, holder.getAdapterPosition());
                                        break;
                                    case 1:
                                        listenerPostClickCallback.onItemMenuEditClicked(holder.post, holder.getAdapterPosition());
                                        break;
                                    case 2:
                                        listenerPostClickCallback.onItemMenuDeleteClicked(holder.post, holder.getAdapterPosition());
                                        break;
                                }
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Allowed when any post may be edited, or when own posts may be edited and this user owns the
     * post; null permissions give false.
     */
    private boolean canEditPost(PostsList post) {
        return (permissions != null && (permissions.canEditAnyPost || (permissions.canEditMyPosts && post.getIsOwner())));
    }

    /**
     * Same rule as canEditPost, using the delete permissions.
     */
    private boolean canDeletePost(PostsList post) {
        return (permissions != null && (permissions.canDeleteAnyPost || (permissions.canDeleteMyPosts && post.getIsOwner())));
    }

    /**
     * With no reflection data, both counts are hidden; otherwise each is filled in and hidden when
     * zero. Example: useful 3 and extremely useful 0 shows only the useful count.
     */
    private void updateCount(PostsList post, TextView usefulCountTV, TextView extremlyUsefulCountTV) {
        if (post.getReflection() != null && post.getReflection().getReflectionsCount() != null) {
            usefulCountTV.setText(context.getString(R.string.count_useful, post.getReflection().getReflectionsCount().getUseful()));
            extremlyUsefulCountTV.setText(context.getString(R.string.count_extremely_useful, post.getReflection().getReflectionsCount().getExtremelyUseful()));
            usefulCountTV.setVisibility(post.getReflection().getReflectionsCount().getUseful() > 0 ? View.VISIBLE : View.GONE);
            extremlyUsefulCountTV.setVisibility(post.getReflection().getReflectionsCount().getExtremelyUseful() > 0 ? View.VISIBLE : View.GONE);
        } else {
            usefulCountTV.setVisibility(View.GONE);
            extremlyUsefulCountTV.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the user's reaction (0 none, 1 useful, 2 extremely useful) and updates both counts
     * to match. Missing reflection objects are created first so the counts can change. Example:
     * state 1 with useful 5 and extremely 2, then a tap on 2, gives state 2, useful 4 and
     * extremely 3. Tapping 2 again gives state 0 and extremely 2.
     */
    private void updateState(PostsList post, int reflection) {
        if (post.getReflection() == null)
            post.setReflection(new Reflection());
        if (post.getReflection().getReflectionsCount() == null)
            post.getReflection().setReflectionsCount(new ReflectionsCount());
        // The previous state is kept before it is overwritten, because the count changes depend on
        // it.
        int lastState = post.getReflection().getReflectionState();
        if (post.getReflection().getReflectionState() == reflection) {

            post.getReflection().setReflectionState(0);
        } else {
            post.getReflection().setReflectionState(reflection);
        }

        if (reflection == 1) {
            if (lastState == 1) {
                post.getReflection().getReflectionsCount().setUseful(post.getReflection().getReflectionsCount().getUseful() - 1);
            } else {
                post.getReflection().getReflectionsCount().setUseful(post.getReflection().getReflectionsCount().getUseful() + 1);
            }
            if (lastState == 2)
                post.getReflection().getReflectionsCount().setExtremelyUseful(post.getReflection().getReflectionsCount().getExtremelyUseful() - 1);

        } else if (reflection == 2) {
            if (lastState == 2) {
                post.getReflection().getReflectionsCount().setExtremelyUseful(post.getReflection().getReflectionsCount().getExtremelyUseful() - 1);
            } else {
                post.getReflection().getReflectionsCount().setExtremelyUseful(post.getReflection().getReflectionsCount().getExtremelyUseful() + 1);
            }
            if (lastState == 1)
                post.getReflection().getReflectionsCount().setUseful(post.getReflection().getReflectionsCount().getUseful() - 1);
        }
        // Counts are clamped at zero, so a decrement from a count already at 0 stays at 0.
        if (post.getReflection().getReflectionsCount().getUseful() < 0) {
            post.getReflection().getReflectionsCount().setUseful(0);
        }
        if (post.getReflection().getReflectionsCount().getExtremelyUseful() < 0) {
            post.getReflection().getReflectionsCount().setExtremelyUseful(0);
        }
    }

    /**
     * The active reaction's text and icon get colorPrimary, and all others get deemed_color. A
     * null reflection counts as state 0, so both are shown dimmed.
     */
    private void setButtonState(ViewHolder holder, PostsList post) {
        if (post != null) {
            int reflectionState = post.getReflection() != null ? post.getReflection().getReflectionState() : 0;
            switch (reflectionState) {
                case 1:
                    holder.tvUseful.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    holder.imgUseful.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                    holder.tvExtremlyUseful.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                    holder.imgExtremlyUseful.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), PorterDuff.Mode.SRC_ATOP);
                    break;
                case 2:
                    holder.tvUseful.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                    holder.imgUseful.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), PorterDuff.Mode.SRC_ATOP);
                    holder.tvExtremlyUseful.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    holder.imgExtremlyUseful.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                    break;
                default:
                    holder.tvUseful.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                    holder.imgUseful.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), PorterDuff.Mode.SRC_ATOP);
                    holder.tvExtremlyUseful.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                    holder.imgExtremlyUseful.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), PorterDuff.Mode.SRC_ATOP);
                    break;
            }
        }

    }

    /**
     * Tints every non-null compound drawable of the text view with colorPrimary when active, and
     * clears their color filters otherwise.
     */
    private void setTextViewState(TextView textView, boolean isActive) {
        Drawable[] drawables = textView.getCompoundDrawables();
        for (Drawable drawableItem : drawables) {
            if (drawableItem != null) {
                if (isActive)
                    drawableItem.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP));
                else
                    drawableItem.clearColorFilter();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The write-post row adds one to the count; e.g. 4 posts with canAddPost gives 5 rows.
        if (permissions != null)
            return permissions.canAddPost ? posts.size() + 1 : posts.size();
        else
            return posts.size();
    }

    /**
     * Empties the shared list and redraws every row; with canAddPost the write-post row remains,
     * so the count drops to 1, not 0.
     */
    public void clearAll() {
        posts.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks only at the first post, so it reports a pin only when pinned posts are ordered first;
     * an empty list gives false.
     */
    public boolean isAnyPostPinned() {
        return !posts.isEmpty() && posts.get(0).getPinned();
    }

    @Override
    void onDownloadProgressChild(int position, int percent) {
        // Turns the adapter position into a list index with the same shift used for binding; e.g.
        // position 1 with canAddPost updates posts.get(0). The percent is stored on the post, so a
        // later bind can show it.
        posts.get(position - (permissions != null && permissions.canAddPost ? 1 : 0)).downloadProgress = percent;
    }

    /**
     * The adapter is not notified here, so the row count and view types change only after the
     * caller refreshes the list.
     */
    public void setSpacePermissions(SpacePermissions permissions) {
        this.permissions = permissions;
    }

    /**
     * Serves both the write-post and the post layouts; fields whose ids are absent from the
     * inflated layout stay null.
     */
    class ViewHolder extends DownloadViewHolder {

        @BindView(R.id.cardViewPost)
        CardView cardViewWritePost;
        @BindView(R.id.imageViewProfile)
        CircleImageView ivProfile;
        @BindView(R.id.imageViewMenu)
        ImageView ivMenu;
        @BindView(R.id.postImage)
        CircleImageView postImage;
        @BindView(R.id.postName)
        TextView postName;
        @BindView(R.id.postDate)
        TextView postDate;
        @BindView(R.id.wallPost)
        WebView wvPost;
        @BindView(R.id.useful_text)
        TextView tvUseful;
        @BindView(R.id.extremely_useful_text)
        TextView tvExtremlyUseful;
        @BindView(R.id.useful_text_icon)
        ImageView imgUseful;
        @BindView(R.id.extremely_useful_text_icon)
        ImageView imgExtremlyUseful;
        @BindView(R.id.useful_count_text)
        TextView tvUsefulCount;
        @BindView(R.id.extremely_useful_count_text)
        TextView tvExtremelyUsefulCount;
        @BindView(R.id.textViewAttachment)
        TextView tvAttachment;
        @BindView(R.id.ivPin)
        ImageView pinIV;
        @BindView(R.id.comment_text)
        TextView tvComment;
        @BindView(R.id.comment_count_text)
        TextView tvCommentCount;
        @BindView(R.id.editable_label)
        TextView editableLabel;
        @BindView(R.id.actionslayout)
        LinearLayout llActions;
        /**
         * The post last bound to this holder; the click listeners read it at click time, not at
         * bind time.
         */
        PostsList post;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Runs changeLocale on the hosting activity each time a holder is created, when the
            // row's context is a BaseActivity.
            if (view.getContext() instanceof BaseActivity) {
                ((BaseActivity) view.getContext()).changeLocale();
            }
        }

        /**
         * The attachment label is the view that the base download holder uses for its download
         * handling.
         */
        @Override
        View getViewDownload() {
            return tvAttachment;
        }
    }

}

/*
 * Binds a list of wall posts into scrolling rows and plays each post's voice note through one
 * shared MediaPlayer. Binding a row fills it from its post: the author, an HTML body with a
 * show-more link when the text is clamped, an image or file attachment, reaction counts with the
 * like and super-like tint, and the voice-note controls. Clicks are passed out to the WallView,
 * the action listener or the download callback. Playback state lives in mediaPlayerState,
 * previousVoiceNote and the progress Runnable, plus each note's isPlaying and seeked values, and
 * every change redraws all rows so handleVoiceUi can show it. releaseMediaPlayer ends playback for
 * good.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;
import com.valrorio.winjigostudentmoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigostudentmoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ImagePreview;
import com.valrorio.winjigostudentmoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigostudentmoe.presention.ui.views.WallDetailsView;
import com.valrorio.winjigostudentmoe.presention.ui.views.WallView;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.OlTagHandler;
import com.valrorio.winjigostudentmoe.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class WallAdapter extends BaseDownloadAdapter<WallAdapter.ViewHolder> {
    private List<WallPost> posts;
    private Context context;
    private WallView wallView;
    /**
     * One player serves the whole list, so only one voice note plays at a time, and starting
     * another note resets it. The field is null after releaseMediaPlayer.
     */
    private MediaPlayer mediaPlayer;
    /**
     * A single spinner, drawn as the toggle background of whichever row is preparing its note.
     */
    private CircularProgressDrawable loading;
    /**
     * The note last handed to the player. It is used to save that note's position when another
     * note starts, and to match seek-bar drags to the note that is playing.
     */
    private VoiceNote previousVoiceNote;
    /**
     * Bound to the looper of the thread that constructs the adapter, so progress ticks run on that
     * thread.
     */
    private Handler handler = new Handler();
    /**
     * The current progress updater. It is replaced on each play, so removeCallbacks always targets
     * the latest one.
     */
    private Runnable runnable;
    private RoundPermissions permissions;
    private WallDetailsView.ActionListener actionListener;
    private final PorterDuffColorFilter selectedTint;
    /**
     * 0 means idle or paused, 2 means preparing, and 1 means prepared and playing. handleVoiceUi
     * reads this value to choose the look of the toggle.
     */
    private int mediaPlayerState = 0;

    public WallAdapter(List<WallPost> items, Context context, RoundPermissions permissions, ListItemDownloadClickCallback itemClick, WallView wallView, WallDetailsView.ActionListener actionListener) {
        super(itemClick);
        this.context = context;
        this.actionListener = actionListener;
        posts = items;
        this.permissions = permissions;
        this.wallView = wallView;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        loading = new CircularProgressDrawable(context);
        selectedTint = new PorterDuffColorFilter(ContextCompat.getColor(context,
                R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        // Stable ids let RecyclerView match rows by id across notifyDataSetChanged, and getItemId
        // supplies each row's position as its id.
        setHasStableIds(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wall_post, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The row keeps its post so that the listeners created below read the post the row
        // currently shows.
        holder.item = posts.get(position);
        holder.textViewTitle.setText(holder.item.userFullName);
        holder.textViewEdited.setVisibility(holder.item.isEdited ? View.VISIBLE : View.GONE);
        Glide.with(holder.itemView.getContext()).load(holder.item.userProfilePictureUrlSmall)
                .placeholder(R.drawable.empty_person).error(R.drawable.empty_person).dontAnimate().into(holder.pp);

        // The menu button shows if the user may delete this post (their own, or any post) or may
        // edit it (their own). For example, with EditMyPosts true, DeleteAnyPost false and a post
        // the user does not own, the button is hidden.
        if ((permissions.DeleteMyPosts && holder.item.isOwner) || permissions.DeleteAnyPost
                || (permissions.EditMyPosts && holder.item.isOwner)) {
            holder.btnMenu.setVisibility(View.VISIBLE);
            holder.btnMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    createPopupMenu(holder.item, view);
                }
            });
        } else {
            holder.btnMenu.setVisibility(View.GONE);
            // Clearing the listener stops a recycled row from opening the menu for a post that no
            // longer allows it.
            holder.btnMenu.setOnClickListener(null);
        }

        // isPinned is a boxed Boolean, and a null value counts as not pinned.
        if (holder.item.isPinned != null && holder.item.isPinned) {
            holder.pinIV.setVisibility(View.VISIBLE);
        } else
            holder.pinIV.setVisibility(View.GONE);

        Spanned body;
        if (holder.item.body != null) {
            // The markup is rewritten by prepareTags before parsing, and an OlTagHandler is passed
            // as the tag handler for the rewritten text.
            String html = OlTagHandler.prepareTags(holder.item.body);
            body = Html.fromHtml(html, null, new OlTagHandler());
            // On Android N and later, the compact-mode HtmlCompat result replaces the first parse.
            // Older versions keep the plain Html result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                body = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT, null, new OlTagHandler());
            }
            // Links stay inert until layoutListener decides whether the body is clamped. A clamped
            // body becomes a single click target, while a full body gets clickable links.
            holder.textViewBody.setMovementMethod(null);
            holder.textViewBody.setFocusable(false);
            holder.textViewBody.setText(body);
            // Posted so it runs after the TextView has laid out the new text; before that,
            // getLayout can be null or still describe the old text.
            holder.textViewBody.post(holder::layoutListener);
        } else {
            // With no body there is nothing to clamp, so the show-more link is hidden and no body
            // click is left over from a previous post.
            holder.textViewBody.setText("");
            holder.textViewBody.setOnClickListener(null);
            holder.textViewShowMore.setVisibility(View.GONE);
        }

        if (holder.item.postFileUri != null) {
            holder.attachmentCard.setVisibility(View.VISIBLE);
            // contentType is read with no null check, so any post with a file uri must carry file
            // data that has a content type. For example, "image/png" takes this branch.
            if (holder.item.postFileData.contentType.contains("image")) {
                holder.linAttachment.setVisibility(View.GONE);
                holder.imageViewAttachment.setVisibility(View.VISIBLE);
                // Starting a Glide request into the recycled ImageView replaces any request that
                // view had for its previous post.
                Glide.with(holder.itemView.getContext()).load(holder.item.postFileUri)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // On failure, the row falls back to the file view, with download
                                // progress and a generic image title.
                                holder.linAttachment.setVisibility(View.VISIBLE);
                                holder.imageViewAttachment.setVisibility(View.GONE);
                                downloadProgress(holder, holder.item);
                                holder.textViewAttachmentTitle.setText(R.string.type_image);
                                // Returning true marks the failure as handled, so Glide does not
                                // put its own error drawable into the view.
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide set the loaded image into the view as
                                // usual.
                                return false;
                            }
                        }).into(holder.imageViewAttachment);
                holder.attachmentCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), ImagePreview.class);
                        intent.putExtra("imageUrl", holder.item.postFileUri);
                        v.getContext().startActivity(intent);
                    }
                });
                holder.attachmentCard.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The position is read at press time, so it reflects any moves since bind.
                        // It can be NO_POSITION while the row is being removed.
                        mListener.onItemDownloadClickListener(holder.item, holder.getAdapterPosition());
                        // Returns true, so the long press is consumed and the card does not also
                        // see the click.
                        return true;
                    }
                });
            } else {
                // Tapping a non-image card does nothing here, so a click listener left over from
                // an image post is removed.
                holder.attachmentCard.setOnClickListener(null);
                holder.imageViewAttachment.setVisibility(View.GONE);
                holder.linAttachment.setVisibility(View.VISIBLE);
                downloadProgress(holder, holder.item);
                holder.textViewAttachmentTitle.setText(holder.item.postFileData.fileName);
            }
        } else
            holder.attachmentCard.setVisibility(View.GONE);
        holder.textViewDate.setText(Utils.formatDateTimeDays(context, holder.item.date));

        // Builds the counts line from parts that each appear only when their number is positive.
        // For example, useful 3, extremelyUseful 0 and 2 comments give "3 ", the useful label and
        // two spaces, followed by the comments plural formatted with 2. All zeros give an empty
        // line.
        StringBuilder sb = new StringBuilder("");
        // counts may be null, but reflection itself is dereferenced, so every post needs one.
        if (holder.item.reflection.counts != null) {
            if (holder.item.reflection.counts.useful > 0) {
                sb.append(String.format(Locale.getDefault(), "%d %s  ", holder.item.reflection.counts.useful,
                        context.getResources().getString(R.string.label_useful_discussion)));
            }

            if (holder.item.reflection.counts.extremelyUseful > 0) {
                sb.append(String.format(Locale.getDefault(), "%d %s  ", holder.item.reflection.counts.extremelyUseful,
                        context.getResources().getString(R.string.label_extremely_useful_discussion)));
            }

        }

        if (holder.item.numberOfComments > 0) {
            // The plural string is used as the format pattern, so it must contain a placeholder
            // for the count.
            sb.append(String.format(Locale.getDefault(),
                    context.getResources().getQuantityText(R.plurals.comments, holder.item.numberOfComments).toString(),
                    holder.item.numberOfComments));
        }

        holder.textViewCounts.setText(sb);

        // These mutate calls come before the tint is set, so the filter stays on this row's own
        // drawables and does not reach other rows that use the same resource.
        holder.textViewLike.getCompoundDrawablesRelative()[0].mutate();
        holder.textViewSuperLike.getCompoundDrawablesRelative()[0].mutate();

        // State 1 tints the like icon and state 2 the super-like icon; any other value shows both
        // in gray. Every case sets or clears both filters, because a recycled row may still carry
        // another post's tint.
        switch (holder.item.reflection.state) {
            default:
                holder.textViewSuperLike.setTextColor(ContextCompat.getColor(context, R.color.gray_count));
                holder.textViewLike.setTextColor(ContextCompat.getColor(context, R.color.gray_count));
                ((Drawable) holder.textViewLike.getCompoundDrawablesRelative()[0]).setColorFilter(null);
                ((Drawable) holder.textViewSuperLike.getCompoundDrawablesRelative()[0]).setColorFilter(null);
                break;
            case 1:
                ((Drawable) holder.textViewLike.getCompoundDrawablesRelative()[0]).setColorFilter(selectedTint);
                ((Drawable) holder.textViewSuperLike.getCompoundDrawablesRelative()[0]).setColorFilter(null);
                holder.textViewLike.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.textViewSuperLike.setTextColor(ContextCompat.getColor(context, R.color.gray_count));
                break;
            case 2:
                ((Drawable) holder.textViewLike.getCompoundDrawablesRelative()[0]).setColorFilter(null);
                ((Drawable) holder.textViewSuperLike.getCompoundDrawablesRelative()[0]).setColorFilter(selectedTint);
                holder.textViewSuperLike.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.textViewLike.setTextColor(ContextCompat.getColor(context, R.color.gray_count));
                break;
        }


        holder.textViewSuperLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Reflection reflection = new Reflection();
                // Tapping the active reaction clears it: state 2 becomes 0, and state 0 or 1
                // becomes 2. Context type 1 and the post id are sent along with the new state. The
                // post itself is left unchanged here.
                reflection.state = holder.item.reflection.state == 2 ? 0 : 2;
                reflection.reflectionContextTypeId = 1;
                reflection.contextId = holder.item.id;
                wallView.setReflection(reflection, holder.item);
            }
        });

        holder.textViewLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Reflection reflection = new Reflection();
                // The same toggle for like: state 1 becomes 0, and state 0 or 2 becomes 1.
                reflection.state = holder.item.reflection.state == 1 ? 0 : 1;
                reflection.reflectionContextTypeId = 1;
                reflection.contextId = holder.item.id;
                wallView.setReflection(reflection, holder.item);
            }
        });

        holder.textViewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked view's id is passed as the action id, just as the show-more and body
                // clicks pass theirs.
                actionListener.onActionClick(view.getId(), holder.item);
            }
        });

        // The controls are hidden when a post has no note, which keeps the toggle below
        // unreachable for that post.
        holder.mediaController.setVisibility(holder.item.voiceNote != null ? View.VISIBLE : View.GONE);

        if (holder.item.voiceNote != null) {
            handleVoiceUi(holder, holder.item.voiceNote);
        }

        // If this row's note is playing, the toggle pauses it and saves its position and duration
        // so a later play resumes there. Otherwise it starts playback. While a note prepares,
        // handleVoiceUi has disabled the toggle.
        holder.btnToogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.item.voiceNote != null && holder.item.voiceNote.isPlaying) {
                    holder.item.voiceNote.isPlaying = false;
                    // The position is saved before pausing, so that onPrepared can seek back to it
                    // on the next play.
                    holder.item.voiceNote.seeked = mediaPlayer.getCurrentPosition();
                    holder.item.voiceNote.setDuration(mediaPlayer.getDuration());
                    if (mediaPlayer.isPlaying()) mediaPlayer.pause();
                    handler.removeCallbacks(runnable);
                    mediaPlayerState = 0;
                    // Redraws every row so handleVoiceUi swaps the pause icon back to play.
                    notifyDataSetChanged();
                } else {
                    playVoiceNote(holder, holder.item.voiceNote);
                }
            }
        });
    }

    /**
     * Edits a copy of the row's constraints to pin the show-more link to the body's given side
     * with no margin, then applies the copy back.
     */
    private void showMoreAt(ConstraintLayout constraintLayout, int side) {
        ConstraintSet con = new ConstraintSet();
        con.clone(constraintLayout);
        con.connect(R.id.textViewShowMore, side, R.id.textViewBody, side, 0);
        con.applyTo(constraintLayout);
    }

    /**
     * The menu items follow the same rules that showed the menu button. For example, a post the
     * user may only edit shows edit and hides delete.
     */
    private void createPopupMenu(WallPost post, View view) {
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_discussion_reply, popupMenu.getMenu());
        popupMenu.getMenu().findItem(R.id.action_delete).setVisible((permissions.DeleteMyPosts && post.isOwner) || permissions.DeleteAnyPost);
        popupMenu.getMenu().findItem(R.id.action_edit).setVisible((permissions.EditMyPosts && post.isOwner));
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_delete:
                        CustomConfirmDialog confirmDialog = new CustomConfirmDialog(context, R.string.action_class_delete, String.format(context.getString(R.string.delete_objective), context.getString(R.string.post).toLowerCase()), R.string.ok, R.string.cancel, new DialogClickListener() {

                            @Override
                            public void onPositiveClick() {
                                // Delete is sent only after the user confirms; cancelling does
                                // nothing.
                                actionListener.onActionClick(R.id.action_delete, post);
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
                        confirmDialog.show();
                        break;
                    case R.id.action_edit:
                        actionListener.onActionClick(R.id.action_edit, post);
                        break;
                }
                // Every item click is reported as handled.
                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * Saves the previous note's place, resets the shared player, installs fresh listeners for this
     * note and starts asynchronous preparation; playback itself begins in onPrepared. reset must
     * come before setDataSource, because MediaPlayer accepts a new source only from its idle
     * state.
     */
    private void playVoiceNote(final ViewHolder holder, final VoiceNote voiceNote) {
        // When switching notes, the old note keeps its position so it can resume later. A position
        // equal to the full duration means it finished, so it restarts at 0: duration 30000 with
        // position 30000 gives seeked 0.
        if (previousVoiceNote != null && previousVoiceNote != voiceNote) {
            previousVoiceNote.setDuration(mediaPlayer.getDuration());
            previousVoiceNote.seeked = mediaPlayer.getCurrentPosition();
            if (previousVoiceNote.seeked == previousVoiceNote.getDuration())
                previousVoiceNote.seeked = 0;
            previousVoiceNote.isPlaying = false;
        }
        mediaPlayer.reset();
        voiceNote.isPlaying = true;
        previousVoiceNote = voiceNote;
        // Only one updater runs at a time, so the old one is removed before it is replaced.
        if (runnable != null) handler.removeCallbacks(runnable);
        runnable = new Runnable() {
            @Override
            public void run() {
                // Runs every 500 ms until completion, error, a pause through the toggle or a
                // refresh removes it. The seek bar is written only while the holder still shows
                // this note.
                if (holder.item != null && holder.item.voiceNote == voiceNote)
                    holder.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        };

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The state becomes 1 before the redraw, so handleVoiceUi shows the pause icon.
                mediaPlayerState = 1;
                notifyDataSetChanged();
                voiceNote.setDuration(mediaPlayer.getDuration());
                holder.seekBar.setMax(mediaPlayer.getDuration());
                holder.textViewDuration.setText(voiceNote.durationText);
                // A saved position past the end restarts at 0; otherwise playback resumes there.
                // For example, seeked 45000 on a 30000 ms note becomes 0.
                if (voiceNote.seeked > mediaPlayer.getDuration())
                    voiceNote.seeked = 0;
                mediaPlayer.seekTo(voiceNote.seeked);
                mediaPlayer.start();
                // The first tick comes 500 ms after start, and each tick then reposts itself.
                handler.postDelayed(runnable, 500);
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayerState = 0;
                voiceNote.isPlaying = false;
                // A finished note rewinds to 0, so the next play starts from the beginning.
                voiceNote.seeked = 0;
                notifyDataSetChanged();
                handler.removeCallbacks(runnable);
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mediaPlayerState = 0;
                voiceNote.isPlaying = false;
                voiceNote.seeked = 0;
                handler.removeCallbacks(runnable);
                notifyDataSetChanged();
                // Returning false makes MediaPlayer also call the completion listener, which
                // applies the same reset.
                return false;
            }
        });

        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A change counts only when the user drags and the row still shows this note,
                // because the listener stays on the bar after the row is reused.
                if (fromUser && holder.item.voiceNote == voiceNote) {
                    // While this note plays, a drag seeks live. Otherwise the position is stored
                    // and applied in onPrepared on the next play.
                    if (mediaPlayer.isPlaying() && previousVoiceNote == voiceNote) mediaPlayer.seekTo(progress);
                    else voiceNote.seeked = progress;
                    notifyDataSetChanged();

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        if (voiceNote.VoiceNoteUrl != null && !voiceNote.VoiceNoteUrl.isEmpty()) {
            try {
                // State 2 is set and drawn before preparing, so the toggle shows the spinner and
                // stays disabled until onPrepared or an error.
                mediaPlayerState = 2;
                notifyDataSetChanged();
                mediaPlayer.setDataSource(voiceNote.VoiceNoteUrl);
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                // A source that cannot be set returns the note to stopped at position 0.
                mediaPlayerState = 0;
                voiceNote.isPlaying = false;
                voiceNote.seeked = 0;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets the toggle and seek bar from the note and the shared player state. For example, a note
     * with isPlaying true while the state is 2 gets the spinner and a disabled toggle.
     */
    private void handleVoiceUi(final ViewHolder holder, VoiceNote voiceNote) {
        holder.textViewDuration.setText(voiceNote.durationText);
        // A note that is not playing shows the play icon and its saved position, whatever the
        // player is doing for another row.
        if (!voiceNote.isPlaying) {
            holder.btnToogle.setEnabled(true);
            holder.btnToogle.setBackgroundResource(R.drawable.ic_play);
            holder.seekBar.setMax(voiceNote.getDuration());
            holder.seekBar.setProgress(voiceNote.seeked);
        } else {
            switch (mediaPlayerState) {
                case 1:
                    holder.btnToogle.setEnabled(true);
                    holder.btnToogle.setBackgroundResource(R.drawable.ic_pause);
                    break;
                case 2:
                    holder.btnToogle.setBackgroundDrawable(loading);
                    if (!loading.isRunning())
                        loading.start();
                    holder.btnToogle.setEnabled(false);
                    break;
                // State 0 on a note still marked playing draws it as stopped at its saved
                // position.
                default:
                    holder.btnToogle.setEnabled(true);
                    holder.btnToogle.setBackgroundResource(R.drawable.ic_play);
                    holder.seekBar.setMax(voiceNote.getDuration());
                    holder.seekBar.setProgress(voiceNote.seeked);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return posts != null ? posts.size() : 0;
    }

    public void notifyWithPosts(List<WallPost> posts) {
        // A list no bigger than one page is treated as a fresh load, so any playing or preparing
        // note is stopped. Larger lists, such as a load-more, keep playing.
        if (posts.size() <= AppConstants.PAGE_SIZE && mediaPlayerState == 2) {
            // reset drops the pending preparation, so the note that was loading is marked stopped.
            mediaPlayer.reset();
            if (previousVoiceNote != null)
                previousVoiceNote.isPlaying = false;
            mediaPlayerState = 0;
        } else if (posts.size() <= AppConstants.PAGE_SIZE && mediaPlayer.isPlaying()) {
            // Playback that is under way is stopped, and its progress updater is removed.
            mediaPlayer.stop();
            handler.removeCallbacks(runnable);
            mediaPlayerState = 0;
            previousVoiceNote.isPlaying = false;
        }
        // The list passed in is kept as the same object, so later removals and inserts here change
        // the caller's list too.
        this.posts = posts;
        notifyDataSetChanged();
    }

    public void notifyWithPostDeletion(WallPost wallPost) {
        // Removal matches by equals. A post not in the list leaves it unchanged, but the rows are
        // still redrawn.
        this.posts.remove(wallPost);
        notifyDataSetChanged();
    }

    public void notifyWithPostEdition(WallPost wallPost, boolean clearList) {
        if (wallPost == null)
            return;
        // A post with a matching id replaces the old entry in place.
        for (int i = 0; i < this.posts.size(); i++) {
            if (this.posts.get(i).id.equals(wallPost.id)) {
                this.posts.set(i, wallPost);
                notifyDataSetChanged();
                return;
            }
        }
        // A new post goes to the top, or just below a pinned first post. For example, [pinned A,
        // B, C] plus D gives [A, D, B, C], and with clearList C is dropped. An empty list puts D
        // at index 0.
        int index = getItemCount() > 0 && Boolean.TRUE.equals(this.posts.get(0).isPinned) ? 1:0;
        this.posts.add(index, wallPost);
        if (clearList) this.posts.remove(this.posts.size() - 1);
        notifyDataSetChanged();
    }

    @Override
    void onDownloadProgressChild(int position, int progress) {
        // Stores the progress on the post at that position; no redraw happens here.
        posts.get(position).downloadProgress = progress;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Stops the progress ticks and frees the player. Afterwards mediaPlayer is null, so no
     * playback method can run after this.
     */
    public void releaseMediaPlayer() {
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Holds one row's views and the post that row currently shows. Its binding class fills the
     * annotated fields.
     */
    class ViewHolder extends DownloadViewHolder {
        WallPost item;
        @BindView(R.id.btnMenu)
        ImageButton btnMenu;
        @BindView(R.id.ivPin)
        ImageView pinIV;
        @BindView(R.id.pp)
        CircleImageView pp;
        @BindView(R.id.textViewTitle)
        TextView textViewTitle;
        @BindView(R.id.textViewDate)
        TextView textViewDate;
        @BindView(R.id.textViewBody)
        TextView textViewBody;
        @BindView(R.id.textViewShowMore)
        TextView textViewShowMore;
        @BindView(R.id.btn_toogle)
        Button btnToogle;
        @BindView(R.id.seek_bar)
        AppCompatSeekBar seekBar;
        @BindView(R.id.media_controller)
        MaterialCardView mediaController;
        @BindView(R.id.imageView_attachment)
        ImageView imageViewAttachment;
        @BindView(R.id.textViewAttachmentTitle)
        TextView textViewAttachmentTitle;
        @BindView(R.id.btn_clear_attachment)
        Button btnClearAttachment;
        @BindView(R.id.textViewCounts)
        TextView textViewCounts;
        @BindView(R.id.textViewLike)
        TextView textViewLike;
        @BindView(R.id.textViewSuperLike)
        TextView textViewSuperLike;
        @BindView(R.id.textViewEdited)
        TextView textViewEdited;
        @BindView(R.id.textViewComment)
        TextView textViewComment;
        @BindView(R.id.textViewDuration)
        TextView textViewDuration;
        @BindView(R.id.attachmentCard)
        MaterialCardView attachmentCard;
        @BindView(R.id.constraint_layout_attachment)
        ConstraintLayout constraintLayoutAttachment;
        @BindView(R.id.lin_attachment)
        LinearLayout linAttachment;
        @BindView(R.id.wholeConstraint)
        ConstraintLayout wholeConstraint;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the inflated row once the parent constructor has
            // run.
            ButterKnife.bind(this, view);
        }

        @Override
        View getViewDownload() {
            // For this holder, the view given as the download view is the file row.
            return linAttachment;
        }

        /**
         * Decides, after layout, whether the body is clamped. For example, a body laid out in 6
         * lines with an ellipsis on the fifth line (index 4) shows the show-more link, makes the
         * body and the link both open the post through actionListener, and turns links off. Any
         * other case makes the links clickable and hides the show-more link.
         */
        private void layoutListener() {
            Layout layout = textViewBody.getLayout();
            if (layout != null) {
                int lines = layout.getLineCount();
                if (lines > 4) {
                    if (layout.getEllipsisCount(4) > 0) {
                        textViewShowMore.setVisibility(View.VISIBLE);
                        textViewShowMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionListener.onActionClick(view.getId(), item);
                            }
                        });
                        textViewBody.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionListener.onActionClick(view.getId(), item);
                            }
                        });
                        // 1 is Layout.DIR_LEFT_TO_RIGHT, so left-to-right text puts the link at
                        // the right edge and right-to-left text puts it at the left.
                        if (layout.getParagraphDirection(4) == 1) {
                            showMoreAt(wholeConstraint, ConstraintSet.RIGHT);
                        } else
                            showMoreAt(wholeConstraint, ConstraintSet.LEFT);
                        textViewBody.setFocusable(false);
                        textViewBody.setMovementMethod(null);
                        textViewBody.setFocusable(false);
                    } else {
                        // More than four lines but no ellipsis means the full text is shown, so
                        // its links become clickable.
                        textViewBody.setOnClickListener(null);
                        textViewBody.setMovementMethod(LinkMovementMethod.getInstance());
                        textViewShowMore.setVisibility(View.GONE);
                    }
                } else {
                    textViewBody.setOnClickListener(null);
                    textViewBody.setMovementMethod(LinkMovementMethod.getInstance());
                    textViewShowMore.setVisibility(View.GONE);
                }
            } else {
                // With no layout yet, the body is treated as not clamped.
                textViewBody.setOnClickListener(null);
                textViewBody.setMovementMethod(LinkMovementMethod.getInstance());
                textViewShowMore.setVisibility(View.GONE);
            }
        }
    }
}

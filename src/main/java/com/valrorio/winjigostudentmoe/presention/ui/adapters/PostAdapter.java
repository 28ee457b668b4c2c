/*
 * Feeds a RecyclerView with one wall post at position 0 followed by its comments, comment i
 * sitting at position i + 1, and picks the post or the comment layout by position. Both kinds of
 * row pass through one shared bind routine that fills author, HTML body, date, reaction counts and
 * tint, and voice-note controls; the post row adds its pin marker and attachment. One MediaPlayer
 * plays one voice note at a time: playVoiceNote resets it and installs listeners, and every state
 * change calls notifyDataSetChanged so handleVoiceUi redraws the buttons from mediaPlayerState and
 * the note's isPlaying and seeked fields. Public methods replace or append comments, swap the
 * post, clear the comment being edited and pause or release the player.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.valrorio.winjigostudentmoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigostudentmoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallComment;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.EditCommentRequest;
import com.valrorio.winjigostudentmoe.presention.ui.activities.BaseActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ImagePreview;
import com.valrorio.winjigostudentmoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigostudentmoe.presention.ui.views.WallDetailsView;
import com.valrorio.winjigostudentmoe.utils.OlTagHandler;
import com.valrorio.winjigostudentmoe.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The base class supplies mListener and downloadProgress; this class only maps adapter positions
 * to the post or to a comment.
 */
public class PostAdapter extends BaseDownloadAdapter<PostAdapter.ViewHolder> {

    /**
     * View types returned by getItemViewType; onCreateViewHolder uses them to choose between the
     * post and comment layouts.
     */
    private static final int TYPE_VIEW_POST = 1;
    private static final int TYPE_VIEW_COMMENT = 2;
    // media player states shown by the voice note controls
    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PREPARING = 2;
    /**
     * Shared by every row; created in the constructor and set to null by releaseMediaPlayer.
     */
    MediaPlayer mediaPlayer;
    private Context context;
    private RoundPermissions permissions;
    private WallPost post;
    private List<WallComment> commentList;
    private WallDetailsView.ActionListener actionListener;
    /**
     * Seek-bar updater for the note now playing; replaced by each playVoiceNote call and removed
     * from handler whenever playback stops.
     */
    private Runnable runnable;
    /**
     * A no-argument Handler uses the looper of the thread that builds the adapter, so the updater
     * posts back to that thread.
     */
    private Handler handler = new Handler();
    /**
     * Comment chosen for editing from the popup menu, compared by reference in onBindComment; only
     * removeEdition sets it back to null.
     */
    private WallComment selected = null;
    /**
     * One spinner drawable shared by any toggle button that is shown in the preparing state.
     */
    private CircularProgressDrawable loading;
    private final PorterDuffColorFilter tint;
    /**
     * Last note handed to the player, used to save the position of that note when another note
     * starts or the list is replaced.
     */
    private VoiceNote previousVoiceNote;

    public PostAdapter(Context context, WallPost post, RoundPermissions permissions, WallDetailsView.ActionListener actionListener, ListItemDownloadClickCallback callback, List<WallComment> commentList) {
        super(callback);
        this.context = context;
        this.permissions = permissions;
        this.post = post;
        this.commentList = commentList;
        this.actionListener = actionListener;
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        loading = new CircularProgressDrawable(context);
        // SRC_IN keeps each icon's shape and recolours it with the primary colour; applied to the
        // reaction icon of the chosen reaction.
        tint = new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_VIEW_POST gets the comment layout.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == TYPE_VIEW_POST ? R.layout.item_wall_post : R.layout.item_post_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The post takes position 0, so comments are shifted by one: position 3 binds
        // commentList.get(2).
        if (holder.getItemViewType() == TYPE_VIEW_POST)
            onBindPost(holder);
        else
            onBindComment(holder, commentList.get(position - 1));
    }

    private void onBindPost(ViewHolder holder) {
        // The post row never shows the menu, the comment view or the show-more view.
        holder.btnMenu.setVisibility(View.GONE);
        holder.btnMenu.setOnClickListener(null);
        holder.textViewComment.setVisibility(View.GONE);
        holder.textViewShowMore.setVisibility(View.GONE);

        if (post.isPinned) {
            holder.pinIV.setVisibility(View.VISIBLE);
        } else {
            holder.pinIV.setVisibility(View.GONE);
        }

        // With an attachment, an image content type gets a preview while any other type gets a
        // file row with its name and download progress.
        if (post.postFileUri != null) {
            holder.attachmentCard.setVisibility(View.VISIBLE);
            // The content type is matched by substring, so any type containing "image" takes the
            // preview path.
            if (post.postFileData.contentType.contains("image")) {
                holder.linAttachment.setVisibility(View.INVISIBLE);
                holder.imageViewAttachment.setVisibility(View.VISIBLE);
                // On a failed load the row falls back to the file layout with a generic image
                // title; returning true tells Glide the failure is handled, so it sets no error
                // drawable.
                Glide.with(holder.itemView.getContext()).load(post.postFileUri).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.linAttachment.setVisibility(View.VISIBLE);
                        holder.imageViewAttachment.setVisibility(View.GONE);
                        downloadProgress(holder, post);
                        holder.textViewAttachmentTitle.setText(R.string.type_image);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide place the loaded image into the view as
                        // usual.
                        return false;
                    }
                }).into(holder.imageViewAttachment);
                // A tap opens ImagePreview, passing the attachment URI under the "imageUrl" extra.
                holder.attachmentCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(view.getContext(), ImagePreview.class);
                        intent.putExtra("imageUrl", post.postFileUri);
                        view.getContext().startActivity(intent);
                    }
                });
                holder.attachmentCard.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // A long press starts a download of the attachment, and returning true
                        // consumes it so the click does not also fire.
                        mListener.onItemDownloadClickListener(post, holder.getAdapterPosition());
                        return true;
                    }
                });
            } else {
                holder.imageViewAttachment.setVisibility(View.GONE);
                holder.linAttachment.setVisibility(View.VISIBLE);
                downloadProgress(holder, post);
                holder.textViewAttachmentTitle.setText(post.postFileData.fileName);
            }
        } else {
            // The card is hidden when there is no URI and shown again above when there is one.
            holder.attachmentCard.setVisibility(View.GONE);
        }

        // The post is bound through the same routine as comments, as it is passed where a
        // WallComment is expected.
        onBindViewHolder(holder, post);

    }

    private void onBindComment(ViewHolder holder, WallComment comment) {

        // The menu is shown when the user may delete any comment, or when the comment is their own
        // and they may delete or edit their own; for example, an own comment with only
        // EditMyComments shows it. INVISIBLE keeps the button's space so rows line up.
        boolean show = this.permissions.DeleteAnyComment || (comment.isOwner && (this.permissions.DeleteMyComments || this.permissions.EditMyComments));
        holder.btnMenu.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        if (show)
            holder.btnMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    createPopupMenu(comment, v);
                }
            });
        // Only the comment held in selected is drawn grey; every other row gets white, which also
        // resets a reused row.
        holder
                .itemView
                .setBackgroundResource(comment == selected ? R.color.grey_300 : R.color.white);

        onBindViewHolder(holder, comment);
    }

    /**
     * Shared by the post and the comments; the parameter named post is whichever item the row
     * shows.
     */
    private void onBindViewHolder(@NonNull ViewHolder holder, WallComment post) {
        holder.textViewTitle.setText(post.userFullName);
        holder.textViewEdited.setVisibility(post.isEdited ? View.VISIBLE : View.GONE);
        Glide
                .with(holder.itemView.getContext())
                .load(post.userProfilePictureUrlSmall)
                .placeholder(R.drawable.empty_person)
                .error(R.drawable.empty_person)
                .dontAnimate()
                .into(holder.pp);

        // The body is treated as HTML: prepareTags pre-processes it for OlTagHandler, and on API
        // 24 and above the HtmlCompat compact-mode result replaces the legacy parse. The text is
        // unlimited in lines, selectable, and its links respond to taps.
        if (post.body != null) {
            String html = OlTagHandler.prepareTags(post.body);
            Spanned result = Html.fromHtml(html, null, new OlTagHandler());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT, null, new OlTagHandler());
            }
            holder.textViewBody.setMaxLines(Integer.MAX_VALUE);
            holder.textViewBody.setTextIsSelectable(true);
            holder.textViewBody.setText(result);
            holder.textViewBody.setMovementMethod(LinkMovementMethod.getInstance());
        } else
            holder.textViewBody.setText("");
        holder.textViewDate.setText(Utils.formatDateTimeDays(context, post.date));

        // Builds the counts line from parts that each appear only when positive; for example
        // useful 3, extremelyUseful 0 and 2 comments give "3 " plus the useful label, two spaces,
        // then the plural comments string filled with 2.
        StringBuilder builder = new StringBuilder();
        if (post.reflection.counts != null) {
            if (post.reflection.counts.useful > 0)
                builder.append(String.format(Locale.getDefault(), "%d %s  ", post.reflection.counts.useful, context.getResources().getString(R.string.label_useful_discussion)));
            if (post.reflection.counts.extremelyUseful > 0) {
                builder.append(String.format(Locale.getDefault(), "%d %s  ", post.reflection.counts.extremelyUseful, context.getResources().getString(R.string.label_extremely_useful_discussion)));
            }
        }

        // Only the post carries a comment count, so comment rows never show this part.
        if (post instanceof WallPost) {
            WallPost cast = (WallPost) post;
            if (cast.numberOfComments > 0) {
                // getQuantityText picks the plural form for the number, and format then places the
                // number into it.
                builder.append(String.format(Locale.getDefault(), context.getResources().getQuantityText(R.plurals.comments, cast.numberOfComments).toString(), cast.numberOfComments));
            }
        }

        holder.textViewCounts.setText(builder);
        // mutate() gives each drawable its own state. It comes before the color filters below, so
        // they are never applied on the possibly shared instances.
        holder
                .textViewLike
                .getCompoundDrawablesRelative()[0]
                .mutate();
        holder
                .textViewSuperLike
                .getCompoundDrawablesRelative()[0]
                .mutate();
        // State 1 tints the like icon and text with the primary colour, state 2 does so for the
        // super like, and any other state greys both. Each branch sets both views so no colour is
        // left over from a reused row.
        switch (post.reflection.state) {
            case 1:
                holder
                        .textViewLike
                        .getCompoundDrawablesRelative()[0]
                        .setColorFilter(tint);
                holder
                        .textViewSuperLike
                        .getCompoundDrawablesRelative()[0]
                        .setColorFilter(null);
                holder
                        .textViewLike
                        .setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder
                        .textViewSuperLike
                        .setTextColor(ContextCompat.getColor(context, R.color.gray_count));
                break;
            case 2:

                holder
                        .textViewLike
                        .getCompoundDrawablesRelative()[0]
                        .setColorFilter(null);
                holder
                        .textViewSuperLike
                        .getCompoundDrawablesRelative()[0]
                        .setColorFilter(tint);
                holder
                        .textViewSuperLike
                        .setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder
                        .textViewLike
                        .setTextColor(ContextCompat.getColor(context, R.color.gray_count));
                break;
            default:

                holder
                        .textViewSuperLike
                        .setTextColor(ContextCompat.getColor(context, R.color.gray_count));
                holder
                        .textViewLike
                        .setTextColor(ContextCompat.getColor(context, R.color.gray_count));
                holder
                        .textViewLike
                        .getCompoundDrawablesRelative()[0]
                        .setColorFilter(null);
                holder
                        .textViewSuperLike
                        .getCompoundDrawablesRelative()[0]
                        .setColorFilter(null);
                break;
        }

        // Both reaction views report their own view id with the item, which is how the listener
        // tells like from super like.
        holder.textViewSuperLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.onActionClick(view.getId(), post);
            }
        });
        holder.textViewLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.onActionClick(view.getId(), post);
            }
        });

        // The player card shows only when the item has a voice note; handleVoiceUi then draws it
        // from the shared player state.
        holder.mediaController.setVisibility(post.voiceNote != null ? View.VISIBLE : View.GONE);
        if (post.voiceNote != null)
            handleVoiceUi(holder, post.voiceNote);
        // While the note is marked playing, a tap saves its position and duration, pauses the
        // player, stops the updater and redraws; otherwise it starts playback of this note.
        holder.btnToogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (post.voiceNote != null && post.voiceNote.isPlaying) {
                    post.voiceNote.isPlaying = false;
                    post.voiceNote.seeked = mediaPlayer.getCurrentPosition();
                    post.voiceNote.setDuration(mediaPlayer.getDuration());
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    handler.removeCallbacks(runnable);
                    mediaPlayerState = STATE_IDLE;
                    notifyDataSetChanged();
                } else {
                    playVoiceNote(holder, post.voiceNote);
                }
            }
        });
    }

    /**
     * The popup shows the same permission rules per item as the menu button: delete for any
     * comment or for an own comment with DeleteMyComments, edit only for an own comment with
     * EditMyComments.
     */
    private void createPopupMenu(WallComment reply, View view) {
        PopupMenu menu = new PopupMenu(this.context, view);
        // Only a BaseActivity context can hide the keyboard; with any other context this step is
        // skipped.
        if (this.context instanceof BaseActivity)
            ((BaseActivity) this.context).hideKeyboard();
        menu.getMenuInflater().inflate(R.menu.menu_discussion_reply, menu.getMenu());
        menu.getMenu().findItem(R.id.action_delete).setVisible(this.permissions.DeleteAnyComment || (this.permissions.DeleteMyComments && reply.isOwner));
        menu.getMenu().findItem(R.id.action_edit).setVisible(this.permissions.EditMyComments && reply.isOwner);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_delete:
                        // Delete asks for confirmation first; the listener is called only on the
                        // positive button, and cancelling does nothing.
                        new CustomConfirmDialog(
                                context,
                                R.string.action_class_delete,
                                String.format(context.getString(R.string.delete_objective), context.getString(R.string.comment).toLowerCase()),
                                R.string.ok,
                                R.string.cancel, new DialogClickListener() {
                            @Override
                            public void onPositiveClick() {
                                actionListener.onActionClick(menuItem.getItemId(), reply);
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        }
                        ).show();
                        break;

                    case R.id.action_edit:
                        // Edit is reported at once, and the comment is marked selected so its row
                        // turns grey until removeEdition clears it.
                        actionListener.onActionClick(menuItem.getItemId(), reply);
                        selected = reply;
                        notifyDataSetChanged();
                        break;

                }
                // Returning true marks the menu click as handled.
                return true;
            }
        });
        menu.show();
    }

    /**
     * Plays the given note on the shared player, saving where a different note left off, then
     * prepares the URL asynchronously; onPrepared later seeks and starts.
     */
    private void playVoiceNote(ViewHolder holder, VoiceNote voiceNote) {

        // When another note is replaced, its position is stored so it resumes there, except at the
        // very end: duration 30000 with position 30000 rewinds to 0.
        if (previousVoiceNote != null && previousVoiceNote != voiceNote) {
            previousVoiceNote.setDuration(mediaPlayer.getDuration());
            previousVoiceNote.seeked = mediaPlayer.getCurrentPosition();
            if (previousVoiceNote.seeked == previousVoiceNote.getDuration())
                previousVoiceNote.seeked = 0;
            previousVoiceNote.isPlaying = false;
        }
        // reset returns the player to its idle state, which is needed before a new data source can
        // be set below.
        mediaPlayer.reset();
        voiceNote.isPlaying = true;
        previousVoiceNote = voiceNote;
        // The old updater is removed so only one loop updates seek bars at a time.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // Reposts itself every 500 ms until removed; the check keeps a recycled holder from
        // showing another note's progress.
        runnable = new Runnable() {
            @Override
            public void run() {
                //update seek bar with current position
                if (showsVoiceNote(holder, voiceNote))
                    holder.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        };
        // On prepare the state becomes playing, the seek bar range becomes the real duration, a
        // saved position past the end is dropped (45000 against 30000 becomes 0), and playback and
        // the updater start.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                mediaPlayerState = STATE_PLAYING;
                notifyDataSetChanged();
                voiceNote.setDuration(mediaPlayer.getDuration());
                holder.seekBar.setMax(mediaPlayer.getDuration());
                holder.textViewDuration.setText(voiceNote.durationText);
                if (voiceNote.seeked > mediaPlayer.getDuration())
                    voiceNote.seeked = 0;
                mediaPlayer.seekTo(voiceNote.seeked);
                mediaPlayer.start();
                handler.postDelayed(runnable, 500);
            }
        });

        // At the end the note rewinds to 0, stops the updater and the row redraws with the play
        // icon.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayerState = STATE_IDLE;
                voiceNote.isPlaying = false;
                voiceNote.seeked = 0;
                notifyDataSetChanged();
                handler.removeCallbacks(runnable);
            }
        });

        // Resets the note like completion; returning false makes MediaPlayer also call the
        // completion listener.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                mediaPlayerState = STATE_IDLE;
                voiceNote.isPlaying = false;
                voiceNote.seeked = 0;
                handler.removeCallbacks(runnable);
                notifyDataSetChanged();
                return false;
            }
        });
        // Only drags by the user on the row that owns this note act: during playback the player
        // seeks, otherwise the position is stored in seeked for the next start.
        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (b && showsVoiceNote(holder, voiceNote)) {
                    if (mediaPlayer.isPlaying())
                        mediaPlayer.seekTo(i);
                    else {
                        voiceNote.seeked = i;
                    }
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
        // Preparation runs only for a non-empty URL; the preparing state is set first so the row
        // shows the spinner until onPrepared or onError.
        if (voiceNote.VoiceNoteUrl != null && !voiceNote.VoiceNoteUrl.isEmpty())
            try {
                mediaPlayerState = STATE_PREPARING;
                notifyDataSetChanged();
                mediaPlayer.setDataSource(voiceNote.VoiceNoteUrl);
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                mediaPlayerState = STATE_IDLE;
                voiceNote.isPlaying = false;
                voiceNote.seeked = 0;
                notifyDataSetChanged();
            }
    }

    // True while the holder is laid out on the row that owns the given voice note.
    private boolean showsVoiceNote(ViewHolder holder, VoiceNote voiceNote) {
        // A negative position means the holder is not laid out, so it shows no note.
        int pos = holder.getLayoutPosition();
        if (pos < 0)
            return false;
        // Position 0 maps to the post and any other position to comment pos - 1, bounds-checked;
        // notes are compared by reference.
        WallComment item = pos == 0 ? post : (commentList != null && pos - 1 < commentList.size() ? commentList.get(pos - 1) : null);
        return item != null && item.voiceNote == voiceNote;
    }

    /**
     * Shared by all rows; only a row whose note has isPlaying true reads it.
     */
    private int mediaPlayerState = STATE_IDLE;

    /**
     * Draws the voice controls from the note's own fields when it is not playing, and from the
     * shared player state when it is.
     */
    private void handleVoiceUi(ViewHolder holder, VoiceNote voiceNote) {
        holder.textViewDuration.setText(voiceNote.durationText);
        if (!voiceNote.isPlaying) {
            holder.btnToogle.setEnabled(true);
            holder.btnToogle.setBackgroundResource(R.drawable.ic_play);
            holder.seekBar.setMax(voiceNote.getDuration());
            holder.seekBar.setProgress(voiceNote.seeked);

        } else {
            switch (mediaPlayerState) {
                case STATE_PREPARING:
                    // The shared spinner is started once and the button is disabled so taps during
                    // preparation are ignored.
                    holder.btnToogle.setBackgroundDrawable(loading);
                    if (!loading.isRunning())
                        loading.start();
                    holder.btnToogle.setEnabled(false);
                    break;
                case STATE_PLAYING:
                    holder.btnToogle.setEnabled(true);
                    holder.btnToogle.setBackgroundResource(R.drawable.ic_pause);
                    break;
                // Idle while marked playing, e.g. after a pause, falls back to the play icon with
                // the saved duration and position.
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
        // One row for the post plus one per comment, so a null list still gives 1.
        int size = 0;
        if (commentList != null)
            size = commentList.size();
        size++;
        return size;
    }

    @Override
    void onDownloadProgressChild(int position, int commentList) {
        if (position == 0)
            this.post.downloadProgress = commentList;
        else
            this.commentList.get(position - 1).downloadProgress = commentList;
    }

    /**
     * true replaces the list and first stops playback, cancelling preparation or saving the
     * position of the playing note; false appends and creates the list if it is null.
     */
    public void notifyWithComments(List<WallComment> newList, boolean setOrAdd) {
        if (setOrAdd) {
            if (mediaPlayerState == STATE_PREPARING) {
                mediaPlayer.reset();
                if (previousVoiceNote != null)
                    previousVoiceNote.isPlaying = false;
                mediaPlayerState = STATE_IDLE;
                previousVoiceNote = null;
            } else if (mediaPlayer.isPlaying()) {
                if (previousVoiceNote != null) {
                    previousVoiceNote.setDuration(mediaPlayer.getDuration());
                    previousVoiceNote.seeked = mediaPlayer.getCurrentPosition();
                    if (previousVoiceNote.seeked == previousVoiceNote.getDuration())
                        previousVoiceNote.seeked = 0;
                    previousVoiceNote.isPlaying = false;
                }
                mediaPlayer.stop();
                mediaPlayerState = STATE_IDLE;
                handler.removeCallbacks(runnable);
                previousVoiceNote = null;
            }
            this.commentList = newList;
        } else
        {
            if (this.commentList == null)
                this.commentList = new ArrayList<>();
            this.commentList.addAll(newList);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds the comment and raises the post's count; with remove the first comment is dropped, so a
     * list of 5 stays at 5.
     */
    public void notifyWithComment(WallComment newComment, boolean remove) {
        this.post.numberOfComments++;
        this.commentList.add(newComment);
        if (remove)
            this.commentList.remove(0);
        notifyDataSetChanged();
    }

    /**
     * Removes the first comment equal to deleted and lowers the post's comment count.
     */
    public void notifyWithCommentDeletion(WallComment deleted) {
        this.post.numberOfComments--;
        this.commentList.remove(deleted);
        notifyDataSetChanged();
    }

    /**
     * Only the post is replaced; the comment list stays as it is.
     */
    public void notifyWithPostEdition(WallPost edited) {
        this.post = edited;
        notifyDataSetChanged();
    }

    public void removeEdition() {
        this.selected = null;
        notifyDataSetChanged();
    }

    /**
     * Applies the request's edit date to the selected comment and returns whether that worked;
     * selected itself stays set.
     */
    public boolean removeEditionWith(EditCommentRequest request) {
        boolean success = request.setEditedDateTo(this.selected);
        notifyDataSetChanged();
        return success;
    }

    /**
     * Stops the updater and frees the player; mediaPlayer is null afterwards.
     */
    public void releaseMediaPlayer() {
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Unlike the toggle pause, this rewinds the last note to 0 and also works after the player was
     * released.
     */
    public void pauseMediaPlayer() {
        mediaPlayerState = STATE_IDLE;
        if (previousVoiceNote != null) {
            previousVoiceNote.isPlaying = false;
            previousVoiceNote.seeked = 0;
        }
        if (runnable != null)
            handler.removeCallbacks(runnable);
        if (mediaPlayer != null && mediaPlayer.isPlaying())
            mediaPlayer.pause();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the post; every other position is a comment.
        return position == 0 ? TYPE_VIEW_POST : TYPE_VIEW_COMMENT;
    }

    class ViewHolder extends DownloadViewHolder {
        @BindView(R.id.btnMenu)
        ImageButton btnMenu;
        @Nullable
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
        @Nullable
        @BindView(R.id.textViewShowMore)
        TextView textViewShowMore;

        @BindView(R.id.btn_toogle)
        Button btnToogle;

        @BindView(R.id.seek_bar)
        AppCompatSeekBar seekBar;

        @BindView(R.id.media_controller)
        MaterialCardView mediaController;

        @Nullable
        @BindView(R.id.imageView_attachment)
        ImageView imageViewAttachment;

        @Nullable
        @BindView(R.id.textViewAttachmentTitle)
        TextView textViewAttachmentTitle;
        @Nullable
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

        @BindView(R.id.textViewDuration)
        TextView textViewDuration;

        @Nullable
        @BindView(R.id.textViewComment)
        TextView textViewComment;

        @Nullable
        @BindView(R.id.attachmentCard)
        MaterialCardView attachmentCard;

        @Nullable
        @BindView(R.id.constraint_layout_attachment)
        ConstraintLayout constraintLayoutAttachment;

        @Nullable
        @BindView(R.id.lin_attachment)
        LinearLayout linAttachment;

        @BindView(R.id.wholeConstraint)
        ConstraintLayout wholeConstraint;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Hands the base holder the attachment row as its download view.
         */
        @Override
        View getViewDownload() {
            return linAttachment;
        }
    }
}

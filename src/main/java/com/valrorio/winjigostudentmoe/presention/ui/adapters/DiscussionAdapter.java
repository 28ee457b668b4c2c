/*
 * Shows one discussion as a RecyclerView list: position 0 is the discussion header and each later
 * position is one reply from discussion.replyResponse.replyList. Header rows show the title, date
 * range, reply count and reflection counts with tinted icons. Reply rows show the author, body,
 * time and avatar, plus an edit/delete menu gated by RoundPermissions. Either row kind can carry a
 * voice note, played through one shared MediaPlayer. The adapter tracks the player in
 * mediaPlayerState and in the note's isPlaying flag, then redraws every row with
 * notifyDataSetChanged so handleVoiceUi can choose each toggle's face. User actions are forwarded
 * to viewDiscussionView.onReplyActionClick, and releaseMediaPlayer stops the progress loop and
 * frees the player.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DialogInputListener;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Discussion;
import com.valrorio.winjigostudentmoe.domain.models.discussion.DiscussionReply;
import com.valrorio.winjigostudentmoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigostudentmoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigostudentmoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigostudentmoe.presention.ui.custom.CustomInputDialog;
import com.valrorio.winjigostudentmoe.presention.ui.views.ViewDiscussionView;
import com.valrorio.winjigostudentmoe.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

public class DiscussionAdapter extends RecyclerView.Adapter<DiscussionAdapter.ViewHolder> implements DialogInputListener {

    /**
     * Only position 0 uses this type; every other position is a reply row.
     */
    private static final int TYPE_VIEW_DISCUSSION = 1;
    private static final int TYPE_VIEW_REPLY = 2;
    private Context context;
    /**
     * Source of both row kinds. Replies are read from its replyResponse.replyList at index
     * position - 1.
     */
    private Discussion discussion;
    /**
     * Shared by the useful and extremely-useful buttons; it forwards the clicked view's id with a
     * null reply.
     */
    private View.OnClickListener actionClickListener;
    private RoundPermissions permissions;
    private ViewDiscussionView viewDiscussionView;
    /**
     * Reply chosen for editing in the popup menu. It is kept until the input dialog calls
     * onPositiveClick, because that callback carries only the new text.
     */
    private DiscussionReply editReply;


    //region audio field variable
    private final PorterDuffColorFilter tint;
    //region media player field variable
    MediaPlayer mediaPlayer;
    /**
     * Last note started. Its isPlaying flag is cleared when another note starts, so only one note
     * is marked as playing.
     */
    private VoiceNote previousVoiceNote;
    /**
     * Set to 2 before preparing, 1 once prepared and started, and 0 after a stop, completion or
     * error. handleVoiceUi reads it for the row marked playing.
     */
    private int mediaPlayerState = 0;
    /**
     * Created with no looper argument, so progress updates run on the looper of the thread that
     * built the adapter.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Row whose seek bar the progress loop updates. It is cleared when that holder is rebound, and
     * set again by handleVoiceUi if the new item is playing.
     */
    private ViewHolder playingHolder;
    /**
     * One spinner drawable, shared by whichever toggle shows a note that is preparing.
     */
    private CircularProgressDrawable loading;

    //endregion
    //endregion

    public DiscussionAdapter(Discussion discussion, Context context, ViewDiscussionView viewDiscussionView, RoundPermissions permissions) {
        this.context = context;
        this.viewDiscussionView = viewDiscussionView;
        this.actionClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewDiscussionView.onReplyActionClick(view.getId(), null);
            }
        };
        this.permissions = permissions;
        this.discussion = discussion;
        //region media player declarations
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        loading = new CircularProgressDrawable(context);
        // SRC_IN paints the icon entirely in colorPrimary while keeping its alpha shape.
        tint = new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        //endregion
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_VIEW_DISCUSSION;
        return TYPE_VIEW_REPLY;

    }

    @Override
    public DiscussionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Picks the header or reply layout from the view type. Passing false for attachToRoot
        // leaves attaching to RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == TYPE_VIEW_DISCUSSION ? R.layout.item_discussion : R.layout.item_reply_discussion, parent, false));
    }

    @Override
    public void onBindViewHolder(final DiscussionAdapter.ViewHolder holder, int position) {
        // A recycled holder may have been the playing row. It is unlinked here so the progress
        // loop stops writing to it unless handleVoiceUi relinks it below.
        if (holder == playingHolder)
            playingHolder = null;
        if (holder.getItemViewType() == TYPE_VIEW_DISCUSSION) {
            holder.textViewTitle.setText(discussion.discussionDetails.title);
            if (discussion.discussionDetails.description != null) {
                holder.textViewDescription.setText(discussion.discussionDetails.description);
            }
            // With both dates present the text becomes the formatted creation-date string, a
            // space, the uppercased "to" string, a space and the end date. With no dates it is
            // empty.
            StringBuilder dateBuilder = new StringBuilder();
            if (discussion.discussionDetails.startDate != null) {
                dateBuilder.append(String.format(context.getString(R.string.discussion_creation_date), Utils.formatMMMddyyyy(discussion.discussionDetails.startDate)));
            }
            if (discussion.discussionDetails.endDate != null) {
                dateBuilder.append(" ");
                dateBuilder.append(context.getString(R.string.to).toUpperCase());
                dateBuilder.append(" ");
                dateBuilder.append(Utils.formatMMMddyyyy(discussion.discussionDetails.endDate));
            }
            holder.postDate.setText(dateBuilder);
            // Zero uses the dedicated no-replies string. Otherwise the count is passed as both the
            // plural quantity and the format argument; for example, 3 selects the matching plural
            // form with 3 filled in.
            if (discussion.replyResponse.totalCount == 0) {
                holder.commentCountText.setText(context.getString(R.string.no_replies));
            } else {
                holder.commentCountText.setText(context.getResources().getQuantityString(R.plurals.replies, discussion.replyResponse.totalCount, discussion.replyResponse.totalCount));
            }
            // For example, a useful count of 4 becomes "4 " followed by the useful label.
            holder.usefulCountText.setText(String.format("%d", discussion.reflection.counts.useful) + " " + context.getString(R.string.label_useful_discussion));
            holder.extremelyUsefulCountText.setText(String.format("%d", discussion.reflection.counts.extremelyUseful) + " " + context.getString(R.string.label_extremely_useful_discussion));

            // These mutate calls come before the tint is set, so the filter stays on this row's own
            // drawables and does not reach other views that use the same resource.
            holder.usefulText.getCompoundDrawablesRelative()[0].mutate();
            holder.extremelyUsefulText.getCompoundDrawablesRelative()[0].mutate();

            // State 1 tints only the useful icon and state 2 only the extremely-useful icon. State
            // 0 clears both; any other value leaves the previous filters in place.
            switch (discussion.reflection.state) {
                case 0:
                    holder.usefulText.getCompoundDrawablesRelative()[0].setColorFilter(null);
                    holder.extremelyUsefulText.getCompoundDrawablesRelative()[0].setColorFilter(null);

                    break;

                case 1:
                    holder.usefulText.getCompoundDrawablesRelative()[0].setColorFilter(tint);
                    holder.extremelyUsefulText.getCompoundDrawablesRelative()[0].setColorFilter(null);
                    break;

                case 2:
                    holder.usefulText.getCompoundDrawablesRelative()[0].setColorFilter(null);
                    holder.extremelyUsefulText.getCompoundDrawablesRelative()[0].setColorFilter(tint);
                    break;
            }
            holder.usefulText.setOnClickListener(actionClickListener);
            holder.extremelyUsefulText.setOnClickListener(actionClickListener);

            //region voice note
            holder.mediaController.setVisibility(discussion.voiceNote != null ? View.VISIBLE : View.GONE);
            // The button face is updated only when a note exists; without one the whole controller
            // is hidden.
            if (discussion.voiceNote != null) {
                handleVoiceUi(holder, discussion.voiceNote.isPlaying);
            }
            holder.btnToogle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The player is reset on every tap, before either stopping or starting, so any
                    // note that is playing stops and setDataSource can be called again. The
                    // progress loop is removed with it, so it does not poll the idle player.
                    if (runnable != null)
                        handler.removeCallbacks(runnable);
                    mediaPlayer.reset();
                    // Tapping the note that is marked playing acts as a stop; any other tap starts
                    // this row's note.
                    if (discussion.voiceNote != null && discussion.voiceNote.isPlaying) {
                        discussion.voiceNote.isPlaying = false;
                        mediaPlayerState = 0;
                        notifyDataSetChanged();
                    } else {
                        playVoiceNote(holder, discussion.voiceNote);
                    }
                }
            });
            //endregion
        } else {
            // Position 1 maps to replyList[0], because the header occupies position 0.
            final DiscussionReply reply = discussion.replyResponse.replyList.get(position - 1);
            holder.textViewEdited.setVisibility(reply.isEdited ? View.VISIBLE:View.GONE);
            holder.txtViewReplyOwner.setText(reply.userFullName);
            holder.txtViewReplyBody.setText(reply.Body);
            holder.commentDate.setText(Utils.getChatTime(reply.date));
            // The placeholder shows while loading, and the same image is used if the load fails.
            Glide.with(context).load(reply.userProfilePictureUrlSmall).placeholder(R.drawable.empty_person).error(R.drawable.empty_person).dontAnimate().into(holder.commentImage);
            boolean isActiveDiscussion = discussion.isActive;
            // True exactly when at least one popup item would be visible: delete (any reply, or
            // own reply with DeleteMyReply) or edit (own reply in an active discussion with
            // EditMyReply). For example, the owner of a reply in an inactive discussion with only
            // EditMyReply gets no menu.
            boolean showMenuBtn = permissions.DeleteAnyReply || (reply.isOwner && (permissions.DeleteMyReply || (isActiveDiscussion && permissions.EditMyReply)));
            // INVISIBLE rather than GONE keeps the row's layout unchanged, and an invisible button
            // receives no clicks.
            holder.imageViewMenu.setVisibility(showMenuBtn ? View.VISIBLE : View.INVISIBLE);
            if (showMenuBtn)
                holder.imageViewMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        createPopupMenu(reply, view);
                    }
                });
            //region voice note
            holder.mediaController.setVisibility(reply.voiceNote != null ? View.VISIBLE : View.GONE);
            if (reply.voiceNote != null) {
                handleVoiceUi(holder, reply.voiceNote.isPlaying);
            }
            // Same stop-or-start toggle as the header, applied to this reply's note.
            holder.btnToogle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (runnable != null)
                        handler.removeCallbacks(runnable);
                    mediaPlayer.reset();
                    if (reply.voiceNote != null && reply.voiceNote.isPlaying) {
                        reply.voiceNote.isPlaying = false;
                        mediaPlayerState = 0;
                        notifyDataSetChanged();
                    } else {
                        playVoiceNote(holder, reply.voiceNote);
                    }
                }
            });
            //endregion
        }
    }

    /**
     * Shows the reply's menu with the same visibility rules used for showMenuBtn in
     * onBindViewHolder, so the menu never opens with no items.
     */
    private void createPopupMenu(final DiscussionReply reply, View view) {
        final PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_discussion_reply, popupMenu.getMenu());
        boolean canDelete = permissions.DeleteAnyReply || (permissions.DeleteMyReply && reply.isOwner);
        boolean isActive = discussion.isActive;
        popupMenu.getMenu().findItem(R.id.action_delete).setVisible(canDelete);
        popupMenu.getMenu().findItem(R.id.action_edit).setVisible(discussion.isActive && permissions.EditMyReply && reply.isOwner);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_delete:
                        // Delete asks for confirmation first; only the positive button forwards
                        // the action.
                        new CustomConfirmDialog(context, R.string.action_class_delete, String.format(context.getString(R.string.delete_objective), context.getString(R.string.reply).toLowerCase()), R.string.ok, R.string.cancel, new DialogClickListener() {
                            @Override
                            public void onPositiveClick() {
                                viewDiscussionView.onReplyActionClick(item.getItemId(), reply);
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        }).show();
                        break;
                    case R.id.action_edit:
                        // The reply is remembered because CustomInputDialog reports back to this
                        // adapter's onPositiveClick with only the edited text.
                        editReply = reply;
                        new CustomInputDialog(context, R.string.action_class_edit, true, reply.Body, DiscussionAdapter.this).show();
                        break;
                }
                // Returning true marks the menu click as handled.
                return true;
            }
        });
        popupMenu.show();
    }

    //region voice


    private void playVoiceNote(final ViewHolder holder, final VoiceNote voiceNote) {
        if (previousVoiceNote != null)
            previousVoiceNote.isPlaying = false;
        voiceNote.isPlaying = true;
        previousVoiceNote = voiceNote;
        if (runnable != null)
            handler.removeCallbacks(runnable);
        playingHolder = holder;
        runnable = new Runnable() {
            @Override
            public void run() {
                if (playingHolder != null)
                    playingHolder.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                // Reposts itself every 500 ms until it is removed on a toggle tap, on completion,
                // on error or on release.
                handler.postDelayed(this, 500);
            }
        };
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                // Marks the player as playing and redraws the rows, so the playing row shows the
                // pause icon.
                mediaPlayerState = 1;
                //playVoice
                notifyDataSetChanged();
                mediaPlayer.start();
                // The maximum is the duration in milliseconds, matching the getCurrentPosition
                // values the loop writes as progress.
                if (playingHolder != null)
                    playingHolder.seekBar.setMax(mediaPlayer.getDuration());
                //update timer progress again
                handler.postDelayed(runnable, 500);
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Returns every row to the play face and stops polling the finished player.
                mediaPlayerState = 0;
                voiceNote.isPlaying = false;
                notifyDataSetChanged();
                handler.removeCallbacks(runnable);
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mediaPlayerState = 0;
                voiceNote.isPlaying = false;
                handler.removeCallbacks(runnable);
                notifyDataSetChanged();
                // Returning false makes MediaPlayer also call the completion listener, which
                // repeats the same reset.
                return false;
            }
        });

        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Seeking is applied only for user drags on the row that shows the playing note,
                // while audio is playing. The periodic setProgress calls pass fromUser false, so
                // they are ignored here.
                if (fromUser && holder == playingHolder && mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Only a non-empty URL is loaded.
        if (voiceNote.VoiceNoteUrl != null && !voiceNote.VoiceNoteUrl.isEmpty()) {
            try {
                // State 2 is set and drawn before loading, so the row shows the spinner and its
                // toggle is disabled while prepareAsync runs.
                mediaPlayerState = 2;
                notifyDataSetChanged();
                mediaPlayer.setDataSource(voiceNote.VoiceNoteUrl);
                mediaPlayer.prepareAsync();
            } catch (IOException ioe) {
                mediaPlayerState = 0;
                voiceNote.isPlaying = false;
                notifyDataSetChanged();
            }
        }

    }

    /**
     * Sets a row's toggle and seek bar from the note's flag and the player state. A row that is
     * not playing shows play with progress 0. A playing row is linked as playingHolder, then shows
     * pause once started (state 1), or the disabled spinner while preparing (state 2).
     */
    private void handleVoiceUi(ViewHolder holder, boolean isPlaying) {
        if (!isPlaying) {
            holder.btnToogle.setEnabled(true);
            holder.btnToogle.setBackgroundResource(R.drawable.ic_play);
            holder.seekBar.setProgress(0);
        } else {
            playingHolder = holder;
            switch (mediaPlayerState) {
                default:
                    holder.btnToogle.setEnabled(true);
                    holder.btnToogle.setBackgroundResource(R.drawable.ic_play);
                    holder.seekBar.setProgress(0);

                    break;
                case 1:
                    holder.btnToogle.setEnabled(true);
                    holder.btnToogle.setBackgroundResource(R.drawable.ic_pause);
                    break;
                case 2:
                    holder.btnToogle.setBackgroundDrawable(loading);
                    loading.start();
                    holder.btnToogle.setEnabled(false);
                    break;
            }
        }
    }
    //endregion

    @Override
    public int getItemCount() {
        // One header plus the replies; for example, 0 replies gives 1 item.
        return discussion.replyResponse.replyList.size() + 1;
    }

    @Override
    public void onPositiveClick(String editReplyContent) {
        if (editReply != null) {
            editReply.newBody = editReplyContent;
            viewDiscussionView.onReplyActionClick(R.id.action_edit, editReply);
        }

    }

    @Override
    public void onNegativeClick() {

    }

    /**
     * One holder type serves both layouts. Views that a layout lacks stay null, so header fields
     * are touched only in header rows and reply fields only in reply rows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //region discussion view
        @BindView(R.id.text_view_title)
        TextView textViewTitle;
        @BindView(R.id.postDate)
        TextView postDate;
        @BindView(R.id.text_view_description)
        TextView textViewDescription;
        @BindView(R.id.imageViewMenu)
        ImageView imageViewMenu;
        @BindView(R.id.useful_count_text)
        TextView usefulCountText;
        @BindView(R.id.extremely_useful_count_text)
        TextView extremelyUsefulCountText;
        @BindView(R.id.comment_count_text)
        TextView commentCountText;
        //endregion

        @BindView(R.id.useful_text)
        TextView usefulText;
        @BindView(R.id.extremely_useful_text)
        TextView extremelyUsefulText;


        //region discussion reply view
        @BindView(R.id.commentImage)
        CircleImageView commentImage;
        @BindView(R.id.commentDate)
        TextView commentDate;
        @BindView(R.id.txt_view_reply_owner)
        TextView txtViewReplyOwner;
        @BindView(R.id.txt_view_reply_body)
        TextView txtViewReplyBody;
        //endregion

        //region voice

        @BindView(R.id.media_controller)
        LinearLayout mediaController;
        @BindView(R.id.btn_toogle)
        Button btnToogle;
        @BindView(R.id.seek_bar)
        AppCompatSeekBar seekBar;
        //endregion
        @BindView(R.id.textViewEdited)
        TextView textViewEdited;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewHolder binding.
            ButterKnife.bind(this, itemView);
        }
    }

    //region handle media
    public void releaseMediaPlayer() {
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    //endregion
}

/*
 * Composes a new wall post, edits an existing post, or edits a comment, using a rich-text HTML
 * editor, an optional recorded voice note and, for posts, one attached file or image. onCreate
 * picks a mode from the intent extras, and each later step (loading the UI, validating,
 * submitting, storing a voice note or attachment) switches on that mode to read and write
 * addPostRequest, updatePostRequest or editedComment. A presenter makes the network calls and
 * reports back through the WallPostView callbacks, which return the result to the caller and
 * finish. One MediaPlayer plays the current voice note, and a Handler copies its position into a
 * seek bar every 500 ms.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;
import com.valrorio.winjigostudentmoe.domain.models.discussion.ReflectionsCount;
import com.valrorio.winjigostudentmoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigostudentmoe.domain.models.download.AttachedFile;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.EditCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.AddPostRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.UpdatePostRequest;
import com.valrorio.winjigostudentmoe.presention.presenter.wall.post.PostPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.wall.post.PostPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.custom.recorder.Recorder;
import com.valrorio.winjigostudentmoe.presention.ui.custom.recorder.RecorderView;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.WallPostView;
import com.valrorio.winjigostudentmoe.utils.Utils;
import com.nbsp.materialfilepicker.MaterialFilePicker;

import java.io.File;
import java.util.Locale;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Acts as the view for the presenter, as listener for the editor, the media player and the
 * recorder widget, and inherits download handling and snack bar helpers from BaseDownloadActivity.
 */
public class PostEditingActivity extends BaseDownloadActivity implements WallPostView, MediaPlayer.OnPreparedListener, RichEditor.OnTextChangeListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, Recorder.RecorderListener {
    @BindView(R.id.editor)
    RichEditor editor;
    @BindView(R.id.btn_post)
    Button btnPost;
    @BindView(R.id.action_bold)
    ImageButton actionBold;
    @BindView(R.id.action_italic)
    ImageButton actionItalic;
    @BindView(R.id.action_underline)
    ImageButton actionUnderline;
    @BindView(R.id.action_strikethrough)
    ImageButton actionStrikethrough;
    @BindView(R.id.action_align_left)
    ImageButton actionAlignLeft;
    @BindView(R.id.action_align_center)
    ImageButton actionAlignCenter;
    @BindView(R.id.action_align_right)
    ImageButton actionAlignRight;
    @BindView(R.id.action_insert_bullets)
    ImageButton actionInsertBullets;
    @BindView(R.id.action_insert_numbers)
    ImageButton actionInsertNumbers;
    @BindView(R.id.action_attach)
    ImageButton actionAttach;
    @BindView(R.id.action_image)
    ImageButton actionImage;
    @BindView(R.id.btn_toogle)
    Button btnToogle;
    @BindView(R.id.textViewDuration)
    TextView textViewDuration;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.seek_bar)
    AppCompatSeekBar seekBar;
    @BindView(R.id.textViewProgress)
    TextView textViewProgress;
    @BindView(R.id.media_controller)
    MaterialCardView mediaController;
    @BindView(R.id.action_record)
    RecorderView actionRecord;
    @BindView(R.id.attachmentCard)
    MaterialCardView attachmentCard;
    @BindView(R.id.imageView_attachment)
    ImageView imageViewAttachment;
    @BindView(R.id.btn_clear_attachment)
    Button btnClearAttachment;
    @BindView(R.id.constraint_layout_attachment)
    ConstraintLayout constraintLayoutAttachment;
    @BindView(R.id.lin_attachment)
    LinearLayout linAttachment;
    @BindView(R.id.textViewAttachmentTitle)
    TextView textViewAttachmentTitle;
    @BindView(R.id.textViewLabel)
    TextView textViewLabel;
    /**
     * A non-null value selects EditComment mode; its voiceNoteFileId and voiceNoteFileUrl hold the
     * comment's current voice note, and its body is filled in on submit.
     */
    private EditCommentRequest editedComment;
    private PostPresenter presenter;
    /**
     * Set once in onCreate; it stays unset only when onCreate finishes early, and then loadViews
     * is never reached.
     */
    private Mode mode;
    /**
     * Both request objects exist from the start and both get the course id, but only the one that
     * matches the mode is sent; isDataValid reads voiceNoteId from both.
     */
    private AddPostRequest addPostRequest = new AddPostRequest();
    private UpdatePostRequest updatePostRequest = new UpdatePostRequest();
    /**
     * The player is reused for every voice note through reset() in loadVoiceNoteUi, then released
     * and nulled in onDestroy.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * These codes are used both for permission requests and for activity results, so
     * onRequestPermissionsResult and onActivityResult can tell the gallery from the file picker.
     */
    private final int REQUEST_GALLERY = 1000;
    private final int PICKFILE_REQUEST_CODE = 2000;
    private Handler handler = new Handler();
    private WallPost editedPost;
    /**
     * Copies the playback position into the seek bar and reposts itself every 500 ms until
     * removeCallbacks runs; the position is in milliseconds, matching the seek bar maximum set in
     * onPrepared.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            handler.postDelayed(this, 500);
        }
    };

    /**
     * Runs on each editor change, so the post button turns on as soon as the text is no longer
     * blank.
     */
    @Override
    public void onTextChange(String text) {
        btnPost.setEnabled(isDataValid());
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Stops polling when playback ends, so the seek bar stays at the final position and the
        // button shows play again.
        handler.removeCallbacks(runnable);
        btnToogle.setBackgroundResource(R.drawable.ic_play);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_wall_post);
        // Views must be bound before changeLocale, the recorder listener and loadViews touch them.
        ButterKnife.bind(this);
        changeLocale();
        actionRecord.setRecorderListener(this);

        // Add mode is chosen only when this course id is present, and the update request needs the
        // same context id.
        addPostRequest.postDetails.contextId = getIntent().getStringExtra("COURSE_ID_KEY");
        this.updatePostRequest.postDetails.contextId = getIntent().getStringExtra("COURSE_ID_KEY");
        editedPost = getIntent().getParcelableExtra("post");
        editedComment = getIntent().getParcelableExtra("EDITED_COMMENT");

        presenter = new PostPresenterImpl(this);
        setBaseDownloadPresenter(presenter);

        // The mode is chosen by precedence: a comment extra wins over a post extra, which wins
        // over a bare course id. With both EDITED_COMMENT and post present, the screen edits the
        // comment.
        if (editedComment != null) {
            mode = Mode.EditComment;
        } else if (editedPost != null) {
            mode = Mode.Edit;
            // Copying the id and existing file id makes the update target this post and keep its
            // attachment unless it is cleared or replaced.
            updatePostRequest.postDetails.id = editedPost.id;
            updatePostRequest.postDetails.fileId = editedPost.postFileId;
        } else if (addPostRequest.postDetails.contextId != null) {
            mode = Mode.Add;
        } else {
            // With no extra that selects a mode there is nothing to edit; the return keeps
            // loadViews from running with an unset mode.
            finish();
            return;
        }

        loadViews();
    }

    /**
     * Re-enables the attachment buttons that onRecordingStarted disabled; called on end, cancel
     * and error of a recording.
     */
    private void returnAfterRecording() {
        actionAttach.setEnabled(true);
        actionImage.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Polling is removed before release, so the runnable cannot query a released or nulled
        // player afterwards.
        handler.removeCallbacks(runnable);
        presenter.onDestroy();
        mediaPlayer.release();
        mediaPlayer = null;
        super.onDestroy();
    }

    @Override
    protected View getSnackBarAnchorView() {
        // Snack bars are anchored to the record button.
        return actionRecord;
    }

    /**
     * Runs only after prepareAsync succeeds, so the player controls and clear button appear only
     * for a voice note that actually loaded; loadVoiceNoteUi hides them beforehand.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        final int duration = mediaPlayer.getDuration();
        // The maximum is the duration in milliseconds, the same unit the runnable writes, so the
        // bar fills as playback nears the end.
        seekBar.setMax(duration);
        if (duration != -1) {
            // Splits milliseconds into minutes and seconds. For example, 75500 ms gives f = 75.5,
            // which shows as "01:16" because the seconds are rounded up before splitting, so a
            // remainder above 59 rolls over to the next minute.
            float f = duration / 1000f;
            int totalSeconds = (int) Math.ceil(f);
            textViewDuration.setText(String.format(Locale.getDefault(), "%02d:%02d", totalSeconds / 60, totalSeconds % 60));
        } else
            textViewDuration.setText("");

        mediaController.setVisibility(View.VISIBLE);
        btnClear.setVisibility(View.VISIBLE);
    }

    private void loadViews() {
        // Listeners are set before loadVoiceNoteUi can call prepareAsync, so the first onPrepared
        // is not missed.
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        switch (mode) {
            case Edit:
                btnPost.setText(R.string.action_edit);
                if (editedPost != null && editedPost.body != null)
                    editor.setHtml(editedPost.body);

                loadVoiceNoteUi();
                loadAttachmentUi();
                break;
            case EditComment:
                btnPost.setText(R.string.action_edit);
                // Comment editing shows no label text.
                textViewLabel.setText("");
                if (editedComment != null && editedComment.comment.body != null)
                    editor.setHtml(editedComment.comment.body);

                // Copies the comment's existing voice note into the editable fields, which
                // loadVoiceNoteUi plays and isDataValid counts; clearVoiceNote later nulls
                // voiceNoteFileId to drop it.
                if (editedComment != null && editedComment.comment.voiceNote != null) {
                    editedComment.voiceNoteFileId = editedComment.comment.voiceNote.FileId;
                    editedComment.voiceNoteFileUrl = editedComment.comment.voiceNote.VoiceNoteUrl;
                }

                loadVoiceNoteUi();
                loadAttachmentUi();
                break;
            case Add:
                // A new post starts with no attachment or voice note, so both cards stay hidden
                // until something is added.
                attachmentCard.setVisibility(View.GONE);
                mediaController.setVisibility(View.GONE);
                break;
        }
        // The text listener is registered after the initial HTML has been loaded.
        editor.setOnTextChangeListener(this);
    }

    /**
     * Refreshes the post button, hides the controls, resets the player, then prepares the mode's
     * current voice note asynchronously; onPrepared shows the controls again. Errors from
     * setDataSource are ignored, which leaves the controls hidden.
     */
    private void loadVoiceNoteUi() {
        btnPost.setEnabled(isDataValid());
        mediaController.setVisibility(View.GONE);
        // reset() returns the player to its idle state, which setDataSource needs when a previous
        // note was loaded or playing.
        mediaPlayer.reset();
        switch (mode) {
            case Edit:
                // In Edit mode a voice note id already on the update request, such as a new
                // recording, takes precedence over the post's original note.
                if (updatePostRequest.postDetails.voiceNoteId != null) {
                    try {
                        mediaPlayer.setDataSource(updatePostRequest.postDetails.voiceNoteUrl);
                        mediaPlayer.prepareAsync();
                    } catch (Exception e) {
                    }
                } else if (editedPost.voiceNote != null) {
                    // On first load the original note's file id is copied into the update request,
                    // so an update keeps it. clearVoiceNote nulls both this id and
                    // editedPost.voiceNote, so this branch cannot bring the note back.
                    updatePostRequest.postDetails.voiceNoteId = editedPost.voiceNote.FileId;
                    try {
                        mediaPlayer.setDataSource(editedPost.voiceNote.VoiceNoteUrl);
                        mediaPlayer.prepareAsync();
                    } catch (Exception e) {
                    }
                }
                break;
            case EditComment:
                if (editedComment.voiceNoteFileId != null) {
                    try {
                        mediaPlayer.setDataSource(editedComment.voiceNoteFileUrl);
                        mediaPlayer.prepareAsync();
                    } catch (Exception e) {
                    }
                }
                break;
            case Add:
                if (addPostRequest.postDetails.voiceNoteId != null) {
                    try {
                        mediaPlayer.setDataSource(addPostRequest.postDetails.voiceNoteUrl);
                        mediaPlayer.prepareAsync();
                    } catch (Exception e) {
                    }
                }
                break;
        }

    }

    /**
     * Works out the URL, file name and MIME type of the current attachment for the mode, then
     * shows either an image preview, a file row, or nothing. In Edit mode a changed attachment,
     * whether newly picked or cleared, takes precedence over the post's original one.
     */
    private void loadAttachmentUi() {
        btnPost.setEnabled(isDataValid());
        String imageUrl = "";
        String fileName = "";
        String type = "";
        switch (mode) {
            case EditComment:
                // Comments take no attachment, so the attach and image buttons are hidden.
                actionAttach.setVisibility(View.GONE);
                actionImage.setVisibility(View.GONE);
                break;
            case Add:
                if (addPostRequest.fileDetails != null) {
                    if (addPostRequest.fileDetails.localFileUrl != null)
                        imageUrl = addPostRequest.fileDetails.localFileUrl;
                    fileName = Utils.getFileNameFromPath(addPostRequest.fileDetails.localFileUrl);
                    type = Utils.getMimeType(addPostRequest.fileDetails.localFileUrl);
                }

                break;
            case Edit:
                // After the attachment is cleared, fileDetails is null, so imageUrl stays empty
                // and the card is hidden below.
                if (updatePostRequest.postDetails.isAttachmentChanged) {
                    if (updatePostRequest.fileDetails != null) {
                        if (updatePostRequest.fileDetails.localFileUrl != null)
                            imageUrl = updatePostRequest.fileDetails.localFileUrl;
                        fileName = Utils.getFileNameFromPath(updatePostRequest.fileDetails.localFileUrl);
                        type = Utils.getMimeType(updatePostRequest.fileDetails.localFileUrl);
                    }
                } else if (editedPost.postFileUri != null) {
                    imageUrl = editedPost.postFileUri;
                    fileName = editedPost.postFileData.fileName;
                    type = editedPost.postFileData.contentType;
                }
                break;

        }
        // An empty URL means there is no attachment.
        if (!imageUrl.isEmpty()) {
            attachmentCard.setVisibility(View.VISIBLE);
            btnClearAttachment.setVisibility(View.VISIBLE);
            // A substring test, so a type such as "image/png" goes to the Glide preview and any
            // other type gets the file name row.
            if (type.contains("image")) {
                linAttachment.setVisibility(View.GONE);
                imageViewAttachment.setVisibility(View.VISIBLE);
                Glide.with(this).load(imageUrl).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // If the image cannot load, the card falls back to the generic row with an
                        // image label; returning true tells Glide the failure is handled.
                        linAttachment.setVisibility(View.VISIBLE);
                        imageViewAttachment.setVisibility(View.GONE);
                        textViewAttachmentTitle.setText(R.string.type_image);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded drawable into the view.
                        return false;
                    }
                }).into(imageViewAttachment);
                // Effectively final copies are needed because the anonymous listeners capture
                // them.
                String finalImageUrl1 = imageUrl;
                String finalFileName = fileName;
                attachmentCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The preview opens only for the post's original server attachment, not
                        // for a newly picked local file.
                        if (mode == Mode.Edit && !updatePostRequest.postDetails.isAttachmentChanged) {
                            Intent i = new Intent(view.getContext(), ImagePreview.class);
                            i.putExtra("imageUrl", finalImageUrl1);
                            view.getContext().startActivity(i);
                        }
                    }
                });
                attachmentCard.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (mode == Mode.Edit && !updatePostRequest.postDetails.isAttachmentChanged)
                            PostEditingActivity.this.onItemDownloadClickListener(new AttachedFile(finalFileName, 0, finalImageUrl1, Utils.getInternalStorageDir(), 0), 0);

                        return true;
                    }
                });

            } else {
                String finalFileName1 = fileName;
                String finalImageUrl2 = imageUrl;
                attachmentCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mode == Mode.Edit && !updatePostRequest.postDetails.isAttachmentChanged)
                            PostEditingActivity.this.onItemDownloadClickListener(new AttachedFile(finalFileName1, 0, finalImageUrl2, Utils.getInternalStorageDir(), 0), 0);
                    }
                });
                // The card may still hold a long-click listener from an earlier image attachment,
                // so it is removed for non-image files.
                attachmentCard.setOnLongClickListener(null);
                imageViewAttachment.setVisibility(View.GONE);
                linAttachment.setVisibility(View.VISIBLE);
                textViewAttachmentTitle.setText(fileName);
            }

        } else {
            attachmentCard.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the editor holds non-blank HTML or any voice note id is present in the
     * three holders. For example, an empty editor with a recorded note in Add mode has a non-null
     * addPostRequest voiceNoteId, so the result is true. An attachment alone does not count.
     */
    private boolean isDataValid() {
        return !((editor.getHtml() == null || editor.getHtml().trim().isEmpty())
                && updatePostRequest.postDetails.voiceNoteId == null && addPostRequest.postDetails.voiceNoteId == null
                && (editedComment == null || editedComment.voiceNoteFileId == null));
    }

    @Override
    public void showProgress() {
        // The progress dialog is shown and hidden through the fragment manager.
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    /**
     * Returns the created post to the caller under "post" and closes the screen.
     */
    @Override
    public void onPostAdded(WallPost post) {
        // Empty reflection objects are filled in so the caller can read the counts without null
        // checks.
        if (post.reflection == null)
            post.reflection = new Reflection();
        if (post.reflection.counts == null)
            post.reflection.counts = new ReflectionsCount();
        Intent intent = new Intent();
        intent.putExtra("post", post);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Runs after an uploaded recording is stored: its id and URL go into the holder for the
     * current mode, and loadVoiceNoteUi then prepares it for playback.
     */
    @Override
    public void onVoiceNoteAdded(VoiceNote note) {
        switch (mode) {
            case Edit:
                updatePostRequest.postDetails.voiceNoteId = note.FileId;
                updatePostRequest.postDetails.voiceNoteUrl = note.VoiceNoteUrl;
                break;
            case EditComment:
                editedComment.voiceNoteFileId = note.FileId;
                editedComment.voiceNoteFileUrl = note.VoiceNoteUrl;
                break;
            case Add:
                addPostRequest.postDetails.voiceNoteId = note.FileId;
                addPostRequest.postDetails.voiceNoteUrl = note.VoiceNoteUrl;

                break;
        }
        loadVoiceNoteUi();
    }

    /**
     * Returns the updated post to the caller under "post" and closes the screen.
     */
    @Override
    public void onPostUpdate(WallPost post) {
        // Keeps the original post's reflections when the server response has none.
        if (post.reflection == null)
            post.reflection = editedPost.reflection;
        Intent intent = new Intent();
        intent.putExtra("post", post);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void showError(String message, View.OnClickListener listener) {
        showRetrySnackBar(message, listener);
    }

    /**
     * One handler serves the submit, formatting, playback, cancel and attachment buttons.
     */
    @OnClick({R.id.btn_post, R.id.action_bold, R.id.action_italic, R.id.action_underline, R.id.action_strikethrough,
            R.id.action_align_left, R.id.action_align_center,
            R.id.action_align_right, R.id.action_insert_bullets, R.id.action_insert_numbers,
            R.id.btn_toogle, R.id.cancel_action, R.id.btn_clear, R.id.action_attach, R.id.action_image, R.id.btn_clear_attachment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_post:
                hideKeyboard();
                switch (mode) {
                    case Edit:
                        // The body is read from the editor at submit time rather than tracked
                        // while typing.
                        updatePostRequest.postDetails.body = editor.getHtml();
                        presenter.updatePost(this, editedPost, updatePostRequest);
                        break;
                    case EditComment:
                        editedComment.body = editor.getHtml();
                        presenter.editComment(this, editedComment);
                        break;
                    case Add:
                        addPostRequest.postDetails.body = editor.getHtml();
                        presenter.addPost(this, addPostRequest);
                        break;
                }
                break;
            case R.id.action_bold:
                editor.setBold();
                break;
            case R.id.action_italic:
                editor.setItalic();
                break;
            case R.id.action_underline:
                editor.setUnderline();
                break;
            case R.id.action_strikethrough:
                editor.setStrikeThrough();
                break;
            case R.id.action_align_left:
                editor.setAlignLeft();
                break;
            case R.id.action_align_center:
                editor.setAlignCenter();
                break;
            case R.id.action_align_right:
                editor.setAlignRight();
                break;
            case R.id.action_insert_bullets:
                editor.setBullets();
                break;
            case R.id.action_insert_numbers:
                editor.setNumbers();
                break;
            // Toggles playback; starting also starts the 500 ms position polling and shows the
            // pause icon.
            case R.id.btn_toogle:
                if (mediaPlayer.isPlaying()) {
                    pauseMediaPlayer();
                } else {
                    mediaPlayer.start();
                    handler.postDelayed(runnable, 500);
                    btnToogle.setBackgroundResource(R.drawable.ic_pause);
                }
                break;
            case R.id.cancel_action:
                hideKeyboard();
                // Cancel goes through the normal back handling.
                onBackPressed();
                break;
            case R.id.btn_clear:
                clearVoiceNote();
                break;
            case R.id.action_attach:
                startPicker(true);
                break;
            case R.id.action_image:
                startGallery(true);
                break;
            case R.id.btn_clear_attachment:
                // Marks the attachment as changed and drops the file id and both file details, so
                // an update removes the original attachment; loadAttachmentUi then finds no URL
                // and hides the card.
                updatePostRequest.postDetails.isAttachmentChanged = true;
                updatePostRequest.postDetails.fileId = null;
                updatePostRequest.fileDetails = null;
                addPostRequest.fileDetails = null;
                loadAttachmentUi();
                break;
        }
    }

    /**
     * Can be called when nothing is playing: then only the polling and the icon change.
     */
    private void pauseMediaPlayer() {
        handler.removeCallbacks(runnable);
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
        btnToogle.setBackgroundResource(R.drawable.ic_play);
    }

    @Override
    protected void onPause() {
        // Playback stops when the screen is paused, and the recorder widget is told about the
        // pause.
        pauseMediaPlayer();
        actionRecord.onPause();
        super.onPause();
    }

    /**
     * After the permission dialog closes, the matching action is retried with
     * shouldAskForPermission false, so a denial ends the attempt instead of asking again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_GALLERY) {
            startGallery(false);
        } else if (requestCode == PICKFILE_REQUEST_CODE) {
            startPicker(false);
        }
    }

    /**
     * Opens the system image picker when storage read permission is granted; otherwise it asks for
     * the permission only when shouldAskForPermission is true.
     */
    private void startGallery(boolean shouldAskForPermission) {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_GALLERY);
        } else if (shouldAskForPermission) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_GALLERY);
        }
    }

    /**
     * Opens the file picker with the same permission rule as startGallery; the chosen path comes
     * back in onActivityResult.
     */
    private void startPicker(boolean shouldAskForPermission) {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            new MaterialFilePicker().withActivity(this).withRequestCode(PICKFILE_REQUEST_CODE)
                    .withTitle("Choose a file").start();
        } else if (shouldAskForPermission) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    PICKFILE_REQUEST_CODE);
        }
    }

    /**
     * During a recording, playback is paused and the attach buttons are disabled.
     */
    @Override
    public void onRecordingStarted() {
        pauseMediaPlayer();
        actionAttach.setEnabled(false);
        actionImage.setEnabled(false);
    }

    /**
     * Locking a recording needs no change on this screen.
     */
    @Override
    public void onRecordingLocked() {

    }

    @Override
    public void onRecordingCancelled() {
        returnAfterRecording();
    }

    /**
     * Encodes the recorded file to Base64 and asks the presenter to upload it as "audio" with no
     * request object; the stored note comes back through onVoiceNoteAdded. An empty encoding stops
     * without any message.
     */
    @Override
    public void onRecordingEnded() {
        returnAfterRecording();
        try {
            String fileString = Utils.encodeFileToBase64Binary(actionRecord.getRecordedFilePath());
            if (fileString == null || fileString.isEmpty())
                return;
            presenter.addVoiceNote(this, com.valrorio.winjigostudentmoe.domain.models.wall.managePost.FileDetails.initiateFileDetails("audio", fileString, actionRecord.getRecordedFilePath(), null, getIntent().getStringExtra("COURSE_ID_KEY")));
        } catch (Exception e) {
            showToastShort(getString(R.string.msg_general_error));
        }
    }

    /**
     * On a recording error, RECORD_AUDIO is requested on API 23 and later with code 200;
     * onRequestPermissionsResult matches neither of its codes for it, so no recording is retried.
     */
    @Override
    public void onRecordingError(Exception e) {
        returnAfterRecording();
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO} //request specific permission from user
                    , 200);
        }
    }

    /**
     * Returns the edited comment, with its new body and voice note fields, under the same extra
     * key it arrived with.
     */
    @Override
    public void onCommentEditedSuccessfully() {
        hideKeyboard();
        Intent intent = new Intent();
        intent.putExtra("EDITED_COMMENT", editedComment);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Handles results from the file picker and the gallery; a cancelled result or missing data is
     * ignored. Any exception while resolving, reading or encoding the file ends in a general error
     * toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && data != null) {
            try {
                String filePath = "";
                if (requestCode == PICKFILE_REQUEST_CODE) {
                    // The file picker returns a plain path in this extra.
                    filePath = data.getStringExtra("result_file_path");
                } else {
                    // A gallery result is a content Uri, so the file path is read from the
                    // MediaStore DATA column of the first row.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    Cursor cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
                    if (cursor != null) {
                        try {
                            cursor.moveToFirst();

                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            filePath = cursor.getString(columnIndex);
                        } finally {
                            cursor.close();
                        }
                    }
                }
                // getFileSizeFromFile gives whole KB, so this is whole MB: a file of 10.5 MB
                // truncates to 10 and is accepted, while 11 MB is rejected.
                long fileSize = Utils.getFileSizeFromFile(new File(filePath)) / 1024;
                if (fileSize > 10) {
                    showToastShort(getString(R.string.msg_asm_file_max_size));
                    return;
                }
                // The file type label comes from the request code, and the request object for the
                // current mode is passed, so Edit mode fills updatePostRequest.
                FileDetails.initiateFileDetails(requestCode == PICKFILE_REQUEST_CODE ? "file" : "image",
                        Utils.encodeFileToBase64Binary(filePath),
                        filePath,
                        mode == Mode.Add ? addPostRequest : updatePostRequest,
                        getIntent().getStringExtra("COURSE_ID_KEY"));
                // Setting this flag makes loadAttachmentUi in Edit mode show the newly picked file
                // instead of the post's original one.
                updatePostRequest.postDetails.isAttachmentChanged = true;
                loadAttachmentUi();
            } catch (Exception e) {
                showToastShort(getString(R.string.msg_general_error));
            }
        }
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not call onCompletion as
     * well; the broken voice note is dropped.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        clearVoiceNote();
        return true;
    }

    /**
     * Download progress is not shown on this screen.
     */
    @Override
    void showProgress(int progress) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The recorder widget gets the resume as well as the pause.
        actionRecord.onResume();
    }

    /**
     * Removes the voice note from all three holders, so isDataValid no longer counts it and
     * loadVoiceNoteUi finds nothing to prepare; nulling editedPost.voiceNote keeps the Edit branch
     * from restoring the original.
     */
    private void clearVoiceNote() {
        if (mediaPlayer.isPlaying()) {
            handler.removeCallbacks(runnable);
            mediaPlayer.pause();
        }
        updatePostRequest.postDetails.voiceNoteId = null;
        addPostRequest.postDetails.voiceNoteId = null;
        if (editedPost != null)
            editedPost.voiceNote = null;
        if (editedComment != null)
            editedComment.voiceNoteFileId = null;
        loadVoiceNoteUi();
    }

    /**
     * The three modes onCreate can choose; every switch in the class branches on them.
     */
    enum Mode {
        Add,
        Edit,
        EditComment
    }
}

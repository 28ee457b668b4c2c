/*
 * Shows one wall post above its comment thread and lets the user comment, edit, delete and react.
 * Loading and every change go through the presenter, and results come back through the
 * WallDetailsView callbacks. A voice-note comment is made in three steps. RecorderView records a
 * file, onRecordingEnded uploads it as Base64, and onVoiceNoteAdded keeps the returned note and
 * prepares it for preview in the activity's own MediaPlayer. The send button then sends the note's
 * FileId with the text. The preview player and the adapter's players pause each other, so one
 * plays at a time.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;
import com.valrorio.winjigostudentmoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigostudentmoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallComment;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallCommentsResponse;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.AddCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.DeleteCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.EditCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigostudentmoe.presention.presenter.wall.WallPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.wall.WallPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.PostAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.recorder.Recorder;
import com.valrorio.winjigostudentmoe.presention.ui.custom.recorder.RecorderView;
import com.valrorio.winjigostudentmoe.presention.ui.views.WallDetailsView;
import com.valrorio.winjigostudentmoe.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One wall post (extra "post") with its comments. Comments are added with an optional voice note,
 * edited in PostEditingActivity, deleted and reacted to, as "PERMISSIONS" allows. Every change sets
 * RESULT_OK with the updated "post"; a deleted post returns RESULT_OK without data.
 */
public class ViewPostActivity extends BaseDownloadActivity implements WallDetailsView, WallDetailsView.ActionListener, Recorder.RecorderListener {

    /**
     * Request code for PostEditingActivity; onActivityResult acts only on this code.
     */
    private static final int REQUEST_EDIT_COMMENT = 102;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.listComments)
    RecyclerView recyclerView;
    @BindView(R.id.swipeContainerSpaces)
    SwipeRefreshLayout swipeContainerSpaces;
    @BindView(R.id.comment_edittext)
    EditText commentEdittext;
    @BindView(R.id.commentsContainer)
    CoordinatorLayout commentsContainer;
    @BindView(R.id.imageViewProfile)
    CircleImageView imageViewProfile;
    @BindView(R.id.textViewEmptySpaces)
    TextView textViewEmptySpaces;
    @BindView(R.id.write_comment_layout)
    ConstraintLayout writeCommentLayout;
    @BindView(R.id.btn_toogle)
    Button btnToogle;
    @BindView(R.id.seek_bar)
    AppCompatSeekBar seekBar;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.media_controller)
    MaterialCardView mediaController;
    @BindView(R.id.btn_comment)
    ImageButton btnComment;
    @BindView(R.id.btn_clear_edition)
    ImageButton btnClearEdition;
    @BindView(R.id.action_record)
    RecorderView actionRecord;
    @BindView(R.id.textViewDuration)
    TextView textViewDuration;

    /**
     * Also registered as the base download presenter, so downloads started from the rows share it.
     */
    private WallPresenter presenter;
    private PostAdapter adapter;
    private WallPost post;
    private String contextId;
    private RoundPermissions permissions;
    /**
     * Voice note uploaded for the comment being written; sent with it and cleared after.
     */
    private VoiceNote voiceNote;
    /**
     * Plays only the draft voice note, not the voice notes of listed comments. loadVoiceNoteUi
     * resets it whenever the draft changes, and onDestroy releases it.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private Handler handler = new Handler();
    /**
     * Moves the seek bar every 500 ms while the preview plays by posting itself again. Progress is
     * in milliseconds because onPrepared sets the bar's maximum to the duration. Pause,
     * completion, reload and destroy all remove it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_post);
        ButterKnife.bind(this);
        post = getIntent().getParcelableExtra("post");
        contextId = getIntent().getStringExtra("COURSE_ID_KEY");
        permissions = getIntent().getParcelableExtra("PERMISSIONS");
        // The rest of the activity assumes both extras are present, so it stops here before any
        // view or presenter is set up; onDestroy still runs and guards against the null adapter.
        if (post == null || permissions == null) {
            finish();
            return;
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(post.userFullName);

        presenter = new WallPresenterImpl(this);
        setBaseDownloadPresenter(presenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no comments; the first onCommentsLoaded fills it.
        adapter = new PostAdapter(this, post, permissions, this, this, new ArrayList<>());
        setBaseDownloadAdapter(adapter);
        recyclerView.setAdapter(adapter);

        swipeContainerSpaces.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2,
                R.color.refreshColor3, R.color.refreshColor4);
        // Pull-to-refresh refetches the whole comment list.
        swipeContainerSpaces.setOnRefreshListener(this::loadComments);

        // Without the AddComment permission the whole write area is hidden, so none of the send or
        // record controls can be reached.
        writeCommentLayout.setVisibility(permissions.AddComment ? View.VISIBLE : View.GONE);
        Glide.with(this).load(Member.getUserInfo().basicProfileInfo.profilePictureUrlSmall)
                .placeholder(R.drawable.empty_person).error(R.drawable.empty_person).dontAnimate().into(imageViewProfile);
        actionRecord.setRecorderListener(this);
        commentEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCommentButtons();
            }
        });

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Preparing is asynchronous, so the draft may have been cleared before this runs; in that
        // case the controller stays hidden. The measured duration is stored on the note before its
        // durationText is shown.
        mediaPlayer.setOnPreparedListener(mp -> {
            if (voiceNote == null)
                return;
            seekBar.setMax(mp.getDuration());
            voiceNote.setDuration(mp.getDuration());
            textViewDuration.setText(voiceNote.durationText);
            mediaController.setVisibility(View.VISIBLE);
        });
        // At the end of playback the bar rewinds to 0 and polling stops, so the next tap on toggle
        // plays from the start.
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(runnable);
            seekBar.setProgress(0);
            btnToogle.setBackgroundResource(R.drawable.ic_play);
        });
        // On a playback error the draft voice note is dropped, and the comment can only be sent as
        // text. Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            clearVoiceNote();
            return true;
        });
        // Here voiceNote is still null, so this only hides the controller and sets the first state
        // of the buttons.
        loadVoiceNoteUi();
        loadComments();
    }

    private void loadComments() {
        // Results arrive in onCommentsLoaded, which replaces the adapter's comments.
        presenter.getComments(this, post, 1, 1);
    }

    /**
     * Send is enabled by text or a voice note; the clear button shows while text is written.
     */
    private void updateCommentButtons() {
        // Send uses the trimmed text, but the clear button uses the raw length. For example, "  "
        // shows the clear button yet leaves send disabled unless a voice note is attached.
        boolean hasText = commentEdittext.getText().toString().trim().length() > 0;
        btnComment.setEnabled(hasText || voiceNote != null);
        btnClearEdition.setVisibility(commentEdittext.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Call this after every change to voiceNote. It always returns the player to idle and shows
     * the controller only once preparing succeeds. If setDataSource throws, the note is dropped.
     */
    private void loadVoiceNoteUi() {
        handler.removeCallbacks(runnable);
        // A MediaPlayer takes a new data source only from the idle state, which reset provides.
        mediaPlayer.reset();
        btnToogle.setBackgroundResource(R.drawable.ic_play);
        mediaController.setVisibility(View.GONE);
        if (voiceNote != null && voiceNote.VoiceNoteUrl != null) {
            try {
                mediaPlayer.setDataSource(voiceNote.VoiceNoteUrl);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                voiceNote = null;
            }
        }
        updateCommentButtons();
    }

    private void clearVoiceNote() {
        voiceNote = null;
        loadVoiceNoteUi();
    }

    private void pauseVoiceNote() {
        handler.removeCallbacks(runnable);
        // pause is called only while playing, because MediaPlayer rejects pause in states such as
        // idle or prepared.
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
        btnToogle.setBackgroundResource(R.drawable.ic_play);
    }

    /**
     * Replaces any earlier result. The latest call wins, so the caller always gets the post as
     * last changed.
     */
    private void setPostResult() {
        Intent intent = new Intent();
        intent.putExtra("post", post);
        setResult(RESULT_OK, intent);
    }

    private void showEmptyLabel(boolean empty) {
        textViewEmptySpaces.setText(R.string.label_empty_comments);
        textViewEmptySpaces.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btn_toogle, R.id.btn_clear, R.id.btn_comment, R.id.btn_clear_edition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toogle:
                if (mediaPlayer.isPlaying()) {
                    pauseVoiceNote();
                } else {
                    // Comment players in the list are paused first, so starting the preview never
                    // overlaps them.
                    adapter.pauseMediaPlayer();
                    mediaPlayer.start();
                    handler.postDelayed(runnable, 500);
                    btnToogle.setBackgroundResource(R.drawable.ic_pause);
                }
                break;
            case R.id.btn_clear:
                clearVoiceNote();
                break;
            case R.id.btn_comment:
                String text = commentEdittext.getText().toString().trim();
                // A running request shows the refresh spinner, so this also blocks a second send
                // while one is in flight.
                if ((text.isEmpty() && voiceNote == null) || swipeContainerSpaces.isRefreshing())
                    return;
                hideKeyboard();
                pauseVoiceNote();
                // The text is HTML-escaped before newlines are replaced, so the inserted tags
                // survive. For example, "a<b" followed by a new line and "c" becomes
                // "a&lt;b<br>c".
                presenter.addComment(this, new AddCommentRequest(post.id, TextUtils.htmlEncode(text).replace("\n", "<br>"), contextId,
                        voiceNote != null ? voiceNote.FileId : null));
                break;
            case R.id.btn_clear_edition:
                // Clearing the text fires the TextWatcher, which updates the buttons.
                commentEdittext.setText(null);
                break;
        }
    }

    @Override
    public void onActionClick(int actionId, WallComment item) {
        switch (actionId) {
            case R.id.action_edit:
                Intent intent = new Intent(this, PostEditingActivity.class);
                intent.putExtra("COURSE_ID_KEY", contextId);
                // The edit itself happens in the other screen. Only its result comes back, in
                // onActivityResult.
                intent.putExtra("EDITED_COMMENT", new EditCommentRequest(item, post.id, contextId));
                startActivityForResult(intent, REQUEST_EDIT_COMMENT);
                break;
            case R.id.action_delete:
                presenter.deleteComment(this, new DeleteCommentRequest(item, contextId));
                break;
            case R.id.textViewLike:
            case R.id.textViewSuperLike:
                // Like maps to state 1 and super like to state 2.
                int state = actionId == R.id.textViewLike ? 1 : 2;
                Reflection reflection = new Reflection();
                // Tapping the active reaction again clears it; 1 marks a post, 2 a comment.
                reflection.state = item.reflection.state == state ? 0 : state;
                reflection.contextId = item.id;
                // The post row is passed in as a WallComment, so the runtime type tells the post
                // apart from a comment.
                if (item instanceof WallPost) {
                    reflection.reflectionContextTypeId = 1;
                    presenter.setReflection(this, reflection, (WallPost) item);
                } else {
                    reflection.reflectionContextTypeId = 2;
                    presenter.setReflection(this, reflection, item);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT_COMMENT) {
            // The adapter's edit state is cleared even when editing was cancelled.
            adapter.removeEdition();
            // The edited comment (body and voice note) is taken again from the server.
            if (resultCode == RESULT_OK)
                loadComments();
        }
    }

    @Override
    public void onCommentsLoaded(WallCommentsResponse response) {
        // A null response or list counts as no comments. Each missing reflection becomes an empty
        // one, because onActionClick reads item.reflection.state without a null check.
        List<WallComment> comments = response != null && response.wallComments != null ? response.wallComments : new ArrayList<>();
        for (WallComment comment : comments)
            if (comment.reflection == null)
                comment.reflection = new Reflection();
        adapter.notifyWithComments(comments, true);
        // The comment count is corrected from the loaded list. For example, if the post says 3 and
        // 4 arrive, it becomes 4 and the result is set; equal counts leave the result alone.
        if (post.numberOfComments != comments.size()) {
            post.numberOfComments = comments.size();
            setPostResult();
        }
        showEmptyLabel(comments.isEmpty());
    }

    @Override
    public void onCommentAddedSuccessfully(WallComment wallComment) {
        // A new comment gets the same empty reflection default as loaded ones.
        if (wallComment.reflection == null)
            wallComment.reflection = new Reflection();
        adapter.notifyWithComment(wallComment, false);
        commentEdittext.setText(null);
        // This runs after the text is cleared. Its loadVoiceNoteUi call updates the buttons with
        // no text and no note, which disables send.
        clearVoiceNote();
        showEmptyLabel(false);
        // Scrolls to the last row of the adapter.
        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        setPostResult();
    }

    @Override
    public void onCommentDeletedSuccessfully(DeleteCommentRequest request) {
        adapter.notifyWithCommentDeletion(request.wallComment);
        // One row or fewer counts as no comments.
        showEmptyLabel(adapter.getItemCount() <= 1);
        setPostResult();
    }

    @Override
    public void onPostDeletedSuccessfully() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onReflectionChanged() {
        // Every row is redrawn after a reaction change.
        adapter.notifyDataSetChanged();
        setPostResult();
    }

    @Override
    public void onVoiceNoteAdded(VoiceNote voiceNote) {
        // The uploaded note replaces any earlier draft and is prepared for preview.
        this.voiceNote = voiceNote;
        loadVoiceNoteUi();
    }

    @Override
    public void onRecordingStarted() {
        // Both the preview and the list's players stop, so no playback is heard while recording.
        pauseVoiceNote();
        adapter.pauseMediaPlayer();
    }

    @Override
    public void onRecordingLocked() {

    }

    @Override
    public void onRecordingCancelled() {

    }

    @Override
    public void onRecordingEnded() {
        try {
            // The recording is read from disk as Base64. A null or empty result stops here with no
            // message, and any exception shows the general error toast.
            String fileString = Utils.encodeFileToBase64Binary(actionRecord.getRecordedFilePath());
            if (fileString == null || fileString.isEmpty())
                return;
            presenter.addVoiceNote(this, FileDetails.initiateFileDetails("audio", fileString, actionRecord.getRecordedFilePath(), null, contextId));
        } catch (Exception e) {
            showToastShort(getString(R.string.msg_general_error));
        }
    }

    @Override
    public void onRecordingError(Exception e) {
        // Any recording error is answered by asking for RECORD_AUDIO with request code 200. This
        // happens only on API 23 and up, where runtime permissions exist; below that nothing
        // happens.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 200);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            hideKeyboard();
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        actionRecord.onResume();
    }

    @Override
    protected void onPause() {
        // Leaving the screen stops all playback and lets the recorder pause too.
        pauseVoiceNote();
        adapter.pauseMediaPlayer();
        actionRecord.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Polling is removed before release, so a pending tick cannot read the released player.
        handler.removeCallbacks(runnable);
        if (adapter != null)
            adapter.releaseMediaPlayer();
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return commentsContainer;
    }

    /**
     * This screen does not show download progress, so the numeric overload does nothing.
     */
    @Override
    void showProgress(int progress) {

    }

    @Override
    public void showProgress() {
        // The refresh spinner doubles as the busy flag that the send button checks.
        swipeContainerSpaces.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeContainerSpaces.setRefreshing(false);
    }

    @Override
    public void unAuthorized() {
        // A rejected session opens the login dialog, with this activity as its host.
        showLoginDialog(this);
    }

    @Override
    public void showError(String message, View.OnClickListener listener) {
        // The retry listener passed in by the presenter is attached to the snackbar.
        showRetrySnackBar(message, listener);
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }
}

/*
 * Shows one post's comments in a paged, pull-to-refresh list and lets space members add, edit,
 * delete and react to comments, and edit, delete and react to the post itself. Intent extras
 * supply the post id, space id, permissions, membership flag and the post, and setupCommentsRV
 * passes them into the adapter, so they must be read before it runs. User actions travel from
 * adapter callbacks or dialogs to the comment presenter or the post presenter. Results come back
 * through the CommentView and PostView callbacks, which change commentsList and refresh the
 * adapter. Paging state is held in currentPage, isLastPage and the latest Comment response, and
 * the scroll listener reads all three.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.CommentClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.PostClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.AddCommentBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.Comment;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.DeleteCommentBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.DeletePostBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.Post;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostComments;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.UpdateCommentBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.UpdatePostBodyRequest;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.CommentPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.CommentPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.PostPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.PostPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.CommentsAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigostudentmoe.presention.ui.views.CommentView;
import com.valrorio.winjigostudentmoe.presention.ui.views.PostView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * The activity is the view for both presenters and the click callback for comments and for the
 * post, so the adapter routes every post and comment action here.
 */
public class PostCommentsActivity extends BaseDownloadActivity implements CommentView, PostView, CommentClickCallback, PostClickCallback {
    @BindView(R.id.commentsContainer)
    CoordinatorLayout containerView;
    @BindView(R.id.swipeContainerSpaces)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.listComments)
    RecyclerView recyclerView;
    @BindView(R.id.textViewEmptySpaces)
    TextView tvEmpty;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.write_comment_layout)
    View writeCommentLayout;
    @BindView(R.id.comment_edittext)
    EditText etComment;
    @BindView(R.id.comment_button)
    Button btnComment;

    private CommentsAdapter commentsAdapter;
    /**
     * Backing list owned by this activity and shared by reference with the adapter, so it is
     * always mutated in place (clear, addAll, add, remove) and never replaced.
     */
    private List<PostComments> commentsList;
    private CommentPresenter presenter;
    private PostPresenter presenterPost;
    /**
     * Latest page response; its total comment count drives paging, and the scroll listener only
     * pages once it holds a non-null comment list.
     */
    private Comment comment;
    /**
     * Post passed in through the intent; when non-null, the comment positions from the adapter are
     * one higher than commentsList indexes.
     */
    private PostsList post;

    private String postId;
    private String spaceId;
    private boolean isMember;

    private SpacePermissions spacePermissions;

    private int commentEditPos;
    /**
     * Adapter position of the comment awaiting delete confirmation, read later in
     * onDeleteCommentSuccess.
     */
    private int commentDeletePos;

    /**
     * Sent as the page size string; a response with fewer items ends paging, e.g. 7 comments with
     * a size of 10 sets isLastPage.
     */
    int PAGE_SIZE = 10;
    /**
     * One-based page number of the last requested page; loadMore increments it before requesting,
     * so the first scroll load asks for "2".
     */
    private int currentPage=1;
    private boolean isLastPage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        //set presenters
        presenter = new CommentPresenterImpl(this, this);
        presenterPost = new PostPresenterImpl(this, this, this);
        setBaseDownloadPresenter(presenterPost);

        postId = getIntent().getStringExtra("POST_ID_KEY");
        spaceId = getIntent().getStringExtra("SPACE_ID_KEY");
        spacePermissions = getIntent().getParcelableExtra("SPACE_PERMISSIONS");

        // Non-members get no comment input, and the same flag is passed to the adapter.
        isMember = getIntent().getBooleanExtra("SPACE_IS_MEMBER", false);
        if (!isMember) {
            etComment.setVisibility(View.GONE);
            btnComment.setVisibility(View.GONE);
        }
        post = getIntent().getParcelableExtra("POST");

        comment = new Comment();

        refreshLayout.setColorSchemeResources(R.color.refreshColor1,
                R.color.refreshColor2, R.color.refreshColor3,
                R.color.refreshColor4);
        // Pull-to-refresh reloads from page 1 and replaces the whole list.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getComments(1);
            }
        });
        // Must run after the extras are read because the adapter is built from post,
        // spacePermissions and isMember.
        setupCommentsRV();
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The send button is enabled only while the input holds text; until the first edit it
            // keeps its initial state.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    btnComment.setEnabled(false);
                } else {
                    btnComment.setEnabled(true);
                }
            }
        });
        // Initial load; the response arrives in onGetCommentsComplete.
        getComments(1);
    }

    private void setupCommentsRV() {
        commentsList = new ArrayList<>();
        // The adapter is constructed over commentsList itself, so later list changes only need
        // notifyDataSetChanged.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        commentsAdapter = new CommentsAdapter(commentsList, post, spacePermissions, isMember, this, this, this, this);
        setBaseDownloadAdapter(commentsAdapter);
        recyclerView.setAdapter(commentsAdapter);
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
    }

    @OnClick(R.id.comment_button)
    void onCLickComment() {
        if (refreshLayout.isRefreshing()) {
            return;
        }
        onWriteCommentClicked(etComment.getText().toString());
        // The input is cleared only once the comment has been handed on.
        etComment.setText(null);
    }


    private RecyclerView.OnScrollListener recyclerViewOnScrollListener =
            new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // load the next page while the server reports more comments than are shown
                    if (!isLastPage && !refreshLayout.isRefreshing() && comment != null && comment.getPostComments() != null && commentsList.size() < comment.getCommentsCounts()) {
                        loadMore();
                    }

                }
            };

    /**
     * Appends the next page through getMoreComments, whose result arrives in
     * onGetMoreCommentsComplete rather than replacing the list.
     */
    private void loadMore() {
        currentPage++;
        presenter.getMoreComments(postId, "" + PAGE_SIZE, "" + currentPage);
    }

    /**
     * Always resets currentPage to 1 whatever page is passed; every caller passes 1.
     */
    private void getComments(int page) {
        currentPage = 1;
        presenter.getComments(postId, "" + PAGE_SIZE, "" + page);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showProgress() {
        // The swipe spinner doubles as the loading indicator, and the scroll listener and the
        // write action both check it to block overlapping requests.
        refreshLayout.setRefreshing(true);
    }

    @Override
    void showProgress(int action) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String errorMsg, View.OnClickListener onClickListener) {
        showRetrySnackBar(errorMsg, onClickListener);
    }

    /**
     * Swaps the adapter's post and redraws so an edited post body shows without reloading
     * comments.
     */
    @Override
    public void onUpdatePostSuccess(PostsList p) {
        post = p;
        commentsAdapter.setPost(post);
        commentsAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the list with the first page; a null or short page marks the last page, and an
     * empty result shows the empty label.
     */
    @Override
    public void onGetCommentsComplete(Comment comment) {
        commentsList.clear();
        this.comment = comment;
        isLastPage = comment.getPostComments() == null || comment.getPostComments().size() < PAGE_SIZE;
        if (comment.getPostComments() != null) {
            commentsList.addAll(comment.getPostComments());
        }
        commentsAdapter.notifyDataSetChanged();
        if (commentsList.isEmpty()) {
            tvEmpty.setText(R.string.label_empty_comments);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Appends a further page without clearing; the response also replaces the held Comment, so the
     * total used by the scroll listener stays current.
     */
    @Override
    public void onGetMoreCommentsComplete(Comment comment) {
        this.comment = comment;
        if (comment.getPostComments() == null || comment.getPostComments().size() < PAGE_SIZE) {
            isLastPage = true;
        }
        if (comment.getPostComments() != null) {
            commentsList.addAll(comment.getPostComments());
        }
        commentsAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the new comment at the end, counts it in the post's comment count, and
     * scrolls the list toward the end so the comment is visible.
     */
    @Override
    public void onAddCommentSuccess(PostComments comment) {
        commentsList.add(commentsList.size(), comment);
        if (post != null) {
            post.setNumberOfComments(post.getNumberOfComments() + 1);
        }
        commentsAdapter.notifyDataSetChanged();

        recyclerView.smoothScrollToPosition(commentsAdapter.getItemCount());
        if (commentsList.isEmpty()) {
            tvEmpty.setText(R.string.label_empty_comments);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * An edit reloads page 1 instead of patching the item, so the server's version replaces the
     * whole list.
     */
    @Override
    public void onUpdateCommentSuccess(PostComments comment) {
        getComments(1);
    }

    @Override
    public void onDeleteCommentSuccess(ResponseBody responseBody) {
        // Converts the stored adapter position into a list index: with a post held, position 3
        // removes index 2, and without one, position 3 removes index 3.
        commentsList.remove(commentDeletePos - (post != null ? 1 : 0));
        if (post != null) {
            post.setNumberOfComments(post.getNumberOfComments() - 1);
        }
        commentsAdapter.notifyDataSetChanged();
        if (commentsList.isEmpty()) {
            tvEmpty.setText(R.string.label_empty_comments);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Ignored while a load is in progress; otherwise hides the keyboard and sends the text with
     * the space id, post id and the literal 5 used by every comment request here.
     */
    @Override
    public void onWriteCommentClicked(String comment) {
        if (refreshLayout.isRefreshing()) {
            return;
        }
        hideKeyboard();
        presenter.addComment(new AddCommentBodyRequest(comment, spaceId, 5, postId));
    }

    @Override
    public void onItemMenuEditClicked(PostComments comment, int commentPos) {
        commentEditPos = commentPos;
        openUpdateDialog(new UpdateCommentBodyRequest(comment.getBody(), comment.getCommentId(), spaceId, 5, postId));
    }

    @Override
    public void onItemMenuDeleteClicked(PostComments comment, int commentPos) {
        commentDeletePos = commentPos;
        showDeleteDialog(comment);
    }

    /**
     * The delete request is sent only after the user confirms; the list entry is removed later, on
     * success, using commentDeletePos.
     */
    public void showDeleteDialog(PostComments comment) {
        new CustomConfirmDialog(this, R.string.action_class_delete, R.string.msg_confirm_delete_comment, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                presenter.deleteComment(new DeleteCommentBodyRequest(comment.getCommentId(), spaceId, 5));
            }

            @Override
            public void onNegativeClick() {
            }
        }).show();
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the save and cancel buttons are the
     * only ways to close it.
     */
    private void openUpdateDialog(UpdateCommentBodyRequest updateCommentBodyRequest) {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setTitle(R.string.dialog_title_edit);
        View v = getLayoutInflater().inflate(R.layout.dialog_update, null);
        dialog.setContentView(v);

        TextView save = v.findViewById(R.id.update);
        TextView cancel = v.findViewById(R.id.cancel);
        EditText editText = v.findViewById(R.id.editText);
        // The watcher is attached before setText below, so filling in the original body runs it
        // once and leaves save disabled until the text differs and is non-empty.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty() || editable.toString().equals(updateCommentBodyRequest.getBody())) {
                    save.setEnabled(false);
                } else {
                    save.setEnabled(true);
                }
            }
        });
        editText.setText(updateCommentBodyRequest.getBody());
        // The request object is changed in place with the new body and then handed to the
        // presenter.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(dialog);
                dialog.dismiss();
                updateCommentBodyRequest.setBody(editText.getText().toString());
                presenter.updateComment(updateCommentBodyRequest);
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // An enabled save button means unsaved changed text, so cancel asks for
                // confirmation first; otherwise it closes directly.
                if (save.isEnabled()) {
                    showCancelConfirmDialog(dialog);
                } else {
                    dialog.dismiss();
                }


            }
        });

        dialog.show();
    }

    /**
     * Confirming closes the edit dialog and discards the edit; declining leaves it open.
     */
    private void showCancelConfirmDialog(Dialog dialogUpdate) {
        new CustomConfirmDialog(this, R.string.cancel, R.string.msg_confirm_cancel_update, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                dialogUpdate.dismiss();
            }

            @Override
            public void onNegativeClick() {
            }
        }).show();
    }

    /**
     * Post-list, pinning and post-delete callbacks from PostView do nothing on this screen.
     */
    @Override
    public void onSpacePermissionsSuccess(SpacePermissions spacePermissions) {

    }

    @Override
    public void onWritePostClicked(String body) {

    }

    @Override
    public void onReflectionSuccess() {
    }

    @Override
    public void onAddPostSuccess(PostsList post) {

    }

    @Override
    public void onCommentsClicked(PostsList post) {

    }

    /**
     * Post reactions send the post id with "1" and the post's current reflection state; the
     * comment variants below send the comment id with "2".
     */
    @Override
    public void onUsefulClicked(PostsList post) {
        presenter.setUserReflection(new ReflectionRequest(post.getId(), "1", post.getReflection().getReflectionState()));
    }

    @Override
    public void onUsefulClicked(PostComments comment) {
        presenter.setUserReflection(new ReflectionRequest(comment.getCommentId(), "2", comment.getReflection().getReflectionState()));
    }

    @Override
    public void onExtremelyUsefulClicked(PostsList post) {
        presenter.setUserReflection(new ReflectionRequest(post.getId(), "1", post.getReflection().getReflectionState()));
    }

    @Override
    public void onExtremelyUsefulClicked(PostComments comment) {
        presenter.setUserReflection(new ReflectionRequest(comment.getCommentId(), "2", comment.getReflection().getReflectionState()));
    }

    @Override
    public void onItemMenuEditClicked(PostsList post, int pos) {
        openUpdateDialogPost(new UpdatePostBodyRequest(post.getBody(), post.getId(), false,null));
    }

    @Override
    public void onItemMenuPinClicked(PostsList post, int pos) {

    }

    @Override
    public void onItemMenuDeleteClicked(PostsList post, int pos) {
        showDeleteDialogPost(post);
    }

    @Override
    public void onGetPostsComplete(Post postsList) {

    }

    /**
     * Opens the member list for the post with reflection type 2 here and 1 in the useful variant.
     */
    @Override
    public void onExtremelyUsefulCountClicked(PostsList post) {
        Intent i = new Intent(this, SpaceMembersActivity.class);
        i.putExtra("POST_ID_KEY", post.getId());
        i.putExtra("REF_TYPE_ID_KEY", 2);
        // If reading the count throws, for example through a null reflection, the extra is omitted
        // and the screen still opens.
        try {
            i.putExtra("USERS_COUNT_KEY", post.getReflection().getReflectionsCount().getExtremelyUseful());
        } catch (Exception e) {
        }
        i.putExtra("TYPE_KEY", 1);
        startActivity(i);
    }

    @Override
    public void onUsefulCountClicked(PostsList post) {
        Intent i = new Intent(this, SpaceMembersActivity.class);
        i.putExtra("POST_ID_KEY", post.getId());
        i.putExtra("REF_TYPE_ID_KEY", 1);
        try {
            i.putExtra("USERS_COUNT_KEY", post.getReflection().getReflectionsCount().getUseful());
        } catch (Exception e) {
        }
        i.putExtra("TYPE_KEY", 1);
        startActivity(i);
    }

    public void showDeleteDialogPost(PostsList post) {
        new CustomConfirmDialog(this, R.string.action_class_delete, R.string.msg_confirm_delete_post, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                // Post deletion goes through the post presenter; its success callback does nothing
                // on this screen.
                presenterPost.deletePost(new DeletePostBodyRequest(post.getId()));
            }

            @Override
            public void onNegativeClick() {
            }
        }).show();
    }


    /**
     * Mirrors the comment edit dialog, but compares and pre-fills with the HTML-stripped body, so
     * a saved post body becomes plain text, and cancel always closes without confirmation.
     */
    private void openUpdateDialogPost(UpdatePostBodyRequest updatePostBodyRequest) {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setTitle(R.string.dialog_title_edit);
        View v = getLayoutInflater().inflate(R.layout.dialog_update, null);
        dialog.setContentView(v);

        TextView save = v.findViewById(R.id.update);
        TextView cancel = v.findViewById(R.id.cancel);
        EditText editText = v.findViewById(R.id.editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The comparison is with the stripped text, e.g. "<b>Hi</b>" becomes "Hi", so
                // retyping the visible text alone keeps save disabled.
                if (editable.toString().isEmpty() || editable.toString().equals(stripHtml(updatePostBodyRequest.getBody()))) {
                    save.setEnabled(false);
                } else {
                    save.setEnabled(true);
                }
            }
        });
        editText.setText(stripHtml(updatePostBodyRequest.getBody()));
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                dialog.dismiss();
                updatePostBodyRequest.setBody(editText.getText().toString());
                presenterPost.updatePost(updatePostBodyRequest);
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(dialog);
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Converts HTML to its displayed text, using the legacy-mode flag on API 24 and later and the
     * single-argument form on older versions.
     */
    private String stripHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return String.valueOf(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            return String.valueOf(Html.fromHtml(html));
        }
    }

    @Override
    public void onPinPostSuccess(boolean isPinned) {

    }

    @Override
    public void onDeletePostSuccess(ResponseBody responseBody) {

    }


}

/*
 * Shows a space's posts in a pull-to-refresh list and passes post actions (reactions, pin, edit,
 * delete, opening comments or reaction lists) to a presenter, refreshing the list from the
 * presenter's callbacks. Startup runs in order: onCreateView asks for the space permissions, and
 * only their arrival builds the list and adapter and loads posts. Adapter positions can sit one
 * above list indices, because when posting is allowed the adapter shows a write-post row first;
 * the add and delete callbacks correct for this. Edit and delete store the tapped position in
 * fields that the later presenter callback reads.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.PostClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigostudentmoe.domain.models.spaces.pin.PinPostRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.DeletePostBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.Post;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostComments;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.UpdatePostBodyRequest;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.PostPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.PostPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.activities.NewPostActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.PostCommentsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SpaceMembersActivity;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.PostsAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigostudentmoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigostudentmoe.presention.ui.views.PostView;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class SpaceWallFragment extends BaseDownloadFragment implements PostView, PostClickCallback {

    /**
     * Argument keys, also reused as intent extra keys for the activities launched below.
     */
    private static final String SPACE_ID_KEY = "SPACE_ID_KEY";
    private static final String SPACE_IS_MEMBER = "SPACE_IS_MEMBER";

    @BindView(R.id.spacesContainer)
    CoordinatorLayout containerView;
    @BindView(R.id.swipeContainerSpaces)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.listPosts)
    RecyclerView recyclerView;
    @BindView(R.id.textViewEmptySpaces)
    TextView tvEmpty;

    private PostPresenter postPresenter;
    /**
     * Null until permissions arrive; passed to the adapter's constructor, and every update changes
     * this same instance in place and then notifies the adapter.
     */
    private List<PostsList> postsList;
    private PostsAdapter postsAdapter;
    /**
     * Sent unchanged in every pin request.
     */
    private final int contextTypeId = 5;
    private String spaceId;
    private boolean isMember;
    private Post post;
    /**
     * Adapter position of the post picked for deletion, set before the confirm dialog and read in
     * onDeletePostSuccess.
     */
    private int postDeletePos;
    private int postEditPos;
    /**
     * Stays null until onSpacePermissionsSuccess; loadData treats null as no view right, while the
     * add and delete callbacks assume it is already set.
     */
    private SpacePermissions permissions = null;
    /**
     * Lets the first onResume skip a reload, because the first load already follows the
     * permissions request.
     */
    private boolean isFirstOpen = true;

    public SpaceWallFragment() {
        // Required empty public constructor
    }

    /**
     * onCreateView reads both arguments back through getArguments, so the fragment relies on being
     * built here.
     */
    public static SpaceWallFragment newInstance(String spaceId, boolean isMember) {
        SpaceWallFragment fragment = new SpaceWallFragment();
        Bundle args = new Bundle();
        args.putString(SPACE_ID_KEY, spaceId);
        args.putBoolean(SPACE_IS_MEMBER, isMember);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spaces_wall, container, false);
        ButterKnife.bind(this, view);
        postPresenter = new PostPresenterImpl(this, this, getContext());
        // Registering the presenter with the base class lets download handling go through it too.
        setBaseDownloadPresenter(postPresenter);
        spaceId = getArguments().getString(SPACE_ID_KEY);
        isMember = getArguments().getBoolean(SPACE_IS_MEMBER);
        refreshLayout.setColorSchemeResources(
                R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3,
                R.color.refreshColor4);
        // Pull-to-refresh goes through loadData, so it keeps the same permission check as every
        // other load.
        refreshLayout.setOnRefreshListener(() -> loadData());
        // Posts are not requested here; the list is built and first loaded only when this answer
        // reaches onSpacePermissionsSuccess.
        postPresenter.getSpacePermissions(spaceId);
        return view;
    }

    /**
     * Each call makes a new backing list and adapter, so any posts shown before are dropped.
     */
    private void setupSpacesRV() {
        postsList = new ArrayList<>();
        MyDividerItemDecoration divider = new MyDividerItemDecoration(getContext(), R.dimen.divider_large);
        recyclerView.addItemDecoration(divider);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets membership and permissions, which decide whether it shows the extra
        // write-post row.
        postsAdapter = new PostsAdapter(postsList, isMember, permissions, this, this, getContext());
        setBaseDownloadAdapter(postsAdapter);
        recyclerView.setAdapter(postsAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String error, View.OnClickListener onClickListener) {
        showRetrySnackBar(error, onClickListener);
    }

    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetPostsComplete(Post post) {
        this.post = post;
        // Replaces the contents in place and redraws everything, since the whole page comes back
        // from the server.
        postsList.clear();
        postsList.addAll(post.getPostsList());
        postsAdapter.notifyDataSetChanged();
        if (postsList.isEmpty()) {
            tvEmpty.setText(R.string.label_empty_posts);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDownloadComplete(int code, String fileUrl, String filePath) {
        super.onDownloadComplete(code, fileUrl, filePath);
    }

    @Override
    public void onReflectionSuccess() {
        // Not Implemented
    }

    @Override
    public void onSpacePermissionsSuccess(SpacePermissions permissions) {
        this.permissions = permissions;
        setupSpacesRV();
        loadData();
    }

    private void loadData() {
        // Without permission, or before it is known, no request is sent and only the empty label
        // is updated.
        if (this.permissions != null && this.permissions.canViewPosts) {
            postPresenter.getPosts(spaceId);
        } else {
            updateEmptyTV();
        }
    }

    private void updateEmptyTV() {
        // A null list (permissions not yet loaded) counts as empty.
        if (postsList == null || postsList.isEmpty()) {
            tvEmpty.setText(R.string.label_empty_posts);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAddPostSuccess(PostsList posts) {
        // A new post goes below a pinned post, so the pinned one stays first.
        int startPos = 0;
        if (postsAdapter.isAnyPostPinned()) {
            startPos = 1;
        }
        postsList.add(startPos, posts);
        // Adapter position adds the write-post row when shown: with a pinned post and posting
        // allowed, list index 1 becomes adapter position 2.
        postsAdapter.notifyItemInserted(startPos + (permissions.canAddPost ? 1 : 0));
        updateEmptyTV();
    }

    @Override
    public void onPinPostSuccess(boolean pinActionSuccess) {
        refreshPosts();
    }

    private void refreshPosts() {
        // Clearing before the reload lets the pin order be rebuilt fully from the server.
        postsAdapter.clearAll();
        loadData();
    }

    @Override
    public void onUpdatePostSuccess(PostsList posts) {
        loadData();
    }

    @Override
    public void onDeletePostSuccess(ResponseBody responseBody) {
        // The list index is one less than the adapter position when the adapter holds the
        // write-post row ahead of the posts.
        postsList.remove(postDeletePos - (permissions.canAddPost ? 1 : 0));
        postsAdapter.notifyItemRemoved(postDeletePos);
        updateEmptyTV();
    }

    @Override
    public void onExtremelyUsefulClicked(PostComments postComments) {
        // Not Implemented
    }

    @Override
    public void onUsefulClicked(PostComments postComments) {
        // Not Implemented
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, such as returning from the new-post or comments screen, reload the posts.
        if (isFirstOpen) {
            isFirstOpen = false;
        } else {
            loadData();
        }
    }

    @Override
    void showProgress(int percentage) {
        // Not Implemented
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    @Override
    public void onWritePostClicked(String body) {
        // The body argument is not used; the new-post screen only gets the space id.
        Intent intent = new Intent(getActivity(), NewPostActivity.class)
                .putExtra(SpaceWallFragment.SPACE_ID_KEY, spaceId);
        startActivity(intent);
    }

    @Override
    public void onCommentsClicked(PostsList post) {
        // Permissions and the post travel as extras, so the comments screen does not need to fetch
        // them again.
        Intent intent = new Intent(getContext(), PostCommentsActivity.class)
                .putExtra(SpaceWallFragment.SPACE_ID_KEY, spaceId)
                .putExtra(SPACE_IS_MEMBER, isMember)
                .putExtra("POST_ID_KEY", post.getId())
                .putExtra("SPACE_PERMISSIONS", permissions)
                .putExtra("POST", post);
        startActivity(intent);
    }

    @Override
    public void onUsefulClicked(PostsList post) {
        // Both reaction clicks build the same request from the post id and its current reflection
        // state.
        ReflectionRequest request = new ReflectionRequest(post.getId(), "1", post.getReflection().getReflectionState());
        postPresenter.setUserReflection(request);
    }

    @Override
    public void onExtremelyUsefulClicked(PostsList post) {
        ReflectionRequest request = new ReflectionRequest(post.getId(), "1", post.getReflection().getReflectionState());
        postPresenter.setUserReflection(request);

    }

    @Override
    public void onItemMenuPinClicked(PostsList post, int pos) {
        // Sends the opposite of the current pinned flag; success triggers a full refresh in
        // onPinPostSuccess.
        postPresenter.pinUnpinPost(new PinPostRequest(spaceId, contextTypeId, post.getId(), !post.getPinned()));
    }

    @Override
    public void onItemMenuEditClicked(PostsList post, int pos) {
        postEditPos = pos;
        // The request starts from the current body; the dialog replaces it before sending.
        openUpdateDialog(new UpdatePostBodyRequest(post.getBody(), post.getId(), false, null));
    }

    @Override
    public void onItemMenuDeleteClicked(PostsList post, int pos) {
        postDeletePos = pos;
        showDeleteDialog(post);
    }

    @Override
    public void onExtremelyUsefulCountClicked(PostsList post) {
        Intent intent = new Intent(getActivity(), SpaceMembersActivity.class);
        intent.putExtra("POST_ID_KEY", post.getId());
        // The reference type differs between the two count handlers: 2 here, 1 in
        // onUsefulCountClicked.
        intent.putExtra("REF_TYPE_ID_KEY", 2);
        // Any failure reading the count, such as a missing reflection, is swallowed, and the
        // screen opens without the count extra.
        try {
            intent.putExtra("USERS_COUNT_KEY", post.getReflection().getReflectionsCount().getExtremelyUseful());
        } catch (Exception ignored) {
        }
        intent.putExtra("TYPE_KEY", 1);
        startActivity(intent);
    }

    @Override
    public void onUsefulCountClicked(PostsList post) {
        Intent intent = new Intent(getActivity(), SpaceMembersActivity.class);
        intent.putExtra("POST_ID_KEY", post.getId());
        intent.putExtra("REF_TYPE_ID_KEY", 1);
        try {
            intent.putExtra("USERS_COUNT_KEY", post.getReflection().getReflectionsCount().getUseful());
        } catch (Exception ignored) {
        }
        intent.putExtra("TYPE_KEY", 1);
        startActivity(intent);
    }

    /**
     * The delete request goes out only on the positive button; the position was stored by the
     * caller beforehand.
     */
    public void showDeleteDialog(PostsList post) {
        new CustomConfirmDialog(getContext(), R.string.action_class_delete,
                R.string.msg_confirm_delete_post, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                postPresenter.deletePost(new DeletePostBodyRequest(post.getId()));
            }

            @Override
            public void onNegativeClick() {
            }
        }).show();
    }

    private void openUpdateDialog(UpdatePostBodyRequest updatePostBodyRequest) {
        Dialog dialogUpdate = new Dialog(getContext());
        // Not cancelable, so only the Update or Cancel buttons close the edit dialog.
        dialogUpdate.setCancelable(false);
        dialogUpdate.setTitle(R.string.dialog_title_edit);
        View view = getLayoutInflater().inflate(R.layout.dialog_update, null);
        dialogUpdate.setContentView(view);
        TextView update = view.findViewById(R.id.update);
        TextView cancelView = view.findViewById(R.id.cancel);
        EditText editText = view.findViewById(R.id.editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares against the same stripped text that is put into the editor below, so an
                // unchanged body counts as unchanged.
                String text = updatePostBodyRequest.getBody();
                if (updatePostBodyRequest.getBody().contains("<p>")) {
                    text = Utils.stripHtml(updatePostBodyRequest.getBody());
                }
                // Update is enabled only for non-empty text that differs from the original.
                if (s.toString().isEmpty() || s.toString().equals(text)) {
                    update.setEnabled(false);
                } else {
                    update.setEnabled(true);
                }
            }
        });
        // The watcher is added before this setText, so loading the original text fires it and
        // leaves Update disabled.
        if (updatePostBodyRequest.getBody().contains("<p>")) {
            editText.setText(Utils.stripHtml(updatePostBodyRequest.getBody()));
        } else {
            editText.setText(updatePostBodyRequest.getBody());
        }
        update.setOnClickListener(v -> {
            hideKeyboard(dialogUpdate);
            dialogUpdate.dismiss();
            // Mutates the request in place with the plain editor text, so a body that held "<p>"
            // is sent back without its HTML.
            updatePostBodyRequest.setBody(editText.getText().toString());
            postPresenter.updatePost(updatePostBodyRequest);
        });
        cancelView.setOnClickListener(v -> {
            hideKeyboard(dialogUpdate);
            // An enabled Update button means there is an unsaved change, so cancelling asks for
            // confirmation first.
            if (update.isEnabled()) {
                showCancelConfirmDialog(dialogUpdate);
            } else {
                dialogUpdate.dismiss();
            }
        });
        dialogUpdate.show();

    }

    private void showCancelConfirmDialog(Dialog dialogUpdate) {
        // Confirming closes the edit dialog; declining leaves it open with the text kept.
        new CustomConfirmDialog(getActivity(), R.string.cancel,
                R.string.msg_confirm_cancel_update, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                dialogUpdate.dismiss();
            }

            @Override
            public void onNegativeClick() {
            }
        }).show();
    }
}

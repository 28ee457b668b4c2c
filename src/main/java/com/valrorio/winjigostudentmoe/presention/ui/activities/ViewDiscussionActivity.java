/*
 * Shows a discussion material: the discussion itself on top, then its replies, newest first, ten at
 * a time (more load when the list is scrolled to its end). The user can reply, edit or delete a
 * reply and mark the discussion useful or extremely useful, as the course's RoundPermissions allow.
 * Extras: "MATERIAL" (the discussion Material) and "DISCUSSION_PERMISSIONS" (RoundPermissions).
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Discussion;
import com.valrorio.winjigostudentmoe.domain.models.discussion.DiscussionReply;
import com.valrorio.winjigostudentmoe.domain.models.discussion.DiscussionReplyResponse;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;
import com.valrorio.winjigostudentmoe.domain.models.discussion.ReflectionsCount;
import com.valrorio.winjigostudentmoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.presention.presenter.discussion.ViewDiscussionPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.discussion.ViewDiscussionPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.DiscussionAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.views.ViewDiscussionView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * The presenter answers through the ViewDiscussionView callbacks below, and each change to the
 * reply list and counts happens in them.
 */
public class ViewDiscussionActivity extends BaseActivity implements ViewDiscussionView {

    Toolbar toolbar;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeContainerSpaces;
    EditText commentEdittext;
    ImageButton commentButton;
    CoordinatorLayout commentsContainer;
    CircleImageView imageViewProfile;
    TextView textViewEmptySpaces;
    LinearLayout writeCommentLayout;

    private ViewDiscussionPresenter presenter;
    private DiscussionAdapter adapter;
    /**
     * Null until the first onDiscussionDetails. Its reply list grows as pages arrive, and each
     * reload builds a new adapter around it.
     */
    private Discussion discussion;
    private Material material;
    private RoundPermissions permissions;
    /**
     * True while a page of replies is being fetched, so scrolling does not ask for it twice.
     */
    private boolean loadingReplies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_discussion);
        ButterKnife.bind(this);
        material = getIntent().getParcelableExtra("MATERIAL");
        permissions = getIntent().getParcelableExtra("DISCUSSION_PERMISSIONS");
        // A missing extra falls back to a default RoundPermissions, so the checks below never meet
        // null.
        if (permissions == null)
            permissions = new RoundPermissions();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(material.realmGet$title());

        // Only the avatar depends on the profile; without basic profile info the image keeps its
        // layout default.
        if (Member.getUserInfo().basicProfileInfo != null)
            Glide.with(this).load(Member.getUserInfo().basicProfileInfo.profilePictureUrlSmall)
                    .placeholder(R.drawable.empty_person).error(R.drawable.empty_person).dontAnimate().into(imageViewProfile);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // The last row in view is the last loaded reply: ask for the next page if the
                // server has more.
                if (discussion != null && !loadingReplies
                        && discussion.replyResponse.replyList.size() < discussion.replyResponse.totalCount
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    // Set before the request so later scroll events do nothing while it runs.
                    // onDiscussionReplies, onDiscussionDetails, showError and showConnectionError
                    // clear it again.
                    loadingReplies = true;
                    // The offset is the count already loaded. With 25 replies on the server it
                    // asks from 10, then from 20, and stops once all 25 are in the list.
                    presenter.getDiscussionReplies(ViewDiscussionActivity.this, discussion.Id, discussion.replyResponse.replyList.size());
                }
            }
        });
        // Both stay hidden until onDiscussionDetails decides from the permissions.
        writeCommentLayout.setVisibility(View.GONE);
        textViewEmptySpaces.setVisibility(View.GONE);

        presenter = new ViewDiscussionPresenterImpl(this);
        presenter.getDiscussionDetails(this, material.realmGet$materialId());
        // A pull reloads the whole discussion, which replaces the adapter and starts the replies
        // again from the first page.
        swipeContainerSpaces.setOnRefreshListener(() -> presenter.getDiscussionDetails(this, material.realmGet$materialId()));
    }

    @Override
    protected void onDestroy() {
        // Media held by the adapter is released before the presenter is torn down.
        if (adapter != null)
            adapter.releaseMediaPlayer();
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Hidden before closing so the keyboard does not stay open.
            hideKeyboard();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return commentsContainer;
    }

    /**
     * Sends the typed text as a new reply to this discussion; an empty box sends nothing.
     */
    void onViewClicked() {
        // Trimmed, so a box of only spaces counts as empty, and the trimmed text is what is sent.
        String body = commentEdittext.getText().toString().trim();
        // Nothing can be sent before the discussion has loaded, since its id is needed.
        if (discussion == null || body.isEmpty())
            return;
        DiscussionReply reply = new DiscussionReply();
        reply.Body = body;
        reply.discussionId = discussion.Id;
        // The context is the material id, not the discussion id.
        reply.contextId = material.realmGet$materialId();
        presenter.addDiscussionReply(this, reply);
    }

    @Override
    public void showProgress() {
        swipeContainerSpaces.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeContainerSpaces.setRefreshing(false);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void showError(String message, View.OnClickListener listener) {
        // Cleared so a page that failed can be asked for again on the next scroll.
        loadingReplies = false;
        showRetrySnackBar(message, listener);
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        loadingReplies = false;
        showConnectionSnackBar(listener);
    }

    @Override
    public void onDiscussionDetails(Discussion discussion) {
        if (discussion == null)
            return;
        // Missing parts become empty objects, so the scroll check, the reply handlers and
        // onActionSet can read them without null checks.
        if (discussion.replyResponse == null)
            discussion.replyResponse = new DiscussionReplyResponse();
        if (discussion.replyResponse.replyList == null)
            discussion.replyResponse.replyList = new ArrayList<>();
        if (discussion.reflection == null)
            discussion.reflection = new Reflection();
        if (discussion.reflection.counts == null)
            discussion.reflection.counts = new ReflectionsCount();
        // The active flag comes from the reply response and is copied onto the discussion, where
        // the adapter and the checks below read it.
        discussion.isActive = discussion.replyResponse.isActive;
        this.discussion = discussion;
        // A fresh discussion restarts paging, so a flag left from the old one must not block it.
        loadingReplies = false;

        // The old adapter's media is released before a new adapter replaces it.
        if (adapter != null)
            adapter.releaseMediaPlayer();
        // An inactive discussion is shown only to those allowed to view inactive ones.
        boolean canView = discussion.isActive || permissions.ViewInactiveDiscussions;
        recyclerView.setVisibility(canView ? View.VISIBLE : View.GONE);
        textViewEmptySpaces.setVisibility(canView ? View.GONE : View.VISIBLE);
        textViewEmptySpaces.setText(R.string.msg_discussion_inactive);
        // For example, on an inactive discussion with ViewInactiveDiscussions and AddReply but not
        // AddReplyToInactiveDiscussion, the list shows but the reply box stays hidden.
        writeCommentLayout.setVisibility(canView && permissions.AddReply
                && (discussion.isActive || permissions.AddReplyToInactiveDiscussion) ? View.VISIBLE : View.GONE);
        adapter = new DiscussionAdapter(discussion, this, this, permissions);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDiscussionReplies(ArrayList<DiscussionReply> discussionReplies, int totalCount) {
        // Cleared even if the discussion is gone, so paging is never left blocked.
        loadingReplies = false;
        if (discussion == null)
            return;
        discussion.replyResponse.replyList.addAll(discussionReplies);
        // The server's total replaces the local one, which local adds and deletes have moved.
        discussion.replyResponse.totalCount = totalCount;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReplyAdded(DiscussionReply discussionReply) {
        // The box is cleared and the keyboard hidden even when no reply comes back.
        commentEdittext.setText(null);
        hideKeyboard();
        if (discussionReply == null)
            return;
        // Replies are listed newest first, so the new one goes to the top, under the discussion.
        discussion.replyResponse.replyList.add(0, discussionReply);
        // The total rises with the list so paging stays in step; 10 loaded of 25 becomes 11 of 26.
        discussion.replyResponse.totalCount++;
        adapter.notifyDataSetChanged();
        // Row 0 is the discussion itself, so scrolling there brings the new reply into view.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onReplyDeleted(DiscussionReply discussionReply) {
        // The total drops only if the reply was found and removed, matched by equals.
        if (discussion.replyResponse.replyList.remove(discussionReply))
            discussion.replyResponse.totalCount--;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReplyEdited() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActionSet(int state) {
        // The old choice loses one, the new one gains one.
        ReflectionsCount counts = discussion.reflection.counts;
        // For example, with useful 5 and extremely useful 2, moving from state 1 to 2 gives 4 and
        // 3, and moving from 1 to 0 only lowers useful to 4.
        if (discussion.reflection.state == 1) counts.useful--;
        else if (discussion.reflection.state == 2) counts.extremelyUseful--;
        if (state == 1) counts.useful++;
        else if (state == 2) counts.extremelyUseful++;
        discussion.reflection.state = state;
        // Row 0 holds the discussion and its counts, so only that row is redrawn.
        adapter.notifyItemChanged(0);
    }

    @Override
    public void onReplyActionClick(int viewId, DiscussionReply reply) {
        // Taps are ignored before the first load and while a refresh runs, since the refresh
        // replaces the discussion and adapter.
        if (discussion == null || swipeContainerSpaces.isRefreshing())
            return;
        switch (viewId) {
            case R.id.useful_text:
            case R.id.extremely_useful_text:
                // Reflection states: 1 is useful, 2 is extremely useful, 0 is none.
                int chosen = viewId == R.id.useful_text ? 1 : 2;
                // Tapping the reflection already chosen clears it.
                Reflection reflection = new Reflection();
                // With state 1 set, tapping useful sends 0 and tapping extremely useful sends 2;
                // the local counts change only in onActionSet.
                reflection.state = discussion.reflection.state == chosen ? 0 : chosen;
                reflection.contextId = material.realmGet$materialId();
                presenter.setUserReflection(this, reflection);
                break;
            case R.id.action_delete:
                // The list changes only when the presenter calls onReplyDeleted or onReplyEdited.
                presenter.deleteDiscussionReply(this, reply);
                break;
            case R.id.action_edit:
                presenter.editDiscussionReply(this, reply);
                break;
        }
    }
}

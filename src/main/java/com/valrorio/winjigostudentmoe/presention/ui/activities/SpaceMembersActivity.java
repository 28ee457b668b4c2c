/*
 * Lists the users tied to a space or to a post's reactions, chosen by extras read in onCreate.
 * onCreate stores the extras, builds the presenter and the list, then asks the presenter for
 * users, and a pull to refresh sends the same request again. The presenter answers through
 * onGetUsersOnSpaceComplete when type is 2 or onGetUsersRefComplete when type is 1. Both rebuild
 * the users list in place, put the count into the toolbar title and show or hide the empty label.
 * The other SpacesView callbacks have empty bodies here.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasicInfo;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.SpacesPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.SpacesPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.MembersAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.views.SpacesView;

import java.util.ArrayList;
import java.util.List;

public class SpaceMembersActivity extends BaseActivity implements SpacesView {

    private String spaceId;
    /**
     * Picks the title wording when type is 1: the values 1 and 2 choose the two usefulness labels,
     * and any other value leaves the title unchanged.
     */
    private int refTypeId;
    private int usersCount;
    /**
     * Selects both the request and the title: 2 loads space members, 1 loads users for the
     * reflection, and any other value loads nothing and sets no title.
     */
    private int type;
    private String title;
    /**
     * Backing list handed to the adapter; the completion callbacks clear and refill this same
     * object rather than assigning a new one, and then notify the adapter.
     */
    private List<UserBasicInfo> users;
    @BindView(R.id.toolbarMembers)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerViewMembers)
    RecyclerView recyclerView;
    @BindView(R.id.textViewEmptyMembers)
    TextView tvEmpty;
    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    private MembersAdapter adapter;

    private SpacesPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_members);
        ButterKnife.bind(this);
        // Missing int extras read as 0, so a screen started without TYPE_KEY makes no request and
        // shows no users.
        spaceId = getIntent().getStringExtra("POST_ID_KEY");
        type = getIntent().getIntExtra("TYPE_KEY", 0);
        refTypeId = getIntent().getIntExtra("REF_TYPE_ID_KEY", 0);
        title = getIntent().getStringExtra("TITLE_KEY");
        usersCount = getIntent().getIntExtra("USERS_COUNT_KEY", 0);
        presenter = new SpacesPresenterImpl(this, this);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(this, R.style.ToolBarShadowStyle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Sets the title before any data arrives, so with type 2 it first reads as a tab followed
        // by the members label, with no count.
        settitle("");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout.setColorSchemeResources(R.color.refreshColor1,
                R.color.refreshColor2,
                R.color.refreshColor3,
                R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same branch as the initial load at the end of onCreate, so a refresh repeats the
                // first request.
                if (type == 2) {
                    presenter.getUsersOnSpace(spaceId);
                } else if (type == 1) {
                    // refTypeId is sent as text, for example 2 becomes "2", together with the
                    // count from the extras.
                    presenter.getUsersOnReflection(spaceId, refTypeId + "", usersCount);
                }
            }
        });
        users = new ArrayList<>();
        // The list is cast to ArrayList for the adapter; it was created as one on the line above.
        adapter = new MembersAdapter(this, (ArrayList<UserBasicInfo>)users,null);
        recyclerView.setAdapter(adapter);
        if (type == 2) {
            presenter.getUsersOnSpace(spaceId);
        } else if (type == 1) {
            presenter.getUsersOnReflection(spaceId, refTypeId + "", usersCount);
        }
    }

    /**
     * Puts the given count and a tab before a label chosen by type and refTypeId. For example,
     * count "5" with type 2 gives "5\t" followed by the members label. Combinations outside the
     * handled ones leave the previous title in place.
     */
    private void settitle(String count) {
        if (type == 2)
            getSupportActionBar().setTitle(count + "\t" + getString(R.string.members_joined_this_space));
        else if (type == 1) {
            if (refTypeId == 1) {
                getSupportActionBar().setTitle(count + "\t" + getString(R.string.users_see_this_post_useful));
            } else if (refTypeId == 2) {
                getSupportActionBar().setTitle(count + "\t" + getString(R.string.users_see_this_post_extremely_useful));
            }
        }
    }


    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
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
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    @Override
    public void showError(String errorMessage, View.OnClickListener listener) {
        showRetrySnackBar(errorMessage, listener);
    }

    @Override
    public void refreshSpaces(List<Space> spaces) {

    }

    @Override
    public void onGetPermissionsComplete(SpacePermissions spacePermissions) {

    }

    @Override
    public void onGetSpaceDetailsComplete(Space space) {

    }

    @Override
    public void onGetUsersOnSpaceComplete(List<UserBasicInfo> users) {
        // A null result is treated as empty: the list is cleared first, so the title becomes "0"
        // plus the label and the empty message shows.
        this.users.clear();
        if (users != null)
            this.users.addAll(users);
        settitle("" + this.users.size());
        adapter.notifyDataSetChanged();
        if (this.users.isEmpty()) {
            tvEmpty.setText(R.string.label_empty_members);
            tvEmpty.setVisibility(View.VISIBLE);
        } else
            tvEmpty.setVisibility(View.GONE);

    }

    @Override
    public void onGetUsersRefComplete(List<UserBasic> usersBasic) {
        this.users.clear();
        if (usersBasic != null)
            for (UserBasic userBasic : usersBasic) {
                UserBasicInfo userBasicInfo = new UserBasicInfo();
                userBasicInfo.userBasic = userBasic;
                this.users.add(userBasicInfo);
            }
        settitle("" + this.users.size());
        adapter.notifyDataSetChanged();
        if (this.users.isEmpty()) {
            tvEmpty.setText(R.string.label_empty_members);
            tvEmpty.setVisibility(View.VISIBLE);
        } else
            tvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onSearchSpacesComplete(List<Space> spaces) {

    }

    @Override
    public void onSpaceJoined(Space space) {


    }

    @Override
    public void onSpaceLeaved(Space space) {

    }


}

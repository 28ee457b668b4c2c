/*
 * Searches spaces by name and lets the user join or leave them. Submitting a query stores it and
 * asks the presenter for matches. onSearchSpacesComplete keeps the result in spaces, filters it by
 * name against searchText and fills the adapter through fillList. Join and leave taps arrive from
 * the adapter through onJoinClicked. When the presenter reports either change, the space is
 * removed from spaces, from filteredSapces and from the adapter row at the same index. Opening a
 * space starts the details screen for a result, an OK result re-runs the search, and searchText
 * survives recreation through the saved state.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.SpaceClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasicInfo;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.SpacesPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.SpacesPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.SpacesAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigostudentmoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigostudentmoe.presention.ui.views.SpacesView;

import java.util.ArrayList;
import java.util.List;

public class SpacesSearchActivity extends BaseActivity implements SpacesView, SpaceClickCallback, SearchView.OnQueryTextListener {

    private static final int REQUEST_UPDATE = 1;
    private static final int REQUEST_EDIT = 1;

    /**
     * Set in onCreateOptionsMenu, so it is null until the options menu is built.
     */
    SearchView searchView;
    /**
     * Full result of the last search; filteredSapces holds the subset currently shown, in adapter
     * order.
     */
    private List<Space> spaces;
    @BindView(R.id.listSpaces)
    RecyclerView rvSpaces;
    @BindView(R.id.swipeContainerSpaces)
    SwipeRefreshLayout refreshLayout;
    private SpacesPresenter spacesPresenter;
    private SpacesAdapter spacesAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textViewEmptySpaces)
    TextView tvEmpty;
    @BindView(R.id.spacesContainer)
    RelativeLayout containerView;
    /**
     * Latest query text, updated on every keystroke and on submit, and reused by refresh,
     * filtering and the details result.
     */
    private CharSequence searchText;
    private List<Space> filteredSapces = new ArrayList<Space>();
    private int spaceToRemovePos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_spaces);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolbar.setTitle(getString(R.string.search_for_spaces));
        spacesPresenter = new SpacesPresenterImpl(this, this);
        RecyclerView.ItemDecoration itemDecoration = new MyDividerItemDecoration(MyApplication.getContext(), R.dimen.divider_large);
        rvSpaces.addItemDecoration(itemDecoration);
        rvSpaces.setLayoutManager(new GridLayoutManager(this, MyApplication.getContext().getResources().getInteger(R.integer.courses_columns)));
        refreshLayout.setColorSchemeResources(R.color.refreshColor1,
                R.color.refreshColor2,
                R.color.refreshColor3,
                R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh re-submits the saved query; with no query yet there is nothing to
                // search, so the spinner is just stopped.
                if (searchText != null)
                    onQueryTextSubmit(searchText.toString().trim());
                else
                    refreshLayout.setRefreshing(false);
            }
        });
        spaces = new ArrayList<>();
        // Only the text comes back after recreation; the results list starts empty and no search
        // is sent until the user submits or refreshes.
        if (savedInstanceState != null)
            searchText = savedInstanceState.getCharSequence("searchText");
        spacesAdapter = new SpacesAdapter(this, this);
        rvSpaces.setAdapter(spacesAdapter);

    }


    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The query text is saved and read back in onCreate.
        savedInstanceState.putCharSequence("searchText", searchText);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_search_spaces, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);

        searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setOnQueryTextListener(this);


        // An unbounded maximum width lets the search field stretch across the whole toolbar
        // instead of keeping its default width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        return true;
    }


    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        spacesPresenter.onDestroy();
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }


    @Override
    public void onSearchSpacesComplete(List<Space> spaces) {
        // The stored results are narrowed by searchText as it stands when they arrive, so text
        // typed after submitting also affects which spaces appear.
        this.spaces = spaces;
        this.filteredSapces = spaces;
        fillList(getFilteredResults(searchText));
    }

    @Override
    public void onSpaceJoined(Space space) {
        space.setIsMember(true);
        // The space is removed by identity from the full list and from the shown rows, since
        // several join or leave requests may be pending at once.
        spaces.remove(space);
        removeShownSpace(space);
        // Marks this screen's result as OK for the activity that started it.
        setResult(RESULT_OK);
    }

    /**
     * Looks the space up in filteredSapces with indexOf, which compares with equals, and removes
     * the same index from the adapter. This relies on fillList having filled the adapter from that
     * list in order. A space that is not shown gives -1 and is skipped.
     */
    private void removeShownSpace(Space space) {
        int pos = filteredSapces.indexOf(space);
        if (pos >= 0) {
            filteredSapces.remove(pos);
            spacesAdapter.remove(pos);
        }
    }

    @Override
    public void onSpaceLeaved(Space space) {
        space.setIsMember(false);
        spaces.remove(space);
        removeShownSpace(space);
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
    public void onGetPermissionsComplete(SpacePermissions spacePermissions) {

    }

    @Override
    public void onGetSpaceDetailsComplete(Space space) {

    }

    @Override
    public void refreshSpaces(List<Space> spaces) {

    }

    @Override
    public void onGetUsersOnSpaceComplete(List<UserBasicInfo> users) {

    }

    @Override
    public void onGetUsersRefComplete(List<UserBasic> usersBasic) {

    }

    @Override
    public void onItemClicked(Space space) {
        // Details are opened under REQUEST_EDIT, the code that onActivityResult checks.
        Intent intent = new Intent(this, SpaceDetailsActivity.class);
        intent.putExtra("SPACE_KEY", space);
        startActivityForResult(intent, REQUEST_EDIT);
    }

    /**
     * A null list leaves the adapter's current rows untouched but still shows the empty message;
     * an empty list clears the rows and shows it too.
     */
    private void fillList(List<Space> spaces) {
        if (spaces != null) {
            spacesAdapter.clear();
            spacesAdapter.addAll(spaces);
            spacesAdapter.notifyDataSetChanged();
        }

        if (spaces == null || spaces.size() <= 0) {
            tvEmpty.setText(getString(R.string.no_data_matched_your_search_criteria));
            tvEmpty.setVisibility(View.VISIBLE);
        } else
            tvEmpty.setVisibility(View.GONE);

    }

    /**
     * Only records the query; requests are sent by onQueryTextSubmit.
     */
    private void search(CharSequence query) {
        this.searchText = query;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        search(text);
        spacesPresenter.searchNewSpaces(searchText.toString().trim());
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        search(newText);
        return false;
    }

    /**
     * Rebuilds filteredSapces as a new list of spaces whose lowercased name contains the
     * lowercased constraint. For example, with "Math Club" and "Art" and constraint "MA", only
     * "Math Club" matches. An empty constraint matches every space because every string contains
     * "".
     */
    protected List<Space> getFilteredResults(CharSequence constraint) {
        filteredSapces = new ArrayList<>();
        for (Space viewModel : spaces) {
            if (viewModel.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                filteredSapces.add(viewModel);
            }
        }
        return filteredSapces;
    }


    @Override
    public void onJoinClicked(final Space space, boolean join, int position) {
        // The position is stored before any request. Joining starts at once, while leaving asks
        // for confirmation first.
        spaceToRemovePos = position;
        if (join)
            spacesPresenter.joinSpace(space);
        else
            showLeaveDialog(space);

    }

    /**
     * Joins the space only after the user confirms; choosing No closes the dialog with no request.
     */
    public void showJoinDialog(final Space space) {
        new CustomConfirmDialog(this, R.string.join, R.string.dialog_msg_join_space, R.string.yes, R.string.no, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                spacesPresenter.joinSpace(space);
            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    /**
     * Leaves the space only after the user confirms; choosing No closes the dialog with no
     * request.
     */
    public void showLeaveDialog(final Space space) {
        new CustomConfirmDialog(this, R.string.leave, R.string.dialog_msg_leave_space, R.string.yes, R.string.no, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                spacesPresenter.leaveSpace(space);
            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_EDIT) {
                setResult(RESULT_OK);
                onQueryTextSubmit(searchText.toString().trim());
            }

        }
    }
}

/*
 * Shows the user's spaces in a grid with pull-to-refresh, a text filter and a confirm-to-leave
 * flow. Startup runs in a fixed order: onCreateView asks the presenter for permissions,
 * onGetPermissionsComplete stores them, may show the add-space menu item, and only then calls
 * loadData, whose result arrives in refreshSpaces. spaces holds the full fetched list,
 * filteredSapces the rows now shown, and searchText the last query, which each refresh applies
 * again so the filter survives reloads. Leaving goes from onJoinClicked through a confirm dialog
 * to the presenter, and onSpaceLeaved drops the row. The details and search screens are started
 * for a result, and an OK result reloads the list.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.SpaceClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasicInfo;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.SpacesPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.SpacesPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SpaceDetailsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SpacesSearchActivity;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.SpacesAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigostudentmoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigostudentmoe.presention.ui.views.SpacesView;

import java.util.ArrayList;
import java.util.List;

public class SpacesFragment extends BaseFragment implements SpacesView, SpaceClickCallback, SearchView.OnQueryTextListener {

    /**
     * Request code used for both the details screen and the search screen; onActivityResult
     * reloads only when this code comes back with RESULT_OK.
     */
    private static final int REQUEST_UPDATE = 1;
    @Override
    protected View getSnackBarAnchorView() {
        // Anchor for the snackbars shown by the error callbacks below.
        return containerView;
    }

    public static SpacesFragment newInstance() {
        return new SpacesFragment();
    }

    // region ============= Fields =============
    @BindView(R.id.spacesContainer)
    CoordinatorLayout containerView;
    @BindView(R.id.textViewEmptySpaces)
    TextView tvEmpty;
    @BindView(R.id.swipeContainerSpaces)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.listSpaces)
    RecyclerView rvSpaces;
    private SpacesPresenter spacesPresenter;
    /**
     * Full list from the last refreshSpaces call and the source every filter reads; onCreateView
     * sets it to an empty list before any fetch.
     */
    private List<Space> spaces;
    private SpacesAdapter spacesAdapter;
    @BindView(R.id.numberOfSpacesTextView)
    TextView numberOfSpacesTextView;
    private SpacePermissions permissions;
    /**
     * Rows currently given to the adapter, in the same order, so an index here is also an adapter
     * position; getFilteredResults replaces it on each filter and onSpaceLeaved removes from it
     * and from the adapter together.
     */
    private List<Space> filteredSapces = new ArrayList<>();
    /**
     * Adapter position recorded by onJoinClicked. onSpaceLeaved does not use it; it finds the row
     * of the left space by identity instead.
     */
    private int spaceToRemovePos;
    /**
     * Last query typed. It starts empty, and an empty query is contained in every name, so the
     * first refresh shows all spaces.
     */
    private CharSequence searchText = "";
    // endregion Fields

    // region ============= Configuration =============
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_spaces, container, false);
        // The bound fields are null until this call, so it must come before any use of the views
        // below.
        ButterKnife.bind(this, rootView);

        // The presenter reports back through this fragment's SpacesView methods.
        spacesPresenter = new SpacesPresenterImpl(this, getActivity());

        MyDividerItemDecoration divider = new MyDividerItemDecoration(getContext(), R.dimen.divider_large);

        rvSpaces.addItemDecoration(divider);
        // The column count comes from an integer resource, so it can differ by screen
        // configuration.
        rvSpaces.setLayoutManager(new GridLayoutManager(getActivity(), getContext().getResources().getInteger(R.integer.courses_columns)));

        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2,
                R.color.refreshColor3, R.color.refreshColor4);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh refetches only the spaces; permissions are not requested again.
                loadData();
            }
        });

        // Starting with an empty list lets a search typed before the first fetch filter nothing
        // instead of failing.
        spaces = new ArrayList<>();
        spacesAdapter = new SpacesAdapter(getActivity(), this);
        rvSpaces.setAdapter(spacesAdapter);

        // The spaces load waits for this reply; see onGetPermissionsComplete, which calls
        // loadData.
        spacesPresenter.getSpaceListPermissions();
        return rootView;
    }

    private void loadData() {
        spacesPresenter.getSpaces();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the current query under "searchText" with the saved state.
        outState.putCharSequence("searchText", searchText);
        super.onSaveInstanceState(outState);
    }

    // endregion Configuration

    // region ============= Show/Hide Progress =============
    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the presenter the view is going away, after the base fragment's own teardown.
        spacesPresenter.onDestroy();
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }
    // endregion Show/Hide Progress

    // region ============= Show Data =============
    @Override
    public void refreshSpaces(List<Space> fetchedSpaces) {
        // The label counts every fetched space, not the filtered rows; for example, 12 fetched
        // with 3 matching the query still reads 12.
        numberOfSpacesTextView.setText(fetchedSpaces.size() + " " +getString(R.string.spaces_number_title));
        spaces = fetchedSpaces;
        filteredSapces = spaces;
        // Reapplies the current query. getFilteredResults gives filteredSapces a fresh list, so it
        // stops being the same list as spaces.
        fillList(getFilteredResults(searchText));
    }

    @Override
    public void onSpaceJoined(Space space) {
        // Only marks the model object; no list or adapter update happens here.
        space.setIsMember(true);
    }

    @Override
    public void onSpaceLeaved(Space space) {
        // The space is removed by identity from the backing list and from the shown rows, since
        // several leave requests may be pending at once.
        spaces.remove(space);
        // Position among the shown rows; -1 when the current filter hides the space, in which case
        // only the backing list changes.
        int pos = filteredSapces.indexOf(space);
        if (pos >= 0) {
            filteredSapces.remove(pos);
            // The same index is valid for the adapter because filteredSapces mirrors the adapter's
            // rows in order.
            spacesAdapter.remove(pos);
        }
    }

    @Override
    public void onGetPermissionsComplete(SpacePermissions permissions) {
        this.permissions = permissions;
        // Null permissions count as no search right, but the data still loads. The cast requires
        // the host activity to be a HomeActivity; any other host throws ClassCastException.
        if (permissions != null && permissions.canSearchOnSpaces)
            ((HomeActivity) getActivity()).showAddSpaceMenuItem();
        loadData();
    }

    @Override
    public void onGetSpaceDetailsComplete(Space space) {

    }

    @Override
    public void onGetUsersOnSpaceComplete(List<UserBasicInfo> users) {
    }

    @Override
    public void onGetUsersRefComplete(List<UserBasic> users) {

    }

    @Override
    public void onSearchSpacesComplete(List<Space> spaces) {

    }

    /**
     * Permissions from the last reply; null until onGetPermissionsComplete has run.
     */
    public SpacePermissions getPermissions() {
        return permissions;
    }

    // endregion Show Data

    // region ============= Show Error =============
    @Override
    public void unAuthorized() {
        // An unauthorized reply from the presenter opens the login dialog.
        showLoginDialog(getActivity());
    }

    @Override
    public void showConnectionError(View.OnClickListener retryListener) {
        showConnectionSnackBar(retryListener);
    }

    @Override
    public void showError(String errMsg, View.OnClickListener retryListener) {
        showRetrySnackBar(errMsg, retryListener);
    }
    // endregion Show Error

    // region ============= Handle User Actions =============
    @Override
    public void onItemClicked(Space space) {
        // putExtra with a Space needs Space to be Serializable or Parcelable; REQUEST_UPDATE lets
        // an OK result trigger a reload.
        startActivityForResult(new Intent(getActivity(), SpaceDetailsActivity.class).putExtra("SPACE_KEY", space), REQUEST_UPDATE);
    }

    /**
     * Rebuilds the adapter from the given list. A null list leaves the adapter as it is but still
     * shows the empty label.
     */
    private void fillList(List<Space> filteredSapces) {
        if(filteredSapces != null) {
            spacesAdapter.clear();
            spacesAdapter.addAll(filteredSapces);
            spacesAdapter.notifyDataSetChanged();
        }
        if(filteredSapces != null){
            // A non-empty list hides the empty label; an empty one shows it.
            if(filteredSapces.size() > 0) {
                tvEmpty.setText(getActivity().getString(R.string.no_data_matched_your_search_criteria));
                tvEmpty.setVisibility(View.GONE);
            }else{
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }else{
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }
    // endregion Handle User Actions

    // region ============= Search methods =============
    public void search(CharSequence text) {
        // The query is stored first, so a later refreshSpaces applies it even if this call filters
        // nothing.
        searchText = text;
        if (spaces != null) {
            List<Space> filteredSapces = getFilteredResults(text);
            fillList(filteredSapces);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        search(query);
        // Returning false leaves the SearchView to take its default submit action after filtering.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering runs on every keystroke, from the full list each time.
        search(newText);
        return false;
    }

    // endregion Search methods
    protected List<Space> getFilteredResults(CharSequence text) {
        // Case-insensitive substring match on the name, done by lowercasing both sides; for
        // example, "Mat" matches "Advanced Math" because "advanced math" contains "mat". Assigning
        // the field here is what keeps filteredSapces in step with the adapter for every caller.
        filteredSapces = new ArrayList<>();
        if (spaces != null) {
            for (Space space : spaces) {
                if (space.getName().toLowerCase().contains(text.toString().toLowerCase())) {
                    filteredSapces.add(space);
                }
            }
        }
        return filteredSapces;
    }

    public void onAddSpacesClicked() {
        // Opened for a result; an OK result reloads the list.
        startActivityForResult(new Intent(getActivity(), SpacesSearchActivity.class), REQUEST_UPDATE);
    }

    @Override
    public void onJoinClicked(Space space, boolean joined, int index) {
        // Records the tapped position, then asks for confirmation before leaving.
        spaceToRemovePos = index;
        showLeaveDialog(space);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload needs both RESULT_OK and the REQUEST_UPDATE code.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == REQUEST_UPDATE){
                loadData();
            }
        }
    }


    public void showLeaveDialog(final Space space) {
        DialogClickListener clickListener = new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                // Only a positive answer sends the leave request; the outcome arrives in
                // onSpaceLeaved. A negative answer does nothing.
                spacesPresenter.leaveSpace(space);
            }

            @Override
            public void onNegativeClick() {
            }
        };

        // Arguments are the title, message, positive and negative labels, then the listener that
        // receives the answer.
        CustomConfirmDialog cnfmDialog = new CustomConfirmDialog(getActivity(), R.string.leave, R.string.dialog_msg_leave_space, R.string.yes, R.string.no, clickListener);
        cnfmDialog.show();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The keyboard is hidden whenever the fragment is marked not visible to the user, for
        // example when it is paged away.
        if(!isVisibleToUser){
            hideKeyBoard();
        }
    }
}

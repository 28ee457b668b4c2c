/*
 * Lists the resource folders of one space, with pull-to-refresh and download support from
 * BaseDownloadFragment. newInstance puts the space id into the arguments; onCreateView reads it,
 * builds the presenter and adapter, registers both with the download base and requests the
 * folders. onFoldersSuccess refills the folder list in place and toggles the empty label, and
 * tapping a folder opens SpaceMaterialsActivity for it. The other view callbacks have empty bodies
 * here.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemMenuCallback;
import com.valrorio.winjigostudentmoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.ResourcesFolder;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpaceMaterial;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.SpaceResPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.SpaceResPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SpaceMaterialsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.SpacesResAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigostudentmoe.presention.ui.views.SpaceResView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public class SpacesResFragment extends BaseDownloadFragment implements SpaceResView, ListItemMenuCallback<ResourcesFolder> {

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    public static SpacesResFragment newInstance(String spaceId) {
        SpacesResFragment frag = new SpacesResFragment();
        Bundle b = new Bundle();
        b.putString("SPACE_ID_KEY", spaceId);
        frag.setArguments(b);
        return frag;
    }

    // region ============= Fields =============
    @BindView(R.id.spacesContainer)
    CoordinatorLayout containerView;
    @BindView(R.id.textViewEmptyRes)
    TextView tvEmpty;
    @BindView(R.id.swipeContainerSpaces)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.listSpacesRes)
    RecyclerView recyclerView;
    private SpaceResPresenter spacesPresenter;
    /**
     * The list instance given to SpacesResAdapter; onFoldersSuccess clears and refills it, then
     * notifies the adapter.
     */
    private ArrayList<ResourcesFolder> folders;
    private SpacesResAdapter adapter;
    private String spaceId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_spaces_res, container, false);
        ButterKnife.bind(this, rootView);
        // Requires creation through newInstance; without arguments this throws.
        spaceId = getArguments().getString("SPACE_ID_KEY");
        spacesPresenter = new SpaceResPresenterImpl(this, this, getContext());
        // Gives the presenter to the download base class; the adapter follows after it is built.
        setBaseDownloadPresenter(spacesPresenter);

        // Uses a smaller divider than the spaces grid, between single-column rows.
        MyDividerItemDecoration divider = new MyDividerItemDecoration(getContext(), R.dimen.dimens_4dp);

        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2,
                R.color.refreshColor3, R.color.refreshColor4);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh repeats the initial request for the same space id.
                spacesPresenter.getResourcesFoldersBySpaceId(spaceId);
            }
        });

        folders = new ArrayList<>();
        adapter = new SpacesResAdapter(getActivity(), folders, this, this);
        setBaseDownloadAdapter(adapter);
        recyclerView.setAdapter(adapter);
        // First load; results come back through onFoldersSuccess or the error callbacks.
        spacesPresenter.getResourcesFoldersBySpaceId(spaceId);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the presenter the view is going away, after the base teardown.
        spacesPresenter.onDestroy();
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
        showLoginDialog(getActivity());
    }

    @Override
    public void onFoldersSuccess(ArrayList<ResourcesFolder> folders) {
        this.folders.clear();
        // A null result counts as empty: the list is cleared and the empty label is shown. For
        // example, 4 folders shown and null received leaves 0 rows with the label visible.
        if (folders != null)
            this.folders.addAll(folders);
        adapter.notifyDataSetChanged();
        if (this.folders.isEmpty()) {
            // The empty text is set each time the label is shown.
            tvEmpty.setText(R.string.label_empty_space_res);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFolderMaterialsSuccess(ArrayList<SpaceMaterial> materials) {

    }

    @Override
    public void showConnectionError(View.OnClickListener retry) {
        showConnectionSnackBar(retry);
    }

    @Override
    public void showError(String text, View.OnClickListener retry) {
        showRetrySnackBar(text, retry);
    }

    @Override
    public void onFolderMaterialsSuccess(ResponseBody body) {

    }

    @Override
    public void onFolderDetailsSuccess(ResponseBody body) {

    }

    @Override
    public void onItemClicked(ResourcesFolder item) {
        // putExtra with a ResourcesFolder needs it to be Serializable or Parcelable; the space id
        // goes along under the same key used for the arguments.
        startActivity(new Intent(getActivity(), SpaceMaterialsActivity.class)
                .putExtra("SPACE_FOLDER", item)
                .putExtra("SPACE_ID_KEY", spaceId));
    }

    /**
     * Download progress is not shown in this fragment.
     */
    @Override
    void showProgress(int progress) {

    }

    @Override
    public void startWebBrowser(LtiRequest ltiRequest) {

    }

    @Override
    public void onSeenSuccess(SpaceMaterial item) {
    }
}

/*
 * Shows the photos and albums of one space in a grid, with pull-to-refresh and the download
 * support from BaseDownloadFragment. newInstance stores the space id in the arguments;
 * onCreateView reads it, creates the presenter and adapter, hands both to the download base and
 * requests the photos. onGetPhotosComplete and onGetAlbumDetailsComplete both refill the one
 * photos list the adapter was built with, then notify it, so rows change without replacing the
 * adapter. Tapping an album opens the album screen; tapping anything else opens a single-photo
 * viewer.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.dto.models.PhotoDto;
import com.valrorio.winjigostudentmoe.domain.models.spaces.photos.Album;
import com.valrorio.winjigostudentmoe.domain.models.spaces.photos.PhotoDetails;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.PhotoPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.PhotosPresenter;
import com.valrorio.winjigostudentmoe.presention.ui.activities.AlbumDetailsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.PhotoDetailsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.PhotosAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.views.PhotosView;

import java.util.ArrayList;
import java.util.List;

public class SpacesPhotosFragment extends BaseDownloadFragment implements PhotosView, ItemClickCallback<PhotoDto> {
    @BindView(R.id.containerView)
    RelativeLayout containerView;
    @BindView(R.id.swipeContainerPhoto)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Read from the arguments in onCreateView; used by every photo request and by the album
     * intent.
     */
    private String spaceId;
    private PhotosPresenter presenter;
    private PhotosAdapter adapter;
    /**
     * The list instance given to PhotosAdapter when it is built; the completion callbacks clear
     * and refill it in place, then notify the adapter.
     */
    private List<PhotoDto> photos;

    public static SpacesPhotosFragment newInstance(String spaceId) {
        SpacesPhotosFragment frag = new SpacesPhotosFragment();
        Bundle b = new Bundle();
        // onCreateView reads this key back; fragment arguments survive when the system recreates
        // the fragment.
        b.putString("SPACE_ID_KEY", spaceId);
        frag.setArguments(b);
        return frag;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_photos, container, false);
        ButterKnife.bind(this, rootView);
        presenter = new PhotoPresenterImpl(this, getActivity(), this);
        // Gives the presenter to the download base class; the adapter is handed over the same way
        // below.
        setBaseDownloadPresenter(presenter);
        // Requires the fragment to come from newInstance; without arguments, getArguments()
        // returns null and this throws.
        spaceId = getArguments().getString("SPACE_ID_KEY");
        photos = new ArrayList<>();
        // The column count comes from an integer resource, so it can vary by configuration.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), getResources().getInteger(R.integer.max_column_number)));

        // Rows run right-to-left only when the preferred language is exactly "ar"; a null language
        // or any other value gives left-to-right.
        if (Member.getUserInfo().settings.prefferedLanguage!=null && Member.getUserInfo().settings.prefferedLanguage.equals("ar")) {
            recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        adapter = new PhotosAdapter(getContext(), photos, this, this);
        setBaseDownloadAdapter(adapter);

        recyclerView.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2,
                R.color.refreshColor3, R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads the space's top-level photo list, even after
                // album images were shown.
                presenter.getPhotos(spaceId);
            }
        });
        presenter.getPhotos(spaceId);
        return rootView;
    }

    @Override
    public void showConnectionError(View.OnClickListener retry) {
        showConnectionSnackBar(retry);
    }

    @Override
    public void showError(String errMsg, View.OnClickListener retry) {
        showRetrySnackBar(errMsg, retry);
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
    public void onGetPhotosComplete(List<PhotoDto> photoDtos) {
        // Replaces the contents; for example, 5 shown and 3 returned leaves 3 rows.
        photos.clear();
        photos.addAll(photoDtos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetAlbumDetailsComplete(Album album) {
        photos.clear();
        // Each album image is wrapped in a PhotoDto so the same adapter and row type can show it.
        for (PhotoDetails photoDetails : album.albumImages) {
            photos.add(new PhotoDto(photoDetails));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClicked(PhotoDto item) {
        // Albums open AlbumDetailsActivity with the space id, album id and album title as extras.
        if (item.isAlbum()) {
            Intent intent = new Intent(getActivity(), AlbumDetailsActivity.class);
            intent.putExtra("SPACE_ID_KEY", spaceId);
            intent.putExtra("SPACE_ALBUM_ID_KEY", item.getId());
            intent.putExtra("SPACE_ALBUM_TITLE_KEY", item.getTitle());
            startActivity(intent);
        } else {
            // Only the first path is sent as the URL, so a photo needs at least one path; an empty
            // list throws IndexOutOfBoundsException.
            startActivity(new Intent(getActivity(), PhotoDetailsActivity.class)
                    .putExtra("KEY_URL", item.getPaths().get(0))
                    .putExtra("KEY_TITLE", item.getTitle())
                    .putExtra("KEY_SIZE", item.getSize())
            );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Download progress is not shown here; the swipe spinner reflects list loading only.
     */
    @Override
    void showProgress(int progress) {

    }
}

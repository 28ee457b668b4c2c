/*
 * Shows the photos of one album in a grid that can be pulled to refresh. onCreateView reads the
 * space and album ids that newInstance stored in the arguments. It then builds a PhotosAdapter
 * over the photos list and asks the presenter for the album. The presenter answers through the
 * PhotosView callbacks: onGetAlbumDetailsComplete refills that same list in place and notifies the
 * adapter, while progress, errors and login prompts go to the swipe layout or to base-class
 * helpers. Tapping an item that is not itself an album opens the photo detail screen.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.dto.models.PhotoDto;
import com.valrorio.winjigostudentmoe.domain.models.spaces.photos.Album;
import com.valrorio.winjigostudentmoe.domain.models.spaces.photos.PhotoDetails;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.PhotoPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.PhotosPresenter;
import com.valrorio.winjigostudentmoe.presention.ui.activities.PhotoDetailsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.PhotosAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.views.PhotosView;

import java.util.ArrayList;
import java.util.List;

public class AlbumDetailsFragment extends BaseDownloadFragment implements PhotosView, ItemClickCallback<PhotoDto> {


    /**
     * The bound view fields are package-visible because AlbumDetailsFragment_ViewBinding assigns
     * them directly when it binds and unbinds.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeContainerPhoto)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.containerView)
    RelativeLayout containerView;
    @BindView(R.id.empty_message)
    TextView emptyMessage;

    private String spaceId;
    private String albumId;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place; assigning
     * a new list would leave the adapter showing the old one.
     */
    private List<PhotoDto> photos;

    private PhotosAdapter adapter;
    private PhotosPresenter presenter;

    /**
     * The two argument keys must match the ones read back in onCreateView, or the ids arrive as
     * null.
     */
    public static AlbumDetailsFragment newInstance(String spaceId,String albumId) {

        AlbumDetailsFragment fragment = new AlbumDetailsFragment();
        Bundle args = new Bundle();
        args.putString("SPACE_ID_KEY", spaceId);
        args.putString("SPACE_ALBUM_ID_KEY", albumId);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photos, container, false);
        ButterKnife.bind(this,view);
        // The assignment inside the call stores the presenter in this fragment's field and also
        // hands it to the base class.
        setBaseDownloadPresenter(presenter= new PhotoPresenterImpl(this, getActivity(),this));
        
        spaceId = getArguments().getString("SPACE_ID_KEY");
        // Both lookups yield null when their key is missing, and that null is passed on to the
        // presenter as is.
        albumId = getArguments().getString("SPACE_ALBUM_ID_KEY",null);

        photos = new ArrayList<>();

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),
                getResources().getInteger(R.integer.max_column_number)));
        // The adapter is created over the empty photos list and is also registered with the base
        // class.
        setBaseDownloadAdapter(adapter=new PhotosAdapter(getContext(),photos,this,this));
        recyclerView.setAdapter(adapter);

        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2
                , R.color.refreshColor3, R.color.refreshColor4);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe re-requests the same album; showProgress and hideProgress drive the
                // spinner during that request.
                presenter.getAlbumDetails(spaceId,albumId);
            }
        });
        // The first load happens here, so the album is fetched again each time the view is
        // recreated.
        presenter.getAlbumDetails(spaceId,albumId);
        return view;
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
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message,onClickListener);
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
    public void onGetPhotosComplete(List<PhotoDto> data) {
        
    }

    @Override
    public void onGetAlbumDetailsComplete(Album data) {
        // Clearing first makes a refresh replace the grid's contents instead of appending a second
        // copy.
        photos.clear();
        for (PhotoDetails photoDetails : data.albumImages) {
            photos.add(new PhotoDto(photoDetails));
        }
        // The empty message shows for zero photos or when the first entry marks an empty album.
        // The || short-circuit keeps get(0) from running on an empty list: with 0 items the first
        // test is already true.
        if (photos.isEmpty()||photos.get(0).isEmptyAlbum()) {
            emptyMessage.setVisibility(View.VISIBLE);
        } else {
            emptyMessage.setVisibility(View.GONE);
        }

        // The adapter is notified only after the list is rebuilt, so it never renders a
        // half-filled list.
        adapter.notifyDataSetChanged();
    }

    /**
     * This screen has no percentage indicator, so the value is ignored.
     */
    @Override
    void showProgress(int percentage) {
    }

    @Override
    public void onItemClicked(PhotoDto item) {
        // Album entries are ignored on tap. For any other item, the first path, the title and the
        // size are passed as extras under these keys.
        if(!item.isAlbum())
            startActivity(new Intent(getActivity(), PhotoDetailsActivity.class)
                    .putExtra("KEY_URL",item.getPaths().get(0))
                    .putExtra("KEY_TITLE",item.getTitle())
                    .putExtra("KEY_SIZE",item.getSize()));
    }
}

/*
 * Shows a paged list of announcements that can be pulled to refresh, and opens a detail screen
 * when an item is tapped. Full reloads go through getAnnouncements, and onRefreshAnnouncementsList
 * replaces the list with the result. Scrolling near the end calls loadMore, and
 * onRefreshMoreAnnouncementsList appends that page. currentPage, isLastPage and isLoadingMore are
 * shared by both paths and decide whether another page may be requested. Attachment taps go
 * through handleAttach, which opens a stored copy of an external file, asks the presenter for its
 * URL, or defers to the base class.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.interactors.events.AnnouncementsCounterEvent;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementFile;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigostudentmoe.domain.models.download.AttachedFile;
import com.valrorio.winjigostudentmoe.presention.presenter.announcemnt.AnnouncementsPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.announcemnt.AnnouncementsPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.activities.AnnouncementDetailsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.BaseActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.AnnouncementAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.LineDividerItemDecoration;
import com.valrorio.winjigostudentmoe.presention.ui.views.AnnouncementView;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.BundleHandler;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AnnouncementsFragment extends BaseDownloadFragment
        implements AnnouncementView, ListItemClickCallback {

    String TAG = AnnouncementsFragment.class.getName();

    /**
     * Holds the page last requested. It starts at 1, each full reload sets it back to 1, and
     * loadMore advances it before requesting.
     */
    private int currentPage = 1;
    /**
     * Set once a page returns fewer than AppConstants.PAGE_SIZE items, or a null page when
     * appending; this stops further appends until the next full reload.
     */
    private boolean isLastPage;
    /**
     * True while an append request is outstanding. It is cleared by the append result or by either
     * error callback.
     */
    private boolean isLoadingMore;

    @BindView(R.id.listAnnouncements)
    RecyclerView rvAnnouncements;
    @BindView(R.id.announcementsContainer)
    CoordinatorLayout containerView;
    @BindView(R.id.swipeContainerAnnouncements)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.containerEmpty)
    RelativeLayout containerEmpty;

    private AnnouncementsPresenter announcementsPresenter;
    private AnnouncementAdapter announcementsAdapter;
    /**
     * The adapter holds this same list, so every update mutates it in place and then notifies the
     * adapter.
     */
    private ArrayList<AnnouncementItem> announcementItems;


    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    public static AnnouncementsFragment newInstance() {
        return new AnnouncementsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_announcements, container, false);
        ButterKnife.bind(this, view);
        // The presenter must exist before the first getAnnouncements call below and before
        // setUserVisibleHint may reload.
        announcementsPresenter = new AnnouncementsPresenterImpl(this, this);

        LineDividerItemDecoration dec = new LineDividerItemDecoration(getContext());
        rvAnnouncements.addItemDecoration(dec);
        rvAnnouncements.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAnnouncements.addOnScrollListener(recyclerViewOnScrollListener);

        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2,
                R.color.refreshColor3, R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe always restarts from page 1 and resets the paging state.
                getAnnouncements(1);
            }
        });
        announcementItems = new ArrayList<>();

        announcementsAdapter = new AnnouncementAdapter(getActivity(), announcementItems, this);
        rvAnnouncements.setAdapter(announcementsAdapter);

        getAnnouncements(1);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows already in the list without fetching again.
        if (announcementsAdapter != null)
            announcementsAdapter.notifyDataSetChanged();
    }

    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Fires on every scroll callback, so another page is requested only near the list end,
            // and only while no other request is running.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // For example, with the first visible row at 15, 5 rows on screen and 20 items, 15 + 5
            // >= 20, so the end is reached. An empty list reports -1 for the first row, which
            // blocks the load.
            boolean nearEnd = firstVisibleItem >= 0
                    && firstVisibleItem + layoutManager.getChildCount() >= layoutManager.getItemCount();
            // Blocking during a full refresh keeps an append from mixing with a list that is about
            // to be replaced.
            if ((nearEnd && !isLoadingMore && !isLastPage && !refreshLayout.isRefreshing())) {
                loadMore();
            }
        }
    };

    /**
     * pageNumber is passed on as given, but the counters are always reset to page 1; every caller
     * here passes 1. The logs record the values from before the reset.
     */
    private void getAnnouncements(int pageNumber) {
        Log.d(TAG, "getAnnouncements: currentPage " + currentPage);
        Log.d(TAG, "getAnnouncements: isLastPage " + isLastPage);
        // After this reset, the next loadMore asks for page 2, and paging is allowed again even if
        // an earlier load hit the last page.
        currentPage = 1;
        isLastPage = false;
        announcementsPresenter.getAnnouncements(getContext(), pageNumber);
    }

    private void loadMore() {
        Log.d(TAG, "loadMore: currentPage " + currentPage);
        // The flag is set before the request so that later scroll events do not send the same page
        // again.
        isLoadingMore = true;
        currentPage++;
        announcementsPresenter.getMoreAnnouncements(getContext(), currentPage);
    }


    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released when the fragment is destroyed, not when its view is.
        announcementsPresenter.onDestroy();
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }


    @Override
    public void onRefreshAnnouncementsList(List<AnnouncementItem> data) {
        // A null result leaves the old items in the adapter but still falls through to show the
        // empty container below.
        if (data != null) {
            announcementItems.clear();
            // A short first page means there is nothing further to append, so the scroll listener
            // stops loading.
            if(data.size() < AppConstants.PAGE_SIZE)
                isLastPage = true;
            announcementItems.addAll(data);
            announcementsAdapter.notifyDataSetChanged();
        }
        // The list shows only when the reload returned at least one item; otherwise the empty
        // container replaces it.
        if ((data != null && data.size() > 0)) {
            rvAnnouncements.setVisibility(View.VISIBLE);
            containerEmpty.setVisibility(View.GONE);
        } else {
            rvAnnouncements.setVisibility(View.GONE);
            containerEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefreshMoreAnnouncementsList(List<AnnouncementItem> data) {
        // A null page (an empty response body) also ends paging, so no further page is loaded
        // until the next full reload.
        isLoadingMore = false;
        if (data == null || data.size() < AppConstants.PAGE_SIZE) {
            isLastPage = true;
        }
        // Items are appended after the earlier pages so the scroll position is kept.
        if (data != null) {
            announcementItems.addAll(data);
            announcementsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSetAnnouncementToBeSeenSuccess(Boolean isSeen) {
    }

    @Override
    public void onSetAllAnnouncementsToBeSeenSuccess(Boolean isSeen) {
        // Marking everything seen posts a count of 0 on the default EventBus.
        EventBus.getDefault().post(new AnnouncementsCounterEvent(0));
    }

    @Override
    public void onRefreshAnnouncementsCounter(Integer count) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Check if the activity is HomeActivity
        HomeActivity activity = getActivity() instanceof HomeActivity ?
                (HomeActivity) getActivity() : null;
        if (isVisibleToUser) {
            if (activity != null) activity.setCanShowUrgentAnnouncements(false);
            // The presenter is null when this runs before onCreateView; the reload is then
            // skipped, and onCreateView loads page 1 itself.
            if (announcementsPresenter != null)
                getAnnouncements(1);
        } else {
            // Show the dialog when managing the other Tabs
            if (activity != null) activity.setCanShowUrgentAnnouncements(true);
        }
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        // Clearing the flag after a failure lets a later scroll try the append again.
        isLoadingMore = false;
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        isLoadingMore = false;
        showRetrySnackBar(message, onClickListener);
    }

    @Override
    void showProgress(int percentage) {
    }

    @Override
    public void onListItemClickListener(Object object) {
        Intent intent = new Intent(getActivity(), AnnouncementDetailsActivity.class);
        // The clicked object is cast to AnnouncementItem. The item and its creator are then passed
        // as separate extras.
        AnnouncementItem item = ((AnnouncementItem) object);
        intent.putExtra("EXTRA_ANNOUNCEMENT_ITEM", item);
        intent.putExtra("ANNOUNCMENT_OWNER", item.getCreatedByUser());
        startActivity(intent);
    }

    @Override
    void handleAttach(Object attach, int position) {
        // An attachment with an inline File goes to the base handler. An external file, when
        // BundleHandler.isSisTotallyEnabled() is true, opens a copy already in internal storage or
        // else fetches its URL. Every other case also goes to the base handler.
        if (attach instanceof AnnouncementFile) {
            AnnouncementFile file = (AnnouncementFile) attach;
            if (file.File != null) {
                super.handleAttach(file, position);
            } else if (file.ExternalFile != null && BundleHandler.isSisTotallyEnabled()) {
                String externalFileName = Utils.getFileNameFromPath(file.ExternalFile.getFileName());
                // The local path is the internal storage directory plus the file name taken from
                // the external file's path; a stored copy at that path opens without a download.
                String filePath = Utils.getInternalStorageDir() + File.separator + externalFileName;
                if (Utils.isFilePathExist(filePath)) {
                    ((BaseActivity) getActivity()).openFileUsingIntent(filePath, null);
                } else {
                    // The presenter answers with a URL through onExternalFileUrlGenerated,
                    // carrying the same position.
                    announcementsPresenter.getExternalAnnouncementFile(getContext(), file.ExternalFile,
                            position);
                }
            } else {
                super.handleAttach(file, position);
            }
        } else {
            super.handleAttach(attach, position);
        }
    }

    @Override
    public void onExternalFileUrlGenerated(String fileUrl, int position, String fileName) {
        // The AttachedFile is given the internal storage directory and a file name built with the
        // same helper that handleAttach uses. The size is passed as 0.0f.
        AttachedFile attachedFile
                = new AttachedFile(Utils.getFileNameFromPath(fileName), 0.0f,
                fileUrl, Utils.getInternalStorageDir(), position);
        super.handleAttach(attachedFile, position);
    }

}

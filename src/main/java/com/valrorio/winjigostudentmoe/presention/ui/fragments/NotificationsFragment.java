/*
 * Shows the user's notifications in a paged RecyclerView with pull-to-refresh, and loads its data
 * through a NotificationsPresenter that reports back through the NotificationsView callbacks. A
 * full reload resets paging and goes through getNotifications. Scrolling near the end calls
 * loadMore, which asks for every item up to a growing limit. Both callbacks replace the whole list
 * instead of adding to it. The scroll listener and the callbacks share currentPage, pagesCount,
 * isLastPage and isLoadingMore to decide when to fetch more. When the fragment becomes visible,
 * every notification is marked as seen and the list is reloaded.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.os.Bundle;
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
import com.valrorio.winjigostudentmoe.domain.interactors.events.NotificationsEvent;
import com.valrorio.winjigostudentmoe.domain.models.notifications.NotificationItem;
import com.valrorio.winjigostudentmoe.domain.models.notifications.NotificationsResponse;
import com.valrorio.winjigostudentmoe.presention.presenter.notifications.NotificationsPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.notifications.NotificationsPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.NotificationsAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.LineDividerItemDecoration;
import com.valrorio.winjigostudentmoe.presention.ui.views.NotificationsView;
import com.valrorio.winjigostudentmoe.utils.AppConstants;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NotificationsFragment extends BaseFragment implements NotificationsView {

    @BindView(R.id.notificationsContainer)
    CoordinatorLayout containerView;

    @BindView(R.id.swipeContainerNotifications)
    SwipeRefreshLayout refreshLayout;


    @BindView(R.id.listNotifications)
    RecyclerView rvNotifications;
    @BindView(R.id.containerEmpty)
    RelativeLayout containerEmpty;


    /**
     * Created in onCreateView, so it stays null until the view exists. setUserVisibleHint checks
     * for this.
     */
    private NotificationsPresenter notificationsPresenter;
    /**
     * The adapter holds this same list instance, so the list is changed in place and is never
     * reassigned. Otherwise the adapter would keep showing a stale list.
     */
    private ArrayList<NotificationItem> notificationItems;
    private NotificationsAdapter notificationsAdapter;
    /**
     * pagination section
     */

    private int currentPage = 1;
    /**
     * Once true, the scroll listener stops requesting more items until the next full reload resets
     * it.
     */
    private boolean isLastPage;
    /**
     * The total number of pages, derived from the server's notification count in
     * onRefreshNotificationsList.
     */
    private int pagesCount = 0;


    private int notificationsCount;

    /**
     * Set by loadMore and cleared by the load-more callback or an error callback. This keeps a
     * second load-more request from starting while one is still running.
     */
    private boolean isLoadingMore;

    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // onScrolled runs on every scroll event, so more items are requested only near the
            // list end, and only while no other request is running.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // findFirstVisibleItemPosition returns -1 when nothing is shown, so an empty list
            // never counts as near the end. Example: with item 12 first, 8 children laid out and
            // 20 items, 12 + 8 >= 20 is true.
            boolean nearEnd = firstVisibleItem >= 0
                    && firstVisibleItem + layoutManager.getChildCount() >= layoutManager.getItemCount();
            // A running pull-to-refresh blocks load-more, because both would replace the list.
            if (nearEnd && !isLoadingMore && !isLastPage && !refreshLayout.isRefreshing()) {
                loadMore();
            }
        }
    };

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    public static NotificationsFragment newInstance() {
        return new NotificationsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        ButterKnife.bind(this, view);

        // The presenter must exist before getNotifications runs at the end of this method.
        notificationsPresenter = new NotificationsPresenterImpl(this);

        LineDividerItemDecoration itemDecoration= new LineDividerItemDecoration(getContext());
        rvNotifications.addItemDecoration(itemDecoration);
        rvNotifications.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvNotifications.addOnScrollListener(recyclerViewOnScrollListener);

        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNotifications();
            }
        });

        // The backing list is created before the adapter that wraps it.
        notificationItems = new ArrayList<>();
        notificationsAdapter = new NotificationsAdapter(getActivity(), notificationItems);
        rvNotifications.setAdapter(notificationsAdapter);

        getNotifications();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void getNotifications() {
        // A full reload starts again at page 1 and allows more pages to load.
        currentPage = 1;
        isLastPage = false;
        notificationsPresenter.getNotifications(getContext());
    }

    private void loadMore() {
        isLoadingMore = true;
        // The limit grows with the page, so each request fetches everything from the start.
        // Example: with currentPage 2 and a page size of 10, the limit is 20.
        int limit = currentPage * AppConstants.PAGE_SIZE_NOTIFICATIONS;
        notificationsPresenter.getMoreNotifications(getContext(), limit);
    }

    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told about the teardown after the fragment's own onDestroy.
        notificationsPresenter.onDestroy();
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefreshNotificationsList(NotificationsResponse response) {
        if(response!=null) {
            notificationsCount = response.getNotificationsCount();
            // This is a ceiling division. Example: 25 notifications with a page size of 10 gives 2
            // + 1 = 3 pages, and 20 gives exactly 2. A count of 0 gives 0 pages, so the list is
            // marked as the last page straight away.
            pagesCount = notificationsCount / AppConstants.PAGE_SIZE_NOTIFICATIONS + (notificationsCount % AppConstants.PAGE_SIZE_NOTIFICATIONS > 0 ? 1 : 0);
            if (response.getNotificationItems() != null) {
                notificationItems.clear();
                // This check uses currentPage before it is incremented below, so one page or fewer
                // ends paging after the first load.
                if (currentPage >= pagesCount) {
                    isLastPage = true;
                }
                notificationItems.addAll(response.getNotificationItems());
                notificationsAdapter.notifyDataSetChanged();
            }
            // The page moves forward only when items actually arrived. An empty or missing item
            // list shows the empty placeholder instead.
            if (response.getNotificationItems() != null && notificationItems != null && notificationItems.size() > 0) {
                currentPage++;
                containerEmpty.setVisibility(View.GONE);
            } else {
                containerEmpty.setVisibility(View.VISIBLE);

            }
        }else{
            containerEmpty.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onRefreshMoreNotificationsList(NotificationsResponse response) {
        isLoadingMore = false;
        // This runs before the last-page check. Example: with 3 pages, the first refresh leaves
        // currentPage at 2. The next load-more sets it to 3, which is not past 3. The one after
        // sets it to 4, which ends paging.
        currentPage++;
        if (currentPage > pagesCount) {
            isLastPage = true;
        }
        // The response holds every item up to the requested limit, so it replaces the list instead
        // of being appended.
        if (response.getNotificationItems() != null) {
            notificationItems.clear();
            notificationItems.addAll(response.getNotificationItems());
            notificationsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSetAllNotificationsToBeSeenSuccess() {
        // Posts a NotificationsEvent with a count of 0 on the default EventBus, for subscribers
        // elsewhere in the app.
        EventBus.getDefault().post(new NotificationsEvent(0));
    }

    @Override
    public void onRefreshNotificationsCounter(Integer count) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView, while the presenter is still null. In that
        // case the initial load in onCreateView takes care of loading.
        if (isVisibleToUser && notificationsPresenter != null) {
            notificationsPresenter.setAllNotificationsToBeSeen(getContext());
            getNotifications();
        }

    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    @Override
    public void showConnectionError(View.OnClickListener action) {
        // Clearing the flag lets a later scroll try loading more again after a failed request.
        isLoadingMore = false;
        showConnectionSnackBar(action);
    }

    @Override
    public void showError(String message, View.OnClickListener retry) {
        isLoadingMore = false;
        showRetrySnackBar(message, retry);
    }
}

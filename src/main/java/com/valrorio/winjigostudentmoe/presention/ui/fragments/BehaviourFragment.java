/*
 * Shows the signed-in student's behaviour reasons and totals in a swipe-to-refresh list that loads
 * pages by offset. onCreateView builds the presenter, adapter and list, then calls loadData. A
 * swipe also calls loadData and starts again from the first page, while scrolling to the end calls
 * loadMoreData. Both go through load, and the presenter answers through the BehaviourView
 * callbacks, which refill or extend the reasons and totalBehaviourSummaries lists in place before
 * notifying the adapter. The skip, isLastPage and isLoadingMore fields are shared by the scroll
 * listener and those callbacks, and they decide whether another page may be asked for.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.behaviour.BehaviourReason;
import com.valrorio.winjigostudentmoe.domain.models.behaviour.BehaviourResponse;
import com.valrorio.winjigostudentmoe.domain.models.behaviour.TotalBehaviourSummary;
import com.valrorio.winjigostudentmoe.presention.presenter.behaviour.BehaviourPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.behaviour.BehaviourPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.BehaviourAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigostudentmoe.presention.ui.views.BehaviourView;
import com.valrorio.winjigostudentmoe.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class BehaviourFragment extends BaseFragment implements BehaviourView {

    /**
     * Returned as the snackbar anchor for connection and retry messages.
     */
    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.empty_behaviour)
    TextView empty;
    BehaviourPresenter presenter;
    private BehaviourAdapter adapter;
    /**
     * Read once from Member when the view is created and sent with every page request.
     */
    private long studentId;
    /**
     * Filled in place with clear and addAll and never reassigned, because the adapter was built
     * with these list objects.
     */
    private List<BehaviourReason> reasons;
    private List<TotalBehaviourSummary> totalBehaviourSummaries;


    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    /**
     * The bundle is empty, so this fragment reads nothing from its arguments.
     */
    public static BehaviourFragment newInstance() {
        BehaviourFragment behaviourFragment = new BehaviourFragment();
        Bundle bundle = new Bundle();
        behaviourFragment.setArguments(bundle);
        return behaviourFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_behaviour, container, false);
        ButterKnife.bind(this, view);

        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2,
                R.color.refreshColor3, R.color.refreshColor4);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        presenter = new BehaviourPresenterImpl(this, getContext());
        studentId = Member.getUserInfo().basicProfileInfo.id;

        reasons = new ArrayList<>();
        totalBehaviourSummaries = new ArrayList<>();

        // The adapter gets the same list objects that the load callbacks later clear and refill.
        adapter = new BehaviourAdapter(getActivity(),reasons,totalBehaviourSummaries);
        MyDividerItemDecoration itemDecoration = new MyDividerItemDecoration(getContext(), R.dimen.dimens_4dp);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires on every scroll callback, so another page is requested only near the list
                // end, and only while no other request is running.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // firstVisibleItem is -1 when nothing is shown, and that case never counts as the
                // end. With item 12 first, 8 children laid out and 20 items, 12 + 8 >= 20 gives
                // nearEnd.
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                boolean nearEnd = firstVisibleItem >= 0
                        && firstVisibleItem + layoutManager.getChildCount() >= layoutManager.getItemCount();
                if (nearEnd && !isLoadingMore && !isLastPage && !refreshLayout.isRefreshing())
                    loadMoreData();
            }
        });
        // The first page is requested as soon as the views exist, without waiting for a swipe.
        loadData();
        return view;
    }

    /**
     * Only has an effect below API 21. There it gives the refresh layout a bottom margin of
     * dimens_170dp when the pie chart can be shown, and 0 otherwise.
     */
    public void changeMargin(boolean canShowPieChart) {
        if (Build.VERSION.SDK_INT < 21) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) refreshLayout.getLayoutParams();
            int bottomMargin = canShowPieChart ? (int) getResources().getDimension(R.dimen.dimens_170dp) : 0;

            params.bottomMargin = bottomMargin;
            refreshLayout.setLayoutParams(params);
        }
    }
    /**
     * Zero-based page index. Reset by loadData and incremented by loadMoreData.
     */
    private int skip;
    /**
     * Set once a response holds fewer reasons than a full page. After that, scrolling stops asking
     * for more.
     */
    private boolean isLastPage;
    /**
     * True from loadMoreData until the load-more callback or an error callback clears it, so
     * scroll events don't send duplicate requests.
     */
    private boolean isLoadingMore;

    /**
     * Restarts paging from page 0. isLoadingMore is left as it is.
     */
    private void loadData() {
        skip = 0;
        isLastPage = false;
        load();
    }

    private void loadMoreData() {
        // Set before the request goes out, so the scroll callbacks that keep firing while it runs
        // are blocked.
        isLoadingMore = true;
        skip++;
        load();
    }

    private void load(){
        // The offset is the page index times the page size. With a page size of 10, skip 2 asks
        // for 10 items starting at 20.
        presenter.getBehaviors(studentId, skip * AppConstants.PAGE_SIZE_BEHAVIOURS, AppConstants.PAGE_SIZE_BEHAVIOURS);
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before the base class tears down the views that its callbacks
        // would touch.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void showProgress() {
        // Uses the pull-to-refresh spinner as the progress indicator. The scroll listener checks
        // isRefreshing, so no extra page is asked for while it shows.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadBehavioursCompleted(BehaviourResponse behaviourResponse) {
        // Replaces the list with the first page. A null reasons list leaves the old rows and
        // totals untouched, but the empty text is still shown below.
        if (behaviourResponse.reasons != null) {
            reasons.clear();
            // A page shorter than PAGE_SIZE is taken as the last one. A longer one is cut to its
            // first PAGE_SIZE items.
            if(behaviourResponse.reasons.size()< AppConstants.PAGE_SIZE)
                isLastPage=true;
            if(behaviourResponse.reasons.size()>AppConstants.PAGE_SIZE)
                reasons.addAll(behaviourResponse.reasons.subList(0,AppConstants.PAGE_SIZE));
            else
                reasons.addAll(behaviourResponse.reasons);
            totalBehaviourSummaries.clear();
            totalBehaviourSummaries.addAll(behaviourResponse.totalBehaviourSummary);
            adapter.notifyDataSetChanged();
        }

        // The empty text follows only the size of this response, not the accumulated list.
        if (behaviourResponse.reasons != null && behaviourResponse.reasons.size() > 0) {
            empty.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onLoadMoreBehavioursCompleted(BehaviourResponse behaviourResponse) {
        // Cleared first so that paging can go on once this page is handled. A null or short page
        // ends paging.
        isLoadingMore = false;
        if(behaviourResponse.reasons== null ||behaviourResponse.reasons.size()< AppConstants.PAGE_SIZE)
            isLastPage=true;
        if (behaviourResponse.reasons != null){
            if(behaviourResponse.reasons.size()>AppConstants.PAGE_SIZE)
                reasons.addAll(behaviourResponse.reasons.subList(0,AppConstants.PAGE_SIZE));
            else
                reasons.addAll(behaviourResponse.reasons);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    @Override
    public void showConnectionError(View.OnClickListener action) {
        // Clears the load-more flag so that the next scroll can send another request.
        isLoadingMore = false;
        showConnectionSnackBar(action);
    }

    @Override
    public void showError(String error, View.OnClickListener action) {
        isLoadingMore = false;
        showRetrySnackBar(error, action);
    }
}

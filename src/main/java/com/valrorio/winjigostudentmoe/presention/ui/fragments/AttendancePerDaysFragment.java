/*
 * Shows a student's per-day attendance for a chosen date range as a paged list with
 * pull-to-refresh. onCreateView binds the views, builds the presenter and an adapter that share
 * one list, sets the default range and starts the first load. The presenter reports back through
 * the AttendanceView callbacks: a first page replaces the list and later pages append to it.
 * Reaching the bottom asks for the next page while hasMore is set. A range chosen in the date
 * dialog arrives through onSelectRangeDate and restarts from page zero, and the presenter is
 * released in onDestroyView.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Context;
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
import butterknife.OnClick;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnFragmentAttachedCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnSelectRangeDateCallback;
import com.valrorio.winjigostudentmoe.domain.models.course_details.AttendancePerDay;
import com.valrorio.winjigostudentmoe.domain.models.course_details.AttendancePerDayResponse;
import com.valrorio.winjigostudentmoe.presention.presenter.attendance.AttendancePresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.attendance.AttendancePresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.AttendancePerDaysAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.CustomDateRangeDialog;
import com.valrorio.winjigostudentmoe.presention.ui.views.AttendanceView;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AttendancePerDaysFragment extends BaseFragment implements AttendanceView, OnSelectRangeDateCallback {

    public static AttendancePerDaysFragment newInstance() {
        return new AttendancePerDaysFragment();
    }

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.start_date)
    TextView tvStartDate;
    @BindView(R.id.end_date)
    TextView tvEndDate;

    /**
     * Set from each response, and decides whether reaching the end of the list fetches another
     * page.
     */
    private boolean hasMore;
    /**
     * Zero-based page index sent with every request; loadData resets it and loadMoreData
     * increments it.
     */
    private int pageNumber;
    private AttendancePerDaysAdapter adapter;
    private AttendancePresenter presenter;
    private long studentId;
    /**
     * The adapter holds this same list instance, so results are written into it in place and then
     * announced with notifyDataSetChanged instead of being swapped for a new list.
     */
    private List<AttendancePerDay> attendances;
    /**
     * Kept as raw strings that are sent to the presenter and parsed back to Dates for the dialog;
     * the labels show a formatted copy.
     */
    private String startDate;
    private String endDate;

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_attendance_per_days, container, false);
        ButterKnife.bind(this, view);

        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2,
                R.color.refreshColor3, R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The swipe spinner is cleared at once; showProgress turns it back on if the
                // presenter reports progress.
                refreshLayout.setRefreshing(false);
                loadData();
            }
        });


        // Reads the id from Member's user info, which must already be present when the view is
        // created.
        studentId = Member.getUserInfo().basicProfileInfo.id;
        presenter = new AttendancePresenterImpl(this, getContext());
        attendances = new ArrayList<>();
        adapter = new AttendancePerDaysAdapter(getActivity(), attendances);

        MyDividerItemDecoration dividerItemDecoration = new MyDividerItemDecoration(getContext(),R.dimen.dimens_4dp);
        recyclerView.addItemDecoration(dividerItemDecoration);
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
                // The next page is requested only when the last response reported more, no load is
                // showing the spinner, and the list cannot scroll any further down (direction 1).
                if (hasMore && !refreshLayout.isRefreshing() && !recyclerView.canScrollVertically(1)) {
                    loadMoreData();
                }
            }
        });

        // The default range runs from the value of getDateFromMonth up to today, and the first
        // page is requested right away.
        startDate = Utils.getDateFromMonth();
        tvStartDate.setText(Utils.formatDate(startDate));
        endDate = Utils.getDateToday();
        tvEndDate.setText(Utils.formatDate(endDate));

        loadData();

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads from page zero, so this also runs right after the
        // load started in onCreateView.
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // presenter is null until onCreateView runs, so a visibility change before the view exists
        // does not trigger a load.
        if (isVisibleToUser && presenter != null) {
            loadData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentAttachedCallback) {
            ((OnFragmentAttachedCallback) context).onFragmentAttached(this);
        }
    }


    @OnClick(R.id.start_date)
    public void onStartDateClicked() {
        showDateRangeDialog(true);
    }


    @OnClick(R.id.end_date)
    public void onEndDateClicked() {
        showDateRangeDialog(false);
    }


    private void showDateRangeDialog(boolean isStartDate) {
        // The dialog receives the current range as Dates and a flag telling it which end of the
        // range was tapped.
        CustomDateRangeDialog.show(getFragmentManager(), Utils.parseServerDate(startDate), Utils.parseServerDate(endDate), isStartDate);
    }


    private void loadData() {
        pageNumber = 0;
        load();
    }

    private void loadMoreData() {
        pageNumber++;
        load();
    }

    private void load() {
        // loadData and loadMoreData both end here and differ only in pageNumber.
        presenter.getAttendancePerDays(studentId, 4,startDate,endDate, pageNumber, AppConstants.PAGE_SIZE_BEHAVIOURS);
    }

    @Override
    public void onDestroyView() {
        // The presenter is released before the base class tears down the view.
        presenter.onDestroy();
        super.onDestroyView();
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
    public void onLoadAttendancePerDaysCompleted(AttendancePerDayResponse response) {
        // A first-page result replaces the list, and anything beyond PAGE_SIZE_ATTENDANCE items is
        // dropped, so only the first PAGE_SIZE_ATTENDANCE entries are shown.
        if (response != null) {
            attendances.clear();
            hasMore = response.hasMore;
            if (response.attendances.size() > AppConstants.PAGE_SIZE_ATTENDANCE) {
                attendances.addAll(response.attendances.subList(0, AppConstants.PAGE_SIZE_ATTENDANCE));
            } else {
                attendances.addAll(response.attendances);
            }
            adapter.notifyDataSetChanged();
        }
        // The empty label shows for a null response or zero items; on a null response the old
        // items stay in the list beneath it.
        if (response != null && response.attendances.size() > 0) {
            empty.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMoreAttendancePerDaysCompleted(AttendancePerDayResponse response) {
        // Later pages are appended after the existing items with the same trimming, and the empty
        // label is left unchanged.
        if (response != null) {
            hasMore = response.hasMore;
            if (response.attendances.size() > AppConstants.PAGE_SIZE_ATTENDANCE) {
                attendances.addAll(response.attendances.subList(0, AppConstants.PAGE_SIZE_ATTENDANCE));
            } else {
                attendances.addAll(response.attendances);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String msg, View.OnClickListener onClickListener) {
        showRetrySnackBar(msg, onClickListener);
    }

    @Override
    public void onSelectRangeDate(Date start, Date end) {
        // The chosen Dates are converted back to the string form the fields hold, shown in the
        // labels, and the list restarts from page zero.
        startDate = Utils.getLocalDate(start);
        endDate = Utils.getLocalDate(end);
        tvStartDate.setText(Utils.formatDate(startDate));
        tvEndDate.setText(Utils.formatDate(endDate));
        loadData();
    }

}

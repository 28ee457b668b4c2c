/*
 * Shows a space's events in two sections, today's and future, for the space id passed through
 * newInstance. An EventPresenter loads them and reports back through EventView. The fragment keeps
 * one EventResponse whose two lists are handed to the SectionEventsAdapter once and refilled in
 * place on every result, so the adapter always sees current data. The same request is sent when
 * the view is first created and on each pull-to-refresh, with the swipe spinner as the progress
 * indicator.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.spaces.EventResponse;
import com.valrorio.winjigostudentmoe.domain.models.spaces.GetEventsRequest;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.EventPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.EventPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.SectionEventsAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.views.EventView;
import com.valrorio.winjigostudentmoe.utils.Utils;

public class EventsFragment extends BaseFragment implements EventView {

    @BindView(R.id.spacesContainer)
    CoordinatorLayout spacesContainer;

    @BindView(R.id.swipeContainerSpaces)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.textViewEmptySpaces)
    TextView textViewEmptySpaces;
    /**
     * Read from the arguments in onCreateView; the fragment must be built with newInstance so that
     * the bundle exists.
     */
    private String spaceId;
    private SectionEventsAdapter sectionEventsAdapter;
    private EventPresenter presenter;
    /**
     * Its list objects are shared with the adapter, so they are cleared and refilled, never
     * replaced.
     */
    private EventResponse eventResponse;

    public static EventsFragment newInstance(String spaceId) {
        EventsFragment fragment = new EventsFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreateView.
        args.putString("SPACE_ID_KEY", spaceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getSnackBarAnchorView() {
        return spacesContainer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spaces_events, container, false);
        ButterKnife.bind(this, view);
        presenter = new EventPresenterImpl(this, getActivity());
        spaceId = getArguments().getString("SPACE_ID_KEY");
        eventResponse = new EventResponse();
        // The adapter gets the response's lists themselves, which onGetEventsComplete later
        // refills.
        sectionEventsAdapter = new SectionEventsAdapter(getContext(), eventResponse.getTodaysEvents(), eventResponse.getFutureEvents());
        recyclerView.setAdapter(sectionEventsAdapter);

        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3,
                R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same request as the initial load below, with today's start and end taken from
                // Utils at the moment of the swipe.
                presenter.getEvents(new GetEventsRequest(spaceId, 5, Utils.getDateTodayEnd(), true, Utils.getDateTodayStart()));
            }
        });
        presenter.getEvents(new GetEventsRequest(spaceId, 5, Utils.getDateTodayEnd(), true,Utils.getDateTodayStart()));
        return view;
    }

    @Override
    public void showConnectionError(View.OnClickListener expiredSessionTryClickListener) {
        showConnectionSnackBar(expiredSessionTryClickListener);
    }

    @Override
    public void showError(String errorDetails, View.OnClickListener retryClickListener) {
        showRetrySnackBar(errorDetails, retryClickListener);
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
    public void onGetEventsComplete(EventResponse eventResponses) {
        // Each section is cleared before the new events are added, so repeated loads do not stack
        // duplicates; a single notify then redraws both sections.
        eventResponse.getFutureEvents().clear();
        eventResponse.getFutureEvents().addAll(eventResponses.getFutureEvents());
        eventResponse.getTodaysEvents().clear();
        eventResponse.getTodaysEvents().addAll(eventResponses.getTodaysEvents());
        sectionEventsAdapter.notifyDataSetChanged();

        }
}

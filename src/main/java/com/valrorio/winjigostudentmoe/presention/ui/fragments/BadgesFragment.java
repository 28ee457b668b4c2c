/*
 * Shows a course's badges in a three-column grid, along with the total badge count and the course
 * points. Data is fetched from the presenter on creation and on pull-to-refresh. The presenter
 * reports back through onRefreshBadges, which rebuilds the shared list in place and switches
 * between the grid and an empty message with its icon. The progress and error callbacks drive the
 * spinner and the retry snackbars, and tapping a badge opens a details dialog.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnItemAdapterClicked;
import com.valrorio.winjigostudentmoe.domain.models.badges.Badge;
import com.valrorio.winjigostudentmoe.domain.models.badges.BadgesResponse;
import com.valrorio.winjigostudentmoe.presention.presenter.badges.BadgesPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.badges.BadgesPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.SectionBadgesAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.BadgeDetailsDialog;
import com.valrorio.winjigostudentmoe.presention.ui.views.BadgesView;

import java.util.ArrayList;

public class BadgesFragment extends BaseFragment implements BadgesView, OnItemAdapterClicked<Badge> {
    @BindView(R.id.recyclerViewBadges)
    RecyclerView rvBadges;
    @BindView(R.id.textViewEmptyBadges)
    TextView tvEmpty;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.containerView)
    RelativeLayout containerView;
    @BindView(R.id.numberOfBadgesTextView)
    TextView numberOfBadgesTextView;
    @BindView(R.id.numberOfpointsTextView)
    TextView numberOfpointsTextView;
    @BindView(R.id.pointsLinearLayout)
    LinearLayout pointsLinearLayout;
    @BindView(R.id.awardsIcon)
    ImageView awardsIcon;

    /**
     * Same list instance the adapter holds, so it is only cleared and refilled in place.
     */
    private ArrayList<Badge> badges;
    private SectionBadgesAdapter badgesAdapter;
    private BadgesPresenter badgesPresenter;
    private int courseId;

    public BadgesFragment() {
        // Required empty public constructor
    }

    public static BadgesFragment newInstance(int courseId) {
        BadgesFragment fragment = new BadgesFragment();
        Bundle args = new Bundle();
        args.putInt("COURSE_ID_KEY", courseId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_badges, container, false);
        ButterKnife.bind(this, view);

        courseId = getArguments().getInt("COURSE_ID_KEY");
        badges = new ArrayList<>();
        // Passing this as the click callback routes badge taps to onItemAdapterClicked.
        badgesAdapter = new SectionBadgesAdapter(getActivity(), badges, this);
        rvBadges.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Declares that the grid's own size does not depend on the adapter contents, so item
        // changes do not force a relayout of the RecyclerView itself.
        rvBadges.setHasFixedSize(true);
        rvBadges.setAdapter(badgesAdapter);
        badgesPresenter = new BadgesPresenterImpl(getContext(), this);
        // First request is sent before the refresh listener is attached; later ones come from
        // pull-to-refresh.
        badgesPresenter.getBadges(courseId);

        swipeRefreshLayout.setColorSchemeResources(
                R.color.refreshColor1,
                R.color.refreshColor2,
                R.color.refreshColor3,
                R.color.refreshColor4);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            badgesPresenter.getBadges(courseId);
        });
        return view;
    }

    /**
     * The presenter is released in onDestroy rather than with the view; the null check covers a
     * fragment destroyed before onCreateView ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (badgesPresenter != null)
            badgesPresenter.onDestroy();
    }

    @Override
    public void showConnectionError(View.OnClickListener onRetryListener) {
        showConnectionSnackBar(onRetryListener);
    }

    @Override
    public void showError(String error, View.OnClickListener onRetryListener) {
        showRetrySnackBar(error, onRetryListener);
    }

    @Override
    public void showProgress() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    @Override
    public void onRefreshBadges(BadgesResponse badgesModels) {
        // Clearing first means a null response or null list ends in the empty state; the two
        // counters are only written when data arrives, so they keep their earlier text otherwise.
        badges.clear();
        if (badgesModels != null && badgesModels.badges != null) {
            badges.addAll(badgesModels.badges);
            int numberOfBadges = 0;
            // Badge total is the sum of each badge's count, not the number of entries: counts of
            // 2, 1 and 3 show 6.
            for (Badge badge : badgesModels.badges) {
                numberOfBadges += badge.count;
            }
            numberOfBadgesTextView.setText(numberOfBadges + "");
            numberOfpointsTextView.setText(badgesModels.CourseTotalPoints + "");
        }
        badgesAdapter.notifyDataSetChanged();
        // badges is never null here, so this check comes down to an empty list.
        if (badges == null || badges.size() == 0) {
            tvEmpty.setText(getString(R.string.label_empty_awards));
            tvEmpty.setVisibility(View.VISIBLE);
            rvBadges.setVisibility(View.GONE);
            awardsIcon.setVisibility(View.VISIBLE);
        } else {
            awardsIcon.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.GONE);
            rvBadges.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemAdapterClicked(Badge item) {
        // Opens the details dialog through getFragmentManager for the tapped badge.
        BadgeDetailsDialog.show(getFragmentManager(), item);
    }
}

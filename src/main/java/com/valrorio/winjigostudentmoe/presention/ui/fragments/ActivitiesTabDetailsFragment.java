/*
 * Hosts the activity tabs for one course: it starts a load through the presenter, shows a spinner
 * meanwhile, and builds the tab pager once results come back. onCreateView reads the course id and
 * certificate flag from the arguments, adds three tabs plus a certificates tab when the flag is
 * set, and hides the tab bar. It then asks the presenter for activities, or for activities and
 * certificates when the flag is set. Either refresh callback stops the spinner, shows the tabs,
 * stores the data and calls tableLayoutInIt, which hands the tab count and data to TabsAdapter.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Activities;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Certificate;
import com.valrorio.winjigostudentmoe.presention.presenter.unitsessionsandactivities.UnitSessionsAndActivitiesPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.unitsessionsandactivities.UnitSessionsAndActivitiesPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.ActivitiesView;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class ActivitiesTabDetailsFragment extends BaseFragment implements ActivitiesView {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;


    Activities activities;
    Boolean isCertificateEnable;
    int courseID;
    /**
     * Only set by onRefreshActivitiesAndCertificates, so TabsAdapter receives null here when
     * certificates are disabled.
     */
    ArrayList<Certificate> certificates;

    private UnitSessionsAndActivitiesPresenter unitSessionsAndActivitiesPresenter;

    public static ActivitiesTabDetailsFragment newInstance(int courseId, boolean isCertificateEnable) {
        ActivitiesTabDetailsFragment activitiesTabDetailsFragment = new ActivitiesTabDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("COURSE_ID_KEY", courseId);
        args.putBoolean("Is_CERTIFICATE_ENABLE", isCertificateEnable);
        activitiesTabDetailsFragment.setArguments(args);

        return activitiesTabDetailsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_activities, container, false);
        ButterKnife.bind(this, view);
        // Swiping to refresh is disabled; the layout only shows the loading spinner started below
        // and stopped by the refresh callbacks or hideProgress.
        refreshLayout.setEnabled(false);
        courseID = getArguments().getInt("COURSE_ID_KEY");
        isCertificateEnable = getArguments().getBoolean("Is_CERTIFICATE_ENABLE");

        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.upcoming_activities)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.open_activities)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.activities_progress)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setScrollContainer(true);
        // The tab bar stays hidden until data arrives, so no tab can be chosen before the pager
        // has an adapter.
        tabLayout.setVisibility(View.GONE);
        refreshLayout.setRefreshing(true);
        unitSessionsAndActivitiesPresenter = new UnitSessionsAndActivitiesPresenterImpl(getContext(), this);

        // The fourth tab is added before any data arrives, so tableLayoutInIt later passes a tab
        // count of 4 with certificates and 3 without.
        if (isCertificateEnable) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.label_certificates)));
            unitSessionsAndActivitiesPresenter.getActivitiesAndCertificates(courseID);
        } else {
            unitSessionsAndActivitiesPresenter.getActivities(courseID);
        }


        return view;
    }

    /**
     * Must run after the data fields are set, since TabsAdapter receives them at construction and
     * its pages live in the child fragment manager. The page listener moves the tab indicator on
     * swipes and the tab listener moves the pager on taps, keeping both in step.
     */
    private void tableLayoutInIt() {

        TabsAdapter adapter = new TabsAdapter(getChildFragmentManager(), tabLayout.getTabCount(), activities, certificates);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }

    @Override
    public void onRefreshActivities(Activities activities) {
        // refresh list
        refreshLayout.setRefreshing(false);
        tabLayout.setVisibility(View.VISIBLE);
        this.activities = activities;
        tableLayoutInIt();
    }

    @Override
    public void onRefreshActivitiesAndCertificates(Activities activities, ArrayList<Certificate> certificates) {
        refreshLayout.setRefreshing(false);
        tabLayout.setVisibility(View.VISIBLE);
        this.certificates = certificates;
        this.activities = activities;
        tableLayoutInIt();
    }

    /**
     * Nothing to do: the spinner is already started in onCreateView.
     */
    @Override
    public void showProgress() {

    }

    /**
     * Presenter signal that opens the login dialog over the host Activity.
     */
    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * The listener becomes the retry action of the snack bar.
     */
    @Override
    public void showError(String s, View.OnClickListener onClickListener) {
        showRetrySnackBar(s, onClickListener);
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }
}

/*
 * Shows one list of a course's activities, chosen by a tab type string, in a RecyclerView with an
 * empty-state view. newInstance stores the type and the Activities object; onCreateView restores
 * both and picks a plain adapter for upcoming or open activities and a sectioned adapter for
 * progress. Both adapters receive this fragment as ActivityListFragmentPluginInterface, which
 * exposes the list data through getActivities and getActivitiesSectionAction and the context
 * through getMyContext.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Activities;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.CourseActivity;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.ActivityListAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.ActivitySectionedListAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.views.ActivityListFragmentPluginInterface;
import com.valrorio.winjigostudentmoe.utils.ResourcesUtils;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class ActivityListFragment extends BaseFragment implements ActivityListFragmentPluginInterface {


    ActivityListAdapter activityListAdapter;
    @BindView(R.id.activity_list_fragment)
    RecyclerView activityListFragmentRecyclerView;
    @BindView(R.id.containerEmpty)
    RelativeLayout containerEmpty;
    ArrayList<CourseActivity> courseActivities;
    String listType;
    Activities activities;
    ActivitySectionedListAdapter activitySectionedListAdapter;

    public static ActivityListFragment newInstance(Activities activities, String tabType) {
        ActivityListFragment activityListFragment = new ActivityListFragment();
        Bundle args = new Bundle();
        args.putString("ACTIVITIES_LIST_ITEM", tabType);
        args.putParcelable("ACTIVITIES", activities);
        activityListFragment.setArguments(args);

        return activityListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_list_fragment, container, false);
        ButterKnife.bind(this, view);
        // The type is matched against "UPCOMING_ACTIVITIES", "OPEN_ACTIVITIES" and
        // "ACTIVITIES_PROGRESS" below; any other value sets no adapter and leaves containerEmpty
        // as the layout defines it.
        listType = getArguments().getString("ACTIVITIES_LIST_ITEM");
        activities = getArguments().getParcelable("ACTIVITIES");

        // The empty view is INVISIBLE when the adapter reports items and VISIBLE otherwise; the
        // count is read right after the adapter is set, so it reflects the data passed at
        // creation.
        if (listType.equals("UPCOMING_ACTIVITIES")) {
            activityListAdapter = new ActivityListAdapter(this);
            activityListFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            activityListFragmentRecyclerView.setAdapter(activityListAdapter);
            containerEmpty.setVisibility(activityListAdapter.getItemCount() != 0 ? View.INVISIBLE : View.VISIBLE);
        } else if (listType.equals("OPEN_ACTIVITIES")) {
            activityListAdapter = new ActivityListAdapter(this);
            activityListFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            activityListFragmentRecyclerView.setAdapter(activityListAdapter);
            containerEmpty.setVisibility(activityListAdapter.getItemCount() != 0 ? View.INVISIBLE : View.VISIBLE);
        } else if (listType.equals("ACTIVITIES_PROGRESS")) {
            activitySectionedListAdapter = new ActivitySectionedListAdapter(this);
            activityListFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            activityListFragmentRecyclerView.setAdapter(activitySectionedListAdapter);
            containerEmpty.setVisibility(activitySectionedListAdapter.getItemCount() != 0 ? View.INVISIBLE : View.VISIBLE);
        }
        return view;
    }

    @Override
    public ArrayList<CourseActivity> getActivities() {

        // Picks the list matching the tab type; "ACTIVITIES_PROGRESS" and any other type get null,
        // as the progress tab takes its data from getActivitiesSectionAction instead.
        if (listType.equals("UPCOMING_ACTIVITIES"))
            return activities.upcomingActivities;
        else if (listType.equals("OPEN_ACTIVITIES"))
            return activities.openDateActivities;
        return null;
    }

    @Override
    public Context getMyContext() {
        // Null while the fragment is not attached to a host.
        return getContext();
    }

    /**
     * Flattens the three progress groups into one list in fixed order: on time, missed, late.
     * Empty groups are skipped, and the first item of each non-empty group gets a sectionTitle of
     * the group size plus a label. For example 3 on time, 0 missed and 2 late give 5 items, titled
     * at item 0 ("3 " plus the on-time label) and item 3 ("2 " plus the late label).
     */
    @Override
    public ArrayList<CourseActivity> getActivitiesSectionAction() {
        ArrayList<CourseActivity> activityList = new ArrayList<>();
        if (activities.submittedOnTimeActivities.size() > 0) {
            ArrayList<CourseActivity> submittedOnTimeActivities = activities.submittedOnTimeActivities;
            CourseActivity courseActivity0 = submittedOnTimeActivities.get(0);
            // The title is written onto the CourseActivity held inside activities, the same
            // reference that addAll puts in the result, so each call overwrites it with the same
            // text; the other items' titles are not touched here.
            courseActivity0.sectionTitle = submittedOnTimeActivities.size() + " " + ResourcesUtils.getString(getMyContext(), R.string.label_on_time_activities);
            activityList.addAll(submittedOnTimeActivities);
        }
        if (activities.missedActivities.size() > 0) {
            ArrayList<CourseActivity> missedActivities = activities.missedActivities;
            CourseActivity courseActivity1 = missedActivities.get(0);
            courseActivity1.sectionTitle = missedActivities.size() + " " + ResourcesUtils.getString(getMyContext(), R.string.label_missed_activities);
            activityList.addAll(missedActivities);
        }
        if (activities.submittedLateActivities.size() > 0) {
            ArrayList<CourseActivity> submittedLateActivities = activities.submittedLateActivities;
            CourseActivity courseActivity2 = submittedLateActivities.get(0);
            courseActivity2.sectionTitle = submittedLateActivities.size() + " " + ResourcesUtils.getString(getMyContext(), R.string.label_late_activities);
            activityList.addAll(submittedLateActivities);
        }

        return activityList;
    }

    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }
}

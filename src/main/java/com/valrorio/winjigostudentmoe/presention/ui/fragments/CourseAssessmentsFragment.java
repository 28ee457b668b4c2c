/*
 * Shows a course's assessment summary as a short list of category cards and opens a detail screen
 * for whichever card is tapped. onCreateView reads the values packed by newInstance, wires the
 * adapter to categoriesList, creates the presenter and asks it for data, and a swipe on the
 * refresh layout repeats that request. The presenter answers through the ActivitiesView callbacks,
 * which store the Activities (and certificates) in fields and rebuild categoriesList in place
 * before notifying the adapter. Taps come back through ListItemClickCallback and are routed by the
 * card's type string to an Intent carrying the matching lists from the stored Activities.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Context;
import android.content.Intent;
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

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.CategoryWithDetails;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Activities;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Certificate;
import com.valrorio.winjigostudentmoe.presention.presenter.unitsessionsandactivities.UnitSessionsAndActivitiesPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.unitsessionsandactivities.UnitSessionsAndActivitiesPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ActivitiesDetailsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.CertificatesActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ProgressActivitiesActivity;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.CategoriesDetailsAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.views.ActivitiesView;
import com.valrorio.winjigostudentmoe.utils.ResourcesUtils;

import java.util.ArrayList;

public class CourseAssessmentsFragment extends BaseFragment implements ListItemClickCallback, ActivitiesView {
    private static final String TAG = CourseAssessmentsFragment.class.getSimpleName();

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.recyclerViewCourseDetails)
    RecyclerView rvDetails;
    @BindView(R.id.textViewEmptyAssessments)
    TextView tvEmpty;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    private UnitSessionsAndActivitiesPresenter unitSessionsAndActivitiesPresenter;


    private boolean isCertificatesEnabled;
    private String title;
    private String courseGroupName;

    private CategoriesDetailsAdapter categoriesAdapter;
    private ArrayList<CategoryWithDetails> categoriesList;
    private Activities activities;
    private ArrayList<Certificate> certificates;
    private int courseId;
    private boolean isOriginalRound;

    /**
     * Each value goes into the argument Bundle under a string key that onCreateView reads back, so
     * the keys in both places must match; a mismatched key reads back as 0, false or null.
     */
    public static CourseAssessmentsFragment newInstance(int courseId, String groupName, String title, boolean isCertificatesEnabled, boolean isOriginalRound) {
        CourseAssessmentsFragment f = new CourseAssessmentsFragment();
        Bundle args = new Bundle();
        args.putInt("COURSE_ID_KEY", courseId);
        args.putString("COURSE_GROUP_NAME", groupName);
        args.putString("TITLE_KEY", title);
        args.putBoolean("IS_CERTIFICATES_ENABLED", isCertificatesEnabled);
        args.putBoolean("IS_ORIGINAL_ROUND", isOriginalRound);
        f.setArguments(args);
        return f;
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflator, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflator.inflate(R.layout.fragment_course_assessments, container, false);
        ButterKnife.bind(this, view);

        // Arguments are read on every onCreateView, so a recreated view gets the same values
        // again.
        courseId = getArguments().getInt("COURSE_ID_KEY");
        title = getArguments().getString("TITLE_KEY");
        courseGroupName = getArguments().getString("COURSE_GROUP_NAME");
        isCertificatesEnabled = getArguments().getBoolean("IS_CERTIFICATES_ENABLED");
        isOriginalRound = getArguments().getBoolean("IS_ORIGINAL_ROUND");

        rvDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This list is given to the adapter and later cleared and refilled in place by
        // refreshData, which then calls notifyDataSetChanged.
        categoriesList = new ArrayList<>();
        categoriesAdapter = new CategoriesDetailsAdapter(getActivity(), categoriesList, this);
        rvDetails.setAdapter(categoriesAdapter);

        // The list and adapter must exist before getActivities runs, because the result callbacks
        // write into categoriesList and notify categoriesAdapter.
        unitSessionsAndActivitiesPresenter = new UnitSessionsAndActivitiesPresenterImpl(getContext(), this);
        getActivities();

        swipeRefreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the same request as the first load, with the same
                // certificates choice.
                getActivities();
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwards the fragment's destruction to the presenter made in onCreateView.
        unitSessionsAndActivitiesPresenter.onDestroy();
    }

    void getActivities() {
        // The certificates flag picks the presenter request; the same flag later decides whether
        // createCategoriesList adds a certificates card.
        if (isCertificatesEnabled)
            unitSessionsAndActivitiesPresenter.getActivitiesAndCertificates(courseId);
        else
            unitSessionsAndActivitiesPresenter.getActivities(courseId);
    }

    @Override
    public void showConnectionError(View.OnClickListener clickListener) {
        showConnectionSnackBar(clickListener);
    }

    @Override
    public void showError(String msg, View.OnClickListener clickListener) {
        showRetrySnackBar(msg, clickListener);
    }

    @Override
    public void showProgress() {
        // Loading is shown with the swipe spinner, so the first load also shows the refresh
        // indicator.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void unAuthorized() {
        // An unauthorized reply opens the login dialog from BaseFragment on the host activity.
        showLoginDialog(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onRefreshActivities(Activities activities) {
        // Kept in a field because both card building and later clicks read it; certificates keeps
        // whatever it held before.
        this.activities = activities;
        refreshData();

    }

    @Override
    public void onRefreshActivitiesAndCertificates(Activities activities, ArrayList<Certificate> certificates) {
        this.activities = activities;
        this.certificates = certificates;
        refreshData();

    }

    /**
     * Precondition: activities has been set by one of the two callbacks, since
     * createCategoriesList reads its fields directly.
     */
    public void refreshData() {
        categoriesList.clear();
        createCategoriesList();

        categoriesAdapter.notifyDataSetChanged();
        // The empty label is hidden on every refresh whatever the counts; zero counts still show
        // as cards.
        tvEmpty.setVisibility(View.GONE);
    }

    private void createCategoriesList() {

        // Always adds three cards in a fixed order (upcoming, open, progress); an enabled
        // certificates card becomes a fourth at index 3.
        for (int i = 0; i < 3; i++) {
            CategoryWithDetails categoryWithDetails = new CategoryWithDetails();
            switch (i) {
                case 0:
                    //Upcoming category
                    categoryWithDetails.setType("upcoming");
                    // Title is count then label, e.g. three upcoming items give "3 " followed by
                    // the upcoming label.
                    categoryWithDetails.setTitle(activities.upcomingActivities.size() + " " + ResourcesUtils.getString(getActivity(), R.string.label_upcoming_activities));

                    // Details are set only when at least one item is upcoming and a due date is
                    // present; otherwise they stay unset.
                    if (activities.upcomingActivities.size() > 0) {
                        if (activities.nextUpcomingActivityDueDate != null)
                            categoryWithDetails.setDetails(getString(R.string.label_due_date) + " " + activities.nextUpcomingActivityDueDate);
                    }
                    categoryWithDetails.setImageResource(R.drawable.upcoming);
                    break;
                case 1:
                    //Open category
                    categoryWithDetails.setType("open");
                    categoryWithDetails.setTitle(activities.openDateActivities.size() + " " + ResourcesUtils.getString(getActivity(), R.string.label_open_activities));
                    categoryWithDetails.setImageResource(R.drawable.open);

                    break;
                case 2:
                    //Progress category
                    categoryWithDetails.setType("progress");
                    categoryWithDetails.setTitle(ResourcesUtils.getString(getActivity(), R.string.label_activities_progress));
                    // With 5 graded and 2 missed this reads "5 <graded label> 2 <missed label>".
                    categoryWithDetails.setDetails(activities.numberOfGradedActivities + " " + getString(R.string.label_graded_activities) + " " + activities.missedActivities.size() + " " + getString(R.string.label_missed));
                    categoryWithDetails.setImageResource(R.drawable.progress);
                    break;


            }
            categoriesList.add(categoryWithDetails);

        }
        if (isCertificatesEnabled) {
            CategoryWithDetails categoryWithDetails = new CategoryWithDetails();
            categoryWithDetails.setType("certificates");
            categoryWithDetails.setTitle(getActivity().getString(R.string.label_certificates));
            // A null certificates list counts as 0, so the card reads "0 <count label>" before any
            // certificates have arrived.
            categoryWithDetails.setDetails((certificates != null ? certificates.size() : 0) + " " + getString(R.string.label_certificates_count));

            categoryWithDetails.setImageResource(R.drawable.ic_certificates);
            categoriesList.add(categoryWithDetails);


        }
    }

    @Override
    public void onListItemClickListener(Object object) {
        // The object passed in must be a CategoryWithDetails, otherwise the cast throws
        // ClassCastException.
        CategoryWithDetails categoryWithDetails = (CategoryWithDetails) object;


        // This local shadows the title field: the original round shows the group name, any other
        // round the title argument.
        String title = isOriginalRound ? courseGroupName : this.title;
        // These type strings must match the ones set in createCategoriesList; a type matching no
        // case does nothing.
        switch (categoryWithDetails.getType()) {

            case "upcoming":
                // Only a null list gets the toast; an empty non-null list still opens the details
                // screen.
                if (activities.upcomingActivities != null) {
                    Intent intent = new Intent(getActivity(), ActivitiesDetailsActivity.class);
                    // The upcoming branch sends type 1 and the open branch type 2, the only thing
                    // telling the shared details screen which list it got.
                    intent.putExtra("type", 1);
                    intent.putExtra("COURSE_TITLE_KEY", title);
                    intent.putExtra("activities", activities.upcomingActivities);
                    startActivity(intent);
                } else {
                    showToastShort(ResourcesUtils.getString(getActivity(), R.string.msg_empty_activities));
                }
                break;
            case "open":
                if (activities.openDateActivities != null) {
                    Intent intent = new Intent(getActivity(), ActivitiesDetailsActivity.class);

                    intent.putExtra("type", 2);
                    intent.putExtra("COURSE_TITLE_KEY", title);
                    intent.putExtra("activities", activities.openDateActivities);
                    startActivity(intent);
                } else {
                    showToastShort(ResourcesUtils.getString(getActivity(), R.string.msg_empty_activities));
                }


                break;
            case "progress":
                // Unlike the other branches there is no null check; the three lists go under three
                // separate keys.
                Intent intent = new Intent(getActivity(), ProgressActivitiesActivity.class);
                intent.putExtra("COURSE_TITLE_KEY", title);
                intent.putExtra("activitiesMissed", activities.missedActivities);
                intent.putExtra("activitiesOnTime", activities.submittedOnTimeActivities);
                intent.putExtra("ACTIVITIES_LATE", activities.submittedLateActivities);
                startActivity(intent);

                break;
            case "certificates":
                // Null certificates give a toast instead of opening the certificates screen.
                if (certificates != null) {
                    Intent intentCertificates = new Intent(getActivity(), CertificatesActivity.class);
                    intentCertificates.putExtra("COURSE_TITLE_KEY", title);
                    intentCertificates.putExtra("certificates", certificates);
                    startActivity(intentCertificates);
                } else {
                    showToastShort(getString(R.string.msg_empty_certificates));
                }
                break;
        }

    }
}

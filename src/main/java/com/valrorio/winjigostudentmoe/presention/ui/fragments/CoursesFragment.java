/*
 * Shows the student's courses in one of three categories (active, completed or upcoming), chosen
 * from a spinner whose labels carry each category's count, with a search filter and a list-or-grid
 * toggle. A CoursesPresenter fetches courses and external links and reports back through
 * HomeFragmentView. refreshMyCoursesList copies the result into the fragment's own lists.
 * displayData then filters the chosen category by the search text into filteredClassrooms, which
 * is the list the CoursesAdapter renders. External links become a submenu of the options menu,
 * rebuilt whenever links arrive, and courses reload on pull-to-refresh and on a RoleChangeEvent.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.interactors.events.RoleChangeEvent;
import com.valrorio.winjigostudentmoe.domain.models.courses.Course;
import com.valrorio.winjigostudentmoe.domain.models.courses.Courses;
import com.valrorio.winjigostudentmoe.domain.models.courses.ExternalLink;
import com.valrorio.winjigostudentmoe.presention.presenter.home_courses.CoursesPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.home_courses.CoursesPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.GeneralBrowserActivity;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.CoursesAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.CoursesFilterAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigostudentmoe.presention.ui.views.HomeFragmentView;
import com.valrorio.winjigostudentmoe.utils.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This Fragment displays the student's Courses
 */

public class CoursesFragment extends BaseFragment implements ListItemClickCallback, HomeFragmentView {

    /**
     * Pull-to-refresh wrapper whose spinner also serves as the progress indicator through
     * showProgress and hideProgress.
     */
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recyclerViewMyCourses)
    RecyclerView rvMyCourses;

    @BindView(R.id.spinnerCourseFilter)
    Spinner spinnerFilter;

    @BindView(R.id.containerEmpty)
    RelativeLayout containerEmpty;

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;

    @BindView(R.id.textViewEmpty)
    TextView tvEmptyCourses;

    /**
     * Its checked button picks list or grid layout in handleCoursesView; fillList hides it
     * whenever the empty-state container is shown.
     */
    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup;

    @BindView(R.id.radioButtonList)
    RadioButton rbList;

    @BindView(R.id.radioButtonGrid)
    RadioButton rbGrid;

    /**
     * Backs the category spinner with filterOptions; positions 0, 1 and 2 mean active, completed
     * and upcoming, the same order the switch statements in fillList and getFilteredResults use.
     */
    private CoursesFilterAdapter filterAdapter;
    private CoursesPresenter coursesPresenter;
    private CoursesAdapter coursesAdapter;
    /**
     * Created once in onCreateView with three empty lists; later loads refill these lists in place
     * rather than replacing them.
     */
    private Courses courses;
    private ArrayList<String> filterOptions;
    /**
     * True until the spinner reports its first selection, which it delivers for the initial
     * position; that callback is skipped because handleCoursesView has already shown the data.
     */
    private boolean isFirstLoadLang = true;
    /**
     * Written into the saved state and read back in onCreate, so after recreation the same
     * search is applied again.
     */
    private CharSequence searchText = "";
    /**
     * The same list object is handed to every CoursesAdapter built in handleCoursesView, so
     * getFilteredResults clears and refills it rather than assigning a new list.
     */
    private ArrayList<Course> filteredClassrooms;
    /**
     * Null until the presenter delivers links; onCreateOptionsMenu hides the links item while it
     * is null or empty.
     */
    private List<ExternalLink> externalLinks;
    /**
     * Title of the link whose URL was last requested from the presenter, kept so onExternalLinkUrl
     * can label the browser screen with it.
     */
    private String linkTitle = "";

    public static CoursesFragment newInstance() {
        return new CoursesFragment();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one written in onSaveInstanceState; a missing key falls back to
        // the given default.
        if (savedInstanceState != null)
            searchText = savedInstanceState.getCharSequence("searchText", "");
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the layout manager and adapter so the grid rereads the courses_columns integer
        // for the new configuration.
        handleCoursesView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putCharSequence("searchText", searchText);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_courses, container, false);
        ButterKnife.bind(this, view);
        // The presenter is created before the refresh listener and the initial load below, which
        // both call it.
        coursesPresenter = new CoursesPresenterImpl(this, getActivity());


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checked) {
                handleCoursesView();
            }
        });

        // A linear layout is set here and then replaced by handleCoursesView below, according to
        // the checked radio button.
        MyDividerItemDecoration liDecoration = new MyDividerItemDecoration(getContext(), R.dimen.divider_large);
        rvMyCourses.addItemDecoration(liDecoration);
        rvMyCourses.setLayoutManager(new LinearLayoutManager(getActivity()));

        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads both courses and links; the refresh spinner stays up until the presenter
                // calls hideProgress.
                coursesPresenter.getMyCourses();
                coursesPresenter.getExternalLinks();
            }
        });

        // The three lists must exist before handleCoursesView runs, because displayData reads
        // their sizes for the spinner labels.
        courses = new Courses();
        courses.activeCourses = new ArrayList<>();
        courses.completedCourses = new ArrayList<>();
        courses.upcomingCourses = new ArrayList<>();

        filteredClassrooms = new ArrayList<>();

        filterOptions = new ArrayList<>();
        // Puts exactly three entries in the list; refreshFilterSpinner later overwrites them by
        // index with set, which would throw on a shorter list.
        addFilterOptions();
        filterAdapter = new CoursesFilterAdapter(getActivity(), filterOptions);
        filterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerFilter.setAdapter(filterAdapter);
        spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                if (isFirstLoadLang) {
                    isFirstLoadLang = false;
                } else {
                    // Later selections switch category, so the list is refiltered and the counts
                    // relabeled.
                    displayData();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Builds the first adapter and shows the still-empty lists before any data arrives, so the
        // empty-courses message appears until the load completes.
        handleCoursesView();
        // Required for onCreateOptionsMenu to be called, which is where the external links submenu
        // is built.
        setHasOptionsMenu(true);
        coursesPresenter.getMyCourses();
        coursesPresenter.getExternalLinks();
        return view;
    }

    /**
     * Handles the courses list display type (list - grid)
     */
    private void handleCoursesView() {
        boolean isListView;

        if (radioGroup.getCheckedRadioButtonId() == R.id.radioButtonList) {
            rvMyCourses.setLayoutManager(new LinearLayoutManager(getActivity()));
            isListView = true;
        } else {
            // The column count comes from resources, so it can differ between configurations.
            rvMyCourses.setLayoutManager(new GridLayoutManager(getActivity(), getContext().getResources().getInteger(R.integer.courses_columns)));
            isListView = false;
        }

        /**  Creating CoursesAdapter for courses list*/
        coursesAdapter = new CoursesAdapter(getActivity(), filteredClassrooms, isListView, spinnerFilter.getSelectedItemPosition(), this);
        // A new adapter is made on every layout switch; each gets the shared filteredClassrooms
        // list and the current spinner position as its course type.
        rvMyCourses.setAdapter(coursesAdapter);

        displayData();
    }

    /**
     * Displays the drop down list for course filteration
     */
    @OnClick(R.id.action_filter)
    public void handleFilter() {
        // Opens the spinner's drop-down from the separate filter action, as if the spinner itself
        // had been tapped.
        spinnerFilter.performClick();
    }

    // Initial Filter options
    private void addFilterOptions() {
        // Counts start at zero and are replaced by refreshFilterSpinner once courses load.
        filterOptions.add(getString(R.string.label_active_count, 0));
        filterOptions.add(getString(R.string.label_completed_count, 0));
        filterOptions.add(getString(R.string.label_upcoming_count, 0));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        coursesPresenter.onDestroy();
    }

    /**
     * When course is clicked, the method Navigates to course details activity
     */
    @Override
    public void onListItemClickListener(Object data) {
        Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
        Course clickedCourse = (Course) data;
        intent.putExtra("COURSE_ID_KEY", clickedCourse.courseId);
        // For group "Math" and name "A" the title is "Math - A"; a name of "original" in any
        // letter case gives just "Math".
        if (clickedCourse.courseName != null && clickedCourse.courseName.equalsIgnoreCase("original"))
            intent.putExtra("COURSE_TITLE_KEY", clickedCourse.courseGroupName);
        else
            intent.putExtra("COURSE_TITLE_KEY", clickedCourse.courseGroupName + " - " + clickedCourse.courseName);
        startActivity(intent);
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
    public void showConnectionError(View.OnClickListener expiredSessionTryClickListener) {
        showConnectionSnackBar(expiredSessionTryClickListener);
    }

    @Override
    public void showError(String errorDetails, View.OnClickListener retryClickListener) {
        showRetrySnackBar(errorDetails, retryClickListener);
    }

    /**
     * Delivered on the main thread because the reload ends in view updates; reloads courses and
     * links the same way a pull-to-refresh does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoleChangeEvent(RoleChangeEvent event) {
        //reload courses
        coursesPresenter.getMyCourses();
        coursesPresenter.getExternalLinks();
    }

    @Override
    public void refreshMyCoursesList(Courses courses) {
        // Copies into the fragment's own lists instead of keeping the presenter's object, so the
        // references set up in onCreateView stay valid; a null category in the response leaves
        // that category empty.
        this.courses.activeCourses.clear();
        this.courses.completedCourses.clear();
        this.courses.upcomingCourses.clear();
        if (courses.activeCourses != null)
            this.courses.activeCourses.addAll(courses.activeCourses);
        if (courses.completedCourses != null)
            this.courses.completedCourses.addAll(courses.completedCourses);
        if (courses.upcomingCourses != null)
            this.courses.upcomingCourses.addAll(courses.upcomingCourses);

        displayData();
    }

    @Override
    public void viewExternalLinks(List<ExternalLink> externalLinks) {
        this.externalLinks = externalLinks;
        FragmentActivity activity = getActivity();
        // The menu is only invalidated while the fragment is attached and shown; invalidating
        // rebuilds it through onCreateOptionsMenu with the new links.
        if (isAdded() && !isHidden() && activity != null)
            activity.invalidateOptionsMenu();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem item = menu.findItem(R.id.action_external_links);
        if (externalLinks == null || externalLinks.isEmpty()) {
            item.setVisible(false);
        } else {
            item.setVisible(true);
            Menu subMenu = item.getSubMenu();
            for (final ExternalLink link : externalLinks) {
                // Each link becomes a submenu item whose id is the link's id and whose text is its
                // title.
                MenuItem subMenuItem = subMenu.add(0, link.id, 0, link.title);
                subMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // A link with a URL opens the in-app browser directly; one without asks
                        // the presenter to resolve it, and the result arrives in
                        // onExternalLinkUrl.
                        if (link.url != null && !link.url.isEmpty()) {
                            startActivity(new Intent(getContext(), GeneralBrowserActivity.class)
                                    .putExtra("KEY_URL", link.url)
                                    .putExtra("KEY_TITLE", link.title));
                        } else {
                            linkTitle = link.title;
                            coursesPresenter.getExternalLinkUrl(getContext(), link);
                        }

                        // Returning false leaves the click unconsumed, so normal menu item
                        // handling still runs.
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public void onExternalLinkUrl(String url) {
        startActivity(new Intent(getContext(), GeneralBrowserActivity.class)
                .putExtra("KEY_URL", url)
                .putExtra("KEY_TITLE", linkTitle));
    }

    private void displayData() {
        fillList();
        // The labels show total counts per category, not the number of search matches.
        refreshFilterSpinner();
    }

    private void refreshFilterSpinner() {
        // For example, with 4 active courses the first label is label_active_count formatted with
        // 4.
        filterOptions.set(0, getString(R.string.label_active_count, courses.activeCourses.size()));
        filterOptions.set(1, getString(R.string.label_completed_count, courses.completedCourses.size()));
        filterOptions.set(2, getString(R.string.label_upcoming_count, courses.upcomingCourses.size()));
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * fill the courses list with data
     */
    private void fillList() {
        getFilteredResults(searchText);
        // The adapter's course type is switched to the current category before it is told the data
        // changed.
        coursesAdapter.setCourseType(spinnerFilter.getSelectedItemPosition());
        coursesAdapter.notifyDataSetChanged();
        List<Course> allCourses;
        // Picks the unfiltered category list, used here only to choose which empty message to
        // show.
        switch (spinnerFilter.getSelectedItemPosition()) {
            case 0:
                allCourses = courses.activeCourses;
                break;
            case 1:
                allCourses = courses.completedCourses;
                break;
            case 2:
                allCourses = courses.upcomingCourses;
                break;
            default:
                allCourses = null;
        }

        // For example, 5 completed courses and a search that matches none of them shows
        // msg_empty_search_courses, while 0 completed courses shows label_empty_courses; in both
        // cases the list-grid toggle is hidden.
        if (allCourses.size() > 0) {
            if (filteredClassrooms.size() > 0) {
                containerEmpty.setVisibility(View.GONE);
                radioGroup.setVisibility(View.VISIBLE);
            } else {
                tvEmptyCourses.setText(ResourcesUtils.getString(getActivity(), R.string.msg_empty_search_courses));
                radioGroup.setVisibility(View.GONE);
                containerEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            tvEmptyCourses.setText(ResourcesUtils.getString(getContext(), R.string.label_empty_courses));
            radioGroup.setVisibility(View.GONE);
            containerEmpty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * perform the search on the Courses list
     * the method receives a CharSequence object containing the string entered by the user
     *
     * @param searchString The string entered by the client to search for
     */
    public void search(CharSequence searchString) {
        // Stored so the same text is applied again when the category or data changes and after
        // recreation; spinner counts are left unchanged.
        searchText = searchString;
        fillList();
    }

    /**
     * collects all the Courses matching the entered search string into filteredClassrooms array list
     *
     * @param search The string entered by the client to search for
     */
    protected void getFilteredResults(CharSequence search) {
        // Null only before onCreateView has set up the list, in which case nothing is filtered.
        if (filteredClassrooms != null) {
            filteredClassrooms.clear();
            List<Course> allCourses = null;
            // Same position-to-category mapping as fillList; any other position leaves the result
            // empty.
            switch (spinnerFilter.getSelectedItemPosition()) {
                case 0:
                    allCourses = courses.activeCourses;
                    break;
                case 1:
                    allCourses = courses.completedCourses;
                    break;
                case 2:
                    allCourses = courses.upcomingCourses;
                    break;
            }
            if (allCourses != null)
                for (Course course : allCourses) {
                    // Case-insensitive substring match on the group name only; for example, the
                    // search "bio" keeps a course whose group name is "Biology 2".
                    if (course.courseGroupName.toLowerCase().contains(search.toString().toLowerCase()))
                        filteredClassrooms.add(course);
                }
        }
    }
}

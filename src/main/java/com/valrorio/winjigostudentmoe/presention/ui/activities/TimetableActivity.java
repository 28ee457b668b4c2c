/*
 * Shows one day's lectures for the logged-in student, with next/previous arrows, a date picker and
 * pull-to-refresh. Fetched timetables are stored per server-formatted date in cachedDates. adaptUI
 * shows a cached day directly; otherwise it rebuilds the request dates around currentDate in the
 * given direction and asks the presenter. The presenter's refreshTimetable callback fills the
 * cache and calls adaptUI again. Refreshing clears the cache and returns to today. The adapter
 * shares the lectures list, so that list is changed in place and followed by notifyDataSetChanged.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NavUtils;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnSelectRangeDateCallback;
import com.valrorio.winjigostudentmoe.domain.models.timetable.Lecture;
import com.valrorio.winjigostudentmoe.domain.models.timetable.TimeTableRequestBody;
import com.valrorio.winjigostudentmoe.domain.models.timetable.TimetableInfo;
import com.valrorio.winjigostudentmoe.presention.presenter.timetable.TimetablePresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.timetable.TimetablePresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.TimetableAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.CustomDateRangeDialog;
import com.valrorio.winjigostudentmoe.presention.ui.views.TimeTableView;
import com.valrorio.winjigostudentmoe.utils.ConstantsKeys;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TimetableActivity extends BaseActivity implements TimeTableView, OnSelectRangeDateCallback {
    @BindView(R.id.toolbarTimetable)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    private TimetablePresenter timetablePresenter;
    @BindView(R.id.imageViewArrowNext)
    ImageView btnNext;
    @BindView(R.id.imageViewArrowPrev)
    ImageView btnPrev;

    @BindView(R.id.recyclerViewTimetable)
    RecyclerView rvTimetable;
    @BindView(R.id.textViewWeekday)
    TextView tvDay;
    @BindView(R.id.textViewEmptyTimetable)
    TextView tvEmpty;
    private TimeTableRequestBody timeTableRequestBody;
    private String[] daysArray;
    private TimetableAdapter timetableAdapter;
    /**
     * The same instance is handed to TimetableAdapter, so it must only be cleared and refilled,
     * never reassigned.
     */
    private ArrayList<Lecture> lectures;
    private TimetableInfo timeTable;

    /**
     * Day being displayed; the arrows, the date picker and refresh all move it.
     */
    private Date currentDate;
    /**
     * Keyed by Utils.getServerDate. A present but empty list means the day is known to have no
     * lectures. A missing key means the day has not been fetched yet and triggers a request in
     * adaptUI.
     */
    Map<String, ArrayList<Lecture>> cachedDates = new HashMap<>();

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timetable);
        ButterKnife.bind(this);
        timeTableRequestBody = new TimeTableRequestBody();
        timetablePresenter = new TimetablePresenterImpl(this, this);
        daysArray = getResources().getStringArray(R.array.array_days);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(this, R.style.ToolBarShadowStyle);
        // Every request is for the logged-in member, so the user info must already be loaded
        // before this screen opens.
        timeTableRequestBody.studentId = Member.getUserInfo().basicProfileInfo.id;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(R.string.action_timetable);
        // In right-to-left layouts both arrows are mirrored so that their visual direction matches
        // the reading direction.
        if (getResources().getConfiguration().getLayoutDirection() ==
                View.LAYOUT_DIRECTION_RTL) {
            btnNext.setRotationY(180);
            btnPrev.setRotationY(180);
        }
        rvTimetable.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        // Pull-to-refresh throws away all cached days so none stay stale, then refetches around
        // today.
        refreshLayout.setOnRefreshListener(() -> {
            cachedDates.clear();
            currentDate = Calendar.getInstance().getTime();
            timeTableRequestBody.initiateRequestDates(currentDate, ConstantsKeys.
                    DATE_SHIFTING_DIRECTION.AROUND);
            timetablePresenter.getTimetable(timeTableRequestBody);
        });
        lectures = new ArrayList<>();
        timetableAdapter = new TimetableAdapter(this, lectures);
        rvTimetable.setAdapter(timetableAdapter);
        // First load uses AROUND so the request range is built around today rather than shifted to
        // one side.
        currentDate = Calendar.getInstance().getTime();
        timeTableRequestBody.initiateRequestDates(currentDate, ConstantsKeys.
                DATE_SHIFTING_DIRECTION.AROUND);
        timetablePresenter.getTimetable(timeTableRequestBody);
    }

    @OnClick(R.id.imageViewArrowPrev)
    void ArrowPrevClick() {
        // Moves back one day. BACKWARD is used only if that day is missing from the cache and a
        // request has to be built.
        currentDate = Utils.addDaysToDate(currentDate, -1);
        adaptUI(ConstantsKeys.DATE_SHIFTING_DIRECTION.BACKWARD);
    }

    @OnClick(R.id.textViewWeekday)
    void showCalunder() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Start and end are both currentDate; the chosen date comes back through
        // onSelectRangeDate.
        CustomDateRangeDialog.show(supportFragmentManager, currentDate, currentDate, false, true);

    }


    @OnClick(R.id.imageViewArrowNext)
    void ArrowNextClick() {
        currentDate = Utils.addDaysToDate(currentDate, 1);
        adaptUI(ConstantsKeys.DATE_SHIFTING_DIRECTION.FORWARD);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                hideKeyboard();
                // Hides the keyboard first so it does not stay open over the parent screen.
                NavUtils.navigateUpFromSameTask(this);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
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
    public void refreshTimetable(TimetableInfo timeTable) {
        this.timeTable = timeTable;
        // A null timetable or null days hides both arrows and shows the empty label. The lectures
        // list is cleared.
        if (timeTable != null && timeTable.getDays() != null) {
            // Fills cachedDates for the dates covered by this request body, so later arrow taps
            // inside that range need no fetch.
            timeTable.storeToCache(cachedDates, timeTableRequestBody);
            btnPrev.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.VISIBLE);
            // Re-renders currentDate, which is now looked up in the freshly filled cache.
            adaptUI(ConstantsKeys.DATE_SHIFTING_DIRECTION.AROUND);
        } else {
            btnPrev.setVisibility(View.GONE);
            btnNext.setVisibility(View.GONE);
            lectures.clear();
            timetableAdapter.notifyDataSetChanged();
            tvEmpty.setText(R.string.label_empty_lectures);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: Monday is cached and the user taps next. Tuesday's key is missing, so the request
     * is rebuilt from Tuesday with FORWARD, and the old lectures stay on screen until
     * refreshTimetable arrives. If Tuesday is cached but empty, the list is cleared and the empty
     * label is shown.
     */
    void adaptUI(ConstantsKeys.DATE_SHIFTING_DIRECTION directionLoading) {
        String stringDateWithWeekDaysFromDate = Utils.getStringDateWithWeekDaysFromDate(currentDate);
        tvDay.setText(stringDateWithWeekDaysFromDate);
        // Cache lookup uses the same server date format that storeToCache writes with.
        ArrayList<Lecture> cacheDayLectures = cachedDates.get(Utils.getServerDate(currentDate));
        if (cacheDayLectures == null) {
            timeTableRequestBody.initiateRequestDates(currentDate, directionLoading);
            timetablePresenter.getTimetable(timeTableRequestBody);
        } else {
            // Cached day with lectures: hide the empty label and copy the lectures into the shared
            // adapter list.
            if (cacheDayLectures.size() > 0) {
                tvEmpty.setVisibility(View.GONE);
                lectures.clear();
                lectures.addAll(cacheDayLectures);
            } else {
                // Cached day with no lectures: clear the list and show the empty label.
                lectures.clear();
                tvEmpty.setText(R.string.label_empty_lectures);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }
        // Runs on every branch. On the fetch branch the list is unchanged, so this only redraws
        // the current contents.
        timetableAdapter.notifyDataSetChanged();
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void onSelectRangeDate(Date startDateObject, Date endDateObject) {
        tvDay.setText(Utils.getStringDateWithWeekDaysFromDate(startDateObject));
        // Only the start date is used; the end date of the range is ignored on this screen.
        currentDate = startDateObject;
        adaptUI(ConstantsKeys.DATE_SHIFTING_DIRECTION.AROUND);
    }
}

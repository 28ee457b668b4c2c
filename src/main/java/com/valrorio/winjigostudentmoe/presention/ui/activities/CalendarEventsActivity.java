/*
 * Shows a month of calendar events and the selected day's list. getData computes a
 * Sunday-to-Saturday range that covers the visible month and asks the presenter for it.
 * onTimelineResponse folds the returned lists into three categories, and mapEventsToDays indexes
 * every event by its day number relative to the loaded month. That shared mappedDays index feeds
 * both the per-day dot strings sent to the toolbar and drawEvents, which lists the selected day's
 * events filtered by three category flags. A date change either redraws from the index or, when
 * the month differs from apiSelectedMonth, starts a new fetch.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.calendar.CalendarEvent;
import com.valrorio.winjigostudentmoe.domain.models.calendar.CalendarResponse;
import com.valrorio.winjigostudentmoe.presention.presenter.calendar.CalendarPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.calendar.CalendarPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.custom.calendar.CalendarCallBack;
import com.valrorio.winjigostudentmoe.presention.ui.custom.calendar.CalendarEventClickListener;
import com.valrorio.winjigostudentmoe.presention.ui.custom.calendar.CalendarEventsView;
import com.valrorio.winjigostudentmoe.presention.ui.custom.calendar.CalendarToolBarCoordinateLayout;
import com.valrorio.winjigostudentmoe.presention.ui.custom.calendar.EventModel;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.CalendarDetailsBottomSheetFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.CalendarView;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.AppConstants.TIMELINE_EVENT_TYPE;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class CalendarEventsActivity extends BaseActivity implements CalendarView, CalendarCallBack, CalendarEventClickListener<CalendarEvent> {

    @BindView(R.id.timelineEventsView)
    CalendarEventsView timelineEventsView;
    @BindView(R.id.timelineToolBarCoordinateLayout)
    CalendarToolBarCoordinateLayout timelineToolBarCoordinateLayout;

    /**
     * Day key to category to indices into the matching response list; days of the loaded month use
     * 1..31, earlier grid days use zero or negatives, later grid days use values past the month
     * length.
     */
    HashMap<Integer, HashMap<AppConstants.TIMELINE_EVENT_TYPE, ArrayList<Integer>>> mappedDays = new HashMap<>();

    /**
     * Event to scroll to once after the first draw; cleared after use so later redraws keep the
     * user's position.
     */
    String defaultEventId;
    CalendarPresenter presenter;
    @BindView(R.id.textViewMonth)
    TextView textViewMonth;
    @BindView(R.id.textViewFilter)
    TextView textViewFilter;
    CalendarResponse timelineResponse;
    /**
     * Category filters; all true means no filtering, and each is read by drawEvents,
     * setFiltrationText and the filter sheet.
     */
    boolean filtrationTypeSpace = true;
    boolean filtrationTypeSchool = true;
    boolean filtrationTypeActivity = true;
    /**
     * First day of the month whose range was last requested; addEventToDay measures day keys
     * against this month, and onDateSelected compares against it to decide whether to refetch.
     */
    Calendar apiSelectedMonth = Calendar.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        ButterKnife.bind(this);
        presenter = new CalendarPresenterImpl(this, this);
        timelineToolBarCoordinateLayout.adaptAppBar(getString(R.string.calendar), view ->
                finish()

        );
        defaultEventId = getIntent().getStringExtra("EVENT_ID");

        // An event id in the launch intent means the screen should open on that event's date and
        // scroll to it.
        if (defaultEventId != null) {
            Calendar calendar = Calendar.getInstance();
            // MONTH arrives 1-based, so 1 is subtracted; the default adds 1 first, so a missing
            // extra keeps the current month unchanged.
            calendar.set(
                    getIntent().getIntExtra("YEAR", timelineToolBarCoordinateLayout.getSelectedDate().get(Calendar.YEAR)),
                    getIntent().getIntExtra("MONTH", timelineToolBarCoordinateLayout.getSelectedDate().get(Calendar.MONTH) + 1) - 1,
                    getIntent().getIntExtra("DAY", timelineToolBarCoordinateLayout.getSelectedDate().get(Calendar.DAY_OF_MONTH))
            );
            timelineToolBarCoordinateLayout.onDateSelected(timelineToolBarCoordinateLayout.getSelectedDate(), calendar, false, false, true);
        }
        // The listener is attached only after the jump to the requested date, and getData below
        // then loads the month of whatever date is now selected.
        timelineToolBarCoordinateLayout.setListener(this);
        timelineEventsView.setEventClickListener(this);
        //load data
        getData(timelineToolBarCoordinateLayout.getSelectedDate().get(Calendar.YEAR), timelineToolBarCoordinateLayout.getSelectedDate().get(Calendar.MONTH));
    }

    void getData(int year, int month) {
        // The label always shows the toolbar's selected month, not the year and month arguments.
        textViewMonth.setText(timelineToolBarCoordinateLayout.getSelectedDate().getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()).toUpperCase());
        Calendar startDate = Calendar.getInstance();
        startDate.set(year, month, 1, 0, 0, 0);
        // Taken from the 1st before the start is moved back, so apiSelectedMonth stays inside the
        // requested month.
        apiSelectedMonth.setTimeInMillis(startDate.getTimeInMillis());

        // DAY_OF_WEEK is 1 for Sunday, so this steps back to the previous Sunday; if the 1st is a
        // Wednesday (4), it moves back 3 days.
        startDate.add(Calendar.DAY_OF_MONTH, -(startDate.get(Calendar.DAY_OF_WEEK) - 1));
        Calendar endDate = Calendar.getInstance();
        // For December, month + 1 is 12, which the lenient Calendar rolls into January of the next
        // year.
        endDate.set(year, month + 1, 1, 23, 59, 59);
        endDate.add(Calendar.DAY_OF_MONTH, -1);
        // From the month's last day at 23:59:59, this steps forward to Saturday; a last day on
        // Thursday (5) moves forward 2 days.
        endDate.add(Calendar.DAY_OF_MONTH, 7 - endDate.get(Calendar.DAY_OF_WEEK));

        String startString = Utils.getServerDateTime(startDate);
        String endString = Utils.getServerDateTime(endDate);
        presenter.getTimeline(startString, endString);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return timelineToolBarCoordinateLayout;
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());

    }

    @Override
    public void onTimelineResponse(CalendarResponse timelineResponse) {
        // The lists are extended in place: systemUser entries join school, and discussion and
        // session entries join activity, so every later lookup sees only three categories.
        this.timelineResponse = timelineResponse;
        if (this.timelineResponse.school == null)
            timelineResponse.school = new ArrayList<>();
        if (this.timelineResponse.systemUser != null)
            timelineResponse.school.addAll(this.timelineResponse.systemUser);

        if (this.timelineResponse.activity == null)
            timelineResponse.activity = new ArrayList<>();
        if (this.timelineResponse.discussion != null)
            timelineResponse.activity.addAll(this.timelineResponse.discussion);
        if (this.timelineResponse.session != null)
            timelineResponse.activity.addAll(this.timelineResponse.session);

        // Order matters: both the dots and the drawn list read the mappedDays built here.
        mapEventsToDays();
        mapDotsIndicators();
        drawEvents();
    }

    private void mapDotsIndicators() {
        HashMap<Integer, String> list = new HashMap<>();
        // The range covers every grid key: up to six earlier days map to -5..0, and up to six
        // later days map to at most 31 + 6 = 37.
        for (int i = -5; i <= 37; i++) {
            StringBuilder dots = new StringBuilder("");
            if (mappedDays.containsKey(i)) {
                HashMap<AppConstants.TIMELINE_EVENT_TYPE, ArrayList<Integer>> d = mappedDays.get(i);
                // Takes one dot per category per round, in the order school "1", space "0",
                // activity "2". Two school events and one activity give "12" and then "121". A new
                // round starts only while the string is shorter than three characters.
                for (int dotsCounter = 0; dots.length() < 3 && dotsCounter < 3; dotsCounter++) {
                    if (d.containsKey(TIMELINE_EVENT_TYPE.SCHOOL) && d.get(TIMELINE_EVENT_TYPE.SCHOOL).size() > dotsCounter) {
                        dots.append("1");
                    }
                    if (d.containsKey(TIMELINE_EVENT_TYPE.SPACE) && d.get(TIMELINE_EVENT_TYPE.SPACE).size() > dotsCounter) {
                        dots.append("0");
                    }
                    if (d.containsKey(TIMELINE_EVENT_TYPE.ACTIVITY) && d.get(TIMELINE_EVENT_TYPE.ACTIVITY).size() > dotsCounter) {
                        dots.append("2");
                    }
                }
                list.put(i, dots.toString());
            }
        }
        timelineToolBarCoordinateLayout.updatedMappedDays(list);

    }

    private void mapEventsToDays() {

        mappedDays.clear();
        // The index is cleared first, so a missing response leaves no dots or events rather than
        // stale ones.
        if (timelineResponse == null) return;
        if (timelineResponse.activity != null) {
            for (int i = 0; i < timelineResponse.activity.size(); i++) {
                CalendarEvent event = timelineResponse.activity.get(i);
                // The stored index is the position in the category's own list, which drawEvents
                // uses to fetch the event back.
                mapEvent(event.startsAt, event.endsAt, AppConstants.TIMELINE_EVENT_TYPE.ACTIVITY, i);
            }
        }
        if (timelineResponse.event != null) {
            for (int i = 0; i < timelineResponse.event.size(); i++) {
                CalendarEvent event = timelineResponse.event.get(i);
                mapEvent(event.startsAt, event.endsAt, AppConstants.TIMELINE_EVENT_TYPE.SPACE, i);
            }
        }
        if (timelineResponse.school != null) {
            for (int i = 0; i < timelineResponse.school.size(); i++) {
                CalendarEvent event = timelineResponse.school.get(i);
                mapEvent(event.startsAt, event.endsAt, AppConstants.TIMELINE_EVENT_TYPE.SCHOOL, i);
            }
        }

    }

    /**
     * Marks every calendar day the event touches. The start is moved to midnight and the end to
     * 23:59:59, so a start of Mar 3 10:00 and an end of Mar 5 09:00 mark days 3, 4 and 5.
     */
    void mapEvent(String start, String end, AppConstants.TIMELINE_EVENT_TYPE type, int index) {
        Date s = Utils.getDate(start), e = Utils.getDate(end);
        if (s == null) return;
        if (e == null) e = s;
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(s.getTime());
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(e.getTime());
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);
        endDate.set(Calendar.SECOND, 59);
        // The start day is added before the loop, so an event whose end falls before its start
        // still marks one day.
        addEventToDay(startDate, type, index);
        startDate.add(Calendar.DAY_OF_MONTH, 1);
        while (startDate.before(endDate)) {
            addEventToDay(startDate, type, index);
            startDate.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Turns a date into a key relative to apiSelectedMonth and appends the index under that key
     * and category.
     */
    void addEventToDay(Calendar calendar, TIMELINE_EVENT_TYPE type, int index) {
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        if (month != apiSelectedMonth.get(Calendar.MONTH)) {
            Calendar previous = Calendar.getInstance();
            previous.setTimeInMillis(apiSelectedMonth.getTimeInMillis());
            // One day before the 1st is the previous month's last day, so its day-of-month is that
            // month's length.
            previous.add(Calendar.DAY_OF_MONTH, -1);
            if (month == previous.get(Calendar.MONTH)) {
                // Previous-month days become zero or negative: with a 28-day February, Feb 27
                // becomes -1.
                date -= previous.get(Calendar.DAY_OF_MONTH);
            } else {
                previous.setTimeInMillis(apiSelectedMonth.getTimeInMillis());
                previous.add(Calendar.MONTH, 1);
                previous.set(Calendar.DAY_OF_MONTH, 1);
                // The 1st of the next month minus a day gives the loaded month's last day, so its
                // day-of-month is the loaded month's length.
                previous.add(Calendar.DAY_OF_MONTH, -1);
                // Later days continue past the month end: with a 30-day April, May 2 becomes 32.
                date += previous.get(Calendar.DAY_OF_MONTH);
            }
        }

        // The new one-element list is used only when this day or this category has no list yet;
        // otherwise the index is appended to the existing list.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(index);
        if (mappedDays.containsKey(date)) {
            if (mappedDays.get(date).containsKey(type))
                mappedDays.get(date).get(type).add(index);
            else mappedDays.get(date).put(type, list);
        } else {
            HashMap<AppConstants.TIMELINE_EVENT_TYPE, ArrayList<Integer>> d = new HashMap<>();
            d.put(type, list);
            mappedDays.put(date, d);
        }
    }

    /**
     * Shows "all" only when every flag is set; otherwise it joins the enabled category names with
     * " - " and trims a trailing separator. When every flag is off, the text is empty.
     */
    private void setFiltrationText() {
        if (filtrationTypeSpace && filtrationTypeSchool && filtrationTypeActivity)
            textViewFilter.setText(R.string.all_categories);
        else {
            StringBuilder builder = new StringBuilder();
            if (filtrationTypeActivity) {
                builder.append(getString(R.string.k12_label_courses));
                builder.append(" - ");
            }
            if (filtrationTypeSpace) {
                builder.append(getString(R.string.spaces));
                builder.append(" - ");
            }
            if (filtrationTypeSchool)
                builder.append(getString(R.string.school));
            String t = builder.toString();
            if (t.endsWith(" - "))
                t = t.substring(0, t.length() - 3);
            textViewFilter.setText(t);
        }
    }

    private void drawEvents() {
        setFiltrationText();
        ArrayList<CalendarEvent> drewList = new ArrayList<>();
        Calendar c = timelineToolBarCoordinateLayout.getSelectedDate();
        // Only the day-of-month is used as the key, so the selected date must lie in the loaded
        // month for its keys to line up.
        int dayNumber = c.get(Calendar.DAY_OF_MONTH);
        if (mappedDays.containsKey(dayNumber)) {
            // Events are collected in the order activity, school, space, each filtered by its
            // flag.
            if (filtrationTypeActivity && mappedDays.get(dayNumber).containsKey(AppConstants.TIMELINE_EVENT_TYPE.ACTIVITY))
                for (int activityIndex : mappedDays.get(dayNumber).get(AppConstants.TIMELINE_EVENT_TYPE.ACTIVITY))
                    drewList.add(timelineResponse.activity.get(activityIndex));
            if (filtrationTypeSchool && mappedDays.get(dayNumber).containsKey(AppConstants.TIMELINE_EVENT_TYPE.SCHOOL))
                for (int activityIndex : mappedDays.get(dayNumber).get(AppConstants.TIMELINE_EVENT_TYPE.SCHOOL))
                    drewList.add(timelineResponse.school.get(activityIndex));
            if (filtrationTypeSpace && mappedDays.get(dayNumber).containsKey(AppConstants.TIMELINE_EVENT_TYPE.SPACE)) {
                for (int i :
                        mappedDays.get(dayNumber).get(AppConstants.TIMELINE_EVENT_TYPE.SPACE)) {
                    drewList.add(timelineResponse.event.get(i));
                }
            }
        }
        timelineEventsView.setEvents(c.getTime(), drewList);
        // Runs after setEvents has returned, on a later pass of the UI thread, so the view has its
        // events before scrolling to the requested one.
        timelineEventsView.post(() -> {
            if (defaultEventId != null) {
                timelineEventsView.scrollTo(defaultEventId);
                defaultEventId = null;
            }
        });
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    @Override
    public void showError(String message, View.OnClickListener listener) {
        showRetrySnackBar(message, listener);
    }

    @Override
    public void onDateSelected(Calendar old, Calendar selectedDate, boolean fromView, boolean fromToolbar, boolean fromScroll) {
        // The month label is hidden for years outside 2000 up to the toolbar's last spinner year;
        // inside that range it is shown only in week mode.
        if (selectedDate.get(Calendar.YEAR) < 2000 || selectedDate.get(Calendar.YEAR) >= timelineToolBarCoordinateLayout.SPINNER_LAST_YEAR)
            textViewMonth.setVisibility(View.GONE);
        else if (!timelineToolBarCoordinateLayout.isMonthMode())
            textViewMonth.setVisibility(View.VISIBLE);
        // Same month and year as before, with that month already loaded, means only a redraw is
        // needed (a week fling too, as it moves the selected day). Any other change refetches.
        if (selectedDate.get(Calendar.MONTH) == old.get(Calendar.MONTH) && selectedDate.get(Calendar.YEAR) == old.get(Calendar.YEAR) && apiSelectedMonth.get(Calendar.MONTH) == selectedDate.get(Calendar.MONTH)) {
            drawEvents();
        } else getData(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH));
    }

    @Override
    public void onModeChanged(boolean isMonth) {
        // In month mode the events list stops scrolling and the month label is shown.
        timelineEventsView.setScrollingEnabled(!isMonth);
        textViewMonth.setVisibility(isMonth ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.textViewMonth)
    public void onViewClicked() {
        timelineToolBarCoordinateLayout.expandMonthView();
    }

    void showBottomFiltrationSheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.view_calendar_filtration);
        CheckedTextView all = dialog.findViewById(R.id.checkboxAll);
        CheckedTextView courses = dialog.findViewById(R.id.checkboxCourses);
        CheckedTextView spaces = dialog.findViewById(R.id.checkboxSpaces);
        CheckedTextView events = dialog.findViewById(R.id.checkboxEvents);

        // "All" is shown as its own choice: when every flag is set, only that box is checked and
        // the three category boxes are left unchecked.
        if (filtrationTypeSpace && filtrationTypeSchool && filtrationTypeActivity)
            all.setChecked(true);
        else {
            spaces.setChecked(filtrationTypeSpace);
            courses.setChecked(filtrationTypeActivity);
            events.setChecked(filtrationTypeSchool);
        }

        // Flags change only on Done; Cancel just dismisses. Both paths redraw through the dismiss
        // listener.
        dialog.findViewById(R.id.textViewDone).setOnClickListener(v -> {
            if (all.isChecked()) {
                filtrationTypeActivity = true;
                filtrationTypeSchool = true;
                filtrationTypeSpace = true;
            } else {
                filtrationTypeSpace = spaces.isChecked();
                filtrationTypeSchool = events.isChecked();
                filtrationTypeActivity = courses.isChecked();
            }
            dialog.dismiss();
        });
        dialog.findViewById(R.id.textViewCancel).setOnClickListener(v -> dialog.dismiss());
        // Choosing "all" clears the individual boxes, since all three categories are implied.
        all.setOnClickListener(v -> {
            all.setChecked(true);
            spaces.setChecked(false);
            courses.setChecked(false);
            events.setChecked(false);
        });
        spaces.setOnClickListener(v -> {
            // If toggling spaces would leave all three boxes equal, it selects "all" instead. With
            // events and courses checked, a click on spaces switches to "all"; with only spaces
            // checked, clicking it also falls back to "all" rather than leaving nothing selected.
            if (events.isChecked() == courses.isChecked() && courses.isChecked() == !spaces.isChecked())
                all.performClick();
            else {
                spaces.setChecked(!spaces.isChecked());
                all.setChecked(false);
            }
        });
        events.setOnClickListener(v -> {
            if (spaces.isChecked() == courses.isChecked() && courses.isChecked() == !events.isChecked()) {
                all.performClick();
            } else {
                events.setChecked(!events.isChecked());
                all.setChecked(false);
            }
        });
        courses.setOnClickListener(v -> {
            if (spaces.isChecked() == events.isChecked() && events.isChecked() == !courses.isChecked())
                all.performClick();
            else {
                courses.setChecked(!courses.isChecked());
                all.setChecked(false);
            }
        });
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            // Clears the sheet container's background. A peek height equal to the sheet's own
            // height makes it open fully expanded.
            bottomSheet.setBackgroundColor(0);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());

        });
        dialog.setOnDismissListener(dialogInterface -> drawEvents());
        dialog.show();
    }

    @OnClick(R.id.textViewFilter)
    public void onFilterClicked() {
        showBottomFiltrationSheet();
    }

    @Override
    public void onEventClick(EventModel event) {
        // Only school, school-integration and space events open the details sheet; the enum name
        // is compared case-insensitively with the event's type, and other types do nothing.
        if (event instanceof CalendarEvent)
            if (AppConstants.TIMELINE_EVENT_TYPE.SCHOOL.toString().compareToIgnoreCase(((CalendarEvent) event).type) == 0 ||
                    AppConstants.TIMELINE_EVENT_TYPE.SCHOOL_INTEGRATION.toString().compareToIgnoreCase(((CalendarEvent) event).type) == 0 ||
                    AppConstants.TIMELINE_EVENT_TYPE.SPACE.toString().compareToIgnoreCase(((CalendarEvent) event).type) == 0) {
                CalendarDetailsBottomSheetFragment.newInstance(((CalendarEvent) event).id)
                        .show(getSupportFragmentManager(), CalendarDetailsBottomSheetFragment.TAG);
            }
    }
}

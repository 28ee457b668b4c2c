/*
 * A calendar header view that inflates its own layout and switches between a one-week strip and a
 * collapsible month grid with month and year spinners. Dates arrive from spinner picks, from
 * horizontal flings over the grids, and from the day adapters, which get this view as their
 * callback. Each path ends in onDateSelected, which updates the single selectedDate, the day label
 * and both adapters, then tells the outside listener. onModeChanged flips the mode flag and swaps
 * visibility, backgrounds and app bar state, and fully collapsing the app bar while in month mode
 * drops back to week mode. Touches over the grids also feed a gesture detector that turns a long
 * enough fling into a week or month step.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valrorio.winjigostudentmoe.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class CalendarToolBarCoordinateLayout extends CoordinatorLayout implements CalendarCallBack, GestureDetector.OnGestureListener {
    /**
     * Lowest year in the year spinner; position 0 is this year, so position = year − 2000, e.g.
     * 2015 sits at position 15.
     */
    public final int SPINNER_FIRST_YEAR = 2000;
    /**
     * Exclusive upper bound, fixed when the view is built: with current year Y the spinner lists
     * 2000 through Y+20, and flings that would leave this range are ignored.
     */
    public final int SPINNER_LAST_YEAR = Calendar.getInstance().get(Calendar.YEAR) + 21;
    @BindView(R.id.recyclerViewMonth)
    RecyclerView recyclerViewMonth;
    @BindView(R.id.textViewAppbarTitle)
    TextView textViewAppbarTitle;
    @BindView(R.id.spinnerMonth)
    Spinner spinnerMonth;
    @BindView(R.id.spinnerYear)
    Spinner spinnerYear;
    @BindView(R.id.linearLayoutSpinners)
    LinearLayout linearLayoutSpinners;
    @BindView(R.id.recyclerViewWeek)
    RecyclerView recyclerViewWeek;
    @BindView(R.id.textViewDayName)
    TextView textViewDayName;
    @BindView(R.id.btnHome)
    ImageButton btnHome;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * False shows only the week strip; true shows the month grid and lets the app bar be dragged.
     * Only onModeChanged flips it.
     */
    private boolean monthMode = false;
    private CalendarDayAdapter weekAdapter;
    private CalendarDayAdapter monthAdapter;
    /**
     * The one live selected date: onDateSelected overwrites it in place, and getSelectedDate hands
     * out this same instance.
     */
    private Calendar selectedDate = Calendar.getInstance();
    private GestureDetector calendarFlingDetector;
    private SimpleDateFormat format = new SimpleDateFormat("EEEE dd MMM yyyy", Locale.getDefault());
    /**
     * Optional outside receiver; each forward checks for null, so leaving it unset only skips
     * notification.
     */
    private CalendarCallBack listener;

    public CalendarToolBarCoordinateLayout(Context context) {
        super(context);
        init();
    }

    public CalendarToolBarCoordinateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarToolBarCoordinateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Order matters: the layout must be inflated and bound before any view field is touched, and
     * both adapters must exist before they are attached to the grids.
     */
    private void init() {
        inflate(getContext(), R.layout.view_calendar_toolbar, this);
        ButterKnife.bind(this);
        weekAdapter = new CalendarDayAdapter(selectedDate, true, this, getContext());
        monthAdapter = new CalendarDayAdapter(selectedDate, false, this, getContext());
        disableExpand();
        calendarFlingDetector = new GestureDetector(getContext(), this);
        // Seven columns, one per weekday, for both grids.
        recyclerViewWeek.setLayoutManager(new GridLayoutManager(getContext(), 7));
        recyclerViewMonth.setLayoutManager(new GridLayoutManager(getContext(), 7));

        recyclerViewWeek.setAdapter(weekAdapter);
        recyclerViewMonth.setAdapter(monthAdapter);
        initSpinners();
        textViewDayName.setText(format.format(selectedDate.getTime()).toUpperCase());

        // verticalOffset runs from 0 when expanded down to minus the total scroll range, so the
        // sum is 0 only when fully collapsed; collapsing the grid by hand in month mode thus
        // returns to week mode.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset + appBarLayout.getTotalScrollRange() == 0) {
                if (monthMode)
                    onModeChanged(true);
            }
        });
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        // When the layout supplies no behavior, one is created so the drag callback below can be
        // attached.
        if (behavior == null) {
            behavior = new AppBarLayout.Behavior();
            layoutParams.setBehavior(behavior);
        }
        // The app bar can be dragged only in month mode, so the week strip cannot be pulled open
        // by hand.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return monthMode;
            }
        });
        disableExpand();
    }

    private void initSpinners() {
        ArrayList<String> years = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // The loop end is exclusive, so SPINNER_LAST_YEAR itself is not listed.
        for (int i = SPINNER_FIRST_YEAR; i < SPINNER_LAST_YEAR; i++) {
            years.add(String.format(Locale.getDefault(), "%d", i));
        }

        ArrayAdapter<String> yearsAdapter = new ArrayAdapter<>(getContext(), R.layout.item_calendar_spinner, years);
        yearsAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerYear.setAdapter(yearsAdapter);
        // Same year − 2000 index mapping that onItemSelected reverses.
        spinnerYear.setSelection(selectedDate.get(Calendar.YEAR) - SPINNER_FIRST_YEAR);
        spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int year = position + SPINNER_FIRST_YEAR;
                // Picking the year already held does nothing, so a setSelection to the current
                // year does not start another date change.
                if (year == selectedDate.get(Calendar.YEAR))
                    return;
                Calendar tempCalendar = Calendar.getInstance();
                // Works on a copy so selectedDate stays untouched until onDateSelected; only the
                // year changes, so under the lenient Calendar 29 February moved into a non-leap
                // year comes out as 1 March.
                tempCalendar.setTimeInMillis(selectedDate.getTimeInMillis());
                tempCalendar.set(Calendar.YEAR, year);
                // needScrollToPosition is true, so onDateSelected leaves both spinners and the
                // current mode as they are.
                onDateSelected((Calendar) selectedDate.clone(), tempCalendar, true, false, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayList<String> monthsName = new ArrayList<>();
        // Starting on day 1 of January keeps each one-month step on the first, so the 12 names
        // come out January to December in the default locale.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, 0);
        for (int i = 0; i < 12; i++) {
            monthsName.add(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG_STANDALONE, Locale.getDefault()).toUpperCase());
            calendar.add(Calendar.MONTH, 1);
        }

        ArrayAdapter<String> monthsAdapter = new ArrayAdapter<>(getContext(), R.layout.item_calendar_spinner, monthsName);

        monthsAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerMonth.setAdapter(monthsAdapter);
        spinnerMonth.setSelection(selectedDate.get(Calendar.MONTH));
        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions 0 to 11 match Calendar.MONTH values directly.
                if (selectedDate.get(Calendar.MONTH) == position)
                    return;
                Calendar tempCalendar = Calendar.getInstance();
                tempCalendar.setTimeInMillis(selectedDate.getTimeInMillis());
                tempCalendar.set(Calendar.MONTH, position);
                // Day 1 avoids month overflow: 31 January moved to February would otherwise roll
                // into March.
                tempCalendar.set(Calendar.DAY_OF_MONTH, 1);
                onDateSelected((Calendar) selectedDate.clone(), tempCalendar, true, false, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Returns the live instance, not a copy; changing it alters this view's state without
     * refreshing the grids or the label.
     */
    public Calendar getSelectedDate() {
        return selectedDate;
    }

    public void adaptAppBar(String title, OnClickListener homeButtonListener) {
        textViewAppbarTitle.setText(title);
        btnHome.setOnClickListener(homeButtonListener);
    }

    public void setListener(CalendarCallBack listener) {
        this.listener = listener;
    }

    /**
     * Expands without animation, then passes false so onModeChanged enters month mode only if the
     * view is in week mode.
     */
    public void expandMonthView() {
        appBarLayout.setExpanded(true, false);
        onModeChanged(false);
    }

    /**
     * Collapses at once and hides the month grid; monthMode is left unchanged, so callers must
     * keep the two in step.
     */
    public void disableExpand() {
        appBarLayout.setExpanded(false, false);
        appBarLayout.setActivated(false);
        collapsingToolbarLayout.setActivated(false);
        recyclerViewMonth.setVisibility(GONE);
    }

    /**
     * Shows the month grid and activates the bars but does not expand the app bar; expandMonthView
     * does that.
     */
    public void enableCollapse() {
        recyclerViewMonth.setVisibility(VISIBLE);
        appBarLayout.setActivated(true);
        collapsingToolbarLayout.setActivated(true);
    }

    /**
     * The same map goes to both adapters so week and month cells show matching marks.
     */
    public void updatedMappedDays(HashMap<Integer, String> daysMap) {
        monthAdapter.updatedMappedDays(daysMap);
        weekAdapter.updatedMappedDays(daysMap);
    }

    /**
     * Central path for every date change. needScrollToPosition false means the change did not come
     * from a spinner, so both spinners are moved to the new year and month; if trustedSwipe is
     * also false, the view drops back to week mode. Callers pass a clone as oldCalendar because
     * selectedDate is overwritten in place.
     */
    @Override
    public void onDateSelected(Calendar oldCalendar, Calendar newCalendar, boolean needScrollToPosition, boolean scrollRequest, boolean trustedSwipe) {
        if (!needScrollToPosition) {
            spinnerYear.setSelection(newCalendar.get(Calendar.YEAR) - SPINNER_FIRST_YEAR);
            spinnerMonth.setSelection(newCalendar.get(Calendar.MONTH));
        }
        // Copies the time instead of keeping newCalendar, so selectedDate stays the same object
        // that getSelectedDate hands out.
        selectedDate.setTimeInMillis(newCalendar.getTimeInMillis());
        // onModeChanged(true) acts only in month mode, switching it to week mode.
        if (!needScrollToPosition && !trustedSwipe)
            onModeChanged(true);
        textViewDayName.setText(format.format(selectedDate.getTime()).toUpperCase());
        weekAdapter.updatedSelectedDate(selectedDate, true);
        monthAdapter.updatedSelectedDate(selectedDate, true);
        if (listener != null)
            listener.onDateSelected(oldCalendar, newCalendar, needScrollToPosition, scrollRequest, trustedSwipe);
    }

    /**
     * The argument names the mode being left: the call acts only when it equals monthMode, then
     * flips it, so repeated or stale calls are ignored. For example onModeChanged(false) in week
     * mode enters month mode, while onModeChanged(true) in week mode returns at once. The listener
     * receives the same value that was passed in.
     */
    @Override
    public void onModeChanged(boolean isMonthMode) {
        if (isMonthMode != monthMode)
            return;
        monthMode = !isMonthMode;
        if (monthMode) {
            //to month mode
            enableCollapse();
            // Month mode gives the spinner row, week strip and day label a white, shadowed look;
            // week mode returns them to windowColor.
            spinnerMonth.setVisibility(VISIBLE);
            spinnerYear.setVisibility(VISIBLE);
            linearLayoutSpinners.setBackgroundResource(R.color.white);
            recyclerViewWeek.setBackgroundResource(R.color.white);
            weekAdapter.updateIsInMonthView(true);
            textViewDayName.setBackgroundResource(R.drawable.shadow_calendar);
        } else {
            //to week mode
            disableExpand();
            spinnerMonth.setVisibility(GONE);
            spinnerYear.setVisibility(GONE);
            linearLayoutSpinners.setBackgroundResource(R.color.windowColor);
            recyclerViewWeek.setBackgroundResource(R.color.windowColor);
            weekAdapter.updateIsInMonthView(false);
            textViewDayName.setBackgroundResource(R.color.windowColor);
        }
        if (listener != null)
            listener.onModeChanged(!monthMode);
    }

    /**
     * Returning true on down lets dispatchTouchEvent claim the gesture over the grids, so the
     * detector keeps receiving the moves it needs to detect a fling.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The detector can pass a null start event; no fling is taken then.
        if (e1 == null || e2 == null)
            return false;
        // The finger must travel at least a quarter of the view width horizontally, e.g. 270 px on
        // a view 1080 px wide.
        if (Math.abs(e2.getX() - e1.getX()) < getWidth() / 4.0)
            return false;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedDate.getTimeInMillis());
        // Mirrored for right-to-left layouts, so a positive speed always steps back to the
        // previous period.
        float speed = velocityX * (getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -1.0f : 1.0f);
        if (monthMode) {
            // Month ± 1 relies on the lenient Calendar to wrap across years, e.g. month 11 + 1
            // becomes January of the next year; day 1 keeps the result inside the target month.
            calendar.set(Calendar.MONTH, selectedDate.get(Calendar.MONTH) + (speed > 0 ? -1 : 1));
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            // Week mode steps exactly seven days back or forward.
            calendar.add(Calendar.DAY_OF_MONTH, speed > 0 ? -7 : 7);
        }
        // Steps that would leave the spinner's year range are dropped, but the fling is still
        // consumed.
        if (calendar.get(Calendar.YEAR) >= SPINNER_FIRST_YEAR && calendar.get(Calendar.YEAR) < SPINNER_LAST_YEAR)
            onDateSelected((Calendar) selectedDate.clone(), calendar, false, false, true);
        return true;
    }

    public boolean isMonthMode() {
        return monthMode;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The touch band starts at the week strip's y position and spans the week strip's height
        // plus the month grid's height.
        boolean inBounds = e.getY() > recyclerViewWeek.getY() && e.getY() < recyclerViewWeek.getY() + recyclerViewWeek.getHeight() + recyclerViewMonth.getHeight();
        if (inBounds) {
            // Children still get the event first, so taps on days keep working; the detector's
            // result then decides what is returned.
            super.dispatchTouchEvent(e);
            return calendarFlingDetector.onTouchEvent(e);
        }
        return super.dispatchTouchEvent(e);
    }
}

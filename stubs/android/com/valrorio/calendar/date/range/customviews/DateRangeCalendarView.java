// Stand-in for the maker's date-range calendar (com.valrorio.calendar.date.range, not served): a month grid built in code.
package com.valrorio.calendar.date.range.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrorio.calendar.date.range.modes.CalendarModes;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One month at a time: a title with previous/next arrows, the weekday names and a grid of days.
 * Tapping a day selects it, or (see {@link CalendarModes}) starts a range, which a later day ends;
 * a day before the start starts a new range. Disabled days cannot be tapped.
 */
public class DateRangeCalendarView extends LinearLayout {
    public interface CalendarSelectionCallback {
        void onFirstDateSelected(Calendar startDate);

        void onDateRangeSelected(Calendar startDate, Calendar endDate);
    }

    private static final int SELECTED = Color.rgb(0, 121, 107);
    private static final int IN_RANGE = Color.rgb(178, 223, 219);
    private static final int DISABLED = Color.LTGRAY;

    private final TextView title;
    private final List<TextView> texts = new ArrayList<>();
    private final TextView[] cells = new TextView[42];
    private final Calendar month = Calendar.getInstance();
    private Calendar start;
    private Calendar end;
    private Calendar disabledFrom;
    private Calendar disabledTo;
    private CalendarSelectionCallback callback;

    public DateRangeCalendarView(Context context) {
        this(context, null);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int padding = dp(8);
        setPadding(padding, padding, padding, padding);

        LinearLayout header = row();
        TextView previous = text("\u2039");
        previous.setOnClickListener(v -> moveMonth(-1));
        title = text("");
        TextView next = text("\u203a");
        next.setOnClickListener(v -> moveMonth(1));
        header.addView(previous, new LayoutParams(dp(48), dp(48)));
        header.addView(title, new LayoutParams(0, dp(48), 1));
        header.addView(next, new LayoutParams(dp(48), dp(48)));
        addView(header);

        LinearLayout names = row();
        String[] shortNames = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            names.addView(text(shortNames[weekday(i)]), new LayoutParams(0, dp(32), 1));
        }
        addView(names);

        for (int r = 0; r < 6; r++) {
            LinearLayout week = row();
            for (int c = 0; c < 7; c++) {
                TextView cell = text("");
                final int index = r * 7 + c;
                cell.setOnClickListener(v -> onDayTapped(index));
                cells[index] = cell;
                week.addView(cell, new LayoutParams(0, dp(40), 1));
            }
            addView(week);
        }
        month.setTimeInMillis(dayOf(Calendar.getInstance()).getTimeInMillis());
        month.set(Calendar.DAY_OF_MONTH, 1);
        render();
    }

    public void setCalendarSelectionCallback(CalendarSelectionCallback callback) {
        this.callback = callback;
    }

    public void setFonts(Typeface typeface) {
        for (TextView text : texts) {
            text.setTypeface(typeface);
        }
    }

    /** Only days from start to end (inclusive) can be selected; a null end leaves it open. */
    public void setDisableRangeDates(Calendar startDate, Calendar endDate) {
        disabledFrom = startDate == null ? null : dayOf(startDate);
        disabledTo = endDate == null ? null : dayOf(endDate);
        render();
    }

    /** Shows the range as selected, without calling back. */
    public void setSelectedDateRange(Calendar startDate, Calendar endDate) {
        start = startDate == null ? null : dayOf(startDate);
        end = endDate == null ? null : dayOf(endDate);
        render();
    }

    /** Shows the month holding the given date. */
    public void setInitMonth(Calendar calendar) {
        month.setTimeInMillis(dayOf(calendar).getTimeInMillis());
        month.set(Calendar.DAY_OF_MONTH, 1);
        render();
    }

    private void moveMonth(int by) {
        month.add(Calendar.MONTH, by);
        render();
    }

    private void onDayTapped(int index) {
        Calendar day = dayAt(index);
        if (day == null || isDisabled(day)) {
            return;
        }
        if (CalendarModes.enableSingleSelection || start == null || end != null || key(day) < key(start)) {
            start = day;
            end = null;
            render();
            if (callback != null) {
                callback.onFirstDateSelected((Calendar) start.clone());
            }
        } else {
            end = day;
            render();
            if (callback != null) {
                callback.onDateRangeSelected((Calendar) start.clone(), (Calendar) end.clone());
            }
        }
    }

    private void render() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            Calendar day = dayAt(i);
            if (day == null) {
                cell.setText("");
                cell.setBackgroundColor(Color.TRANSPARENT);
                cell.setEnabled(false);
                continue;
            }
            cell.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            boolean disabled = isDisabled(day);
            boolean selected = start != null && key(day) == key(start) || end != null && key(day) == key(end);
            boolean inRange = start != null && end != null && key(day) > key(start) && key(day) < key(end);
            cell.setEnabled(!disabled);
            cell.setTextColor(disabled ? DISABLED : selected ? Color.WHITE : Color.BLACK);
            cell.setBackgroundColor(selected ? SELECTED : inRange ? IN_RANGE : Color.TRANSPARENT);
        }
    }

    /** The day shown in a grid cell, or null for a cell outside the month. */
    private Calendar dayAt(int index) {
        Calendar first = (Calendar) month.clone();
        int offset = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7;
        int dayOfMonth = index - offset + 1;
        if (dayOfMonth < 1 || dayOfMonth > first.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return null;
        }
        first.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return first;
    }

    private boolean isDisabled(Calendar day) {
        return disabledFrom != null && key(day) < key(disabledFrom)
                || disabledTo != null && key(day) > key(disabledTo);
    }

    private int weekday(int column) {
        return (month.getFirstDayOfWeek() - 1 + column) % 7 + 1;
    }

    private static Calendar dayOf(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static int key(Calendar day) {
        return day.get(Calendar.YEAR) * 10000 + day.get(Calendar.MONTH) * 100 + day.get(Calendar.DAY_OF_MONTH);
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView text(String value) {
        TextView text = new TextView(getContext());
        text.setText(value);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.BLACK);
        texts.add(text);
        return text;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Fills a RecyclerView grid of day cells, seven per row, for the month of the selected date. A
 * header instance shows 14 cells, the weekday names and then one week row: the month's first week
 * in month view or the selected date's week in week view. A body instance shows the month's
 * remaining weeks. updatedSelectedDate derives the 1st's weekday and the lengths of this and the
 * previous month; onBindViewHolder turns each position into a day number from those, and bind
 * draws the number, selection circle and event dots and reports taps to CalendarCallBack.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

@SuppressWarnings({"unused"})
class CalendarDayAdapter extends RecyclerView.Adapter<CalendarDayAdapter.ViewHolder> {

    private static final String TAG = CalendarDayAdapter.class.getSimpleName();
    private HashMap<Integer, String> mappedDays;
    private Calendar selectedDate = Calendar.getInstance();
    // Scratch calendar reused by the header's week-name binding, tap handling and
    // updatedSelectedDate; on a tap this same instance is handed to the listener.
    Calendar calendar = Calendar.getInstance();
    // Day of week of the 1st (Calendar's 1 = Sunday to 7 = Saturday), the previous month's length
    // and this month's length; all set by updatedSelectedDate.
    private int weekDay_MonthStartsFrom, monthBeforeMaxDay, monthMaxDay;
    private boolean isHeaderPart, isInMonthView;
    private CalendarCallBack listener;
    private Context context;


    public CalendarDayAdapter(Calendar selectedDate, boolean isHeaderPart, CalendarCallBack listener, Context context) {
        // Runs before the other fields are set and without notifying; it needs only selectedDate
        // and calendar, which are created at declaration.
        updatedSelectedDate(selectedDate, false);

        this.isHeaderPart = isHeaderPart;
        this.listener = listener;
        // A header starts in week view; a body instance is always in month view.
        this.isInMonthView = !isHeaderPart;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_calendar_item_day, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (isHeaderPart) {
            if (position < 7) // this is a week days names
            {
                // Position 0 maps to Calendar.SUNDAY (1), so names run Sunday to Saturday in the
                // default locale.
                calendar.set(Calendar.DAY_OF_WEEK, position + 1);
                // to ignore the dots at headers
                holder.linearLayoutPoints.setVisibility(View.INVISIBLE);

                holder.textView.setBackgroundResource(R.color.transparent);
                holder.textView.setTextColor(AppCompatResources.getColorStateList(context, R.color.colorPrimary));
                holder.textView.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));
                holder.textView.setOnClickListener(null);
                holder.itemView.setOnClickListener(null);

            } else {
                if (isInMonthView) {
                    // Positions 7 to 13 show the month's first week: with the 1st on Wednesday
                    // (4), position 7 gives 7-5-4 = -2 and position 10 gives day 1.
                    bind(holder, position - 5 - weekDay_MonthStartsFrom);
                } else // this is the week row days
                {
                    int base = selectedDate.get(Calendar.DAY_OF_WEEK) + 6;
                    int displayedDate = selectedDate.get(Calendar.DAY_OF_MONTH);
                    // Counts from the Sunday of the selected week: for Wednesday (4) the 15th,
                    // base is 10, so position 7 gives 12 and position 10 gives 15.
                    int offset = position - base + displayedDate;
                    bind(holder, offset);
                }
            }
        } else {
            // the first week row is shown by the header part
            int firstDayOfMonthOffset = weekDay_MonthStartsFrom + 1;
            // Continues right after the header's first week: with the 1st on Wednesday, header
            // position 13 is day 4 and body position 0 is 0+10-5 = 5.
            bind(holder, position + 10 - firstDayOfMonthOffset);
        }
    }

    void bind(ViewHolder holder, int day) {
        // Only the day number is compared, so an offset outside 1..monthMaxDay is never
        // highlighted.
        boolean isSelectedDay = day == selectedDate.get(Calendar.DAY_OF_MONTH);
        holder.textView.setBackgroundResource(isSelectedDay ? R.drawable.circle_primary : R.color.transparent);
        holder.textView.setTextColor(AppCompatResources.getColorStateList(context, isSelectedDay ? R.color.white : R.color.colorPrimary));

        // Week view shows out-of-range offsets as neighbouring-month numbers: after a 30-day
        // month, day 0 shows 30 and day 32 of a 31-day month shows 1; month view leaves them
        // blank.
        if (day > 0 && day <= monthMaxDay)
            holder.textView.setText(String.format(Locale.getDefault(), "%d", day));
        else if (day > monthMaxDay && !isInMonthView)
            holder.textView.setText(String.format(Locale.getDefault(), "%d", (day - monthMaxDay)));
        else if (day < 1 && !isInMonthView)
            holder.textView.setText(String.format(Locale.getDefault(), "%d", (day + monthBeforeMaxDay)));
        else
            holder.textView.setText("");

        // Dots are hidden on the selected cell of the header's week row.
        bindDots(holder, day, isSelectedDay && !isInMonthView && isHeaderPart);

        holder.itemView.setOnClickListener(eView -> {
            // In month view only this month's days react; week view also accepts days spilling
            // into the neighbouring months.
            if (day >= 1 && day <= monthMaxDay || !isInMonthView) {
                calendar.setTimeInMillis(selectedDate.getTimeInMillis());
                if (day < 1) { // it is from last month
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    // Day 0 becomes the 1st plus -1, the previous month's last day; adding from a
                    // valid day lets Calendar roll across month and year ends.
                    calendar.add(Calendar.DAY_OF_MONTH, day - 1);
                } else if (day > monthMaxDay) {
                    calendar.set(Calendar.DAY_OF_MONTH, monthMaxDay);
                    // Day monthMaxDay + 2 becomes the 2nd of the next month.
                    calendar.add(Calendar.DAY_OF_MONTH, day - monthMaxDay);
                } else // it is in for this month
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                listener.onDateSelected(selectedDate, calendar, false, true, false);
            }
        });
    }

    void bindDots(ViewHolder holder, int day, boolean isIgnorePoints) {
        if (!isInMonthView || (day >= 1 && day <= monthMaxDay)) {
            // mappedDays is keyed by the raw offset, so in week view keys below 1 or above
            // monthMaxDay are looked up as they are.
            if (mappedDays != null && mappedDays.containsKey(day) && !isIgnorePoints) {
                holder.linearLayoutPoints.setVisibility(View.VISIBLE);
                // Each character of the value codes one dot: '1' picks event_yellow and anything
                // else event_gray, '2' picks the first glyph and anything else the second. A third
                // character only makes textView3 visible.
                int length = mappedDays.get(day).length();
                String dayPoints = mappedDays.get(day);

                if (length > 0) {
                    holder.textView1.setVisibility(View.VISIBLE);
                    holder.textView1.setTextColor(ResourcesCompat.getColorStateList(context.getResources(),
                            dayPoints.charAt(0) == '1' ? R.color.event_yellow : R.color.event_gray, context.getTheme()));
                    holder.textView1.setText(dayPoints.charAt(0) == '2' ? "\u25EF" : "\u2B24");
                } else
                    holder.textView1.setVisibility(View.GONE);


                if (length > 1) {
                    holder.textView2.setVisibility(View.VISIBLE);
                    holder.textView2.setTextColor(ResourcesCompat.getColorStateList(context.getResources(),
                            dayPoints.charAt(1) == '1' ? R.color.event_yellow : R.color.event_gray, context.getTheme()));
                    holder.textView2.setText(dayPoints.charAt(1) == '2' ? "\u25EF" : "\u2B24");
                } else
                    holder.textView2.setVisibility(View.GONE);


                if (length > 2)
                    holder.textView3.setVisibility(View.VISIBLE);
                else
                    holder.textView3.setVisibility(View.GONE);
            } else
                holder.linearLayoutPoints.setVisibility(View.INVISIBLE);
        } else // to hide points for item out of this month
            holder.linearLayoutPoints.setVisibility(View.INVISIBLE);
    }

    // Replaces the whole map and redraws every cell.
    public void updatedMappedDays(HashMap<Integer, String> mappedDays) {
        this.mappedDays = mappedDays;
        notifyDataSetChanged();
    }

    public void updatedSelectedDate(Calendar selectedDate, boolean isNotify) {
        // Copies the time into this adapter's own instance rather than keeping the caller's
        // object.
        this.selectedDate.setTimeInMillis(selectedDate.getTimeInMillis());

        int month = selectedDate.get(Calendar.MONTH);
        int year = selectedDate.get(Calendar.YEAR);
        calendar.setTimeInMillis(selectedDate.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        weekDay_MonthStartsFrom = calendar.get(Calendar.DAY_OF_WEEK);

        // Stepping back from the 1st lands on the previous month's last day.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        monthBeforeMaxDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Year and month are restored because stepping back may have crossed into the previous
        // year; month + 1 past December rolls to the next January under lenient Calendar fields,
        // and one day back from that 1st gives this month's length.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month + 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        calendar.add(Calendar.DAY_OF_MONTH, -1);
        monthMaxDay = calendar.get(Calendar.DAY_OF_MONTH);
        if (isNotify)
            notifyDataSetChanged();
    }

    public void updateIsInMonthView(boolean isInMonthView) {
        this.isInMonthView = isInMonthView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A header holds 7 name cells plus one week row. A body holds the rows for leading blanks
        // plus days, minus the header's row: with the 1st on Wednesday and 31 days, ceil(34/7 - 1)
        // = 4 rows, 28 cells.
        if (isHeaderPart)
            return 14;
        else
            return (int) Math.ceil((double) ((weekDay_MonthStartsFrom - 1) + monthMaxDay) / 7 - 1) * 7;

    }


    // One day cell: the number text, the dot container and its three dot views, filled by
    // ButterKnife.
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TextView textView;

        @BindView(R.id.linearLayoutPoints)
        LinearLayout linearLayoutPoints;
        @BindView(R.id.textView1)
        TextView textView1;
        @BindView(R.id.textView2)
        TextView textView2;
        @BindView(R.id.textView3)
        TextView textView3;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}

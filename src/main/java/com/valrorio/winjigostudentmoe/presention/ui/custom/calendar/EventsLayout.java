/*
 * Lays out one day's events as cards on a FrameLayout. Each event's start and end times become
 * vertical pixels, and events that overlap in time split the width between them. setEvents runs
 * the steps in order: getYforDate converts the times, eventModels is kept sorted from longest span
 * to shortest, calculateHorizontalDetailsForEvents assigns columns, and addViews places one card
 * per event. Sizes come from getWidth and getHeight, so before layout these are 0 and every card
 * gets zero size.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.calendar.CalendarEvent;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressLint("ViewConstructor")
class EventsLayout extends FrameLayout {

    /**
     * Holds the events sorted by vertical length, longest first, each with its pixel rectangle.
     * setEvents rebuilds it, and scrollToEvent searches it.
     */
    ArrayList<EventModelWrapper<?>> eventModels = new ArrayList<>();
    /**
     * Sets the day that getYforDate clips times against, so it must be assigned before any Y is
     * computed.
     */
    Date today;
    /**
     * These three fields are rebound to each newly inflated card in addViews, so they always point
     * at the latest card.
     */
    @BindView(R.id.wholeConstraint)
    ConstraintLayout wholeConstraint;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.textViewTime)
    TextView textViewTime;
    private CalendarEventClickListener listener;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm", Locale.getDefault());
    private SimpleDateFormat simpleMonthDateFormat = new SimpleDateFormat("dd,MMM ", Locale.getDefault());

    public EventsLayout(@NonNull Context context) {
        super(context);
    }

    public EventsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EventsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EventsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setListener(CalendarEventClickListener listener) {
        this.listener = listener;
    }

    public <T extends EventModel> void setEvents(Date date, List<T> events) {
        removeAllViews();
        this.today = date;
        eventModels.clear();
        for (T eventModel : events) {
            EventModelWrapper<T> eventModelWrapper = new EventModelWrapper<T>(eventModel, getYforDate(eventModel.startsAt), getYforDate(eventModel.endsAt));

            //put events with larger y_len before ones with with lower y_len
            int insertionIndex = eventModels.size() - 1;
            // Walks back until an earlier event is longer, then inserts just after it. If none is
            // longer, the index ends at -1 and the event goes first. Example: lengths [30, 20] and
            // a new event of 25 give [30, 25, 20].
            for (; insertionIndex > -1; insertionIndex--) {
                if (eventModelWrapper.yLength < eventModels.get(insertionIndex).yLength) {
                    insertionIndex++;
                    break;
                }
            }
            eventModels.add(Math.max(insertionIndex, 0), eventModelWrapper);
        }

        //now calculate horizontal details for each
        calculateHorizontalDetailsForEvents();
        addViews();
    }

    /**
     * Events are placed longest first. Each new event takes a share of the width with the earlier
     * events it overlaps, and those earlier events are resized into the new split, so their x1 and
     * x2 can change again later.
     */
    void calculateHorizontalDetailsForEvents() {
        if (eventModels.isEmpty())
            return;
        //first element is full width
        eventModels.get(0).x1 = 0;
        eventModels.get(0).x2 = getWidth();

        for (int index = 1; index < eventModels.size(); index++) {
            ArrayList<Integer> overlapsIn_Y_EventsIndices = getOverlapsIn_Y_EventsIndices(index);
            if (overlapsIn_Y_EventsIndices.isEmpty()) {
                eventModels.get(index).x1 = 0;
                eventModels.get(index).x2 = getWidth();
                continue;
            }

            // Gives each column's share if the new event and all its overlapping predecessors
            // split the whole row. With 300 pixels and two predecessors, each share is 100.
            int maxWidth = getWidth() / (overlapsIn_Y_EventsIndices.size() + 1);
            //remove events narrower than maxWidth
            int startLocation = eventModels.get(overlapsIn_Y_EventsIndices.get(0)).x1;
            // A predecessor already narrower than that share keeps its place and leaves the group.
            // The split then starts at the right edge of the last such predecessor found.
            for (int j = 0; j < overlapsIn_Y_EventsIndices.size(); j++) {
                int x = eventModels.get(overlapsIn_Y_EventsIndices.get(j)).x2 - eventModels.get(overlapsIn_Y_EventsIndices.get(j)).x1;
                if (x < maxWidth) {
                    startLocation = eventModels.get(overlapsIn_Y_EventsIndices.get(j)).x2;
                    overlapsIn_Y_EventsIndices.remove(j);
                    j--;
                }
            }
            //remove events with x2 <= startLocation
            for (int j = 0; j < overlapsIn_Y_EventsIndices.size(); j++) {
                if (eventModels.get(overlapsIn_Y_EventsIndices.get(j)).x2 <= startLocation) {
                    overlapsIn_Y_EventsIndices.remove(j);
                    j--;
                }
            }
            //add index
            overlapsIn_Y_EventsIndices.add(index);
            // Divides the rest of the row from startLocation equally, in index order. Example:
            // width 300, with event 0 at [0,300] and event 1 overlapping it, gives a share of 150,
            // so event 0 becomes [0,150] and event 1 becomes [150,300].
            maxWidth = (getWidth() - startLocation) / overlapsIn_Y_EventsIndices.size();
            for (int j = 0; j < overlapsIn_Y_EventsIndices.size(); j++) {
                eventModels.get(overlapsIn_Y_EventsIndices.get(j)).x1 = j * maxWidth + startLocation;
                eventModels.get(overlapsIn_Y_EventsIndices.get(j)).x2 = eventModels.get(overlapsIn_Y_EventsIndices.get(j)).x1 + maxWidth;
            }
        }
    }

    /**
     * Returns the ascending indices of earlier events that overlap eventIndex vertically. An empty
     * list means the event gets the full width.
     */
    ArrayList<Integer> getOverlapsIn_Y_EventsIndices(int eventIndex) {
        //loop over events from index 0 to eventIndex
        //if isOverlapsInY add to list
        //return list
        ArrayList<Integer> list = new ArrayList<>();
        for (int j = 0; j <= eventIndex - 1; j++) {
            if (isOverlapsInY(j, eventIndex))
                list.add(j);
        }
        return list;
    }

    /**
     * Ends count as inside, so an event ending at y 300 and another starting at 300 count as
     * overlapping.
     */
    boolean isOverlapsInY(int e1Index, int e2Index) {
        //if y1 is between e1 y1 and y2 return true
        //if y2 is between e1 y1 and y2  return true
        return (eventModels.get(e2Index).y1 >= eventModels.get(e1Index).y1 && eventModels.get(e2Index).y1 <= eventModels.get(e1Index).y2)
                || (eventModels.get(e2Index).y2 >= eventModels.get(e1Index).y1 && eventModels.get(e2Index).y2 <= eventModels.get(e1Index).y2);
    }

    /**
     * Adds cards in eventModels order, so longer events are added first and shorter ones are drawn
     * above them.
     */
    void addViews() {
        for (final EventModelWrapper<?> eventModelWrapper : eventModels) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.view_calendar_item_event, null);
            // Points the bound fields at this card, so the setters below change it and not an
            // earlier card.
            ButterKnife.bind(this, view);
            textViewTitle.setText(eventModelWrapper.event.title);
            // School and school-integration types share one background and space types get
            // another. Any other event, including one that is not a CalendarEvent, gets the
            // activity background and darker text.
            if (eventModelWrapper.event instanceof CalendarEvent && (AppConstants.TIMELINE_EVENT_TYPE.SCHOOL.toString().compareToIgnoreCase(((CalendarEvent) eventModelWrapper.event).type) == 0 || AppConstants.TIMELINE_EVENT_TYPE.SCHOOL_INTEGRATION.toString().compareToIgnoreCase(((CalendarEvent) eventModelWrapper.event).type) == 0)) {
                wholeConstraint.setBackgroundResource(R.drawable.bg_event_school);
            } else if ((eventModelWrapper.event instanceof CalendarEvent && AppConstants.TIMELINE_EVENT_TYPE.SPACE.toString().compareToIgnoreCase(((CalendarEvent) eventModelWrapper.event).type) == 0)) {
                wholeConstraint.setBackgroundResource(R.drawable.bg_event);
            } else {
                wholeConstraint.setBackgroundResource(R.drawable.bg_event_activity);
                textViewTime.setTextColor(ContextCompat.getColor(getContext(), R.color.black_light));
                textViewTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black_light));
            }
            Date date = Utils.getDate(eventModelWrapper.event.startsAt);
            Date endDate = Utils.getDate(eventModelWrapper.event.endsAt);
            // A time that Utils.getDate cannot parse shows as an empty string.
            String str = date == null ? "" : simpleDateFormat.format(date);
            String str2 = endDate == null ? "" : simpleDateFormat.format(endDate);
            // When start and end fall on different days, both times get a day,month prefix before
            // being lowercased.
            if (date != null && endDate != null && simpleMonthDateFormat.format(date).compareToIgnoreCase(simpleMonthDateFormat.format(endDate)) != 0) {
                str = simpleMonthDateFormat.format(date) + str;
                str2 = simpleMonthDateFormat.format(endDate) + str2;
            }
            textViewTime.setText(str.toLowerCase() + " - " + str2.toLowerCase());
            int width = eventModelWrapper.x2 - eventModelWrapper.x1;
            int height = eventModelWrapper.y2 - eventModelWrapper.y1;
            view.setX(eventModelWrapper.x1 * (getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -1 : 1));
            view.setY(eventModelWrapper.y1);
            // Makes the card one pixel narrower than its column.
            view.setLayoutParams(new LinearLayout.LayoutParams(width - 1, height));
            view.setOnClickListener(view1 -> {
                if (listener != null)
                    listener.onEventClick(eventModelWrapper.event);
            });
            addView(view, width - 1, height);
        }
    }

    /**
     * Turns a time string into a pixel row of the day. Times before today's midnight give 0, and
     * times after 23:59 today or unparseable strings give the full height. Otherwise the minutes
     * since midnight are scaled over 1440: with a height of 1440, 9:30 gives 570.
     */
    int getYforDate(String startsAt) {
        Date date = Utils.getDate(startsAt);
        if (date == null)
            return getHeight();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.today);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        if (date.before(calendar.getTime()))
            return 0;
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        if (date.after(calendar.getTime()))
            return getHeight();
        calendar.setTime(date);
        int minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        return (getHeight() * minutes) / (24 * 60);
    }

    /**
     * Asks the parents to bring the first event whose id matches (ignoring case) into view,
     * without an immediate scroll. A null or empty id, or no match, does nothing.
     */
    void scrollToEvent(String eventId) {
        if (eventId == null || eventId.isEmpty())
            return;
        for (EventModelWrapper<?> wrapper : eventModels) {
            if (wrapper.event.id.compareToIgnoreCase(eventId) == 0) {
                requestRectangleOnScreen(new Rect(wrapper.x1, wrapper.y1, wrapper.x2, wrapper.y2), false);
                break;
            }
        }
    }
}

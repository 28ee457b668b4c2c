/*
 * Compound view that inflates its layout, binds a RecyclerView and an EventsLayout, and sets a
 * TimeAdapter on the list. Events, the click listener and scroll requests all pass straight to the
 * EventsLayout. Every constructor runs init, which inflates before ButterKnife binds, since
 * binding looks the children up in the inflated hierarchy.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;

import java.util.Date;
import java.util.List;

public class CalendarEventsView extends ConstraintLayout {

    @BindView(R.id.recyclerViewTimelines)
    RecyclerView recyclerViewTimelines;
    @BindView(R.id.timeLineView)
    EventsLayout timeLineView;

    public CalendarEventsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarEventsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CalendarEventsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflating with this as root attaches the children here, where ButterKnife.bind(this)
        // searches.
        inflate(getContext(), R.layout.view_calendar_events, this);
        ButterKnife.bind(this);
        recyclerViewTimelines.setAdapter(new TimeAdapter());
    }

    public <T extends EventModel> void setEvents(Date date, List<T> events){
        timeLineView.setEvents(date, events);
    }

    public <T extends EventModel> void setEventClickListener(CalendarEventClickListener<T> listener){
        timeLineView.setListener(listener);
    }

    public void scrollTo(String eventId){
        timeLineView.scrollToEvent(eventId);
    }

    /**
     * Affects only the list's nested scrolling; the EventsLayout is left as it is.
     */
    public void setScrollingEnabled(boolean enabled){
        ViewCompat.setNestedScrollingEnabled(recyclerViewTimelines, enabled);
    }
}

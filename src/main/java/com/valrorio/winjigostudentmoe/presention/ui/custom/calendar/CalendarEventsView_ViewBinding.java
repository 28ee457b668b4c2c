/*
 * Assigns CalendarEventsView's list and EventsLayout fields by id lookup in a source view and
 * nulls them on unbind; a missing or mistyped view makes findRequiredViewAsType fail.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class CalendarEventsView_ViewBinding implements Unbinder {
    private CalendarEventsView target;

    public CalendarEventsView_ViewBinding(CalendarEventsView target) {
        // Uses the view itself as the lookup root, matching init inflating its layout into this.
        this(target, target);
    }

    public CalendarEventsView_ViewBinding(CalendarEventsView target, View source) {
        this.target = target;

        target.recyclerViewTimelines = Utils.findRequiredViewAsType(source, R.id.recyclerViewTimelines, "field 'recyclerViewTimelines'", RecyclerView.class);
        target.timeLineView = Utils.findRequiredViewAsType(source, R.id.timeLineView, "field 'timeLineView'", EventsLayout.class);
    }

    @Override
    public void unbind() {
        CalendarEventsView target = this.target;
        // unbind works once; the first call clears target, so a later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewTimelines = null;
        target.timeLineView = null;
    }
}

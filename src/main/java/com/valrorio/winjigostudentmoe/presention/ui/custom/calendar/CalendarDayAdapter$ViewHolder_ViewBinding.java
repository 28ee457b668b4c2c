/*
 * Assigns a day cell's points container and three dot text views to a
 * CalendarDayAdapter.ViewHolder by looking them up by id in the given source view, and nulls them
 * again on unbind. Utils.findRequiredViewAsType fails when a required view is missing or of
 * another type, so the cell layout must hold all of these ids.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class CalendarDayAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CalendarDayAdapter.ViewHolder target;

    public CalendarDayAdapter$ViewHolder_ViewBinding(CalendarDayAdapter.ViewHolder target, View source) {
        this.target = target;

        target.linearLayoutPoints = Utils.findRequiredViewAsType(source, R.id.linearLayoutPoints, "field 'linearLayoutPoints'", LinearLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    }

    public void unbind() {
        CalendarDayAdapter.ViewHolder target = this.target;
        // unbind works once; the first call clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayoutPoints = null;
        target.textView = null;
        target.textView1 = null;
        target.textView2 = null;
        target.textView3 = null;
    }
}

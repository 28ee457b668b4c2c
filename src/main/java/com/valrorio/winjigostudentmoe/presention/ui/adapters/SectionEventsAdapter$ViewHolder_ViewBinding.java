/*
 * Connects a SectionEventsAdapter.ViewHolder to the views of either a section header or an event
 * row, and clears them all on unbind. Every lookup is optional, so a field whose id is absent from
 * the given view stays null instead of failing. This lets one holder type serve both the header
 * layout and the event layout.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class SectionEventsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SectionEventsAdapter.ViewHolder target;

  @UiThread
  public SectionEventsAdapter$ViewHolder_ViewBinding(SectionEventsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSectionTitle = Utils.findOptionalViewAsType(source, R.id.textViewSection, "field 'tvSectionTitle'", TextView.class);
    target.cardView = Utils.findOptionalViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findOptionalViewAsType(source, R.id.textViewLocation, "field 'tvLocation'", TextView.class);
    // Two similar ids feed different fields: textViewtDate fills tvDate, which shows the formatted
    // date and time, and textViewDate fills tvDateLabel, which shows the day part.
    target.tvDate = Utils.findOptionalViewAsType(source, R.id.textViewtDate, "field 'tvDate'", TextView.class);
    target.tvDateLabel = Utils.findOptionalViewAsType(source, R.id.textViewDate, "field 'tvDateLabel'", TextView.class);
    target.tvDateMonthNameLabel = Utils.findOptionalViewAsType(source, R.id.textViewDateMonthName, "field 'tvDateMonthNameLabel'", TextView.class);
    target.tvEmptyEvents = Utils.findOptionalViewAsType(source, R.id.textViewEmptyEvents, "field 'tvEmptyEvents'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run once: it takes target, marks it cleared and then nulls all eight fields, so a
    // second call throws.
    SectionEventsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSectionTitle = null;
    target.cardView = null;
    target.tvTitle = null;
    target.tvLocation = null;
    target.tvDate = null;
    target.tvDateLabel = null;
    target.tvDateMonthNameLabel = null;
    target.tvEmptyEvents = null;
  }
}

/*
 * Fills EventsLayout's three view fields by finding each id in a source view and checking its
 * type, and clears them on unbind. The one-argument constructor uses the layout itself as the
 * source. unbind empties its own target first, so a second call throws IllegalStateException.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class EventsLayout_ViewBinding implements Unbinder {
  private EventsLayout target;

  @UiThread
  public EventsLayout_ViewBinding(EventsLayout target) {
    this(target, target);
  }

  @UiThread
  public EventsLayout_ViewBinding(EventsLayout target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here instead of leaving the field null.
    target.wholeConstraint = Utils.findRequiredViewAsType(source, R.id.wholeConstraint, "field 'wholeConstraint'", ConstraintLayout.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholeConstraint = null;
    target.textViewTitle = null;
    target.textViewTime = null;
  }
}

/*
 * Binds each view of an activity list row to its field in ActivitySectionedListAdapter.ViewHolder,
 * and clears those fields again. The constructor looks up every id in the row view once. unbind
 * releases the row by nulling all of them, so the two must run in that order, and unbind only
 * once.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class ActivitySectionedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private ActivitySectionedListAdapter.ViewHolder target;

  @UiThread
  public ActivitySectionedListAdapter$ViewHolder_ViewBinding(
      ActivitySectionedListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Looked up as a plain View without a cast, since the holder only changes its background. Each
    // lookup in this constructor throws if the id is missing from the row layout or the view has
    // another type.
    target.headerColourBasedOnType = Utils.findRequiredView(source, R.id.headerColourBasedOnType, "field 'headerColourBasedOnType'");
    target.activityIcon = Utils.findRequiredViewAsType(source, R.id.activityIcon, "field 'activityIcon'", ImageView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
    target.activityState = Utils.findRequiredViewAsType(source, R.id.activity_state, "field 'activityState'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.typeLabel = Utils.findRequiredViewAsType(source, R.id.typeLabel, "field 'typeLabel'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.sessionName = Utils.findRequiredViewAsType(source, R.id.session_name, "field 'sessionName'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.toolName = Utils.findRequiredViewAsType(source, R.id.activity_toolName, "field 'toolName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySectionedListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerColourBasedOnType = null;
    target.activityIcon = null;
    target.activityTitle = null;
    target.activityState = null;
    target.grade = null;
    target.typeLabel = null;
    target.type = null;
    target.sessionName = null;
    target.duration = null;
    target.date = null;
    target.toolName = null;
  }
}

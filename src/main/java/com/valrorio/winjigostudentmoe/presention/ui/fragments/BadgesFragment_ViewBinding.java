/*
 * Connects a BadgesFragment to its layout. Each bound field is looked up by id, cast to its
 * declared type and assigned, and a missing or mistyped view raises a failure naming the field.
 * unbind clears the same fields, throws if called a second time, and then lets the base class
 * clear its own bindings. No click listeners are wired here, so nothing else needs detaching.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class BadgesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BadgesFragment target;

  public BadgesFragment_ViewBinding(BadgesFragment target, View source) {
    super(target, source);

    this.target = target;

    // The base bindings are set up by super first, then these fields.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", RelativeLayout.class);
    target.rvBadges = Utils.findRequiredViewAsType(source, R.id.recyclerViewBadges, "field 'rvBadges'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmptyBadges, "field 'tvEmpty'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.numberOfBadgesTextView = Utils.findRequiredViewAsType(source, R.id.numberOfBadgesTextView, "field 'numberOfBadgesTextView'", TextView.class);
    target.numberOfpointsTextView = Utils.findRequiredViewAsType(source, R.id.numberOfpointsTextView, "field 'numberOfpointsTextView'", TextView.class);
    target.pointsLinearLayout = Utils.findRequiredViewAsType(source, R.id.pointsLinearLayout, "field 'pointsLinearLayout'", LinearLayout.class);
    target.awardsIcon = Utils.findRequiredViewAsType(source, R.id.awardsIcon, "field 'awardsIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BadgesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail with the exception above.
    this.target = null;

    target.containerView = null;
    target.rvBadges = null;
    target.tvEmpty = null;
    target.swipeRefreshLayout = null;
    target.numberOfBadgesTextView = null;
    target.numberOfpointsTextView = null;
    target.pointsLinearLayout = null;
    target.awardsIcon = null;

    super.unbind();
  }
}

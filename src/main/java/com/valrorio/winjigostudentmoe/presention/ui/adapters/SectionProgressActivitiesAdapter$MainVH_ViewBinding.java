/*
 * Looks up each widget of a MainVH holder in a given root view by resource ID and stores it on the
 * holder, and unbind sets every one of those fields back to null. The optional lookup leaves a
 * field null when the root view lacks that ID, so one holder type can be bound to layouts that
 * hold only some of these widgets, such as a header row and an activity card.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class SectionProgressActivitiesAdapter$MainVH_ViewBinding implements Unbinder {
  private SectionProgressActivitiesAdapter.MainVH target;

  public SectionProgressActivitiesAdapter$MainVH_ViewBinding(SectionProgressActivitiesAdapter.MainVH target,
      View source) {
    this.target = target;

    target.tvSectionTitle = Utils.findOptionalViewAsType(source, R.id.textViewSection, "field 'tvSectionTitle'", TextView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvSessionTitle = Utils.findOptionalViewAsType(source, R.id.textViewSessionTitle, "field 'tvSessionTitle'", TextView.class);
    target.tvPassingGrade = Utils.findOptionalViewAsType(source, R.id.textViewPassingGrade, "field 'tvPassingGrade'", TextView.class);
    target.tvSubmit = Utils.findOptionalViewAsType(source, R.id.textViewSubmit, "field 'tvSubmit'", TextView.class);
    target.tvType = Utils.findOptionalViewAsType(source, R.id.textViewType, "field 'tvType'", TextView.class);
    target.tvScore = Utils.findOptionalViewAsType(source, R.id.textViewScore, "field 'tvScore'", TextView.class);
    target.ivType = Utils.findOptionalViewAsType(source, R.id.imageViewType, "field 'ivType'", ImageView.class);
    target.ivLock = Utils.findOptionalViewAsType(source, R.id.imageViewLock, "field 'ivLock'", ImageView.class);
    target.tvEmptyActivities = Utils.findOptionalViewAsType(source, R.id.textViewEmptyActivities, "field 'tvEmptyActivities'", TextView.class);
    target.rlCardView = Utils.findOptionalViewAsType(source, R.id.card_view, "field 'rlCardView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SectionProgressActivitiesAdapter.MainVH target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the holder is dropped before its fields are cleared, so the binding keeps
    // nothing of the holder afterwards.
    this.target = null;

    target.tvSectionTitle = null;
    target.tvTitle = null;
    target.tvSessionTitle = null;
    target.tvPassingGrade = null;
    target.tvSubmit = null;
    target.tvType = null;
    target.tvScore = null;
    target.ivType = null;
    target.ivLock = null;
    target.tvEmptyActivities = null;
    target.rlCardView = null;
  }
}

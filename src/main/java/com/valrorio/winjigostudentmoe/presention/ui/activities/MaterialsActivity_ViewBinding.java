/*
 * Connects MaterialsActivity's fields to its layout: the list, refresh layout, empty state,
 * objectives card and live-session details. Only the live-session card gets a click handler, which
 * calls joinLiveSession through a debouncing listener. That card's view is kept so unbind can
 * detach the listener. Each lookup throws if the id is missing or has another view type. unbind
 * clears every field and then defers to the base binding.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class MaterialsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MaterialsActivity target;

  /**
   * Holds the live-session card only so unbind can remove its listener.
   */
  private View view2131362062;

  @UiThread
  public MaterialsActivity_ViewBinding(MaterialsActivity target) {
    // Searches views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialsActivity_ViewBinding(final MaterialsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarMaterials, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvMaterials = Utils.findRequiredViewAsType(source, R.id.recyclerViewMaterials, "field 'rvMaterials'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmpty, "field 'tvEmpty'", TextView.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.cardViewObjectives = Utils.findRequiredViewAsType(source, R.id.cardViewObjectives, "field 'cardViewObjectives'", CardView.class);
    // The card is fetched once and used both as the cardViewLiveSession field and as the click
    // source for joinLiveSession.
    view = Utils.findRequiredView(source, R.id.cardViewLiveSession, "field 'cardViewLiveSession' and method 'joinLiveSession'");
    target.cardViewLiveSession = Utils.castView(view, R.id.cardViewLiveSession, "field 'cardViewLiveSession'", CardView.class);
    view2131362062 = view;
    // Debouncing filters rapid repeated taps on the card, so joinLiveSession is not triggered
    // twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinLiveSession();
      }
    });
    target.textViewLiveSessionTitle = Utils.findRequiredViewAsType(source, R.id.textViewLiveSessionTitle, "field 'textViewLiveSessionTitle'", TextView.class);
    target.textViewLiveSessionsAvailability = Utils.findRequiredViewAsType(source, R.id.textViewLiveSessionAvailability, "field 'textViewLiveSessionsAvailability'", TextView.class);
    target.textViewLiveSessionDates = Utils.findRequiredViewAsType(source, R.id.textViewLiveSessionDates, "field 'textViewLiveSessionDates'", TextView.class);
    // joinLiveSessionButton is bound only as a field. This binding attaches no click listener to
    // it, so taps reach joinLiveSession only through the card.
    target.joinLiveSessionButton = Utils.findRequiredViewAsType(source, R.id.joinLiveSessionButton, "field 'joinLiveSessionButton'", Button.class);
  }

  @Override
  public void unbind() {
    MaterialsActivity target = this.target;
    // A repeated unbind throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
    target.refreshLayout = null;
    target.rvMaterials = null;
    target.tvEmpty = null;
    target.containerEmpty = null;
    target.imageView4 = null;
    target.cardViewObjectives = null;
    target.cardViewLiveSession = null;
    target.textViewLiveSessionTitle = null;
    target.textViewLiveSessionsAvailability = null;
    target.textViewLiveSessionDates = null;
    target.joinLiveSessionButton = null;

    // Removes the card's listener before dropping the reference, so a later tap cannot call into a
    // released activity.
    view2131362062.setOnClickListener(null);
    view2131362062 = null;

    super.unbind();
  }
}

/*
 * Connects SpaceInfoFragment's annotated fields to views in the given layout, and sends taps on
 * the member count and join label to onMemberClick and onClickSpaceJoin. It must be built after
 * the layout is inflated, since every lookup is required. unbind undoes all of this once: it
 * clears the fields and listeners, then lets the base class clear its own.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class SpaceInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private SpaceInfoFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View countView;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View joinView;

  @UiThread
  public SpaceInfoFragment_ViewBinding(final SpaceInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the id is missing or has the wrong view type, and the message names the field.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerInfo, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.space_name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.space_type, "field 'type'", TextView.class);
    View view;
    // The view is looked up once, then used both for the field and for the click handler.
    view = Utils.findRequiredView(source, R.id.space_members_count, "field 'count' and method 'onMemberClick'");
    target.count = Utils.castView(view, R.id.space_members_count, "field 'count'", TextView.class);
    countView = view;
    // The debouncing listener drops a second tap that comes before the first has been handled, so
    // a quick double tap cannot send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMemberClick();
      }
    });
    target.description = Utils.findRequiredViewAsType(source, R.id.space_description, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textViewSpaceJoin, "field 'textViewSpaceJoin' and method 'onClickSpaceJoin'");
    target.textViewSpaceJoin = Utils.castView(view, R.id.textViewSpaceJoin, "field 'textViewSpaceJoin'", TextView.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSpaceJoin();
      }
    });
    target.coverImageView = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'coverImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpaceInfoFragment target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any callback that reaches them later,
    // such as a late presenter result, fails.
    target.containerView = null;
    target.refreshLayout = null;
    target.name = null;
    target.type = null;
    target.count = null;
    target.description = null;
    target.textViewSpaceJoin = null;
    target.coverImageView = null;

    // Removing the listeners stops the clicks from reaching a fragment whose bindings are cleared.
    countView.setOnClickListener(null);
    countView = null;
    joinView.setOnClickListener(null);
    joinView = null;

    // The base class is cleared last, after this class has released its own views.
    super.unbind();
  }
}

/*
 * Connects the four bound view fields of AnnouncementsFragment to views in the inflated layout by
 * id, and nulls them on unbind. Every lookup must find a view of the stated type.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class AnnouncementsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Becomes null after unbind, which marks the bindings as released.
   */
  private AnnouncementsFragment target;

  public AnnouncementsFragment_ViewBinding(AnnouncementsFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw, so a layout
    // mismatch fails while binding, not later.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.announcementsContainer, "field 'containerView'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerAnnouncements, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvAnnouncements = Utils.findRequiredViewAsType(source, R.id.listAnnouncements, "field 'rvAnnouncements'", RecyclerView.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AnnouncementsFragment target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.refreshLayout = null;
    target.rvAnnouncements = null;
    target.containerEmpty = null;

    // The parent binding is released only after this class's own four fields are cleared.
    super.unbind();
  }
}

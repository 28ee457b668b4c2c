/*
 * Connects NotificationsFragment's four view fields to views in its inflated layout, after the
 * base binding has filled the inherited fields. unbind nulls those fields before the base binding
 * clears its own. No click listeners are set, so there is nothing to detach.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class NotificationsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NotificationsFragment target;

  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Utils throws if a required view is missing or has the wrong type, naming the field in the
    // message.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.notificationsContainer, "field 'containerView'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerNotifications, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvNotifications = Utils.findRequiredViewAsType(source, R.id.listNotifications, "field 'rvNotifications'", RecyclerView.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    // Unbinding a second time fails here, because target was already set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.refreshLayout = null;
    target.rvNotifications = null;
    target.containerEmpty = null;

    super.unbind();
  }
}

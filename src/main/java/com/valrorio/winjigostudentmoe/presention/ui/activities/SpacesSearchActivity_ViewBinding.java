/*
 * Connects SpacesSearchActivity's view fields to the views in its layout and clears them again.
 * The one-argument constructor searches from the window's decor view, and the other searches from
 * a given root after the base binding runs. unbind nulls the five fields before the base fields,
 * and a second call throws because target is already null.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class SpacesSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SpacesSearchActivity target;

  public SpacesSearchActivity_ViewBinding(SpacesSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpacesSearchActivity_ViewBinding(SpacesSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each field gets the view with that id under source, cast to the field's type; the quoted
    // text names the field in the error when binding fails.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmptySpaces, "field 'tvEmpty'", TextView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.spacesContainer, "field 'containerView'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerSpaces, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvSpaces = Utils.findRequiredViewAsType(source, R.id.listSpaces, "field 'rvSpaces'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SpacesSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.containerView = null;
    target.refreshLayout = null;
    target.rvSpaces = null;
    target.toolbar = null;

    super.unbind();
  }
}

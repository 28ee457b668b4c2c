/*
 * Binds YoutubeTrackingActivity's toolbar, app bar and player view from the given view, by default
 * the window's decor view. It implements Unbinder directly and has no base binding, so unbind only
 * nulls these three fields. A second unbind throws IllegalStateException.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.youtube.player.YouTubePlayerView;
import com.valrorio.winjigostudentmoe.R;

public class YoutubeTrackingActivity_ViewBinding implements Unbinder {
  private YoutubeTrackingActivity target;

  public YoutubeTrackingActivity_ViewBinding(YoutubeTrackingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YoutubeTrackingActivity_ViewBinding(YoutubeTrackingActivity target, View source) {
    this.target = target;

    // A lookup throws IllegalStateException naming the field if the id is missing or the view has
    // another type, so ButterKnife.bind must come after setContentView.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youTubePlayerView, "field 'youTubePlayerView'", YouTubePlayerView.class);
  }

  @Override
  public void unbind() {
    YoutubeTrackingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBar = null;
    target.youTubePlayerView = null;
  }
}

// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not served): a player without video that reports its state changes as it is told to play, pause, seek and end.
package com.google.android.youtube.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity that hosts player views: it pauses their players when it pauses and releases them
 * when it is destroyed.
 */
public class YouTubeBaseActivity extends Activity {
    private final List<YouTubePlayerView> playerViews = new ArrayList<>();

    void addPlayerView(YouTubePlayerView view) {
        if (!playerViews.contains(view)) {
            playerViews.add(view);
        }
    }

    @Override
    protected void onPause() {
        for (YouTubePlayerView view : playerViews) {
            view.pausePlayer();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (YouTubePlayerView view : playerViews) {
            view.releasePlayer();
        }
        playerViews.clear();
        super.onDestroy();
    }
}

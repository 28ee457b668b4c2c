// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not served): a player without video that reports its state changes as it is told to play, pause, seek and end.
package com.google.android.youtube.player;

/** Why a player could not be set up. */
public enum YouTubeInitializationResult {
    SUCCESS,
    /** No developer key was given. */
    DEVELOPER_KEY_INVALID
}

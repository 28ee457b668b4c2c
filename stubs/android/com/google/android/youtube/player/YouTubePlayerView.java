// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not served): a player without video that reports its state changes as it is told to play, pause, seek and end.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * The player view, built in code: a status line (video id, position and duration), a play/pause
 * button and a seek bar. There is no video: a cued video "plays" for {@link #DURATION_MILLIS} of
 * clock time, and reaching the end reports onVideoEnded and then onPaused.
 */
public class YouTubePlayerView extends LinearLayout implements YouTubePlayer.Provider {
    /** The length every cued video is given, as no real video is loaded. */
    public static final int DURATION_MILLIS = 3 * 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView status;
    private final Button playPause;
    private final SeekBar seekBar;
    private Player player;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.BLACK);
        status = new TextView(context);
        status.setTextColor(Color.WHITE);
        status.setGravity(Gravity.CENTER);
        addView(status, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        playPause = new Button(context);
        playPause.setText("Play");
        playPause.setEnabled(false);
        playPause.setOnClickListener(v -> {
            if (player != null) {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.play();
                }
            }
        });
        addView(playPause, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        seekBar.setMax(DURATION_MILLIS);
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && player != null) {
                    player.seekToMillis(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showState();
    }

    /**
     * Sets up the player on the next main-loop turn. The view must sit in a YouTubeBaseActivity;
     * an empty developer key fails with DEVELOPER_KEY_INVALID.
     */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (!(getContext() instanceof YouTubeBaseActivity)) {
            throw new IllegalStateException("A YouTubePlayerView can only be created with an Activity which extends YouTubeBaseActivity as its context.");
        }
        ((YouTubeBaseActivity) getContext()).addPlayerView(this);
        handler.post(() -> {
            // Only the key is checked here, so no other failure such as SERVICE_MISSING can arise,
            // while the YouTube player also fails when the YouTube app it runs on is missing or
            // out of date.
            if (developerKey == null || developerKey.isEmpty()) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
                return;
            }
            if (player == null) {
                player = new Player();
            }
            // wasRestored is always false here, unlike the YouTube player, which passes true when
            // it restores a player kept across a configuration change.
            listener.onInitializationSuccess(this, player, false);
        });
    }

    void pausePlayer() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    void releasePlayer() {
        if (player != null) {
            player.release();
        }
    }

    private void showState() {
        if (player == null || player.videoId == null) {
            status.setText("No video");
            return;
        }
        int position = player.getCurrentTimeMillis();
        status.setText(String.format(Locale.US, "%s  %s / %s", player.videoId, clock(position), clock(DURATION_MILLIS)));
        seekBar.setProgress(position);
        playPause.setText(player.isPlaying() ? "Pause" : "Play");
    }

    private static String clock(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    private class Player implements YouTubePlayer {
        private PlaybackEventListener playbackListener;
        private PlayerStateChangeListener stateListener;
        private String videoId;
        private boolean loaded;
        private boolean started;
        private boolean playing;
        private boolean released;
        private int positionMillis;
        private long playingSince;

        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (!playing) {
                    return;
                }
                if (getCurrentTimeMillis() >= DURATION_MILLIS) {
                    positionMillis = DURATION_MILLIS;
                    playing = false;
                    if (stateListener != null) {
                        stateListener.onVideoEnded();
                    }
                    if (playbackListener != null) {
                        playbackListener.onPaused();
                    }
                } else {
                    handler.postDelayed(this, Math.min(1000, DURATION_MILLIS - getCurrentTimeMillis()));
                }
                showState();
            }
        };

        @Override
        public void cueVideo(String id) {
            checkNotReleased();
            stopPlaying();
            videoId = id;
            loaded = false;
            started = false;
            positionMillis = 0;
            if (stateListener != null) {
                stateListener.onLoading();
            }
            // Nothing is fetched, so any non-empty id loads on the next main-loop turn, unlike the
            // YouTube player, which fetches the video and reports onError when it cannot be
            // played.
            handler.post(() -> {
                if (released || !equal(videoId, id)) {
                    return;
                }
                if (id == null || id.isEmpty()) {
                    if (stateListener != null) {
                        stateListener.onError(ErrorReason.NOT_PLAYABLE);
                    }
                    return;
                }
                loaded = true;
                playPause.setEnabled(true);
                seekBar.setEnabled(true);
                if (stateListener != null) {
                    stateListener.onLoaded(id);
                }
                showState();
            });
            showState();
        }

        @Override
        public void play() {
            checkNotReleased();
            if (!loaded || playing) {
                return;
            }
            if (positionMillis >= DURATION_MILLIS) {
                positionMillis = 0;
            }
            playing = true;
            playingSince = SystemClock.uptimeMillis();
            if (!started) {
                started = true;
                if (stateListener != null) {
                    stateListener.onVideoStarted();
                }
            }
            if (playbackListener != null) {
                playbackListener.onPlaying();
            }
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, Math.min(1000, DURATION_MILLIS - positionMillis));
            showState();
        }

        @Override
        public void pause() {
            checkNotReleased();
            if (!playing) {
                return;
            }
            stopPlaying();
            if (playbackListener != null) {
                playbackListener.onPaused();
            }
            showState();
        }

        @Override
        public void seekToMillis(int milliSeconds) {
            checkNotReleased();
            if (!loaded) {
                return;
            }
            int target = Math.max(0, Math.min(DURATION_MILLIS, milliSeconds));
            positionMillis = target;
            if (playing) {
                playingSince = SystemClock.uptimeMillis();
                handler.removeCallbacks(tick);
                handler.post(tick);
            }
            if (playbackListener != null) {
                playbackListener.onSeekTo(target);
            }
            showState();
        }

        @Override
        public int getCurrentTimeMillis() {
            checkNotReleased();
            if (!playing) {
                return positionMillis;
            }
            long now = positionMillis + (SystemClock.uptimeMillis() - playingSince);
            return (int) Math.min(DURATION_MILLIS, now);
        }

        boolean isPlaying() {
            return playing;
        }

        @Override
        public void release() {
            if (released) {
                return;
            }
            handler.removeCallbacks(tick);
            playing = false;
            released = true;
            player = null;
            playPause.setEnabled(false);
            seekBar.setEnabled(false);
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        private void stopPlaying() {
            if (playing) {
                positionMillis = getCurrentTimeMillis();
                playing = false;
            }
            handler.removeCallbacks(tick);
        }

        private void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("This YouTubePlayer has been released");
            }
        }

        private boolean equal(String a, String b) {
            return a == null ? b == null : a.equals(b);
        }
    }
}

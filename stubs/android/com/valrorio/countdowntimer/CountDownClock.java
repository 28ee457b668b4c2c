// Stand-in for the maker's countdown view (com.valrorio.countdowntimer, not served): a clock text built in code.
package com.valrorio.countdowntimer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down from a start value and shows the time left as H:MM:SS (or MM:SS under an hour),
 * telling its listener each second and at the end. It stops when taken off the window.
 */
public class CountDownClock extends LinearLayout {
    public interface CountdownListener {
        /** Each whole second, with the time left in milliseconds. */
        void onTick(long millisLeft);

        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView clock;
    private CountdownListener listener;
    private long millisLeft;
    private long endAt;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long left = getMilliLeft();
            show(left);
            if (left <= 0) {
                running = false;
                millisLeft = 0;
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onTick(left);
            }
            long untilNextSecond = left % 1000 == 0 ? 1000 : left % 1000;
            handler.postDelayed(this, untilNextSecond);
        }
    };

    public CountDownClock(Context context) {
        this(context, null);
    }

    public CountDownClock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        clock = new TextView(context);
        clock.setTextSize(18);
        addView(clock, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        show(0);
    }

    public void setCountdownListener(CountdownListener listener) {
        this.listener = listener;
    }

    /** Starts (or restarts) counting down from the given time in milliseconds. */
    public void startCountDown(long millis) {
        handler.removeCallbacks(tick);
        millisLeft = Math.max(0, millis);
        endAt = SystemClock.elapsedRealtime() + millisLeft;
        running = true;
        tick.run();
    }

    /** Stops counting; getMilliLeft keeps the time that was left. */
    public void stopCountDown() {
        if (running) {
            millisLeft = getMilliLeft();
            running = false;
        }
        handler.removeCallbacks(tick);
    }

    /** The time left in milliseconds. */
    public long getMilliLeft() {
        if (!running) {
            return millisLeft;
        }
        return Math.max(0, endAt - SystemClock.elapsedRealtime());
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCountDown();
        super.onDetachedFromWindow();
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        long secs = seconds % 60;
        clock.setText(hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%02d:%02d", minutes, secs));
    }
}

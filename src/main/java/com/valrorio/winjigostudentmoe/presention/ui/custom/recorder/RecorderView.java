/*
 * Custom mic-button view that drives a Recorder through touch gestures. A long press on the mic
 * starts a take, and sliding sideways fades a slide-to-cancel label. On release, the lock area
 * locks the take for hands-free recording, the stop area finishes it, and anywhere else cancels
 * it. The view listens to its own Recorder, updates its UI, then forwards each event to an
 * optional outer RecorderListener: it shows the counter, cancel and lock widgets on start and
 * restores them in hideDetails on end, error or cancel. A Handler runnable ticks the elapsed-time
 * counter each second, host screens must relay onPause and onResume, and detaching stops the timer
 * and releases the recorder.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.recorder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RecorderView extends ConstraintLayout implements Recorder.RecorderListener {

    /**
     * Fed every touch, so a long press on the mic can start a take.
     */
    GestureDetector gestureDetectorForFling;
    private Recorder recorder;
    @BindView(R.id.textViewCounter)
    TextView textViewCounter;
    @BindView(R.id.textViewCancel)
    TextView textViewCancel;
    @BindView(R.id.textViewCancelbg)
    TextView textViewCancelbg;
    @BindView(R.id.lin_lock)
    LinearLayout linLock;
    @BindView(R.id.imageBtnMic)
    ImageButton imageBtnMic;
    @BindView(R.id.imageViewLock)
    ImageView imageViewLock;
    @BindView(R.id.lockArea)
    View lockArea;
    @BindView(R.id.stopRecordingArea)
    View stopRecordingArea;
    /**
     * Seconds shown by the counter; reset on each start and advanced by runnable.
     */
    private int time = 0;
    /**
     * True while a take is locked; this changes what a release does and blocks new starts.
     */
    private boolean locked = false;
    private Handler handler = new Handler();
    /**
     * icon, bg and cancelBg hold resource ids and iconTint a resolved color, all read from XML
     * attributes in init.
     */
    private int icon, bg, iconTint, cancelBg;
    private Recorder.RecorderListener recorderListener;
    /**
     * Id of a sibling view that the counter is anchored after, or 0 for none.
     */
    private int timeMarginWidget;
    /**
     * Shows the time as mm:ss before incrementing, so the first tick shows 00:00; for example,
     * time 75 shows 01:15. It reposts itself every 1000 ms until removeCallbacks is called.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            textViewCounter.setText(String.format(Locale.getDefault(), "%02d:%02d", time / 60, time % 60));
            time++;
            handler.postDelayed(this, 1000);
        }

    };

    public RecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RecorderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Reads attributes by their index in the RecorderView styleable, each with a fallback, then
     * recycles the array. Every constructor runs this, so onFinishInflate can rely on the values.
     */
    public void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecorderView);
        icon = a.getResourceId(2, R.drawable.ic_mic);
        bg = a.getResourceId(1, R.drawable.bg_circle_mic);
        iconTint = ContextCompat.getColor(context, a.getResourceId(3, R.color.white));
        cancelBg = a.getResourceId(0, R.color.windowColor);
        timeMarginWidget = a.getResourceId(4, 0);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // move the children of the recorder layout into this view
        ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.voice_recorder, null);
        // Children are collected first and detached from the inflated parent, because a view that
        // still has a parent cannot be added to another.
        List<View> views = new ArrayList<>();
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            views.add(constraintLayout.getChildAt(i));
        }
        constraintLayout.removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            addView(views.get(i));
        }
        // Binding must follow addView so the ids are found among this view's own children; the
        // recorder and the button state below depend on the bound views.
        ButterKnife.bind(this);
        textViewCancelbg.setBackgroundResource(cancelBg);
        textViewCounter.setBackgroundResource(cancelBg);
        recorder = new Recorder(this);
        gestureDetectorForFling = new GestureDetector(getContext(), new MyGestureListener());
        switchBtnToNormalState();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Evaluated first so the gesture detector sees every event; while a take runs, events are
        // consumed here and never reach the child views.
        boolean b = gestureDetectorForFling.onTouchEvent(event) || recorder.isRecording();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Snaps the cancel label back beside the mic. getLayoutDirection is 0 for LTR and 1
            // for RTL, so with the mic at x 500 and 100 wide and the label 200 wide, the label
            // lands at 300 in LTR or 600 in RTL, fully opaque.
            positionCancel(imageBtnMic.getX() - textViewCancel.getWidth() * (1 - getLayoutDirection()) + imageBtnMic.getWidth() * getLayoutDirection(), imageBtnMic.getY(), 1);
            // Once locked, only a release on the cancel background or on the stop area acts, and
            // every release is consumed; half the button width is trimmed from the cancel target.
            if (locked) {
                if (inside(event.getX(), event.getY(), textViewCancelbg, imageBtnMic.getWidth() / 2f))
                    onRecordingCancelled();
                else if (inside(event.getX(), event.getY(), stopRecordingArea)) {
                    recorder.stopRecording(false);
                }
                return true;
            }
            // When the finger lifts during a hold: over the lock area the take keeps running
            // locked, over the stop area it ends and is kept, and anywhere else it is cancelled.
            if (recorder.isRecording()) {
                if (inside(event.getX(), event.getY(), lockArea))
                    onRecordingLocked();
                else if (inside(event.getX(), event.getY(), stopRecordingArea)) {
                    recorder.stopRecording(false);
                } else
                    onRecordingCancelled();
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            positionCancel(imageBtnMic.getX() - textViewCancel.getWidth() * (1 - getLayoutDirection()) + imageBtnMic.getWidth() * getLayoutDirection(), imageBtnMic.getY(), 1);
            // A cancelled gesture discards an unlocked take, while a locked one keeps running.
            if (recorder.isRecording() && !locked)
                onRecordingCancelled();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int dy = (int) Math.abs(event.getY() - imageBtnMic.getY());
            int dx = (int) Math.abs(event.getX() - imageBtnMic.getX());
            // On a horizontal drag the label follows the finger and fades with distance; for
            // example, dx 150 across a 600-wide background gives alpha 0.9 - 0.25 = 0.65. A mostly
            // vertical drag snaps the label back.
            if (Math.max(dx, dy) == dx) {
                positionCancel(event.getX() - textViewCancel.getWidth() * (1 - getLayoutDirection()), imageBtnMic.getY(), .9f - (dx / (float) textViewCancelbg.getWidth()));
            } else {
                positionCancel(imageBtnMic.getX() - textViewCancel.getWidth() * (1 - getLayoutDirection()) + imageBtnMic.getWidth() * getLayoutDirection(), imageBtnMic.getY(), 1);
            }
        }
        if (b) return true;
        return super.dispatchTouchEvent(event);
    }

    /**
     * The recording look uses fixed mic drawables, a white tint and a 1.5x enlarged button,
     * ignoring the XML attributes.
     */
    private void switchBtnToRecordingState() {
        imageBtnMic.setImageResource(R.drawable.ic_mic);
        imageBtnMic.setBackgroundResource(R.drawable.bg_circle_mic);
        imageBtnMic.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_IN);
        imageBtnMic.animate().scaleX(1.5f);
        imageBtnMic.animate().scaleY(1.5f);
    }

    /**
     * The idle look uses the attribute values from init at normal scale.
     */
    private void switchBtnToNormalState() {
        imageBtnMic.setImageResource(icon);
        imageBtnMic.setBackgroundResource(bg);
        imageBtnMic.setColorFilter(iconTint, android.graphics.PorterDuff.Mode.SRC_IN);
        imageBtnMic.animate().scaleX(1f);
        imageBtnMic.animate().scaleY(1f);
    }

    private void positionCancel(float x, float y, float alpha) {
        textViewCancel.setX(x);
        textViewCancel.setY(y);
        textViewCancel.setAlpha(alpha);
    }

    public void setRecorderListener(Recorder.RecorderListener recorderListener) {
        this.recorderListener = recorderListener;
    }

    public String getRecordedFilePath() {
        return recorder.getFilePath();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Anchors the counter's start to the end of the configured view; skipped when no anchor id
        // was given.
        if (timeMarginWidget != 0) {
            ConstraintSet cs = new ConstraintSet();
            cs.clone(this);
            cs.connect(R.id.textViewCounter, ConstraintSet.START, timeMarginWidget, ConstraintSet.END, 0);
            cs.applyTo(this);
        }
    }

    @Override
    public void onRecordingStarted() {
        // Ignored while locked, so a running take is not reset; otherwise the timer restarts from
        // 00:00 and the cancel and lock widgets appear.
        if (locked) return;
        time = 0;
        switchBtnToRecordingState();
        textViewCounter.setVisibility(VISIBLE);
        textViewCancelbg.setVisibility(VISIBLE);
        textViewCancel.setVisibility(VISIBLE);
        linLock.setVisibility(VISIBLE);
        imageViewLock.setVisibility(VISIBLE);
        handler.post(runnable);
        if (recorderListener != null)
            recorderListener.onRecordingStarted();
    }

    @Override
    public void onRecordingLocked() {
        // Runs only once per take: it shrinks the button back, turns it into a confirm check, and
        // makes the label a red cancel text without its arrow.
        if (locked) return;
        locked = true;
        if (recorderListener != null)
            recorderListener.onRecordingLocked();
        imageBtnMic.animate().scaleX(1f);
        imageBtnMic.animate().scaleY(1f);
        linLock.setVisibility(INVISIBLE);
        imageViewLock.setVisibility(INVISIBLE);
        imageBtnMic.setImageResource(R.drawable.ic_action_check_white);
        textViewCancel.setText(R.string.cancel);
        textViewCancel.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        textViewCancel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void onRecordingCancelled() {
        // Passing true keeps Recorder from calling back ended or error, so the UI reset and the
        // outer notification here happen once.
        recorder.stopRecording(true);
        hideDetails();
        if (recorderListener != null)
            recorderListener.onRecordingCancelled();
    }

    @Override
    public void onRecordingEnded() {
        hideDetails();
        if (recorderListener != null)
            recorderListener.onRecordingEnded();
    }

    @Override
    public void onRecordingError(Exception e) {
        hideDetails();
        if (recorderListener != null)
            recorderListener.onRecordingError(e);
    }

    /**
     * Single place that returns every widget, the locked flag and the timer to idle; it runs for
     * ended, error and cancel.
     */
    private void hideDetails() {
        locked = false;
        textViewCounter.setVisibility(GONE);
        textViewCancelbg.setVisibility(GONE);
        textViewCancel.setVisibility(GONE);
        textViewCancel.setText(R.string.slide_to_cancel);
        textViewCancel.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_count));
        textViewCancel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_arrow_bk_dimmed, 0, 0, 0);
        linLock.setVisibility(INVISIBLE);
        imageViewLock.setVisibility(INVISIBLE);
        handler.removeCallbacks(runnable);
        switchBtnToNormalState();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer is removed before the recorder is released, so the runnable stops reposting
        // itself.
        handler.removeCallbacks(runnable);
        recorder.destroy();
        super.onDetachedFromWindow();
    }


    private boolean inside(float x, float y, View view) {
        return inside(x, y, view, 0);
    }

    /**
     * Strict bounds test in this view's coordinates; margin trims the right edge in LTR and the
     * left edge in RTL. For example, in LTR with the view at x 0 and 400 wide and margin 50, x
     * must fall in (0, 350).
     */
    private boolean inside(float x, float y, View view, float margin) {
        return x > view.getX() + getLayoutDirection() * margin &&
                x < view.getX() + view.getWidth() - (1 - getLayoutDirection()) * margin &&
                y > view.getY() &&
                y < view.getY() + view.getHeight();
    }

    /**
     * Stops the counter as well; before Android N the recorder ends the take instead, which resets
     * the UI through onRecordingEnded.
     */
    public void onPause() {
        if (recorder != null && recorder.isRecording()) {
            recorder.onPause();
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * The counter restarts only if the recorder reports the paused take resumed, and time
     * continues from where it stopped.
     */
    public void onResume() {
        if (recorder != null && recorder.isRecording()) {
            if (recorder.onResume())
                handler.post(runnable);
        }
    }

    /**
     * Detects the press-and-hold that starts recording.
     */
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Claims the down only when idle and the press lands on the mic, so dispatchTouchEvent
            // consumes it instead of passing it to the children.
            if (!recorder.isRecording() && inside(e.getX(), e.getY(), imageBtnMic) && !locked) {
                //long wait to start recording
                return true;
            } else return false;

        }

        @Override
        public void onLongPress(MotionEvent e) {
            // The press must still be over the mic when the long press fires; startRecording
            // itself ignores a take that is already running.
            if (inside(e.getX(), e.getY(), imageBtnMic) && !locked) {
                recorder.startRecording();
            }
        }
    }

}

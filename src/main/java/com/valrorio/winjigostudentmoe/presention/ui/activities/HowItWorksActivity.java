/*
 * Shows a three-page how-it-works flipper that the user pages through with horizontal flings,
 * three radio buttons marking the current page, and a sign-in button that moves on to
 * LoginActivity. Every touch on the flipper goes to a GestureDetector, whose SwipeGestureDetector
 * decides direction and distance. viewsCount, starting at 1, is the page number kept alongside the
 * flipper and passed to updateIndicator after each move.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RadioButton;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigostudentmoe.R;

public class HowItWorksActivity extends BaseActivity {
    private static final String TAG = HowItWorksActivity.class.getSimpleName();
    private Context mContext;
    private ViewFlipper mViewFlipper;
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.radioButton3)
    RadioButton radioButton3;

    /**
     * Built with the activity; its listener reads mViewFlipper, which onCreate sets before it
     * installs the touch listener that feeds this detector.
     */
    private final GestureDetector detector = new GestureDetector(new SwipeGestureDetector());

    /**
     * 1-based page number, held between 1 and 3 by the fling checks and never read back from the
     * flipper.
     */
    int viewsCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_it_works_view_flipper);
        ButterKnife.bind(this);
        mContext = this;

        mViewFlipper = (ViewFlipper) this.findViewById(R.id.view_flipper);
        mViewFlipper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                detector.onTouchEvent(event);
                // Returning true consumes every touch, so the detector sees the whole gesture,
                // including the fling at its end.
                return true;
            }
        });
        mViewFlipper.setFlipInterval(3000);
    }

    @OnClick(R.id.buttonSignIn)
    public void onSignInClick() {
        startActivity(new Intent(this, LoginActivity.class));
        // finish removes this screen, so pressing back on the login screen does not return here.
        finish();
    }

    class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            Log.i(TAG, "position " + mViewFlipper.getDisplayedChild());
            try {
                // A fling counts only when it travels more than 120 px horizontally at more than
                // 200 px/s; for example, x=500 to x=300 at -800 px/s is a right-to-left swipe.
                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    // Right to left swipe
                    if (viewsCount >= 1 && viewsCount <= 2) {
                        // On page 3 no move happens, but the fling is still reported as handled;
                        // from page 1 the count becomes 2 and radioButton2 is checked.
                        viewsCount = viewsCount + 1;
                        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(
                                mContext, R.anim.how_it_works_fade_in));
                        mViewFlipper.setOutAnimation(AnimationUtils
                                .loadAnimation(mContext, R.anim.how_it_works_fade_out));
                        mViewFlipper.showNext();
                        updateIndicator(viewsCount);
                    }
                    return true;
                } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    // Left to right swipe
                    if (viewsCount >= 2 && viewsCount <= 3) {
                        // Going back is allowed only from pages 2 and 3, so page 1 stays the lower
                        // bound.
                        viewsCount = viewsCount - 1;
                        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(
                                mContext, R.anim.how_it_works_fade_in));
                        mViewFlipper.setOutAnimation(AnimationUtils
                                .loadAnimation(mContext, R.anim.how_it_works_fade_out));
                        mViewFlipper.showPrevious();
                        updateIndicator(viewsCount);
                    }
                    return true;
                }
            } catch (Exception e) {
                // Any exception while handling the fling is printed, and the method falls through
                // to return false.
                e.printStackTrace();
            }
            return false;
        }

    }

    private void updateIndicator(int position) {
        // Values outside 1 to 3 leave the radio buttons unchanged.
        switch (position) {
            case 1:
                radioButton1.setChecked(true);
                break;
            case 2:
                radioButton2.setChecked(true);
                break;
            case 3:
                radioButton3.setChecked(true);
                break;
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }
}

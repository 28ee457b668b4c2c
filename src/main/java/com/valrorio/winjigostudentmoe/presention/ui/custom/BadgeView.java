/*
 * Builds a red pill-shaped label in code, with bold white 11sp text, so it needs no layout or
 * style resources. Callers set the count as text and toggle it with show and hide. Once the badge
 * is inside a FrameLayout, setBadgePosition maps a POSITION_ constant to layout gravity to pick
 * its corner.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small round count badge. It is shown and hidden by the caller, and its corner over the view
 * beneath it is set with {@link #setBadgePosition(int)} when it sits in a FrameLayout.
 */
public class BadgeView extends AppCompatTextView {
    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;
    public static final int POSITION_CENTER = 5;

    private static final int BADGE_COLOR = Color.parseColor("#E53935");

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(BADGE_COLOR);
        // A 10dp radius on a 20dp minimum height rounds the ends fully. At density 2 that is a
        // 20px radius on a 40px tall badge, so one digit gives a circle and longer counts give a
        // pill.
        background.setCornerRadius(10 * density);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setTypeface(Typeface.DEFAULT_BOLD);
        setGravity(Gravity.CENTER);
        setMinWidth(Math.round(20 * density));
        setMinHeight(Math.round(20 * density));
        // Padding is horizontal only, so the height stays at the 20dp minimum while wide counts
        // grow sideways.
        int padding = Math.round(5 * density);
        setPadding(padding, 0, padding, 0);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the hidden badge takes no space in its parent.
        setVisibility(GONE);
    }

    /**
     * One of the POSITION_ constants.
     */
    public void setBadgePosition(int position) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // The params are FrameLayout ones only after the badge has been added to a FrameLayout.
        // Before that, or in another kind of parent, the call does nothing.
        if (!(params instanceof FrameLayout.LayoutParams)) return;
        int gravity;
        switch (position) {
            case POSITION_TOP_LEFT:
                gravity = Gravity.TOP | Gravity.START;
                break;
            case POSITION_BOTTOM_LEFT:
                gravity = Gravity.BOTTOM | Gravity.START;
                break;
            case POSITION_BOTTOM_RIGHT:
                gravity = Gravity.BOTTOM | Gravity.END;
                break;
            case POSITION_CENTER:
                gravity = Gravity.CENTER;
                break;
            case POSITION_TOP_RIGHT:
            // Any value that is not a POSITION_ constant falls through to top right.
            default:
                gravity = Gravity.TOP | Gravity.END;
                break;
        }
        ((FrameLayout.LayoutParams) params).gravity = gravity;
        // Setting the params back makes the parent lay the badge out again with the new gravity.
        setLayoutParams(params);
    }
}

// Stand-in for RTLViewPager (com.dision.android.rtlviewpager, not served): an androidx ViewPager that can lay its pages out right to left.
package com.dision.android.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that, once setRtlOriented(true), shows its pages in reverse order: page 0 on the
 * right and each next page to its left, with swipes following. The pager is mirrored and each
 * page mirrored back, so page positions (adapter, current item, listeners) keep their meaning.
 */
public class RTLViewPager extends ViewPager {
    private boolean rtlOriented;

    public RTLViewPager(Context context) {
        super(context);
    }

    public RTLViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRtlOriented(boolean rtlOriented) {
        this.rtlOriented = rtlOriented;
        float scale = rtlOriented ? -1f : 1f;
        setScaleX(scale);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setScaleX(scale);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        child.setScaleX(rtlOriented ? -1f : 1f);
        super.addView(child, index, params);
    }
}

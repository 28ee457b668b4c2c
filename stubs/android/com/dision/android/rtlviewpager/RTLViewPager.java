// Stand-in for RTLViewPager (com.dision.android.rtlviewpager, not served): an androidx ViewPager whose setRtlOriented puts it on its last page (true) or its first page (false).
package com.dision.android.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that, once it has an adapter, goes to its last page on setRtlOriented(true), where
 * an app that builds its pages in reverse for right-to-left reading keeps its first one, and to
 * page 0 on setRtlOriented(false). Pages keep their positions and layout.
 */
public class RTLViewPager extends ViewPager {

    public RTLViewPager(Context context) {
        super(context);
    }

    public RTLViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRtlOriented(boolean rtlOriented) {
        if (getAdapter() != null) {
            setCurrentItem(rtlOriented ? getAdapter().getCount() - 1 : 0, false);
        }
    }
}

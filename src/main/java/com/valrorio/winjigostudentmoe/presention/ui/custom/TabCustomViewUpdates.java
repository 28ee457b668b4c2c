package com.valrorio.winjigostudentmoe.presention.ui.custom;

import android.content.Context;
import android.widget.FrameLayout;

import com.valrorio.winjigostudentmoe.R;

/**
 * A text tab header with a count badge beside the title.
 */
public class TabCustomViewUpdates extends FrameLayout {

    public TabCustomViewUpdates(Context context) {
        super(context);
        inflate(context, R.layout.tab_custom_view_updates, this);
    }
}

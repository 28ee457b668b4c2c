package com.valrorio.winjigostudentmoe.presention.ui.custom;

import android.content.Context;
import android.widget.FrameLayout;

import com.valrorio.winjigostudentmoe.R;

/**
 * A bottom tab header with an icon, a title and a count badge over the icon.
 */
public class TabCustomView extends FrameLayout {

    public TabCustomView(Context context) {
        super(context);
        inflate(context, R.layout.tab_custom_view, this);
    }
}

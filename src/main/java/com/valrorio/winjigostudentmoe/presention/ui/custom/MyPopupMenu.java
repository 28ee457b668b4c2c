/*
 * Wraps a ListPopupWindow. The constructor fills it from a ListPopupAdapter over the items, sizes
 * it to its widest row and shows it at once. A tap closes the window first, then passes the id of
 * the item at the tapped position to the callback.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;

import com.valrorio.winjigostudentmoe.domain.controllers.communicator.PopupMenuCallback;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.ListPopupAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.PopupItem;

import java.util.ArrayList;

/**
 * A popup list of actions anchored on a view. It shows itself when made, reports the id of the
 * picked item to the callback and closes.
 */
public class MyPopupMenu {
    private final ListPopupWindow popupWindow;

    public MyPopupMenu(Context context, View anchor, final ArrayList<PopupItem> items, final PopupMenuCallback callback) {
        // The window belongs to the anchor's screen, whatever context the caller passes.
        popupWindow = new ListPopupWindow(anchor.getContext());
        ListPopupAdapter adapter = new ListPopupAdapter(context, items);
        popupWindow.setAdapter(adapter);
        popupWindow.setAnchorView(anchor);
        // Modal, so touches outside close the popup instead of reaching the views behind it.
        popupWindow.setModal(true);
        popupWindow.setContentWidth(measureWidth(anchor.getContext(), adapter));
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissing before the callback lets the callback open another popup or dialog
                // without this one still on screen.
                popupWindow.dismiss();
                callback.onItemMenuClicked(items.get(position).getId());
            }
        });
        popupWindow.show();
    }

    private static int measureWidth(Context context, ListPopupAdapter adapter) {
        ViewGroup parent = new FrameLayout(context);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Fresh rows are built only for measuring, under a FrameLayout parent so their layout
            // params resolve, and are then dropped.
            View row = adapter.getView(i, null, parent);
            row.measure(unspecified, unspecified);
            width = Math.max(width, row.getMeasuredWidth());
        }
        // The widest row wins, with 160dp as a floor: rows of 220px and 300px at density 2 give
        // max(300, 320) = 320px.
        return Math.max(width, Math.round(160 * context.getResources().getDisplayMetrics().density));
    }
}

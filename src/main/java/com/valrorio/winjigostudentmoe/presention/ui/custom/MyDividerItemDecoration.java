package com.valrorio.winjigostudentmoe.presention.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the items of a list or grid apart: half the given dimension on every side of each item,
 * so neighbouring items are a whole dimension apart.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int halfSpace;

    public MyDividerItemDecoration(Context context, @DimenRes int spaceRes) {
        halfSpace = context.getResources().getDimensionPixelSize(spaceRes) / 2;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(halfSpace, halfSpace, halfSpace, halfSpace);
    }
}

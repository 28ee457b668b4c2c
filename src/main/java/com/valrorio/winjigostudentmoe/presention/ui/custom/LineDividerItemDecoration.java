/*
 * getItemOffsets reserves a line-high gap under each row except the last, and onDraw paints the
 * gray line into that gap. Both decide through isLast on the row's adapter position, so the space
 * and the line agree.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a thin gray line between the rows of a vertical list, none below the last row.
 */
public class LineDividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int LINE_COLOR = 0xFFE0E0E0;
    private final Paint paint = new Paint();
    private final int height;

    public LineDividerItemDecoration(Context context) {
        // One dp, rounded and never below a pixel: density 0.75 gives 1px and density 2.625 gives
        // 3px.
        height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(LINE_COLOR);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, isLast(position, state) ? 0 : height);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(parent.getChildAdapterPosition(child), state)) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just under the child's bottom margin and adds its translation, so it
            // moves with rows while they animate.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            canvas.drawRect(left, top, right, top + height, paint);
        }
    }

    private boolean isLast(int position, RecyclerView.State state) {
        // NO_POSITION, as for a row being removed, is treated like the last row and gets no gap or
        // line. With 5 items, positions 0 to 3 each get one.
        return position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1;
    }
}

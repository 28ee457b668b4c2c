package com.valrorio.winjigostudentmoe.presention.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

/**
 * A WebView that tells its listener when the end of the page comes into view, whether by
 * scrolling or because a loaded page is short enough to show whole.
 */
public class ScrollableWebView extends WebView {
    private OnBottomReachedListener onBottomReachedListener;
    private boolean bottomReached;

    public ScrollableWebView(Context context) {
        super(context);
    }

    public ScrollableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBottomReachedListener(OnBottomReachedListener onBottomReachedListener) {
        this.onBottomReachedListener = onBottomReachedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        checkBottom();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        checkBottom();
    }

    /**
     * Reports once each time the bottom comes into view; scrolling back up re-arms it.
     */
    private void checkBottom() {
        int contentHeight = (int) Math.floor(getContentHeight() * getScale());
        if (contentHeight == 0) return;
        boolean atBottom = getScrollY() + getHeight() >= contentHeight - 1;
        if (atBottom && !bottomReached && onBottomReachedListener != null) {
            onBottomReachedListener.onBottomReached(this);
        }
        bottomReached = atBottom;
    }

    public interface OnBottomReachedListener {
        void onBottomReached(View view);
    }
}

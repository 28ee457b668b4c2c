// Stand-in for the rich-text editor (com.onegravity.rteditor): a character style that can be set or cleared over a range of an editor's text.
package com.onegravity.rteditor.effects;

import android.text.Spannable;
import android.text.Spanned;

public abstract class Effect<V> {

    abstract Object newSpan();

    abstract boolean isSpan(Object span);

    abstract boolean isOn(V value);

    /** Clears the style over [start, end), keeping it on either side, then sets it there if on. */
    public void apply(Spannable text, int start, int end, V value) {
        if (start >= end) return;
        for (Object span : text.getSpans(start, end, Object.class)) {
            if (!isSpan(span)) continue;
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            text.removeSpan(span);
            if (spanStart < start) text.setSpan(newSpan(), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (spanEnd > end) text.setSpan(newSpan(), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (isOn(value)) text.setSpan(newSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

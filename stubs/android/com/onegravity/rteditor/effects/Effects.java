// Stand-in for the rich-text editor (com.onegravity.rteditor): the bold, italic and underline effects.
package com.onegravity.rteditor.effects;

import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

public class Effects {

    public static final Effect<Boolean> BOLD = new StyleEffect(Typeface.BOLD);
    public static final Effect<Boolean> ITALIC = new StyleEffect(Typeface.ITALIC);
    public static final Effect<Boolean> UNDERLINE = new Effect<Boolean>() {
        @Override
        Object newSpan() {
            return new UnderlineSpan();
        }

        @Override
        boolean isSpan(Object span) {
            return span instanceof UnderlineSpan;
        }

        @Override
        boolean isOn(Boolean value) {
            return Boolean.TRUE.equals(value);
        }
    };

    private static final class StyleEffect extends Effect<Boolean> {

        private final int style;

        StyleEffect(int style) {
            this.style = style;
        }

        @Override
        Object newSpan() {
            return new StyleSpan(style);
        }

        @Override
        boolean isSpan(Object span) {
            return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == style;
        }

        @Override
        boolean isOn(Boolean value) {
            return Boolean.TRUE.equals(value);
        }
    }
}

// Stand-in for the chat SDK UI (sdk.chat.ui): the rounded bubble drawn behind a message's text.
package sdk.chat.ui.view_holders.base;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

final class BubbleStyle {

    static void apply(TextView text, int bubbleColor, int textColor) {
        float density = text.getResources().getDisplayMetrics().density;
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(bubbleColor);
        bubble.setCornerRadius(12 * density);
        text.setBackground(bubble);
        int padding = (int) (10 * density);
        text.setPadding(padding, padding / 2, padding, padding / 2);
        text.setTextColor(textColor);
    }
}

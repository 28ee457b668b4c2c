/*
 * Maps an index to one of 45 attendance status colour resources and makes translucent versions of
 * a colour. Both methods are static and keep no state. getColor resolves resources through the
 * Context it is given, so callers need a live one, while adjustAlpha works on plain packed ARGB
 * ints, such as a value getColor returned.
 */
package com.valrorio.winjigostudentmoe.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.valrorio.winjigostudentmoe.R;

public class ColorPalette {

    /**
     * Each branch resolves a colour resource with ContextCompat.getColor, which reads the value
     * through the context's resources. The result is a packed ARGB int, not a resource id, so it
     * can go straight to adjustAlpha or to a view's colour setter.
     */
    public static int getColor(Context context, int index) {
        // Indices 0 through 44 each map to the resource with the same number. There is no
        // wrapping, so 45, 46 and -1 all leave the switch and reach the fallback below instead of
        // cycling back through the list.
        switch (index) {
            case 0:
                return ContextCompat.getColor(context, R.color.attendance_status_color_0);
            case 1:
                return ContextCompat.getColor(context, R.color.attendance_status_color_1);
            case 2:
                return ContextCompat.getColor(context, R.color.attendance_status_color_2);
            case 3:
                return ContextCompat.getColor(context, R.color.attendance_status_color_3);
            case 4:
                return ContextCompat.getColor(context, R.color.attendance_status_color_4);
            case 5:
                return ContextCompat.getColor(context, R.color.attendance_status_color_5);
            case 6:
                return ContextCompat.getColor(context, R.color.attendance_status_color_6);
            case 7:
                return ContextCompat.getColor(context, R.color.attendance_status_color_7);
            case 8:
                return ContextCompat.getColor(context, R.color.attendance_status_color_8);
            case 9:
                return ContextCompat.getColor(context, R.color.attendance_status_color_9);
            case 10:
                return ContextCompat.getColor(context, R.color.attendance_status_color_10);
            case 11:
                return ContextCompat.getColor(context, R.color.attendance_status_color_11);
            case 12:
                return ContextCompat.getColor(context, R.color.attendance_status_color_12);
            case 13:
                return ContextCompat.getColor(context, R.color.attendance_status_color_13);
            case 14:
                return ContextCompat.getColor(context, R.color.attendance_status_color_14);
            case 15:
                return ContextCompat.getColor(context, R.color.attendance_status_color_15);
            case 16:
                return ContextCompat.getColor(context, R.color.attendance_status_color_16);
            case 17:
                return ContextCompat.getColor(context, R.color.attendance_status_color_17);
            case 18:
                return ContextCompat.getColor(context, R.color.attendance_status_color_18);
            case 19:
                return ContextCompat.getColor(context, R.color.attendance_status_color_19);
            case 20:
                return ContextCompat.getColor(context, R.color.attendance_status_color_20);
            case 21:
                return ContextCompat.getColor(context, R.color.attendance_status_color_21);
            case 22:
                return ContextCompat.getColor(context, R.color.attendance_status_color_22);
            case 23:
                return ContextCompat.getColor(context, R.color.attendance_status_color_23);
            case 24:
                return ContextCompat.getColor(context, R.color.attendance_status_color_24);
            case 25:
                return ContextCompat.getColor(context, R.color.attendance_status_color_25);
            case 26:
                return ContextCompat.getColor(context, R.color.attendance_status_color_26);
            case 27:
                return ContextCompat.getColor(context, R.color.attendance_status_color_27);
            case 28:
                return ContextCompat.getColor(context, R.color.attendance_status_color_28);
            case 29:
                return ContextCompat.getColor(context, R.color.attendance_status_color_29);
            case 30:
                return ContextCompat.getColor(context, R.color.attendance_status_color_30);
            case 31:
                return ContextCompat.getColor(context, R.color.attendance_status_color_31);
            case 32:
                return ContextCompat.getColor(context, R.color.attendance_status_color_32);
            case 33:
                return ContextCompat.getColor(context, R.color.attendance_status_color_33);
            case 34:
                return ContextCompat.getColor(context, R.color.attendance_status_color_34);
            case 35:
                return ContextCompat.getColor(context, R.color.attendance_status_color_35);
            case 36:
                return ContextCompat.getColor(context, R.color.attendance_status_color_36);
            case 37:
                return ContextCompat.getColor(context, R.color.attendance_status_color_37);
            case 38:
                return ContextCompat.getColor(context, R.color.attendance_status_color_38);
            case 39:
                return ContextCompat.getColor(context, R.color.attendance_status_color_39);
            case 40:
                return ContextCompat.getColor(context, R.color.attendance_status_color_40);
            case 41:
                return ContextCompat.getColor(context, R.color.attendance_status_color_41);
            case 42:
                return ContextCompat.getColor(context, R.color.attendance_status_color_42);
            case 43:
                return ContextCompat.getColor(context, R.color.attendance_status_color_43);
            case 44:
                return ContextCompat.getColor(context, R.color.attendance_status_color_44);
        }
        // Any index outside 0 to 44 gets colour 0, so an out-of-range index looks the same on
        // screen as index 0. A caller with more than 45 statuses would see repeats of that one
        // colour rather than new ones.
        return ContextCompat.getColor(context, R.color.attendance_status_color_0);
    }

    //Util that allow you to set the alpha
    public static int adjustAlpha(int color, float factor) {
        // Only the alpha channel is scaled. For an opaque colour (alpha 255) and factor 0.5, 255 ×
        // 0.5 = 127.5, which Math.round makes 128. Factor 0 gives full transparency and 1 leaves
        // alpha unchanged. Keep factor between 0 and 1 so alpha stays in the 0 to 255 range that
        // Color.argb packs into the top byte.
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Red, green and blue pass through unchanged and are repacked with the new alpha, so the
        // result differs from the input only in transparency.
        return Color.argb(alpha, red, green, blue);
    }
}

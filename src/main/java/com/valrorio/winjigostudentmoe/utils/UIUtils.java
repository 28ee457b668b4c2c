/*
 * Maps attendance type numbers to color resources and turns them into color int values, using the
 * context from MyApplication.getContext().
 */
package com.valrorio.winjigostudentmoe.utils;

import androidx.core.content.ContextCompat;

import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.R;

public class UIUtils {
    /**
     * Example: type 3 gives R.color.attendance_type_color_id_3, and ContextCompat.getColor turns
     * it into a packed ARGB int. Types outside 0 to 44 get the default color.
     */
    public static int getColorIntFromColorIndex(int attendanceType) {
        int idColor = getAttendanceColor(attendanceType);
        return ContextCompat.getColor(MyApplication.getContext(), idColor);
    }


    /**
     * Takes a color resource id, not an attendance type; passing a raw color value here fails,
     * because getColor expects an existing resource id.
     */
    public static int getColorIntFromColorRes(int idColor) {
        return ContextCompat.getColor(MyApplication.getContext(), idColor);
    }


    /**
     * Returns a resource id, not a color value; resolve it with getColorIntFromColorRes before
     * drawing. Types 0 to 44 each map to their own resource.
     */
    public static int getAttendanceColor(int attendanceType){
        switch (attendanceType){
            case 0:
                return R.color.attendance_type_color_id_0;
            case 1:
                return R.color.attendance_type_color_id_1;
            case 2:
                return R.color.attendance_type_color_id_2;
            case 3:
                return R.color.attendance_type_color_id_3;
            case 4:
                return R.color.attendance_type_color_id_4;
            case 5:
                return R.color.attendance_type_color_id_5;
            case 6:
                return R.color.attendance_type_color_id_6;
            case 7:
                return R.color.attendance_type_color_id_7;
            case 8:
                return R.color.attendance_type_color_id_8;
            case 9:
                return R.color.attendance_type_color_id_9;
            case 10:
                return R.color.attendance_type_color_id_10;
            case 11:
                return R.color.attendance_type_color_id_11;
            case 12:
                return R.color.attendance_type_color_id_12;
            case 13:
                return R.color.attendance_type_color_id_13;
            case 14:
                return R.color.attendance_type_color_id_14;
            case 15:
                return R.color.attendance_type_color_id_15;
            case 16:
                return R.color.attendance_type_color_id_16;
            case 17:
                return R.color.attendance_type_color_id_17;
            case 18:
                return R.color.attendance_type_color_id_18;
            case 19:
                return R.color.attendance_type_color_id_19;
            case 20:
                return R.color.attendance_type_color_id_20;
            case 21:
                return R.color.attendance_type_color_id_21;
            case 22:
                return R.color.attendance_type_color_id_22;
            case 23:
                return R.color.attendance_type_color_id_23;
            case 24:
                return R.color.attendance_type_color_id_24;
            case 25:
                return R.color.attendance_type_color_id_25;
            case 26:
                return R.color.attendance_type_color_id_26;
            case 27:
                return R.color.attendance_type_color_id_27;
            case 28:
                return R.color.attendance_type_color_id_28;
            case 29:
                return R.color.attendance_type_color_id_29;
            case 30:
                return R.color.attendance_type_color_id_30;
            case 31:
                return R.color.attendance_type_color_id_31;
            case 32:
                return R.color.attendance_type_color_id_32;
            case 33:
                return R.color.attendance_type_color_id_33;
            case 34:
                return R.color.attendance_type_color_id_34;
            case 35:
                return R.color.attendance_type_color_id_35;
            case 36:
                return R.color.attendance_type_color_id_36;
            case 37:
                return R.color.attendance_type_color_id_37;
            case 38:
                return R.color.attendance_type_color_id_38;
            case 39:
                return R.color.attendance_type_color_id_39;
            case 40:
                return R.color.attendance_type_color_id_40;
            case 41:
                return R.color.attendance_type_color_id_41;
            case 42:
                return R.color.attendance_type_color_id_42;
            case 43:
                return R.color.attendance_type_color_id_43;
            case 44:
                return R.color.attendance_type_color_id_44;
            // Any other type, such as -1 or 45, falls back to attendance_default.
            default:
                return R.color.attendance_default;
        }
    }
}

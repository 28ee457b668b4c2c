package com.valrorio.winjigostudentmoe.utils.messaging;

import androidx.annotation.StringRes;

import com.valrorio.winjigostudentmoe.MyApplication;

/**
 * Resource look-ups for code that holds no Context; they use the application context.
 */
public class ResourceUtils {

    public static String getString(@StringRes int resId) {
        return MyApplication.getContext().getString(resId);
    }
}

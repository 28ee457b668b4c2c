/*
 * Root error contract that most view interfaces here extend; both callbacks receive a click
 * listener from the caller.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import android.view.View;

public interface BaseView {
    void showError(String errorMessage, View.OnClickListener listener);

    void showConnectionError(View.OnClickListener listener);
}

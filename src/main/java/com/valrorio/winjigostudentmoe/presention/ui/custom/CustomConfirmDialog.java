/*
 * Builds two kinds of AlertDialog from string resources. The confirm kind sends its positive and
 * negative buttons, and any cancel, to a DialogClickListener. The info kind has one OK button that
 * calls a DialogInfoListener. The buttons dismiss the dialog themselves, so the listener only
 * reacts and need not close it.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DialogInfoListener;

/**
 * A titled message with a positive and a negative button reported to a {@link DialogClickListener}
 * (cancelling counts as negative), or a notice with a single OK button reported to a
 * {@link DialogInfoListener}, which must be answered.
 */
public class CustomConfirmDialog extends AlertDialog {

    public CustomConfirmDialog(Context context, @StringRes int title, @StringRes int message,
                               @StringRes int positive, @StringRes int negative, DialogClickListener listener) {
        // Resolves the message resource and delegates, so both confirm constructors share one
        // setup.
        this(context, title, context.getString(message), positive, negative, listener);
    }

    public CustomConfirmDialog(Context context, @StringRes int title, String message,
                               @StringRes int positive, @StringRes int negative, final DialogClickListener listener) {
        super(context);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, context.getString(positive), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onPositiveClick();
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(negative), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onNegativeClick();
            }
        });
        // Back or a tap outside cancels the dialog instead of pressing a button, so this routes it
        // to onNegativeClick. Button presses dismiss without cancelling, so each answer is
        // reported once.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onNegativeClick();
            }
        });
    }

    public CustomConfirmDialog(Context context, @StringRes int title, @StringRes int message,
                               final DialogInfoListener listener) {
        super(context);
        setTitle(title);
        setMessage(context.getString(message));
        // Not cancelable, so back and outside taps are ignored and OK is the only way out, which
        // makes onOKClick the only outcome.
        setCancelable(false);
        setButton(BUTTON_POSITIVE, context.getString(R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onOKClick();
            }
        });
    }
}

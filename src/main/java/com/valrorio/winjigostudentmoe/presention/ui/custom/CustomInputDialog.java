/*
 * Builds an AlertDialog around an edit text made in code, single or multi-line, with sentence
 * capitalisation and the given text prefilled. OK passes the current text to the listener. The
 * cancel button and a cancel both call onNegativeClick.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DialogInputListener;

/**
 * A titled text field, filled with the text to edit, with OK and cancel buttons; OK hands the
 * text to the {@link DialogInputListener}, cancel or back reports negative.
 */
public class CustomInputDialog extends AlertDialog {

    public CustomInputDialog(Context context, @StringRes int title, boolean multiLine, String text,
                             final DialogInputListener listener) {
        super(context);
        setTitle(title);
        final AppCompatEditText editText = new AppCompatEditText(context);
        editText.setInputType(multiLine
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // A null text leaves the field empty; otherwise the cursor goes to the end so typing
        // continues the existing text.
        if (text != null) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
        // Side padding is 16dp, with half of that on top: at density 3 that is 48px left and
        // right, 24px above and 0 below.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setView(editText, padding, padding / 2, padding, 0);
        setButton(BUTTON_POSITIVE, context.getString(R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A null editable is sent as an empty string, so the listener is not handed null
                // here.
                listener.onPositiveClick(editText.getText() == null ? "" : editText.getText().toString());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onNegativeClick();
            }
        });
        // Back or a tap outside counts as cancel and is reported like the cancel button.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onNegativeClick();
            }
        });
    }
}

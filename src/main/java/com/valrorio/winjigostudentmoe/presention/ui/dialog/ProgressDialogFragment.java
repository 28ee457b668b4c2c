/*
 * Shows a blocking, indeterminate loading dialog that the back key cannot close, and removes it
 * again. show adds at most one instance under TAG, newInstance stores the message resource id in
 * the arguments, and onCreateDialog turns that id into the ProgressDialog's text. hide dismisses
 * whatever instance is found under TAG.
 */
package com.valrorio.winjigostudentmoe.presention.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;

public class ProgressDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE_ID = "message_id";
    private static final String TAG = ProgressDialogFragment.class.getSimpleName();

    public static void show(FragmentManager fragmentManager) {
        int msgLoading = R.string.dialog_msg_loading;

        show(fragmentManager, msgLoading);
    }

    /**
     * When user info exists the messageId argument is replaced: preferred language "ar" picks
     * dialog_msg_loading_ar and any other picks dialog_msg_loading, so the passed id is used only
     * when getUserInfo() returns null.
     */
    public static void show(FragmentManager fragmentManager, int messageId) {
        if (Member.getUserInfo() != null) {
            if (Member.getUserInfo().settings.prefferedLanguage.equals("ar")) {
                messageId = R.string.dialog_msg_loading_ar;
            } else {
                messageId = R.string.dialog_msg_loading;
            }
        }
        // The tag check turns a repeated show into a no-op while a dialog is already registered.
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            ProgressDialogFragment fragment = newInstance(messageId);
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
    }

    public static void hide(FragmentManager fragmentManager) {
        DialogFragment fragment = (DialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
    }

    public static ProgressDialogFragment newInstance(int messageId) {
        Bundle args = new Bundle();

        args.putInt(ARG_MESSAGE_ID, messageId);

        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());

        // The stored id must be a valid string resource, since getString resolves it here.
        dialog.setMessage(getString(getArguments().getInt(ARG_MESSAGE_ID)));
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK consumes both its down and up events so back never
        // reaches the dialog; every other key passes through.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return (keyCode == KeyEvent.KEYCODE_BACK);
            }
        });

        return dialog;
    }
}

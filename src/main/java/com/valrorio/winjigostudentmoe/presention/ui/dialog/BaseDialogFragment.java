/*
 * Gives centred dialog fragments shared status handling. Snackbars are made on the view each
 * subclass returns from getSnackBarAnchorView. A progress dialog is shown through the parent
 * fragment manager. Login and locale changes are passed to the host activity when it is a
 * BaseActivity.
 */
package com.valrorio.winjigostudentmoe.presention.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.presention.ui.activities.BaseActivity;

/**
 * Base of the centred dialogs: the host context, progress, snackbars on the dialog's own view, the
 * login dialog and the user's language (both through the host activity).
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * The host, set in onAttach; subclasses hand results back to it.
     */
    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Must return a view inside the dialog once the dialog is created, since every snackbar helper
     * here uses it.
     */
    protected abstract View getSnackBarAnchorView();

    public Snackbar showRetrySnackBar(String errorMessage, View.OnClickListener onClickListener) {
        // A long snackbar with a retry action; the returned snackbar lets callers dismiss it
        // early.
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), errorMessage, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.label_retry, onClickListener);
        snackbar.show();
        return snackbar;
    }

    public Snackbar showConnectionSnackBar(View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), R.string.msg_error_connection, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.label_retry, onClickListener);
        snackbar.show();
        return snackbar;
    }

    public Snackbar showInfoSnackBar(String message) {
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), message, Snackbar.LENGTH_LONG);
        snackbar.show();
        return snackbar;
    }

    public void showProgress() {
        // The progress dialog is a sibling fragment of this one, so it is shown and hidden through
        // the same parent manager.
        ProgressDialogFragment.show(getParentFragmentManager());
    }

    public void hideProgress() {
        ProgressDialogFragment.hide(getParentFragmentManager());
    }

    public void unAuthorized() {
        // Passes the host activity as the context for the login dialog.
        showLoginDialog(getActivity());
    }

    public void showError(String errorMessage, View.OnClickListener listener) {
        // Same as showRetrySnackBar, without returning the snackbar.
        showRetrySnackBar(errorMessage, listener);
    }

    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    public void showLoginDialog(Context context) {
        // Does nothing when the host is not a BaseActivity; changeLocale behaves the same way.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoginDialog(context);
        }
    }

    protected void changeLocale() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).changeLocale();
        }
    }
}

/*
 * Screen for requesting a password reset by email. The send button hides the keyboard and hands
 * the typed address to a ForGetPasswordPresenter, which reports back through the
 * ForgetPassWordView callbacks implemented here. Progress is shown as a dialog fragment, and
 * failures as snack bars or a toast. Success is shown as an alert whose OK button closes the
 * screen. The views are looked up with findViewById in onCreate, so they are null before that
 * runs.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.presention.presenter.ForgetPassword.ForGetPasswordPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.ForgetPassword.ForGetPasswordPresenterImp;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.ForgetPassWordView;

public class ForgetPassWordActivity extends BaseActivity implements ForgetPassWordView{
    ForGetPasswordPresenter forGetPasswordPresenter;
    EditText emailView;
    Button senEmail;
    CoordinatorLayout containerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass_word);
        // The presenter receives this activity in both arguments, and its callbacks below drive
        // every UI change after a send.
        forGetPasswordPresenter = new ForGetPasswordPresenterImp(this, this);
        containerView = findViewById(R.id.containerView);
        emailView = findViewById(R.id.emailView);
        senEmail = findViewById(R.id.send_email);
        senEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // The field text is passed to the presenter unchanged.
                forGetPasswordPresenter.UpdatePasswordWithMail(emailView.getText().toString());
            }
        });
    }

    @Override
    protected View getSnackBarAnchorView() {
        // Snack bars from the inherited helpers used below are anchored to the coordinator layout
        // found in onCreate.
        return containerView;
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    @Override
    public void showError(String message, View.OnClickListener retryListener) {
        // A retry listener selects a snack bar with a retry action; null falls back to a plain
        // information snack bar.
        if(retryListener != null){
            showRetrySnackBar(message, retryListener);
        } else {
            showInfoSnackBar(message);
        }
    }

    @Override
    public void unAuthorized() {
        showToastShort(getString(R.string.msg_invalid_login));
    }

    @Override
    public void onChangePassComplete() {
        String errorMessageFormate=getString(R.string.forget_password_succes);
        // The address is read from the field again at completion time and fills the placeholder in
        // the success format string.
        String errorMessage= String.format(errorMessageFormate,emailView.getText().toString());
        AlertDialog.Builder builder = new AlertDialog.Builder(ForgetPassWordActivity.this);
        builder.setMessage(errorMessage);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Pressing OK in the dialog ends the screen.
                ForgetPassWordActivity.this.finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void showConnectionError(final View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }
}

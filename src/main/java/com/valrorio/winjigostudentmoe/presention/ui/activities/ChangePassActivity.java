/*
 * Screen where the user changes their password. It binds its views, checks the three fields
 * locally, and only then hands them to a ChangePassPresenter. The presenter reports back through
 * the ChangePassView callbacks for progress, success or failure, authorization and network errors.
 * The presenter is created in onCreate after views are bound and is released in onDestroy. On
 * success the screen shows a message and closes; on failure it shows the first error from the
 * response and stays open.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.change_pass.ChangePassResponse;
import com.valrorio.winjigostudentmoe.presention.presenter.change_pass.ChangePassPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.change_pass.ChangePassPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.ChangePassView;

public class ChangePassActivity extends BaseActivity implements ChangePassView{
    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.toolbar1)
    Toolbar toolbar;
    @BindView(R.id.editTextCurrentPass)
    TextView etCurrentPass;
    @BindView(R.id.editTextNewPass)
    TextView etNewPass;
    @BindView(R.id.editTextPassConfirm)
    TextView etConfirmPass;

    private ChangePassPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass);
        ButterKnife.bind(this);
        loadViews();
        // Created after loadViews; onDestroy relies on this field being set.
        presenter = new ChangePassPresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before super.onDestroy, so it is told to stop before the
        // activity is torn down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    private void loadViews(){
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setTitle(getString(R.string.title_change_pass));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The event is consumed whether or not validation passed, so a failed check only shows
            // its toast and sends nothing.
            case R.id.action_done:
                hideKeyboard();
                if (isDataValid())
                    presenter.changePass(ChangePassActivity.this, etCurrentPass.getText().toString(),etNewPass.getText().toString(),etConfirmPass.getText().toString());
                return true;
            case android.R.id.home:
                hideKeyboard();
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one toast. The order is:
     * empty fields, then new-password length from 6 to 100 characters inclusive, then old equal to
     * new, then a confirmation mismatch. For example, current "abc123", new "abc12" and confirm
     * "abc12" fails on length, since 5 < 6, before the later checks run.
     */
    private boolean isDataValid(){
        if (etCurrentPass.getText().toString().isEmpty()) {
            showToastShort(getString(R.string.msg_empty_field));
            return false;
        }
        if (etNewPass.getText().toString().isEmpty()) {
            showToastShort(getString(R.string.msg_empty_field));
            return false;
        }
        if (etConfirmPass.getText().toString().isEmpty()) {
            showToastShort(getString(R.string.msg_empty_field));
            return false;
        }
        if (etNewPass.getText().toString().length() < 6) {
            showToastShort(getString(R.string.error_min_pass_length));
            return false;
        }
        if (etNewPass.getText().toString().length() > 100) {
            showToastShort(getString(R.string.error_max_pass_length));
            return false;
        }
        // Compared as exact strings, so a change in letter case alone counts as a different
        // password.
        if (etCurrentPass.getText().toString().equals(etNewPass.getText().toString())) {
            showToastLong(getString(R.string.error_old_pass_equal_new));
            return false;
        }
        if (!etNewPass.getText().toString().equals(etConfirmPass.getText().toString())) {
            showToastShort(getString(R.string.error_confirm_pass));
            return false;
        }
        return true;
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
    public void unAuthorized() {
        showLoginDialog(ChangePassActivity.this);
    }

    /**
     * On failure only the first entry of errors is shown, as a long toast, and the screen stays
     * open for another try.
     */
    @Override
    public void onChangePassComplete(ChangePassResponse changePassResponse) {
        if (changePassResponse.succeeded){
            showToastShort(getString(R.string.msg_change_pass_success));
            finish();
        }else
            showToastLong(changePassResponse.errors.get(0));
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String errorMessage, View.OnClickListener onClickListener) {
        showRetrySnackBar(errorMessage, onClickListener);
    }
}

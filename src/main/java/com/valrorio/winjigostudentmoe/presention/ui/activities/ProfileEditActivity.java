/*
 * Lets the user change their first and family name. onCreate binds the views, sets up the toolbar,
 * creates the presenter and fills both fields from the stored user info. The done action validates
 * the input and finishes at once when neither trimmed name differs from the stored one. Otherwise
 * it hands both trimmed names to the presenter, which reports back through the view callbacks:
 * progress, errors, unauthorized, or goNext, which returns RESULT_OK to the caller.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NavUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.user_info.UserInfo;
import com.valrorio.winjigostudentmoe.presention.presenter.edit_profile.EditProfilePresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.edit_profile.EditProfilePresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.EditProfileView;

public class ProfileEditActivity extends BaseActivity implements EditProfileView {

    private static final int REQUEST_EDIT = 1;
    @BindView(R.id.editTextFName)
    TextView etFName;
    @BindView(R.id.editTextFamilyName)
    TextView etFamilyName;
    @BindView(R.id.toolbarEditProfile)
    Toolbar toolbar;
    @BindView(R.id.containerView)
    CoordinatorLayout containerView;

    private EditProfilePresenter editProfilePresenter;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);
        // Views must be bound before loadViews() uses the toolbar and before the fields are filled
        // below.
        ButterKnife.bind(this);
        loadViews();
        editProfilePresenter = new EditProfilePresenterImpl(this, this);
        // The stored user info is kept so the done action can compare the edited names against it.
        userInfo = Member.getUserInfo();
        etFName.setText(userInfo.basicProfileInfo.firstName);
        etFamilyName.setText(userInfo.basicProfileInfo.lastName);
    }

    @Override
    protected void onDestroy() {
        // The presenter's onDestroy runs before the activity's own teardown.
        editProfilePresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    private void loadViews() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_profile_edit));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                hideKeyboard();
                // Up navigation leaves without saving. The keyboard is hidden first so it does not
                // stay on screen.
                NavUtils.navigateUpFromSameTask(this);
                return true;
            case R.id.action_done:
                hideKeyboard();
                if (isDataValid()) {
                    // The comparison uses trimmed text, so adding only leading or trailing spaces
                    // counts as unchanged and sends no request.
                    if (etFName.getText().toString().trim().equals(userInfo.basicProfileInfo.firstName) &&
                            etFamilyName.getText().toString().trim().equals(userInfo.basicProfileInfo.lastName)) {
                        finish();
                    } else {
                        editProfilePresenter.editProfile(etFName.getText().toString().trim(),
                                etFamilyName.getText().toString().trim());
                    }
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Checks run in order and stop at the first failure, which sets an error on that field and
     * focuses it. For example, first name "A" passes the empty check but fails 1 < 2 and shows
     * msg_invalid_name, and the family name is not checked.
     */
    private boolean isDataValid() {
        if (etFName.getText().toString().trim().isEmpty()) {
            etFName.setError(getString(R.string.msg_empty_field));
            etFName.requestFocus();
            return false;
        } else if (etFName.getText().toString().trim().length() < 2) {
            etFName.setError(getString(R.string.msg_invalid_name));
            etFName.requestFocus();
            return false;
        } else if (etFamilyName.getText().toString().trim().isEmpty()) {
            etFamilyName.setError(getString(R.string.msg_empty_field));
            etFamilyName.requestFocus();
            return false;
        } else if (etFamilyName.getText().toString().trim().length() < 2) {
            etFamilyName.setError(getString(R.string.msg_invalid_name));
            etFamilyName.requestFocus();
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
        showLoginDialog(this);
    }

    @Override
    public void goNext() {
        // Reports RESULT_OK to the launching activity, then closes this screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String error, View.OnClickListener listener) {
        showRetrySnackBar(error, listener);
    }

    @Override
    public void onEditPrivacyComplete(boolean success) {

    }

    @Override
    public void onReactivateComplete(boolean success) {

    }
}

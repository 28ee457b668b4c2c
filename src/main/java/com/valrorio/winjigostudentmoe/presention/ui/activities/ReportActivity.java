/*
 * Shows a list of submitted assessment responses carried in the launching intent, with a title
 * that includes how many there are. The response is read in onCreate and handed straight to the
 * adapter. The done action and up navigation close the screen, while goNext closes it with
 * RESULT_OK. Progress, login and error callbacks forward to the base activity helpers.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.assessments.SyncAnswersResponse;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.SyncReportAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.EditProfileView;

public class ReportActivity extends BaseActivity implements EditProfileView {
    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.toolbar1)
    Toolbar toolbar;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;

    /**
     * Set once in onCreate from the "sync_report" extra; loadViews dereferences it and its
     * submittedAssessmentResponses, so the caller must supply both.
     */
    private SyncAnswersResponse syncAnswersResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        // Binding has to come before loadViews, which uses toolbar and recyclerView.
        ButterKnife.bind(this);
        syncAnswersResponse = getIntent().getParcelableExtra("sync_report");
        loadViews();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    private void loadViews() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The count fills the title format; for example, three submitted responses give
        // title_report formatted with 3.
        getSupportActionBar().setTitle(getString(R.string.title_report, syncAnswersResponse.submittedAssessmentResponses.size()));

        MyDividerItemDecoration decoration = new MyDividerItemDecoration(this, R.dimen.dimens_4dp);
        recyclerView.addItemDecoration(decoration);
        SyncReportAdapter adapter = new SyncReportAdapter(this, syncAnswersResponse.submittedAssessmentResponses);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up and done share one branch: both just finish and leave the result unset, unlike
        // goNext.
        switch (id) {
            case android.R.id.home:
            case R.id.action_done:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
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
    public void showConnectionError(View.OnClickListener retry) {
        showConnectionSnackBar(retry);
    }

    @Override
    public void showError(String message, View.OnClickListener retry) {
        showRetrySnackBar(message, retry);
    }

    @Override
    public void goNext() {
        // RESULT_OK lets the caller tell this exit apart from closing with up or done.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onEditPrivacyComplete(boolean success) {}

    @Override
    public void onReactivateComplete(boolean success) {

    }
}

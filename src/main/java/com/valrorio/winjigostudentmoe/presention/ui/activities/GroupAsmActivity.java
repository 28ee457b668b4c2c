/*
 * Loads a group assessment through AssessmentsPresenter and renders it with
 * QuestionsStartActivity's shared showDetails. onCreate reads the material, course id and session
 * id, marks the material seen if needed, and hands the presenter to BaseDownloadActivity for the
 * attachment download. Each onResume requests the assessment again. The response arrives in
 * refreshAssessmentDetails and is wrapped in an AssessmentHandler, which the start button needs
 * before it does anything. Download progress is shown in the small bar by showProgress(int),
 * separate from the modal progress dialog.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentTrial;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;
import com.valrorio.winjigostudentmoe.presention.presenter.assessments.AssessmentsPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.assessments.AssessmentsPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.AssessmentView;
import com.valrorio.winjigostudentmoe.utils.AssessmentHandler;
import com.valrorio.winjigostudentmoe.utils.ConstantsKeys;

/**
 * A group assessment: its details, and a start button that opens the group's space, where the
 * group works and submits (submitGroupAssessment). Submitting is disabled there once the
 * assessment can no longer be answered. Extras as for QuestionsStartActivity.
 */
public class GroupAsmActivity extends BaseDownloadActivity implements AssessmentView {

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.toolbarQueStart)
    Toolbar toolbar;
    @BindView(R.id.webView1)
    WebView wvDesc;
    @BindView(R.id.linearLayoutAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.textViewType)
    TextView tvType;
    @BindView(R.id.tvDueDate)
    TextView tvDueDate;
    @BindView(R.id.tvPassingScore)
    TextView tvPassingScore;
    @BindView(R.id.tvGrade)
    TextView tvGrade;
    @BindView(R.id.tvSubmissionStatus)
    TextView tvSubmissionStatus;
    @BindView(R.id.textViewProgress)
    TextView textViewProgress;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * One instance serves both the assessment calls and the download base class.
     */
    private AssessmentsPresenter presenter;
    private Material material;
    private int courseId;
    private String sessionId;
    /**
     * Null until the first refreshAssessmentDetails, then replaced on each reload.
     */
    private AssessmentHandler assessmentHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_asm);
        ButterKnife.bind(this);
        material = getIntent().getParcelableExtra(ConstantsKeys.MATERIAL_KEY);
        courseId = getIntent().getIntExtra(ConstantsKeys.COURSE_ID_KEY, 0);
        sessionId = getIntent().getStringExtra(ConstantsKeys.SESSION_ID_KEY);
        // Falls back to the material's own session id when the launching intent sends none.
        if (sessionId == null)
            sessionId = material.realmGet$sessionId();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(material.realmGet$title());
        // A progress of 0 hides the download bar and text until a download reports progress.
        showProgress(0);

        // Assigned and registered in one expression, so the download base class and this screen
        // share the same presenter.
        setBaseDownloadPresenter(presenter = new AssessmentsPresenterImpl(this, this, this));
        // Sent only while the material is unseen. onSeenSuccess then updates the local copy to
        // match.
        if (!material.realmGet$isMaterialSeenByCurrentUser())
            presenter.setMaterialSeen(material);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the details after returning from the space screen,
        // where the group may have submitted.
        presenter.getAssessment(courseId, sessionId, material.realmGet$materialId(), false);
    }

    @Override
    public void refreshAssessmentDetails(AssessmentResponse assessmentResponse) {
        // A new handler for each response, so the start button and its disable-submit flag always
        // use the latest state.
        assessmentHandler = new AssessmentHandler(assessmentResponse);
        QuestionsStartActivity.showDetails(this, assessmentHandler, wvDesc, tvType, tvDueDate, tvPassingScore, tvGrade, tvSubmissionStatus);
        // The attachment row is shown only when the assessment has a file url.
        llAttachment.setVisibility(assessmentResponse.getAssessment().getFileUrl() != null ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.button1)
    void onStartClick() {
        // Taps before the first response arrives are ignored.
        if (assessmentHandler == null)
            return;
        AssessmentResponse response = assessmentHandler.assessment;
        // The space screen loads the rest of the space itself from its id.
        Space space = new Space();
        space.setSpaceId(response.getSpaceId());
        // The assessment title stands in as the space's name.
        space.setName(response.getAssessment().getTitle());
        // Flagged as a member, so the space screen opens it as a space the user has joined.
        space.setIsMember(true);
        Intent intent = new Intent(this, SpaceDetailsActivity.class);
        intent.putExtra(ConstantsKeys.SPACE_KEY, space);
        intent.putExtra(ConstantsKeys.IS_GROUP_ASM_KEY, true);
        // Computed from the latest handler at tap time, so an assessment that can no longer be
        // answered opens the space with submitting disabled.
        intent.putExtra(ConstantsKeys.DISABLE_SUBMIT_KEY, !QuestionsActivity.isAnswerable(assessmentHandler));
        startActivity(intent);
    }

    @OnClick(R.id.linearLayoutAttachment)
    void downloadBtnClick() {
        // Passes the assessment itself to BaseDownloadActivity as the item to download, at
        // position 0.
        onItemDownloadClickListener(assessmentHandler.assessment.getAssessment(), 0);
    }

    @Override
    void showProgress(int progress) {
        // Values of 0 or less and of 100 or more hide the bar, so nothing shows when idle or
        // finished; for example, 45 shows "45 %" and a bar at 45.
        if (progress <= 0 || progress >= 100) {
            textViewProgress.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            textViewProgress.setText(progress + " %");
            textViewProgress.setVisibility(View.VISIBLE);
            // The animated setProgress overload exists only from API 24, so older devices use the
            // plain one.
            if (Build.VERSION.SDK_INT >= 24)
                progressBar.setProgress(progress, true);
            else
                progressBar.setProgress(progress);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Group assessments have no timed trial.
     */
    @Override
    public void startTrial(AssessmentTrial response) {
    }

    @Override
    public void onSeenSuccess(Material assessment) {
        // Updates the local material so its seen flag matches the server and it is not sent as
        // unseen again.
        material.realmSet$isMaterialSeenByCurrentUser(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this screen instead of BaseActivity's back handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void showProgress() {
        // A modal progress dialog for the presenter's requests, separate from the download bar.
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    @Override
    public void unAuthorized() {
        // An unauthorised reply leads to the sign-in dialog, which signs the user out.
        showLoginDialog(this);
    }

    @Override
    public void showError(String errorMessage, View.OnClickListener listener) {
        showRetrySnackBar(errorMessage, listener);
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }
}

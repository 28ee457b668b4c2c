/*
 * Loads the assessment through the presenter each time the screen resumes, fills the views from
 * the AssessmentResponse that comes back in refreshAssessmentDetails, and only then enables the
 * start button. assessmentResponse and assessmentHandler are set together in that callback, and
 * onStartClick needs both. A start click does one of two things. It may ask the server to start a
 * timed trial, and the questions then open from the startTrial callback. Otherwise it opens
 * QuestionsActivity at once with the trial already in the response. The attachment row downloads
 * through BaseDownloadActivity, which reports its percentage through showProgress(int).
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Assessment;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentTrial;
import com.valrorio.winjigostudentmoe.domain.models.assessments.StartRequest;
import com.valrorio.winjigostudentmoe.domain.models.assessments.TimerAssessmentStartRequest;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.presention.presenter.assessments.AssessmentsPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.assessments.AssessmentsPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.AssessmentView;
import com.valrorio.winjigostudentmoe.utils.AssessmentHandler;
import com.valrorio.winjigostudentmoe.utils.ConstantsKeys;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Shows an assessment before it is taken (description, type, due date, scores, status and
 * attempts, teacher feedback, duration and attachment) and starts it. A timed assessment first
 * starts its trial on the server. A group assessment is handed to GroupAsmActivity.
 * Extras: "material" (Material), "COURSE_ID_KEY" (int) and "sessionId".
 */
public class QuestionsStartActivity extends BaseDownloadActivity implements AssessmentView {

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
    @BindView(R.id.assessmentName)
    TextView assessmentNameTextView;
    @BindView(R.id.textViewTool)
    TextView textViewTool;
    @BindView(R.id.button1)
    Button btnStart;
    @BindView(R.id.teacherFeedBackContainer)
    CardView teacherFeedBackContainer;
    @BindView(R.id.teacherFeedBack)
    TextView teacherFeedBack;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.textViewUnPublished)
    TextView textViewUnPublished;
    @BindView(R.id.assessmentImage)
    ImageView assessmentImage;

    /**
     * Also registered as the download presenter, so both the assessment calls and the attachment
     * download go through this one object.
     */
    private AssessmentsPresenter presenter;
    private Material material;
    private int courseId;
    private String sessionId;
    /**
     * Null until the first refreshAssessmentDetails; onStartClick returns early while it is null.
     */
    private AssessmentResponse assessmentResponse;
    /**
     * Rebuilt from each new response at the same moment assessmentResponse is replaced, so the two
     * always come from the same load.
     */
    private AssessmentHandler assessmentHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions_start);
        ButterKnife.bind(this);
        // Read without a null check below, so the caller must pass a Material under MATERIAL_KEY.
        material = getIntent().getParcelableExtra(ConstantsKeys.MATERIAL_KEY);
        // Falls back to 0 when the extra is missing.
        courseId = getIntent().getIntExtra(ConstantsKeys.COURSE_ID_KEY, 0);
        // Material's parcel leaves its session id out, so the caller passes it on its own.
        sessionId = getIntent().getStringExtra(ConstantsKeys.SESSION_ID_KEY);
        if (sessionId == null)
            sessionId = material.realmGet$sessionId();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(material.realmGet$title());
        // Kept disabled until refreshAssessmentDetails has a response to start from.
        btnStart.setEnabled(false);
        // Zero hides the percentage text and the bar (see showProgress(int)).
        showProgress(0);

        setBaseDownloadPresenter(presenter = new AssessmentsPresenterImpl(this, this, this));
        // Reported only while unseen; onSeenSuccess then sets the flag on this copy, which is the
        // one later passed on to QuestionsActivity.
        if (!material.realmGet$isMaterialSeenByCurrentUser())
            presenter.setMaterialSeen(material);
    }

    /**
     * Reloads on every return, so the status shown after taking the assessment is current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getAssessment(courseId, sessionId, material.realmGet$materialId(), false);
    }

    @Override
    public void refreshAssessmentDetails(AssessmentResponse assessmentResponse) {
        // Group assessments are not shown here. The same extras go on to GroupAsmActivity and this
        // screen closes, so nothing below runs for them.
        if (assessmentResponse.isGroupAssignees()) {
            startActivity(new Intent(this, GroupAsmActivity.class).putExtras(getIntent()));
            finish();
            return;
        }
        this.assessmentResponse = assessmentResponse;
        assessmentHandler = new AssessmentHandler(assessmentResponse);
        Assessment assessment = assessmentResponse.getAssessment();
        // Fills description, type, due date, passing score, grade and status; the lines below fill
        // only what this screen has on its own.
        showDetails(this, assessmentHandler, wvDesc, tvType, tvDueDate, tvPassingScore, tvGrade, tvSubmissionStatus);

        assessmentNameTextView.setText(assessment.getTitle());
        // The compare ignores case, so "takeonce" also counts; any other type, null included, gets
        // the practice image.
        boolean takeOnce = "TakeOnce".equalsIgnoreCase(assessment.getType());
        assessmentImage.setImageResource(takeOnce ? R.drawable.label_type_take_once : R.drawable.ic_type_practice);
        textViewUnPublished.setVisibility(assessmentHandler.canViewScores() ? View.GONE : View.VISIBLE);

        // A null or zero time means untimed and hides the row; a time of 30, for example, is
        // formatted into the timer_duration_mins text.
        if (assessment.getTime() != null && assessment.getTime() > 0) {
            duration.setText(String.format(Locale.getDefault(), getString(R.string.timer_duration_mins), assessment.getTime()));
            duration.setVisibility(View.VISIBLE);
        } else
            duration.setVisibility(View.GONE);

        // Shown only when the feedback exists and is non-empty; HTML tags are stripped because a
        // plain TextView shows it.
        if (assessment.getFeedBack() != null && assessment.getFeedBack().getFeedback() != null
                && !assessment.getFeedBack().getFeedback().isEmpty()) {
            teacherFeedBack.setText(Utils.stripHtml(assessment.getFeedBack().getFeedback()));
            teacherFeedBackContainer.setVisibility(View.VISIBLE);
        } else
            teacherFeedBackContainer.setVisibility(View.GONE);

        textViewTool.setText(assessment.getFileName());
        // The row depends only on the file address, so it can show even when the file name is
        // null.
        llAttachment.setVisibility(assessment.getFileUrl() != null ? View.VISIBLE : View.GONE);

        // An assessment that can no longer be answered only offers its answers; otherwise the
        // label depends on whether a trial is already in progress.
        if (!QuestionsActivity.isAnswerable(assessmentHandler))
            btnStart.setText(R.string.label_view_answers);
        else
            btnStart.setText(assessmentHandler.isContinuingTrial ? R.string.label_resume_assessment : R.string.label_start_assessment);
        btnStart.setEnabled(true);
    }

    /**
     * Fills the views this screen shares with GroupAsmActivity.
     */
    static void showDetails(Context context, AssessmentHandler handler, WebView wvDesc, TextView tvType, TextView tvDueDate,
                            TextView tvPassingScore, TextView tvGrade, TextView tvSubmissionStatus) {
        // handler.assessment holds the whole response, which also carries the submission count
        // used below.
        AssessmentResponse response = handler.assessment;
        Assessment assessment = response.getAssessment();
        // Without this, string concatenation would put the word "null" into the page.
        String description = assessment.getDescription() != null ? assessment.getDescription() : "";
        // dir="auto" lets the WebView pick left-to-right or right-to-left from the text itself.
        wvDesc.loadDataWithBaseURL(null, "<html dir=\"auto\"><body>" + description + "</body></html>",
                "text/html; charset=UTF-8", "UTF-8", null);
        tvType.setText("TakeOnce".equalsIgnoreCase(assessment.getType()) ? R.string.label_type_take_once : R.string.label_type_practice);
        tvDueDate.setText(handler.haveDueDate() ? handler.getDueDateFormatted() : context.getString(R.string.label_empty_due_date));
        tvPassingScore.setText(context.getString(R.string.assessment_passing_score, formatScore(assessment.getPassingScore())));
        // The score is shown against the grade only when the assessment is graded and scores may
        // be viewed, so a hidden score never appears here; otherwise only the grade shows.
        if (assessment.isGraded() && handler.canViewScores())
            tvGrade.setText(context.getString(R.string.assessment_score_of_grade, formatScore(assessment.getScore()), formatScore(assessment.getGrade())));
        else
            tvGrade.setText(context.getString(R.string.assessment_grade, formatScore(assessment.getGrade())));
        // A null status leaves that part blank while the attempt count still shows.
        String status = assessment.getSubmissionStatus() != null ? Utils.getSubmissionStatus(context, assessment.getSubmissionStatus()) : "";
        tvSubmissionStatus.setText(context.getString(R.string.assessment_status_attempts, status, response.getNumberofSubmission()));
    }

    /**
     * Keeps at most two decimals and drops trailing zeros, using the default locale's symbols: 7.0
     * gives "7", 7.5 gives "7.5", 7.456 gives "7.46".
     */
    static String formatScore(float score) {
        return new DecimalFormat("#.##").format(score);
    }

    @OnClick(R.id.button1)
    void onStartClick() {
        if (assessmentResponse == null)
            return;
        // Only a fresh timed trial that can still be answered must first be started on the server.
        // A resumed trial, an untimed assessment or one open only for review opens at once.
        if (QuestionsActivity.isAnswerable(assessmentHandler) && assessmentHandler.isAssessmentHaveTimer()
                && !assessmentHandler.isContinuingTrial) {
            TimerAssessmentStartRequest request = new TimerAssessmentStartRequest();
            // The course id is sent as the request's context.
            request.contextId = courseId;
            request.startRequest = new StartRequest(assessmentResponse.getAssessment().getId(),
                    assessmentResponse.getActivityAuthorizationData(), material.realmGet$materialId());
            // The questions open from startTrial once the server has started the trial.
            presenter.startAssessmentTimer(request);
        } else
            openQuestions(assessmentResponse.getAssessmentTrial());
    }

    @Override
    public void startTrial(AssessmentTrial response) {
        openQuestions(response);
    }

    /**
     * Passes on the same material, session and course. TRIAL_ID is added only when both the trial
     * and its id exist, so a null trial sends no trial extra.
     */
    private void openQuestions(AssessmentTrial trial) {
        Intent intent = new Intent(this, QuestionsActivity.class);
        intent.putExtra(ConstantsKeys.MATERIAL_KEY, material);
        intent.putExtra(ConstantsKeys.SESSION_ID_KEY, sessionId);
        intent.putExtra(ConstantsKeys.COURSE_ID_KEY, courseId);
        if (trial != null && trial.getId() != null)
            intent.putExtra(ConstantsKeys.TRIAL_ID, trial.getId().intValue());
        startActivity(intent);
    }

    @OnClick(R.id.linearLayoutAttachment)
    void downloadBtnClick() {
        // Position 0, because this screen has a single attachment.
        onItemDownloadClickListener(assessmentResponse.getAssessment(), 0);
    }

    @Override
    void showProgress(int progress) {
        // 0 or 100 means idle or done: the attachment row shows again and the progress hides.
        if (progress <= 0 || progress >= 100) {
            textViewProgress.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            // For example, 42 shows as "42 %".
            textViewProgress.setText(progress + " %");
            textViewProgress.setVisibility(View.VISIBLE);
            // The animated setProgress overload exists only from API 24, so older versions set the
            // value without animation.
            if (Build.VERSION.SDK_INT >= 24)
                progressBar.setProgress(progress, true);
            else
                progressBar.setProgress(progress);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSeenSuccess(Material assessment) {
        material.realmSet$isMaterialSeenByCurrentUser(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow simply closes this screen.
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
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    @Override
    public void unAuthorized() {
        // A rejected session asks the user to sign in again.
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

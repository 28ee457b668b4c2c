/*
 * Shows one handout assessment and lets the student upload a file with a comment while it can
 * still be answered. onCreate reads the extras, builds the presenter and asks it for the
 * assessment. getAssessmentResponse stores the reply and a new AssessmentHandler, then
 * showAssessment fills every view from them. showAssessment runs again when the countdown ends,
 * and after each submit the assessment is loaded again. The chosen file path and the row whose
 * download is running are kept in fields between the picker, button and progress callbacks.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.nbsp.materialfilepicker.FilePickerActivity;
import com.valrorio.countdowntimer.CountDownClock;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Assessment;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.FeedBack;
import com.valrorio.winjigostudentmoe.domain.models.download.AttachedFile;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.presention.presenter.handout.HandoutPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.handout.HandoutPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.HandoutView;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.AssessmentHandler;
import com.valrorio.winjigostudentmoe.utils.ConstantsKeys;
import com.valrorio.winjigostudentmoe.utils.Utils;

/**
 * A handout (file) assessment: its details, the teacher's file, the student's submitted file and
 * the feedback file, and the upload of a new file with a comment while the handout can still be
 * answered. A countdown shows the time left until the due date.
 * Extras: "material" (Material), "COURSE_ID_KEY" (int) and "sessionId".
 */
public class HandoutActivity extends BaseDownloadActivity implements HandoutView {

    /**
     * Used both for the permission request and for the picker result, so both callbacks check this
     * one number.
     */
    private static final int PICK_FILE_REQUEST_CODE = 3;
    /**
     * Row positions, passed to the base download listener and, for built files, stored as
     * AttachedFile's pos.
     */
    private static final int ROW_ASSESSMENT_FILE = 0;
    private static final int ROW_STUDENT_FILE = 1;
    private static final int ROW_FEEDBACK_FILE = 2;

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.toolbarHandout)
    Toolbar toolbar;
    @BindView(R.id.editText)
    EditText etComment;
    @BindView(R.id.tvDueDate)
    TextView tvDueDate;
    @BindView(R.id.due_date_passed)
    TextView tvDueDatePassed;
    @BindView(R.id.textViewHandoutType)
    TextView tvHandoutType;
    @BindView(R.id.textViewType)
    TextView tvType;
    @BindView(R.id.description)
    WebView wvDescription;
    @BindView(R.id.tvTotalScore)
    TextView tvTotalScore;
    @BindView(R.id.tvPassingScore)
    TextView tvPassingScore;
    @BindView(R.id.linearLayoutAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.linearLayoutStudentAttachment)
    LinearLayout llStudentAttachment;
    @BindView(R.id.textViewFileToUpload)
    TextView tvFileToUpload;
    @BindView(R.id.btnUpload)
    FloatingActionButton btnUpload;
    @BindView(R.id.linearLayoutFeedback)
    LinearLayout llFeedback;
    @BindView(R.id.textViewFeedbackData)
    TextView tvFeedbackData;
    @BindView(R.id.linearLayoutAttachmentFeedback)
    LinearLayout llAttachmentFeedback;
    @BindView(R.id.textViewProgressAttachment)
    TextView tvAttachment;
    @BindView(R.id.textViewProgressStudentAttachment)
    TextView tvStudentAttachment;
    @BindView(R.id.textViewProgressAttachmentFeedback)
    TextView tvStudentAttachmentFeedback;
    @BindView(R.id.descriptionTextView)
    TextView descriptionTextView;
    @BindView(R.id.descriptionCardView)
    CardView descriptionCardView;
    @BindView(R.id.assessmentName)
    TextView assessmentNameTextView;
    @BindView(R.id.custom_activity_card)
    CardView customActivityCard;
    @BindView(R.id.timer)
    CountDownClock timer;
    @BindView(R.id.allowing)
    TextView allowing;
    @BindView(R.id.button1)
    Button startButton;

    private HandoutPresenter presenter;
    private Material material;
    private int courseId;
    private String sessionId;
    private AssessmentResponse assessmentResponse;
    /**
     * Kept from the load, since it counts the time passed since the server time it was read at.
     */
    private AssessmentHandler assessmentHandler;
    /**
     * Path of the picked file. It stays null until the picker returns and is cleared after a
     * successful submit, and the submit button refuses to send while it is null.
     */
    private String filePath;
    /**
     * The file row whose download is running, showing its progress.
     */
    private TextView downloadRow;
    /**
     * The row's label as it was before a percent was added, put back when progress ends or another
     * row starts.
     */
    private String downloadRowName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handout);
        ButterKnife.bind(this);
        material = getIntent().getParcelableExtra(ConstantsKeys.MATERIAL_KEY);
        courseId = getIntent().getIntExtra(ConstantsKeys.COURSE_ID_KEY, 0);
        sessionId = getIntent().getStringExtra(ConstantsKeys.SESSION_ID_KEY);
        // With no session extra, the material's own session is used.
        if (sessionId == null)
            sessionId = material.realmGet$sessionId();
        // The interactor files the assessment under the material's session, which the parcel drops.
        if (material.realmGet$sessionId() == null)
            material.realmSet$sessionId(sessionId);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(material.realmGet$title());
        btnUpload.setOnClickListener(v -> pickFile());
        // Submitting stays hidden until the loaded assessment shows it can be answered.
        setSubmitVisible(false);

        // The same presenter is registered with the download base class, so file downloads and the
        // handout calls share it.
        setBaseDownloadPresenter(presenter = new HandoutPresenterImpl(this, this, this));
        presenter.getAssessment(courseId, material);
        // Sent only when the material is not yet marked; onSeenSuccess then updates the local
        // copy.
        if (!material.realmGet$isMaterialSeenByCurrentUser())
            presenter.setMaterialSeen(material);
    }

    @Override
    public void getAssessmentResponse(AssessmentResponse assessmentResponse, Material material) {
        this.assessmentResponse = assessmentResponse;
        // Each load makes a new handler, so its time base is the server time of this reply.
        assessmentHandler = new AssessmentHandler(assessmentResponse);
        showAssessment();
    }

    private void showAssessment() {
        AssessmentHandler handler = assessmentHandler;
        Assessment assessment = assessmentResponse.getAssessment();

        assessmentNameTextView.setText(assessment.getTitle());
        tvHandoutType.setText(R.string.label_type_handout);
        // Compared without case; any other type, null included, shows the practice label.
        tvType.setText("TakeOnce".equalsIgnoreCase(assessment.getType()) ? R.string.label_type_take_once : R.string.label_type_practice);
        if (assessment.getDescription() != null && !assessment.getDescription().isEmpty()) {
            // dir="auto" lets the page pick its text direction from the content itself, for
            // left-to-right or right-to-left descriptions.
            wvDescription.loadDataWithBaseURL(null, "<html dir=\"auto\"><body>" + assessment.getDescription() + "</body></html>",
                    "text/html; charset=UTF-8", "UTF-8", null);
            descriptionCardView.setVisibility(View.VISIBLE);
        } else
            descriptionCardView.setVisibility(View.GONE);
        tvDueDate.setText(handler.haveDueDate() ? handler.getDueDateFormatted() : getString(R.string.label_empty_due_date));
        tvPassingScore.setText(getString(R.string.assessment_passing_score, QuestionsStartActivity.formatScore(assessment.getPassingScore())));
        // The score out of the grade is shown only when the assessment is graded and the handler
        // allows scores; otherwise only the grade is shown.
        if (assessment.isGraded() && handler.canViewScores())
            tvTotalScore.setText(getString(R.string.assessment_score_of_grade, QuestionsStartActivity.formatScore(assessment.getScore()),
                    QuestionsStartActivity.formatScore(assessment.getGrade())));
        else
            tvTotalScore.setText(getString(R.string.assessment_grade, QuestionsStartActivity.formatScore(assessment.getGrade())));

        tvAttachment.setText(assessment.getFileName());
        // Each file row shows only when its URL is present; the name is set either way.
        llAttachment.setVisibility(assessment.getFileUrl() != null ? View.VISIBLE : View.GONE);
        tvStudentAttachment.setText(assessment.getStudentFileName());
        llStudentAttachment.setVisibility(assessment.getStudentFileUrl() != null ? View.VISIBLE : View.GONE);
        FeedBack feedBack = assessment.getFeedBack();
        if (feedBack != null) {
            // Feedback arrives as HTML and is shown as plain text; null feedback leaves the text
            // empty.
            tvFeedbackData.setText(feedBack.getFeedback() != null ? Utils.stripHtml(feedBack.getFeedback()) : null);
            tvStudentAttachmentFeedback.setText(feedBack.getFileName());
            llAttachmentFeedback.setVisibility(feedBack.getFileUrl() != null ? View.VISIBLE : View.GONE);
            llFeedback.setVisibility(View.VISIBLE);
        } else
            llFeedback.setVisibility(View.GONE);

        // Filled only while the field is empty, so a reload after a failed submit keeps what the
        // student typed.
        if (assessment.getStudentComment() != null && etComment.getText().length() == 0)
            etComment.setText(assessment.getStudentComment());
        // This one flag drives the upload controls, comment editing and the countdown.
        boolean canSubmit = QuestionsActivity.isAnswerable(handler);
        setSubmitVisible(canSubmit);
        etComment.setEnabled(canSubmit);
        showDueDate(handler, canSubmit);
    }

    /**
     * The card holds the countdown to the due date, the passed-due-date note and the late
     * submission note; it hides when none applies.
     */
    private void showDueDate(AssessmentHandler handler, boolean canSubmit) {
        boolean passed = handler.isDueDatePassed();
        tvDueDatePassed.setVisibility(passed ? View.VISIBLE : View.GONE);
        allowing.setVisibility(handler.haveDueDate() && handler.isAllowLateSubmission() ? View.VISIBLE : View.GONE);
        // Any running countdown is stopped first, before a new one may start below.
        timer.stopCountDown();
        if (canSubmit && handler.haveDueDate() && !passed) {
            // Time left is measured on the server's clock, not the device's: a due time of 10:00
            // and a server time of 09:30 give 1,800,000 ms.
            long millisLeft = Utils.getDate(assessmentResponse.getAssessment().getDueDate()).getTime()
                    - Utils.getDate(assessmentResponse.getServerDateTime()).getTime();
            timer.setCountdownListener(new CountDownClock.CountdownListener() {
                @Override
                public void onTick(long millisLeft) {
                }

                @Override
                public void onFinish() {
                    // When the time runs out the views are rebuilt from the same reply and
                    // handler, so the submit state can be judged again.
                    showAssessment();
                }
            });
            timer.setVisibility(View.VISIBLE);
            timer.startCountDown(millisLeft);
        } else
            timer.setVisibility(View.GONE);
        // The card shows when at least one of its three parts is showing.
        customActivityCard.setVisibility(timer.getVisibility() == View.VISIBLE || passed
                || allowing.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    private void setSubmitVisible(boolean visible) {
        // The upload button, submit button and chosen-file label always share one visibility.
        int visibility = visible ? View.VISIBLE : View.GONE;
        btnUpload.setVisibility(visibility);
        startButton.setVisibility(visibility);
        tvFileToUpload.setVisibility(visibility);
    }

    private void pickFile() {
        // The picker opens only with read permission. Otherwise permission is asked with the same
        // code, so onRequestPermissionsResult reopens the picker once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            new MaterialFilePicker().withActivity(this).withRequestCode(PICK_FILE_REQUEST_CODE)
                    .withTitle(getString(R.string.msg_choose_file)).start();
        else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PICK_FILE_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PICK_FILE_REQUEST_CODE) {
            // An empty result, as from a cancelled request, counts as a denial, and nothing
            // happens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                pickFile();
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing intent leaves the earlier choice in place.
        if (requestCode == PICK_FILE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            filePath = data.getStringExtra(FilePickerActivity.RESULT_FILE_PATH);
            tvFileToUpload.setText(Utils.getFileNameFromPath(filePath));
        }
    }

    @OnClick(R.id.button1)
    void onClickUpload() {
        // Taps before the first load has arrived are ignored.
        if (assessmentResponse == null)
            return;
        if (filePath == null) {
            showToastShort(getString(R.string.msg_choose_file));
            return;
        }
        // The course id is sent as text, with the comment as typed.
        presenter.submitHandout(assessmentResponse, filePath, etComment.getText().toString(), String.valueOf(courseId));
    }

    @Override
    public void onSubmitSuccess() {
        // The chosen file is cleared and the assessment loaded again, so the new student file and
        // state show; RESULT_OK tells the caller something changed.
        filePath = null;
        tvFileToUpload.setText(R.string.label_no_file_chosen);
        showToastShort(getString(R.string.msg_handout_submitted));
        setResult(RESULT_OK);
        presenter.getAssessment(courseId, material);
    }

    @Override
    public void onSubmitFailure() {
        showToastShort(getString(R.string.msg_submission_refused));
        // A refused submission also reloads, so the screen matches the server again.
        presenter.getAssessment(courseId, material);
    }

    @Override
    public void onAnswersCached() {
        showToastShort(getString(R.string.msg_answers_cached));
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.linearLayoutAttachment)
    void onClickDownloadAsmFile() {
        // The assessment itself is handed over as the file; the two rows below build an
        // AttachedFile instead.
        download(tvAttachment, assessmentResponse.getAssessment(), ROW_ASSESSMENT_FILE);
    }

    @OnClick(R.id.linearLayoutStudentAttachment)
    void onClickDownloadStudentFile() {
        Assessment assessment = assessmentResponse.getAssessment();
        // The size is turned from bytes into MB, as AttachedFile expects, e.g. 2,097,152 bytes
        // gives 2.0. The URL is the assessments base followed by the file's path.
        download(tvStudentAttachment, new AttachedFile(assessment.getStudentFileName(), assessment.getStudentFileSize() / 1024f / 1024f,
                AppConstants.ASSESSMENTS_BASE_URL + assessment.getStudentFileUrl(), fileDirectory(), ROW_STUDENT_FILE), ROW_STUDENT_FILE);
    }

    @OnClick(R.id.linearLayoutAttachmentFeedback)
    void onClickDownloadFeedbackFile() {
        FeedBack feedBack = assessmentResponse.getAssessment().getFeedBack();
        // Same as the student file row, built from the feedback's file.
        download(tvStudentAttachmentFeedback, new AttachedFile(feedBack.getFileName(), feedBack.getFileSize() / 1024f / 1024f,
                AppConstants.ASSESSMENTS_BASE_URL + feedBack.getFileUrl(), fileDirectory(), ROW_FEEDBACK_FILE), ROW_FEEDBACK_FILE);
    }

    /**
     * The folder the offline download puts the files of this assessment in.
     */
    private String fileDirectory() {
        // The folder is keyed by the session and the material id.
        return Utils.getMaterialFilePath(sessionId, material.realmGet$materialId());
    }

    private void download(TextView row, Object file, int position) {
        // The previous row gets its plain label back before another row takes over, so it does not
        // keep a stale percent.
        if (downloadRow != null)
            downloadRow.setText(downloadRowName);
        downloadRow = row;
        // Because the label is put back first, a second tap on the same row reads its plain name,
        // not one with a percent.
        downloadRowName = row.getText().toString();
        onItemDownloadClickListener(file, position);
    }

    @Override
    void showProgress(int progress) {
        if (downloadRow == null)
            return;
        // Values of 0 or below, or 100 or above, show the plain name; 42 shows "Report.pdf (42 %)"
        // for a row named Report.pdf.
        if (progress <= 0 || progress >= 100)
            downloadRow.setText(downloadRowName);
        else
            downloadRow.setText(downloadRowName + " (" + progress + " %)");
    }

    @Override
    public void onSeenSuccess(Material handOut) {
        // Only the local copy is updated, so the seen request is not sent again from this
        // material.
        material.realmSet$isMaterialSeenByCurrentUser(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow just closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected View getSnackBarAnchorView() {
        // Snackbars from the base class attach to the coordinator layout.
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
        // An expired session opens the sign-in dialog over this screen.
        showLoginDialog(this);
    }

    @Override
    public void showError(String errorMessage, View.OnClickListener listener) {
        // Errors show as a snackbar whose action runs the given retry listener.
        showRetrySnackBar(errorMessage, listener);
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }
}

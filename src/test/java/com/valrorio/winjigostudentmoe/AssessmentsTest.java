/*
 * Robolectric tests, run with native graphics, for the assessments of course 101, session S12.
 * Each test opens an assessment with an intent built by openMaterial, acts on the screens, and
 * then checks both the backend JSON state (submissions, trials, group submissions, stored files,
 * seen lists) and the stores on the device: the AnswersRealm and MaterialSeen rows in Realm, and
 * the drawing kept with Paper. setUp signs the seeded student in and grants storage permissions.
 * setUp and tearDown both call forgetWork, so the M13x materials and space 302 start each test
 * unanswered. tearDown also points the app back at the backend, because some tests set
 * AppConstants.BASE_URL to an address the backend does not serve. Screens are launched through
 * AppTestSupport.launch, which keeps no controller.
 */
package com.valrorio.winjigostudentmoe;

import static com.valrorio.winjigostudentmoe.AppTestSupport.launch;
import static com.valrorio.winjigostudentmoe.AppTestSupport.nextStarted;
import static com.valrorio.winjigostudentmoe.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nbsp.materialfilepicker.FilePickerActivity;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ItemTouchHelperAdapter;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ItemTouchHelperCallback;
import com.valrorio.winjigostudentmoe.domain.interactors.broadcast_receivers.NetworkStateReceiver;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AnswersRealm;
import com.valrorio.winjigostudentmoe.domain.models.assessments.SyncAnswersResponse;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.domain.models.materials.MaterialSeen;
import com.valrorio.winjigostudentmoe.presention.ui.activities.GroupAsmActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.HandoutActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.QuestionsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.QuestionsStartActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ReportActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SpaceDetailsActivity;
import com.valrorio.winjigostudentmoe.utils.AppConstants;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Predicate;

import io.paperdb.Paper;
import io.realm.Realm;
import jp.wasabeef.richeditor.RichEditor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Assessments of course 101, session S12, opened with the extras the materials screen gives
 * them: the start screen, every question type, timed trials, submitting and its result,
 * handouts, a group assessment and offline answers synced on reconnect.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AssessmentsTest {
    /**
     * The _userId the backend records for the signed-in student; forgetWork and the submission
     * lookups filter by it.
     */
    private static final int STUDENT_ID = 1001;
    private Context app;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.signIn();
        app = ApplicationProvider.getApplicationContext();
        // Both storage permissions are granted up front, so the screens find them already held.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        forgetWork();
    }

    @After
    public void tearDown() throws Exception {
        // Restores the backend URL before cleaning up, since a test may have left BASE_URL on the
        // unreachable port 1.
        AppTestSupport.startBackend();
        forgetWork();
    }

    /** Drops what the student did to M131..M135 and space 302 on the backend and the stored drawing, so each test starts afresh. */
    private static void forgetWork() {
        JsonObject state = Backend.state();
        // Removes the student's submissions for any material id starting "M13", which covers M131
        // to M135. Trials below are removed for those materials whatever their user.
        removeIf(state.getAsJsonArray("submissions"), x -> x.get("_userId").getAsInt() == STUDENT_ID && str(x, "materialId").startsWith("M13"));
        removeIf(state.getAsJsonArray("trials"), x -> str(x, "_materialId").startsWith("M13"));
        removeIf(state.getAsJsonArray("groupSubmissions"), x -> "302".equals(str(x, "spaceId")));
        // Takes the student out of each material's _seenBy list, so the start-screen test can see
        // the mark being added again.
        for (String id : new String[]{"M131", "M132", "M133", "M134", "M135"})
            if (material(id).has("_seenBy"))
                removeIf(material(id).getAsJsonArray("_seenBy"), STUDENT_ID);
        // Undoes the per-test edits to M131 and M135: the group space, the attachment, and
        // per-student randomization.
        JsonObject m131 = material("M131");
        m131.remove("_spaceId");
        m131.getAsJsonObject("_assessment").remove("fileUrl");
        m131.getAsJsonObject("_assessment").remove("fileName");
        m131.getAsJsonObject("_assessment").addProperty("randomizationType", "NoRandomization");
        material("M135").getAsJsonObject("_assessment").addProperty("randomizationType", "NoRandomization");
        // Deletes the drawing stored on the device for question 5019 of M131.
        Paper.book("IMAGE_QUESTIONS_ANSWERS").delete("M131-5019");
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void startScreenShowsDetailsAndStartsTheAssessment() throws Exception {
        // The attachment is added on the backend before the start screen loads, so the screen
        // shows it.
        material("M131").getAsJsonObject("_assessment").addProperty("fileUrl", "/files/worksheet.pdf");
        material("M131").getAsJsonObject("_assessment").addProperty("fileName", "worksheet.pdf");
        QuestionsStartActivity start = startScreen("M131");
        assertEquals("Fractions practice", text(start, R.id.assessmentName));
        // The due date must be filled in and not the placeholder shown when there is none.
        assertFalse(text(start, R.id.tvDueDate).isEmpty());
        assertFalse(text(start, R.id.tvDueDate).equals(start.getString(R.string.label_empty_due_date)));
        assertTrue(text(start, R.id.tvSubmissionStatus).endsWith("(attempts: 0)"));
        assertEquals(View.VISIBLE, start.findViewById(R.id.linearLayoutAttachment).getVisibility());
        assertEquals("worksheet.pdf", text(start, R.id.textViewTool));
        // The duration row is hidden because M131 is not timed. The start screen also marks the
        // material seen on the backend, which the wait below checks.
        assertEquals(View.GONE, start.findViewById(R.id.duration).getVisibility());
        assertEquals(start.getString(R.string.label_start_assessment), text(start, R.id.button1));
        waitFor(() -> has(material("M131"), "_seenBy", STUDENT_ID));

        start.findViewById(R.id.button1).performClick();
        Intent next = nextStarted(start);
        assertEquals(QuestionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("M131", material(next).realmGet$materialId());
        assertEquals("S12", next.getStringExtra("sessionId"));
        assertEquals(101, next.getIntExtra("COURSE_ID_KEY", 0));
        // Starting an untimed assessment creates no trial on the server.
        assertTrue(Backend.state().getAsJsonArray("trials").isEmpty());
    }

    @Test
    public void everyQuestionTypeIsAnsweredAndScored() throws Exception {
        QuestionsActivity qa = questions(startScreen("M131"));
        assertEquals("1 / 10", text(qa, R.id.pageNumber));
        answerAllOfM131(qa);

        qa.findViewById(R.id.btnNext).performClick();
        // The next button on the last page asks for confirmation; the score dialog follows.
        clickPositive(waitForAlert(qa.getString(R.string.label_submit)));
        AlertDialog result = waitForAlert("Score");
        String message = messageOf(result);
        // 16 of 21 points: all 9 automatically marked answers are right, and the 2 that need a
        // teacher add nothing yet.
        assertTrue(message, message.contains("Score: 16 / 21"));
        assertTrue(message, message.contains("9 of 9 automatically marked answers are correct; 2 answers wait for the teacher."));

        JsonObject submission = submissionOf("M131");
        assertEquals("Explain with a common denominator.", answerText(submission, 5015));
        JsonObject image = answerOf(submission, 5019).getAsJsonObject("AnswerFileData");
        String drawing = image.get("imageBase64").getAsString();
        assertTrue(drawing.startsWith("data:image/png;base64,"));
        // 22 is the length of "data:image/png;base64,", so the rest is the bare Base64 payload;
        // more than 100 decoded bytes shows a real image was drawn.
        assertTrue(Base64.getMimeDecoder().decode(drawing.substring(22)).length > 100);
        // The ordering answer is sent as a JSON array of strings in the chosen order.
        assertEquals("[\"0.5\",\"0.25\",\"0.75\"]", answerText(submission, 5017));
        // The answers left the device once the server took them.
        assertEquals(0, Realm.getDefaultInstance().where(AnswersRealm.class).findAll().size());
        clickPositive(result);
        assertTrue(qa.isFinishing());
    }

    @Test
    public void anUndrawnImageQuestionIsSubmittedWithoutAnImage() throws Exception {
        QuestionsActivity qa = questions(startScreen("M131"));
        // Answers only the first question and pages through the rest, so the image question is
        // never drawn on.
        touchOption(qa, 1);
        for (int page = 2; page <= 10; page++)
            next(qa, page);
        qa.findViewById(R.id.btnNext).performClick();
        clickPositive(waitForAlert(qa.getString(R.string.label_submit)));
        JsonObject image = answerOf(submissionOf("M131"), 5019).getAsJsonObject("AnswerFileData");
        // The image answer still goes out, but without the imageBase64 field.
        assertFalse(image.toString(), image.has("imageBase64"));
    }

    @Test
    public void timedTrialStartsOnServerSavesEachAnswerAndSubmitsOnTimeOut() throws Exception {
        QuestionsStartActivity start = startScreen("M132");
        assertEquals(View.VISIBLE, start.findViewById(R.id.duration).getVisibility());
        start.findViewById(R.id.button1).performClick();
        // For a timed assessment the start button first creates a trial on the server; the
        // questions screen gets that trial's id as TRIAL_ID.
        waitFor(() -> trialOf("M132") != null);
        Intent next = nextStarted(start);
        assertEquals(trialOf("M132").get("id").getAsInt(), next.getIntExtra("TRIAL_ID", 0));
        // The trial began 19.5 of its 20 minutes ago: the clock goes by the server's trial.
        trialOf("M132").addProperty("creationTime", serverDate(new Date().getTime() - 1170_000L));
        QuestionsActivity qa = launch(next);
        waitFor(() -> qa.findViewById(R.id.btnNext).isEnabled() && page(qa) != null);
        assertEquals(View.VISIBLE, qa.timer.getVisibility());
        assertTrue(qa.timer.getMilliLeft() > 20_000L && qa.timer.getMilliLeft() <= 30_000L);

        touchOption(qa, 1);
        qa.findViewById(R.id.btnNext).performClick();
        waitFor(() -> "2 / 3".equals(text(qa, R.id.pageNumber)));
        // Each answer is saved to the trial as the student moves on, keyed by question id.
        JsonObject saved = trialOf("M132").getAsJsonObject("_answers").getAsJsonObject("5031");
        assertEquals("3/5", saved.get("AnswerText").getAsString());

        // Past the trial's time the server takes no more answers, and the page stays.
        trialOf("M132").addProperty("creationTime", "2000-01-01T00:00:00");
        page(qa).findViewById(R.id.radioButton1).performClick();
        qa.findViewById(R.id.btnNext).performClick();
        AppTestSupport.settle(600);
        assertEquals("2 / 3", text(qa, R.id.pageNumber));
        assertFalse(trialOf("M132").getAsJsonObject("_answers").has("5032"));

        // Advancing the main looper by 31 s runs past the 30 s left, so the timer ends the trial
        // and submits on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        AlertDialog result = waitForAlert(qa.getString(R.string.msg_answers_submitted));
        // A take-once test that does not publish scores shows none.
        assertFalse(messageOf(result).contains("Score"));
        assertTrue(qa.submitActionClicked);
        JsonObject submission = submissionOf("M132");
        assertEquals("3/5", answerText(submission, 5031));
        // The submission holds the answer saved before expiry, and the trial is no longer in
        // progress.
        assertFalse(Backend.state().getAsJsonArray("trials").get(0).getAsJsonObject().get("inProgress").getAsBoolean());
    }

    @Test
    public void submittedTakeOnceShowsResultAndCanOnlyBeViewed() throws Exception {
        QuestionsStartActivity start = startScreen("M135");
        QuestionsActivity qa = questions(start);
        touchOption(qa, 1);
        qa.findViewById(R.id.btnNext).performClick();
        waitFor(() -> "2 / 2".equals(text(qa, R.id.pageNumber)));
        page(qa).findViewById(R.id.radioButton2).performClick();
        // The solved counter counts answered questions out of the total.
        assertEquals("Solved: 2 / 2", text(qa, R.id.solved_questions));
        qa.findViewById(R.id.btnNext).performClick();
        clickPositive(waitForAlert(qa.getString(R.string.label_submit)));
        String message = messageOf(waitForAlert(qa.getString(R.string.msg_answers_submitted)));
        // A take-once assessment that does not publish scores shows the feedback but no score.
        assertFalse(message, message.contains("Score"));
        assertTrue(message, message.contains("2 of 2 automatically marked answers are correct."));
        assertEquals(4, submissionOf("M135").get("score").getAsInt());

        // Back on the start screen: submitted once, so it can only be viewed.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(start);
        waitFor(() -> text(start, R.id.tvSubmissionStatus).endsWith("(attempts: 1)"));
        assertEquals(start.getString(R.string.label_view_answers), text(start, R.id.button1));
        QuestionsActivity view = questions(start);
        view.findViewById(R.id.btnNext).performClick();
        waitFor(() -> "2 / 2".equals(text(view, R.id.pageNumber)));
        // In viewing mode the last page has no next button, and the choices are disabled.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.btnNext).getVisibility());
        assertFalse(page(view).findViewById(R.id.radioButton1).isEnabled());
    }

    @Test
    public void handoutFileIsEncodedAndSubmitted() throws Exception {
        HandoutActivity handout = handoutScreen();
        assertEquals(View.VISIBLE, handout.findViewById(R.id.linearLayoutAttachment).getVisibility());
        assertEquals("worksheet.pdf", text(handout, R.id.textViewProgressAttachment));
        // The file is picked through the picker's result, then a comment is typed and the handout
        // sent.
        File file = pickFile(handout, "answers.txt", "1/2 + 1/4 = 3/4");
        ((EditText) handout.findViewById(R.id.editText)).setText("My worksheet");
        handout.findViewById(R.id.button1).performClick();
        waitFor(() -> handout.getString(R.string.msg_handout_submitted).equals(ShadowToast.getTextOfLatestToast()));

        JsonObject submission = submissionOf("M133");
        assertEquals("answers.txt", submission.get("studentFileName").getAsString());
        assertEquals("My worksheet", submission.get("studentComment").getAsString());
        // The first seven characters of studentFileUrl are dropped to get the key under which the
        // backend's "files" branch stores the upload. The stored Base64 must decode to the file's
        // exact content.
        JsonObject stored = Backend.state().getAsJsonObject("files").getAsJsonObject(submission.get("studentFileUrl").getAsString().substring(7));
        assertEquals(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
                new String(Base64.getDecoder().decode(stored.get("base64").getAsString()), StandardCharsets.UTF_8));
        // The screen reloads and now offers the student's own file.
        waitFor(() -> "answers.txt".equals(text(handout, R.id.textViewProgressStudentAttachment)));
        assertEquals(View.VISIBLE, handout.findViewById(R.id.linearLayoutStudentAttachment).getVisibility());
    }

    @Test
    public void handoutIsCachedWhenTheServerCannotBeReached() throws Exception {
        HandoutActivity handout = handoutScreen();
        pickFile(handout, "late.txt", "draft");
        // Port 1 on loopback is not served by the backend, so the submit fails and the handout is
        // kept on the device instead.
        AppConstants.BASE_URL = "http://127.0.0.1:1/";
        handout.findViewById(R.id.button1).performClick();
        waitFor(handout::isFinishing);
        assertEquals(handout.getString(R.string.msg_answers_cached), ShadowToast.getTextOfLatestToast());
        AnswersRealm cached = Realm.getDefaultInstance().where(AnswersRealm.class).equalTo("materialId", "M133").findFirst();
        assertNotNull(cached);
        assertEquals("101", cached.getCourseId());
        assertEquals("late.txt", cached.getHandoutAnswer().userToBeUploadedFile.fileName);
        // The cached Base64 is trimmed before decoding, because Base64.getDecoder rejects
        // whitespace.
        assertEquals("draft", new String(Base64.getDecoder().decode(cached.getHandoutAnswer().userToBeUploadedFile.base64Content.trim()),
                StandardCharsets.UTF_8));
        assertNull(submissionOrNull("M133"));
    }

    @Test
    public void groupAssessmentIsSubmittedFromTheGroupsSpace() throws Exception {
        // Putting M131 in space 302 makes it a group assessment; the start screen passes it
        // straight to the group screen.
        material("M131").addProperty("_spaceId", "302");
        QuestionsStartActivity startScreen = launch(openMaterial("M131"));
        Intent group = nextStarted(startScreen);
        assertEquals(GroupAsmActivity.class.getName(), group.getComponent().getClassName());
        GroupAsmActivity groupScreen = launch(group);
        waitFor(() -> text(groupScreen, R.id.tvSubmissionStatus).endsWith("(attempts: 0)"));

        groupScreen.findViewById(R.id.button1).performClick();
        Intent spaceIntent = nextStarted(groupScreen);
        assertEquals(SpaceDetailsActivity.class.getName(), spaceIntent.getComponent().getClassName());
        SpaceDetailsActivity space = launch(spaceIntent);
        Toolbar toolbar = space.findViewById(R.id.toolbar);
        // The submit action appears only once the space has loaded; the wait checks for it in the
        // toolbar menu.
        waitFor(() -> toolbar.getMenu().findItem(R.id.action_submit) != null);
        assertTrue(toolbar.getMenu().findItem(R.id.action_submit).isVisible());
        shadowOf(space).clickMenuItem(R.id.action_submit);
        clickPositive(waitForAlert(space.getString(R.string.dialog_msg_submit_space)));
        waitFor(() -> Backend.state().getAsJsonArray("groupSubmissions").size() > 0);
        assertEquals(STUDENT_ID, Backend.state().getAsJsonArray("groupSubmissions").get(0).getAsJsonObject().get("_userId").getAsInt());
        // After the group submission is recorded under the student's id, the submit action is
        // hidden.
        waitFor(() -> !toolbar.getMenu().findItem(R.id.action_submit).isVisible());
    }

    @Test
    public void offlineAnswersAreCachedAndSyncedOnReconnect() throws Exception {
        // Opening the start screen online once stores the copy that the offline opening below
        // uses.
        startScreen("M131");
        goOffline();
        // Offline the start screen shows the copy stored when it was last opened.
        QuestionsStartActivity start = startScreen("M131");
        assertEquals("Fractions practice", text(start, R.id.assessmentName));
        QuestionsActivity qa = questions(start);
        assertEquals("1 / 10", text(qa, R.id.pageNumber));
        touchOption(qa, 1);
        // Answers the first question, skips to page 9 and draws there, so an image answer is
        // cached too.
        for (int page = 2; page <= 9; page++)
            next(qa, page);
        draw(qa);
        next(qa, 10);
        qa.findViewById(R.id.btnNext).performClick();
        clickPositive(waitForAlert(qa.getString(R.string.label_submit)));
        waitForAlert(qa.getString(R.string.msg_answers_cached));

        AnswersRealm cached = Realm.getDefaultInstance().where(AnswersRealm.class).equalTo("materialId", "M131").findFirst();
        assertEquals("101", cached.getCourseId());
        assertEquals("3/4", cached.getAssessmentAnswer().getAnswers().get(0).getAnswerText());
        assertTrue(Paper.book("IMAGE_QUESTIONS_ANSWERS").exist("M131-5019"));
        // The drawing is kept with Paper under the material-question key, and the offline opening
        // left one MaterialSeen row in Realm.
        assertEquals(1, Realm.getDefaultInstance().where(MaterialSeen.class).findAll().size());

        goOnline();
        // The receiver is registered here, and the connectivity broadcast is sent as the system
        // would send it on reconnect, to start the sync.
        app.registerReceiver(new NetworkStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 100 appears with a content intent once the sync has reported; the wait then
        // checks that the cached answers and the seen mark were sent and deleted from the device.
        waitFor(() -> shadowOf(nm).getNotification(100) != null && shadowOf(nm).getNotification(100).contentIntent != null);
        assertEquals("3/4", answerText(submissionOf("M131"), 5011));
        waitFor(() -> Realm.getDefaultInstance().where(AnswersRealm.class).findAll().isEmpty());
        // The start screen opened offline marked M131 seen on the device; that mark was sent too.
        waitFor(() -> Realm.getDefaultInstance().where(MaterialSeen.class).findAll().isEmpty());

        Notification done = shadowOf(nm).getNotification(100);
        // The notification opens ReportActivity, carrying a SyncAnswersResponse with one
        // successful assessment submission.
        Intent report = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        SyncAnswersResponse response = report.getParcelableExtra("sync_report");
        assertEquals(1, response.submittedAssessmentResponses.size());
        assertTrue(response.submittedAssessmentResponses.get(0).submissionStatus.succeeded);
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void refusedSubmissionDropsTheAnswers() throws Exception {
        QuestionsActivity qa = questions(startScreen("M135"));
        touchOption(qa, 1);
        next(qa, 2);
        // Meanwhile the take-once assessment was submitted from another device.
        JsonObject elsewhere = new JsonObject();
        elsewhere.addProperty("_userId", STUDENT_ID);
        elsewhere.addProperty("materialId", "M135");
        elsewhere.addProperty("date", "2024-01-01T00:00:00");
        elsewhere.addProperty("score", 0);
        Backend.state().getAsJsonArray("submissions").add(elsewhere);
        qa.findViewById(R.id.btnNext).performClick();
        clickPositive(waitForAlert(qa.getString(R.string.label_submit)));
        waitForAlert(qa.getString(R.string.msg_submission_refused));
        // A refused submission keeps nothing on the device.
        assertEquals(0, Realm.getDefaultInstance().where(AnswersRealm.class).findAll().size());
    }

    @Test
    public void failedSubmitIsCachedOnlyWithoutPerStudentRandomization() throws Exception {
        // With randomization for each student, the answers of a failed submit are not cached.
        material("M135").getAsJsonObject("_assessment").addProperty("randomizationType", "RandomizationForEachStudent");
        QuestionsActivity qa = questions(startScreen("M135"));
        touchOption(qa, 1);
        next(qa, 2);
        AppConstants.BASE_URL = "http://127.0.0.1:1/";
        qa.findViewById(R.id.btnNext).performClick();
        clickPositive(waitForAlert(qa.getString(R.string.label_submit)));
        // The failure leaves a snackbar with a retry action, and the screen stays open.
        waitFor(() -> qa.findViewById(R.id.snackbar_action) != null);
        assertEquals(0, Realm.getDefaultInstance().where(AnswersRealm.class).findAll().size());
        assertFalse(qa.isFinishing());

        // Retrying once the server is back sends the same answers.
        AppTestSupport.startBackend();
        qa.findViewById(R.id.snackbar_action).performClick();
        waitForAlert(qa.getString(R.string.msg_answers_submitted));
        assertEquals("1/2", answerText(submissionOf("M135"), 5051));
    }

    @Test
    public void seenMarkIsKeptToSyncWhenTheServerCannotBeReached() throws Exception {
        // The backend is unreachable before the start screen opens, so its seen report fails and
        // the mark is kept in Realm for a later sync.
        AppConstants.BASE_URL = "http://127.0.0.1:1/";
        QuestionsStartActivity start = launch(openMaterial("M131"));
        waitFor(() -> start.findViewById(R.id.snackbar_action) != null);
        AppTestSupport.settle(300);
        assertNotNull("seen mark kept to sync", Realm.getDefaultInstance().where(MaterialSeen.class).equalTo("materialId", "M131").findFirst());
    }

    @Test
    public void missedAssessmentCanOnlyBeViewed() throws Exception {
        // M134's due date has passed, so it opens only for viewing: one page, no next button, the
        // due-date notice shown, disabled choices and no timer.
        QuestionsStartActivity start = startScreen("M134");
        assertEquals(start.getString(R.string.label_view_answers), text(start, R.id.button1));
        QuestionsActivity qa = questions(start);
        assertEquals("1 / 1", text(qa, R.id.pageNumber));
        assertEquals(View.INVISIBLE, qa.findViewById(R.id.btnNext).getVisibility());
        assertEquals(View.VISIBLE, qa.findViewById(R.id.due_date_passed).getVisibility());
        assertFalse(page(qa).findViewById(R.id.webView1).isEnabled());
        assertEquals(View.GONE, qa.timer.getVisibility());
    }

    // ------------------------------------------------------------------ answering M131

    private void answerAllOfM131(QuestionsActivity qa) throws Exception {
        touchOption(qa, 1);                                               // mcq: 3/4
        next(qa, 2);
        page(qa).findViewById(R.id.frameLayout1).performClick();          // multiresponse: 2/4, 3/6
        page(qa).findViewById(R.id.frameLayout2).performClick();
        next(qa, 3);
        page(qa).findViewById(R.id.radioButton2).performClick();          // true/false: True
        next(qa, 4);
        ((EditText) page(qa).findViewById(R.id.editText1)).setText("1/2"); // short answer
        next(qa, 5);
        RichEditor editor = page(qa).findViewById(R.id.editor);           // essay, as the editor reports typing
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://Explain%20with%20a%20common%20denominator.");
        next(qa, 6);
        RecyclerView blanks = page(qa).findViewById(R.id.recycler_view_fill); // fill in the blanks: 2|6
        ((EditText) row(blanks, 0).findViewById(R.id.editText1)).setText("2");
        ((EditText) row(blanks, 1).findViewById(R.id.editText1)).setText("6");
        next(qa, 7);
        match(qa, 0, 2);                                                  // matching: 1/2-0.5, 1/4-0.25, 3/4-0.75
        match(qa, 1, 0);
        next(qa, 8);
        RecyclerView order = page(qa).findViewById(R.id.recycler_view_ordering); // ordering: drag to 1/4, 1/2, 3/4
        // Drives the list's own drag callback. The holders are looked up first, then two onMove
        // calls carry the first row down one place at a time to the last position.
        ItemTouchHelperCallback drag = new ItemTouchHelperCallback((ItemTouchHelperAdapter) order.getAdapter());
        RecyclerView.ViewHolder first = order.findViewHolderForAdapterPosition(0), third = order.findViewHolderForAdapterPosition(2);
        drag.onMove(order, first, order.findViewHolderForAdapterPosition(1));
        drag.onMove(order, first, third);
        next(qa, 9);
        draw(qa);                                                         // image
        next(qa, 10);
        answerComprehension(qa);
        // Comprehension counts as one answered question of the ten.
        assertEquals("Solved: 10 / 10", text(qa, R.id.solved_questions));
    }

    private static void answerComprehension(QuestionsActivity qa) throws Exception {
        // The comprehension button starts a nested questions screen for a result, marked by
        // is_comprehension_question.
        page(qa).findViewById(R.id.button1).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(qa).getNextStartedActivityForResult();
        assertTrue(forResult.intent.getBooleanExtra("is_comprehension_question", false));
        QuestionsActivity sub = launch(forResult.intent);
        waitFor(() -> sub.findViewById(R.id.btnNext).isEnabled() && page(sub) != null);
        assertEquals("1 / 2", text(sub, R.id.pageNumber));
        touchOption(sub, 1);                                              // 1/4
        next(sub, 2);
        ((EditText) page(sub).findViewById(R.id.editText1)).setText("3");
        // On its last page the nested screen's button reads done, and pressing it finishes that
        // screen.
        assertEquals(sub.getString(R.string.label_done), text(sub, R.id.btnNext));
        sub.findViewById(R.id.btnNext).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(sub.isFinishing());
        // The two screens were built separately, so the result is handed back to the parent by
        // hand.
        shadowOf(qa).receiveResult(forResult.intent, Activity.RESULT_OK, null);
    }

    /** Picks the random-order option for a left-side item of a matching question from its sheet. */
    private static void match(QuestionsActivity qa, int left, int option) {
        RecyclerView rows = page(qa).findViewById(R.id.recycler_view_ordering);
        // Tapping a left-side row opens a sheet; the newest dialog is taken to be that sheet.
        row(rows, left).findViewById(R.id.main_linearLayout).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView options = sheet.findViewById(R.id.recyclerviewMenu);
        row(options, option).performClick();
        // Waits until choosing an option has closed the sheet.
        waitFor(() -> !sheet.isShowing());
    }

    /** Switches the image question to drawing and draws a stroke on the picture. */
    private static void draw(QuestionsActivity qa) {
        // The menu action switches the image question to drawing mode; 100 ms of looper time lets
        // the page lay out.
        shadowOf(qa).clickMenuItem(R.id.action_switch_mode);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ja.burhanrashid52.photoeditor.PhotoEditorView picture = page(qa).findViewById(R.id.photoEditorView);
        // The drawing surface is the editor view's second child, and it must have a size before
        // touches can draw.
        View layer = picture.getChildAt(1);
        assertTrue("the picture is laid out", layer.getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        // A stroke from (2, 2) to the layer's centre, as down, move and up events 10 ms apart.
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 2, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, layer.getWidth() / 2f, layer.getHeight() / 2f, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, layer.getWidth() / 2f, layer.getHeight() / 2f, 0));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * The intent MaterialsActivity.openAssessment starts for an assessment row of S12, with the
     * material as the materials list receives it, passed through a parcel as an extra is.
     */
    private Intent openMaterial(String materialId) {
        // A deep copy, so the fields added below never reach the backend state.
        JsonObject row = material(materialId).deepCopy();
        JsonObject assessment = row.getAsJsonObject("_assessment");
        // Lifts submissionType and type from the nested assessment to the top level, where
        // Material reads them.
        row.addProperty("submissionType", str(assessment, "submissionType"));
        row.addProperty("assessmentType", str(assessment, "type"));
        row.addProperty("sessionId", "S12");
        Material material = new Gson().fromJson(row, Material.class);
        // The parcel round trip reproduces what the screen gets from an intent extra; the read
        // position is rewound before reading.
        Parcel parcel = Parcel.obtain();
        material.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        material = Material.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // A "File" submission type opens the handout screen; every other type opens the start
        // screen.
        return new Intent(app, "File".equals(material.realmGet$submissionType()) ? HandoutActivity.class : QuestionsStartActivity.class)
                .putExtra("material", material).putExtra("sessionId", "S12").putExtra("COURSE_ID_KEY", 101)
                .putExtra("SESSION_NAME", "Fractions quiz day").putExtra("isFinalAsm", false);
    }

    private QuestionsStartActivity startScreen(String materialId) throws Exception {
        Intent intent = openMaterial(materialId);
        assertEquals(QuestionsStartActivity.class.getName(), intent.getComponent().getClassName());
        QuestionsStartActivity start = launch(intent);
        // The start button is enabled only once the screen has its details.
        waitFor(() -> start.findViewById(R.id.button1).isEnabled());
        return start;
    }

    private HandoutActivity handoutScreen() throws Exception {
        Intent intent = openMaterial("M133");
        assertEquals(HandoutActivity.class.getName(), intent.getComponent().getClassName());
        HandoutActivity handout = launch(intent);
        waitFor(() -> "Fractions worksheet".equals(text(handout, R.id.assessmentName)));
        return handout;
    }

    /** Chooses a file through the picker the upload button opens. */
    private File pickFile(HandoutActivity handout, String name, String content) throws Exception {
        // The file is written to the app's cache directory, and its path is returned to the
        // handout screen as the picker's result.
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        handout.findViewById(R.id.btnUpload).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(handout).getNextStartedActivityForResult();
        assertEquals(FilePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(handout).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(FilePickerActivity.RESULT_FILE_PATH, file.getAbsolutePath()));
        // The chosen file's name appears on the screen.
        assertEquals(name, text(handout, R.id.textViewFileToUpload));
        return file;
    }

    private static QuestionsActivity questions(QuestionsStartActivity start) throws Exception {
        start.findViewById(R.id.button1).performClick();
        QuestionsActivity qa = launch(nextStarted(start));
        // The screen is ready once the next button is enabled and a question fragment has a view.
        waitFor(() -> qa.findViewById(R.id.btnNext).isEnabled() && page(qa) != null);
        return qa;
    }

    private static void next(QuestionsActivity qa, int page) {
        qa.findViewById(R.id.btnNext).performClick();
        // Matches the page number prefix "N /". For example, "1 /" does not match "10 / 10".
        waitFor(() -> text(qa, R.id.pageNumber).startsWith(page + " /") && page(qa) != null);
    }

    private static View page(FragmentActivity activity) {
        androidx.fragment.app.Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.question_fragment);
        // Null while the container holds no fragment or its view is not yet created.
        return fragment != null ? fragment.getView() : null;
    }

    /** Taps the text of a choice of a single-answer question, as a finger lifts from it. */
    private static void touchOption(QuestionsActivity qa, int option) {
        // Finds the choice view by the resource name "webView" plus the option number.
        View choice = page(qa).findViewById(qa.getResources().getIdentifier("webView" + option, "id", qa.getPackageName()));
        // A lone up event at (1, 1) is enough for the choice to register the tap.
        choice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static View row(RecyclerView list, int position) {
        // Waits until the row has been laid out.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the network disconnected for the app's connectivity check and also makes requests
        // fail by pointing at port 1.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        AppConstants.BASE_URL = "http://127.0.0.1:1/";
    }

    private void goOnline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Marks the network connected and restores the backend URL.
        AppTestSupport.startBackend();
    }

    /** Waits for a shown alert whose title or message holds the text. */
    private static AlertDialog waitForAlert(String text) {
        AlertDialog[] found = new AlertDialog[1];
        waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Searches the shown dialogs newest first, matching on either the message or the
            // title.
            for (int i = shown.size() - 1; i >= 0; i--)
                if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()
                        && (messageOf((AlertDialog) shown.get(i)).contains(text) || titleOf((AlertDialog) shown.get(i)).contains(text)))
                    return (found[0] = (AlertDialog) shown.get(i)) != null;
            return false;
        });
        return found[0];
    }

    private static String messageOf(AlertDialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        // An empty string when there is no message view, so contains returns false instead of
        // throwing.
        return message != null ? message.getText().toString() : "";
    }

    private static String titleOf(AlertDialog dialog) {
        // Reads the title from the AppCompat alert title view.
        TextView title = dialog.findViewById(R.id.alertTitle);
        return title != null ? title.getText().toString() : "";
    }

    private static void clickPositive(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the button posts to the main looper.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static Material material(Intent intent) {
        return intent.getParcelableExtra("material");
    }

    // ------------------------------------------------------------------ backend state

    private static JsonObject material(String id) {
        // Walks units, then sessions, then materials, and returns the live backend object; an
        // unknown id fails the test.
        for (JsonElement u : Backend.state().getAsJsonArray("units"))
            for (JsonElement s : u.getAsJsonObject().getAsJsonArray("sessions"))
                for (JsonElement m : s.getAsJsonObject().getAsJsonArray("materials"))
                    if (id.equals(str(m.getAsJsonObject(), "materialId")))
                        return m.getAsJsonObject();
        throw new AssertionError("no material " + id);
    }

    /**
     * The server's date format: GMT with no zone suffix, for example "2000-01-01T00:00:00".
     */
    private static String serverDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(millis));
    }

    /**
     * Only an in-progress trial counts, so after a submit it returns null.
     */
    private static JsonObject trialOf(String materialId) {
        for (JsonElement t : Backend.state().getAsJsonArray("trials"))
            if (materialId.equals(str(t.getAsJsonObject(), "_materialId")) && t.getAsJsonObject().get("inProgress").getAsBoolean())
                return t.getAsJsonObject();
        return null;
    }

    /**
     * The student's submission for the material, or null.
     */
    private static JsonObject submissionOrNull(String materialId) {
        for (JsonElement x : Backend.state().getAsJsonArray("submissions"))
            if (materialId.equals(str(x.getAsJsonObject(), "materialId")) && x.getAsJsonObject().get("_userId").getAsInt() == STUDENT_ID)
                return x.getAsJsonObject();
        return null;
    }

    /**
     * Waits up to the 20 s of waitFor for the submission to reach the backend.
     */
    private static JsonObject submissionOf(String materialId) {
        waitFor(() -> submissionOrNull(materialId) != null);
        return submissionOrNull(materialId);
    }

    /**
     * The answer to one question; if there is none, the failure prints the whole submission.
     */
    private static JsonObject answerOf(JsonObject submission, int questionId) {
        for (JsonElement a : submission.getAsJsonArray("answers"))
            if (a.getAsJsonObject().get("QuestionId").getAsInt() == questionId)
                return a.getAsJsonObject();
        throw new AssertionError("no answer to " + questionId + " in " + submission);
    }

    /**
     * Null when AnswerText is missing or JSON null.
     */
    private static String answerText(JsonObject submission, int questionId) {
        JsonElement text = answerOf(submission, questionId).get("AnswerText");
        return text == null || text.isJsonNull() ? null : text.getAsString();
    }

    /**
     * False when the key is absent; otherwise true if any element equals the value as an int.
     */
    private static boolean has(JsonObject o, String key, int value) {
        if (!o.has(key))
            return false;
        for (JsonElement e : o.getAsJsonArray(key))
            if (e.getAsInt() == value)
                return true;
        return false;
    }

    /**
     * An empty string for a missing or null field, so startsWith and equals on it cannot throw.
     */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /**
     * Walks backwards, so removing an element does not skip the one after it.
     */
    private static void removeIf(JsonArray array, int value) {
        for (int i = array.size() - 1; i >= 0; i--)
            if (array.get(i).getAsInt() == value)
                array.remove(i);
    }

    /**
     * Same backward walk, removing each object that passes the test.
     */
    private static void removeIf(JsonArray array, Predicate<JsonObject> test) {
        for (int i = array.size() - 1; i >= 0; i--)
            if (test.test(array.get(i).getAsJsonObject()))
                array.remove(i);
    }
}

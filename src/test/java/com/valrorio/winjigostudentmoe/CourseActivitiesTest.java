/*
 * Robolectric tests drive the discussion, poll, grade book, score sheet and activities screens
 * while reading and editing the JSON held by Backend.state(). setUp signs in, starts the app and
 * keeps a deep copy of that JSON, and tearDown puts it back, so each test may change materials,
 * replies or scores freely. A test usually edits the JSON first, launches a screen from an Intent,
 * and then uses AppTestSupport.waitFor until the views or the backend JSON match. Private helpers
 * walk the units, sessions and materials tree, find dialogs and pager pages, and flatten row
 * texts.
 */
package com.valrorio.winjigostudentmoe;

import static com.valrorio.winjigostudentmoe.CoursesTest.row;
import static com.valrorio.winjigostudentmoe.CoursesTest.shows;
import static com.valrorio.winjigostudentmoe.CoursesTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrorio.winjigostudentmoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Session;
import com.valrorio.winjigostudentmoe.presention.ui.activities.GenericActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.MaterialsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.PollActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ScoreSheetActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ViewDiscussionActivity;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.GradingPeriodsDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import backend.Backend;

/**
 * Course activities: discussions, polls, grades, the score sheet and the activities
 * tile, driven from the screens against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseActivitiesTest {

    /**
     * Application context, used to build Intents and to read the string resources the assertions
     * compare against.
     */
    private Application app;
    /**
     * Baseline of the backend JSON, copied before any test step runs and handed back in tearDown.
     */
    private JsonObject seed;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Sign-in comes before startApp, and the snapshot is taken last, so the baseline is the
        // state as it stands once the app has started.
        AppTestSupport.signIn();
        CoursesTest.startApp(app);
        seed = Backend.state().deepCopy();
    }

    @After
    public void tearDown() {
        // Without this, replies, votes and scores added by one test would still be present in the
        // next one.
        CoursesTest.restore(seed);
    }

    @Test
    public void discussionRepliesPageAndOwnReplyIsAddedEditedAndDeleted() throws Exception {
        // Replies are appended straight into material M120's discussion JSON, so the screen loads
        // them on its first request.
        JsonObject discussion = material("M120").getAsJsonObject("_discussion");
        // Twelve classmate replies (user 1006, ids X1 to X12) join the two seeded ones, for 14 in
        // all, which is more than one page.
        for (int i = 1; i <= 12; i++)
            discussion.getAsJsonArray("_replies").add(reply("X" + i, 1006, "Classmate reply " + i));

        ViewDiscussionActivity screen = openDiscussion(course101Permissions());
        RecyclerView list = screen.findViewById(R.id.listComments);
        // Row 0 is the discussion header, whose rating buttons the next test clicks, so 11 items
        // are the header plus a first page of ten replies.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.write_comment_layout).getVisibility());
        // The next ten come once the end of the list shows.
        row(list, 10);
        // 15 is the header plus all 14 replies, so the second request brought the remaining four.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 15);
        // A classmate's reply has no menu: the student may not delete any reply.
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.imageViewMenu).getVisibility());

        ((EditText) screen.findViewById(R.id.comment_edittext)).setText("Cutting a cake into eighths.");
        // Posting appends the reply to the end of _replies, yet the list shows it in row 1, right
        // under the header, which is why later steps look at row 1.
        screen.findViewById(R.id.comment_button).performClick();
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 16);
        assertTrue(texts(row(list, 1)).contains("Cutting a cake into eighths."));
        JsonObject mine = last(discussion.getAsJsonArray("_replies"));
        // 1001 is the user id the signed-in student's reply and reflections carry throughout these
        // tests.
        assertEquals(1001, mine.get("UserId").getAsInt());

        // Unlike the classmates' rows, the student's own row has a visible menu, and popupItem
        // also checks that the edit item is visible.
        popupItem(list, 1, R.id.action_edit);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The edit dialog's field is found by walking its decor view, because the test knows no id
        // for it.
        editText(edit.getWindow().getDecorView()).setText("Cutting a cake into four.");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The first wait is on the backend JSON and the second on the redrawn row, since the list
        // updates only after the reply comes back.
        AppTestSupport.waitFor(() -> "Cutting a cake into four.".equals(mine.get("Body").getAsString()));
        AppTestSupport.waitFor(() -> texts(row(list, 1)).contains("Cutting a cake into four."));
        assertTrue(mine.get("IsEdited").getAsBoolean());

        // The delete confirmation is the latest dialog, and its positive button sends the request.
        popupItem(list, 1, R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 15);
        // Back to 14: the twelve added and the two seeded, with the student's own reply gone.
        assertEquals(14, discussion.getAsJsonArray("_replies").size());
    }

    @Test
    public void discussionIsRatedAndItsVoiceNotePlays() throws Exception {
        // The voice note URL is read from the seeded discussion so the media info below matches
        // exactly what the player will be given.
        String voice = material("M120").getAsJsonObject("_discussion").getAsJsonObject("VoiceNote").get("VoiceNoteUrl").getAsString();
        // ShadowMediaPlayer can only prepare sources it has been told about; this one gets a 30000
        // ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(30000, 0));
        ViewDiscussionActivity screen = openDiscussion(course101Permissions());
        RecyclerView list = screen.findViewById(R.id.listComments);
        // 3 is the header plus the two seeded replies.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        View header = row(list, 0);
        // useful_text stores 1 and extremely_useful_text stores 2 under the student's id in
        // reflections.M120.
        header.findViewById(R.id.useful_text).performClick();
        AppTestSupport.waitFor(() -> reflection("M120", 1001) == 1);
        // The count label is text in the header, so the assertion re-fetches row 0 each time
        // rather than keeping the old view, which a rebind can replace.
        AppTestSupport.waitFor(() -> texts(row(list, 0)).contains("1 " + app.getString(R.string.label_useful_discussion)));
        // Choosing the other one moves the mark.
        row(list, 0).findViewById(R.id.extremely_useful_text).performClick();
        AppTestSupport.waitFor(() -> reflection("M120", 1001) == 2);
        AppTestSupport.waitFor(() -> texts(row(list, 0)).contains("0 " + app.getString(R.string.label_useful_discussion)));

        View play = row(list, 0).findViewById(R.id.btn_toogle);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.media_controller).getVisibility());
        play.performClick();
        // Playback is detected through the toggle's background resource turning to ic_pause, again
        // read from a freshly fetched row 0.
        AppTestSupport.waitFor(() -> shadowOf(row(list, 0).findViewById(R.id.btn_toogle).getBackground()).getCreatedFromResId() == R.drawable.ic_pause);
    }

    @Test
    public void discussionPermissionsGateReplyingAndInactiveDiscussions() throws Exception {
        // Without AddReply the box to reply is hidden.
        RoundPermissions readOnly = new RoundPermissions();
        // Only ViewDiscussions is set, so AddReply, the reply edit and delete flags and
        // ViewInactiveDiscussions are all false.
        readOnly.ViewDiscussions = true;
        ViewDiscussionActivity screen = openDiscussion(readOnly);
        RecyclerView list = screen.findViewById(R.id.listComments);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(View.GONE, screen.findViewById(R.id.write_comment_layout).getVisibility());
        // Row 1 is a seeded reply, and with no reply permissions its menu stays invisible.
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.imageViewMenu).getVisibility());

        // A closed discussion is hidden from those who may not view inactive ones.
        material("M120").getAsJsonObject("_discussion").addProperty("isActive", false);
        // The screen is opened anew because isActive is read when the discussion loads, and
        // readOnly lacks ViewInactiveDiscussions.
        screen = openDiscussion(readOnly);
        TextView closed = screen.findViewById(R.id.textViewEmptySpaces);
        AppTestSupport.waitFor(() -> closed.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.msg_discussion_inactive), closed.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.listComments).getVisibility());
    }

    @Test
    public void pollTakesAVoteShowsResultsAndReflection() throws Exception {
        MaterialsActivity materials = AppTestSupport.launch(materialsIntent(course101Permissions()));
        RecyclerView rows = materials.findViewById(R.id.recyclerViewMaterials);
        // The session's materials list has 11 rows; row 8 opens poll M119 and row 9 opens
        // discussion M120, as openDiscussion relies on.
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 11);
        row(rows, 8).findViewById(R.id.textViewDownload).performClick();
        // The started Intent is captured from the materials screen and launched explicitly, which
        // lets the same Intent open the poll a second time below.
        Intent intent = AppTestSupport.nextStarted(materials);
        assertEquals(PollActivity.class.getName(), intent.getComponent().getClassName());
        PollActivity poll = AppTestSupport.launch(intent);
        RecyclerView choices = poll.findViewById(R.id.recycler_view);
        // Three choices, of which row 0 is PC1 and row 1 is PC2 going by the voter checks that
        // follow.
        AppTestSupport.waitFor(() -> choices.getAdapter() != null && choices.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, poll.findViewById(R.id.btnResults).getVisibility());

        row(choices, 1).findViewById(R.id.textView).performClick();
        // The vote's answer redraws the poll, so the results are opened once it has arrived.
        SwipeRefreshLayout voting = poll.findViewById(R.id.swipeRefreshLayout);
        // voters returns the JSON text of the choice's _voters, so contains("1001") is a substring
        // test on that text.
        AppTestSupport.waitFor(() -> voters("PC2").contains("1001") && !voting.isRefreshing());
        poll.findViewById(R.id.btnResults).performClick();
        // The percentage text is matched with its leading space, and the row's texts are the
        // failure message so a wrong layout is easy to read.
        assertTrue(texts(row(choices, 1)).toString(), texts(row(choices, 1)).contains(" 33%"));
        assertEquals(View.VISIBLE, poll.findViewById(R.id.btnBk).getVisibility());

        ShadowLooper.idleMainLooper(); // the bound click listeners take one click per frame
        poll.findViewById(R.id.useful_text).performClick();
        AppTestSupport.waitFor(() -> reflection("M119", 1001) == 1);
        // The expected count comes from the backend, as the number of users whose reflection on
        // M119 is 1, so it follows whatever the seed holds.
        assertEquals(usefulCount("M119") + " " + app.getString(R.string.label_useful_discussion),
                ((TextView) poll.findViewById(R.id.useful_count_text)).getText().toString());

        // Once the poll has ended it opens on its results, with no way back to voting.
        material("M119").getAsJsonObject("_poll").addProperty("endDate", "2020-01-01T00:00:00");
        PollActivity ended = AppTestSupport.launch(intent);
        RecyclerView results = ended.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> results.getAdapter() != null);
        assertEquals(View.GONE, ended.findViewById(R.id.btnResults).getVisibility());
        assertEquals(View.GONE, ended.findViewById(R.id.btnBk).getVisibility());
        assertTrue(((TextView) ended.findViewById(R.id.textViewEndDate)).getText().toString().contains(app.getString(R.string.vote_end_date)));
        // Tapping a choice on an ended poll must not vote; the settle gives any request time to
        // land before PC1's voters are checked.
        row(results, 0).findViewById(R.id.textView).performClick();
        AppTestSupport.settle(200);
        assertFalse(voters("PC1").contains("1001"));
    }

    @Test
    public void gradeBookShowsTheCurrentPeriodAndAnotherChosenInTheDialog() throws Exception {
        // GenericActivity picks its fragment from the GENERIC_ACTIVITY extra, here the grade book
        // for course 101.
        GenericActivity grades = AppTestSupport.launch(new Intent(app, GenericActivity.class)
                .putExtra("GENERIC_ACTIVITY", "GRAD_BOOK_FRAGMENT").putExtra("COURSE_ID_KEY", 101));
        TextView period = grades.findViewById(R.id.textViewGradingPeriod);
        RecyclerView list = grades.findViewById(R.id.recyclerViewGrades);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The period text is the failure message, so a wrong default period is visible in the
        // report.
        assertTrue(period.getText().toString(), period.getText().toString().contains("Term 2"));
        assertTrue(allRowTexts(list).contains("Class participation"));
        assertFalse(allRowTexts(list).contains("Homework 1"));

        period.performClick();
        // dialog returns null until the GradingPeriodsDialog fragment has created its Dialog, so
        // the wait also covers the show.
        AppTestSupport.waitFor(() -> dialog(grades) != null);
        RecyclerView periods = dialog(grades).getDialog().findViewById(R.id.recycler_view);
        assertEquals(2, periods.getAdapter().getItemCount());
        // Row 0 of the two periods is Term 1, as the assertions after the reload confirm.
        row(periods, 0).performClick();
        AppTestSupport.waitFor(() -> allRowTexts(list).contains("Homework 1"));
        assertTrue(period.getText().toString().contains("Term 1"));
        // "8" is a Term 1 score that Term 2 did not show.
        assertTrue(allRowTexts(list).contains("8"));
        // Term 1's empty Participation shows its placeholder, not Term 2's row bound there before.
        assertFalse(allRowTexts(list).contains("Class participation"));
    }

    @Test
    public void scoreSheetFromTheCoursesMenuListsTermsAndScores() throws Exception {
        Activity home = CoursesTest.openHome(app);
        // The options menu is built after the home screen loads, so both the menu and the score
        // sheet item are awaited.
        AppTestSupport.waitFor(() -> shadowOf(home).getOptionsMenu() != null
                && shadowOf(home).getOptionsMenu().findItem(R.id.action_score_sheet) != null);
        assertTrue(shadowOf(home).getOptionsMenu().findItem(R.id.action_score_sheet).isVisible());
        // performIdentifierAction runs the same handler as tapping the item, which starts the
        // score sheet activity.
        shadowOf(home).getOptionsMenu().performIdentifierAction(R.id.action_score_sheet, 0);
        Intent intent = AppTestSupport.nextStarted(home);
        assertEquals(ScoreSheetActivity.class.getName(), intent.getComponent().getClassName());

        ScoreSheetActivity sheet = AppTestSupport.launch(intent);
        Spinner terms = sheet.findViewById(R.id.spinnerTerms);
        RecyclerView list = sheet.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> terms.getAdapter() != null && list.getAdapter() != null);
        // Two terms plus a final "All" entry, so index 2 selects every term.
        assertEquals(3, terms.getAdapter().getCount());
        assertEquals(app.getString(R.string.all), terms.getAdapter().getItem(2).toString());
        // Term 1: two academic subjects and one other, under their headers.
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(allRowTexts(list).containsAll(Arrays.asList("Mathematics", "B+", "Conduct")));
        // Row 0 is a header row, whose first text is the subject column label.
        assertEquals(app.getString(R.string.label_score_sheet_subject), texts(row(list, 0)).get(0));

        terms.setSelection(2);
        // 7 rows: choosing "All" adds the one extra row with "A-" to Term 1's six.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertTrue(allRowTexts(list).contains("A-"));

        // A score with no scale shows rounded to two decimals.
        Backend.state().getAsJsonArray("scores").add(SpacesTest.obj("_userId", 1001, "_termId", "2", "SubjectId", 3,
                "SubjectName", "Art", "IsAcademic", true, "Score", 86.667));
        terms.setSelection(1);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // 86.667 rounds to 86.67 at two decimals.
        assertTrue(allRowTexts(list).contains("86.67"));
    }

    @Test
    public void activitiesTileShowsUpcomingOpenProgressAndCertificates() throws Exception {
        GenericActivity screen = AppTestSupport.launch(new Intent(app, GenericActivity.class)
                .putExtra("GENERIC_ACTIVITY", "ACTIVITIES_FRAGMENT").putExtra("COURSE_ID_KEY", 101)
                .putExtra("IS_CERTIFICATES_ENABLED", true));
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        AppTestSupport.waitFor(() -> tabs.getVisibility() == View.VISIBLE && pager.getAdapter() != null);
        assertEquals(4, tabs.getTabCount());

        // Each page is selected before its list is read, since page only returns the list of the
        // visible page.
        assertEquals(4, page(screen, pager, 0).getAdapter().getItemCount());
        assertTrue(allRowTexts(page(screen, pager, 0)).contains("Timed fractions quiz"));
        assertEquals(0, page(screen, pager, 1).getAdapter().getItemCount());
        // Progress: the one missed (due date passed, not submitted); nothing on time or late yet.
        RecyclerView progress = page(screen, pager, 2);
        assertEquals(1, progress.getAdapter().getItemCount());
        assertTrue(allRowTexts(progress).contains("In-class check"));
        assertTrue(allRowTexts(page(screen, pager, 3)).contains("Fractions master"));
    }

    // ------------------------------------------------------------------ helpers

    private ViewDiscussionActivity openDiscussion(RoundPermissions permissions) throws Exception {
        // Each call launches a new materials screen, so a test can reopen the discussion after it
        // has changed the backend JSON.
        MaterialsActivity materials = AppTestSupport.launch(materialsIntent(permissions));
        RecyclerView rows = materials.findViewById(R.id.recyclerViewMaterials);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 11);
        row(rows, 9).findViewById(R.id.textViewDownload).performClick();
        Intent intent = AppTestSupport.nextStarted(materials);
        assertEquals(ViewDiscussionActivity.class.getName(), intent.getComponent().getClassName());
        return AppTestSupport.launch(intent);
    }

    /**
     * The session id, course id and permission flags travel as extras; the permissions decide what
     * the discussion screen allows.
     */
    private Intent materialsIntent(RoundPermissions permissions) {
        Session session = new Session();
        session.id = "S11";
        session.title = "Adding fractions";
        // isFinalAsm is false, so this is a regular session's materials screen.
        return new Intent(app, MaterialsActivity.class).putExtra("session", session).putExtra("COURSE_ID_KEY", 101)
                .putExtra("isFinalAsm", false).putExtra("DISCUSSION_PERMISSIONS", permissions);
    }

    /** The flags course 101 grants the student (its DiscussionUserPermissions). */
    private static RoundPermissions course101Permissions() {
        // ViewInactiveDiscussions is granted here, so the closed-discussion message only appears
        // with readOnly.
        RoundPermissions p = new RoundPermissions();
        p.AddReply = true;
        p.EditMyReply = true;
        p.DeleteMyReply = true;
        p.ViewDiscussions = true;
        p.ViewInactiveDiscussions = true;
        return p;
    }

    private static void popupItem(RecyclerView list, int position, int itemId) {
        // Clicking the row's menu icon shows a PopupMenu, which ShadowPopupMenu then exposes as
        // the latest one.
        row(list, position).findViewById(R.id.imageViewMenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // A hidden item fails here, before its listener is invoked directly through the shadow.
        assertTrue(popup.getMenu().findItem(itemId).isVisible());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    /**
     * Depth-first search that returns the first EditText under the view, or null if there is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText)
            return (EditText) view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    /**
     * Only a GradingPeriodsDialog whose Dialog exists counts, so the fragment being merely added
     * still yields null.
     */
    private static DialogFragment dialog(GenericActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof GradingPeriodsDialog && ((DialogFragment) f).getDialog() != null)
                return (DialogFragment) f;
        return null;
    }

    /** The list of the pager's page at the position, once it is the page shown. */
    @SuppressWarnings("deprecation")
    private static RecyclerView page(GenericActivity activity, ViewPager pager, int position) {
        // Jumping without smooth scrolling and then idling the main looper lets the pager attach
        // and show the page before the fragments are searched.
        pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        // Positions 0 to 2 are ActivityListFragment pages and position 3 is CertificateFragment,
        // each with its own list id.
        String type = position < 3 ? "ActivityListFragment" : "CertificateFragment";
        // The pages are child fragments of the activity's top fragments, and the pager keeps
        // neighbours alive, so getUserVisibleHint picks the one on screen.
        for (Fragment host : activity.getSupportFragmentManager().getFragments())
            for (Fragment f : host.getChildFragmentManager().getFragments())
                if (f.getClass().getSimpleName().equals(type) && f.getUserVisibleHint() && f.getView() != null)
                    return f.getView().findViewById(position < 3 ? R.id.activity_list_fragment : R.id.recyclerView);
        // Thrown when no visible page of the expected type has a view yet.
        throw new AssertionError("no page " + position);
    }

    /** The texts of every row of the list. */
    private static List<String> allRowTexts(RecyclerView list) {
        // Each row goes through row, so a long list is brought into view one row at a time while
        // its texts are collected.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            out.addAll(texts(row(list, i)));
        return out;
    }

    private static JsonObject material(String id) {
        // Walks every unit, session and material in the backend JSON; the first material with a
        // matching materialId is returned live, so edits to it change the backend.
        for (JsonElement u : Backend.state().getAsJsonArray("units"))
            for (JsonElement s : u.getAsJsonObject().getAsJsonArray("sessions"))
                for (JsonElement m : s.getAsJsonObject().getAsJsonArray("materials"))
                    if (m.getAsJsonObject().get("materialId").getAsString().equals(id))
                        return m.getAsJsonObject();
        // An unknown id fails the test with the id as its message.
        throw new AssertionError(id);
    }

    /**
     * Builds a reply in the shape the seeded ones use, tied to discussion D1 on material M120,
     * with a fixed date and IsEdited false.
     */
    private static JsonObject reply(String id, int userId, String body) {
        JsonObject r = new JsonObject();
        r.addProperty("replyId", id);
        r.addProperty("UserId", userId);
        r.addProperty("Body", body);
        r.addProperty("ReplyDate", "2024-01-01T10:00:00");
        r.addProperty("IsEdited", false);
        r.addProperty("DiscussionId", "D1");
        r.addProperty("ContextId", "M120");
        return r;
    }

    private static JsonObject last(JsonArray array) {
        // Throws on an empty array, as index -1 is out of range.
        return array.get(array.size() - 1).getAsJsonObject();
    }

    private static int reflection(String contextId, int userId) {
        // Reflections are keyed first by material id, then by user id as a string.
        JsonObject all = Backend.state().getAsJsonObject("reflections").getAsJsonObject(contextId);
        // 0 when the material or the user has no reflection yet, which is also what the waits
        // start from.
        return all == null || !all.has(String.valueOf(userId)) ? 0 : all.get(String.valueOf(userId)).getAsInt();
    }

    private static int usefulCount(String contextId) {
        int n = 0;
        // Unlike reflection, this expects the material to have a reflections entry already.
        for (java.util.Map.Entry<String, JsonElement> e : Backend.state().getAsJsonObject("reflections").getAsJsonObject(contextId).entrySet())
            n += e.getValue().getAsInt() == 1 ? 1 : 0;
        return n;
    }

    private static String voters(String choiceId) {
        // Only poll M119's summary is searched; each entry pairs a pollChoiceId with its _voters.
        for (JsonElement c : material("M119").getAsJsonObject("_poll").getAsJsonArray("summary"))
            if (c.getAsJsonObject().get("pollChoiceId").getAsString().equals(choiceId))
                return String.valueOf(c.getAsJsonObject().get("_voters"));
        throw new AssertionError(choiceId);
    }
}

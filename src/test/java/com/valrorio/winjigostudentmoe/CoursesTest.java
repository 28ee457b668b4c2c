/*
 * Robolectric tests that drive the app's course and material screens end to end against the
 * in-process backend, whose JSON state the tests both read and change. setUp signs in, runs the
 * launcher path and snapshots that state, and tearDown writes the snapshot back, so each test may
 * change courses, sessions or students freely. The tests work out expected values from the same
 * JSON through helpers (teacher name, progress percent, seen marks, tracked user actions). View
 * helpers force rows into a laid-out list, gather visible texts and wait for lists that fill in
 * later. The static launch helpers (startApp, openHome, waitForList, row, texts, shows) are
 * package-visible, so other tests in the package can call them too.
 */
package com.valrorio.winjigostudentmoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrorio.winjigostudentmoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.domain.models.materials.MaterialSeen;
import com.valrorio.winjigostudentmoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigostudentmoe.domain.models.token.TokenResponse;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Session;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.UnitSessions;
import com.valrorio.winjigostudentmoe.domain.models.userActions.UserAction;
import com.valrorio.winjigostudentmoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.GeneralBrowserActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.GenericActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.MaterialsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ObjectivesActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SplashActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ViewDiscussionActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.WebBrowserActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.YoutubeTrackingActivity;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.CoursesFragment;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.NotificationRouter;
import com.valrorio.winjigostudentmoe.utils.PreferencesManager;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Courses and materials: the course list, the dashboard and its tiles, units and
 * sessions, offline downloads, session materials of every type and the objectives, driven from
 * the screens against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoursesTest {

    /**
     * Application context from ApplicationProvider, used to build intents, resolve strings and
     * reach system services such as DownloadManager and ConnectivityManager.
     */
    private Application app;
    /**
     * Deep copy of the backend state, taken in setUp after sign-in and app start, so whatever
     * those two steps write is part of the state every test starts from.
     */
    private JsonObject seed;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Sign-in comes before startApp, because startApp asserts that the splash goes on to the
        // privacy screen and openHome asserts that it then reaches Home.
        AppTestSupport.signIn();
        startApp(app);
        // The snapshot is taken only now, so tearDown restores the state as it stood after sign-in
        // and launch, not the state before them.
        seed = Backend.state().deepCopy();
        // Grants both storage permissions up front, so any code that checks them finds them
        // granted and the download and file tests never stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Each test's app has its own file folders; FileProvider keeps the first one's in a static cache.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it must be made accessible and is read with a null
        // receiver.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        // Undoes every change the test made to the backend, such as statuses, removed students,
        // added materials and seen marks, so that later tests start from the same seed.
        restore(seed);
    }

    @Test
    public void coursesTabListsCoursesWithCountsSearchAndGrid() throws Exception {
        // Marks course 102 completed before Home loads. The completed filter then counts 2, so the
        // seed must already hold one other completed course.
        course(102).addProperty("_status", "completed");
        HomeActivity home = openHome(app);
        CoursesFragment fragment = fragment(home, CoursesFragment.class);
        View root = fragment.getView();
        RecyclerView list = root.findViewById(R.id.recyclerViewMyCourses);
        // The list opens on the first filter entry, the active courses, which hold one course.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        Spinner filter = root.findViewById(R.id.spinnerCourseFilter);
        // Each filter entry carries its count, formatted from a string resource with that number:
        // 1 active, 2 completed, 1 upcoming.
        assertEquals(app.getString(R.string.label_active_count, 1), filter.getAdapter().getItem(0));
        assertEquals(app.getString(R.string.label_completed_count, 2), filter.getAdapter().getItem(1));
        assertEquals(app.getString(R.string.label_upcoming_count, 1), filter.getAdapter().getItem(2));
        assertTrue(texts(row(list, 0)).contains("Mathematics"));

        // A term that matches nothing empties the list and puts the empty-search message in
        // textViewEmpty rather than leaving a blank list.
        fragment.search("no such group");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.msg_empty_search_courses), ((TextView) root.findViewById(R.id.textViewEmpty)).getText().toString());
        // The count of 1 shows that this lowercase term matches the one active course, the grade 7
        // Mathematics course.
        fragment.search("grade 7");
        assertEquals(1, list.getAdapter().getItemCount());

        // The search stays applied in another category; a completed course shows its grade and result.
        filter.setSelection(1);
        AppTestSupport.waitFor(() -> texts(row(list, 0)).contains("Science"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).toString(), texts(row(list, 0)).contains(app.getString(R.string.label_passed)));
        // An empty search removes the filter, so both completed courses are listed again.
        fragment.search("");
        assertEquals(2, list.getAdapter().getItemCount());

        // Switching to grid swaps the layout manager but keeps the same two items.
        root.findViewById(R.id.radioButtonGrid).performClick();
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(2, list.getAdapter().getItemCount());

        // The second row in the completed grid is course 103. Its id and full group title travel
        // to the dashboard as extras.
        row(list, 1).performClick();
        Intent details = AppTestSupport.nextStarted(home);
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(103, details.getIntExtra("COURSE_ID_KEY", 0));
        assertEquals("Grade 6 - A - History", details.getStringExtra("COURSE_TITLE_KEY"));
    }

    @Test
    public void externalLinksOpenInTheBrowser() throws Exception {
        HomeActivity home = openHome(app);
        // The external-links item becomes visible only once the links have loaded, so the test
        // waits for it before reading its submenu.
        AppTestSupport.waitFor(() -> shadowOf(home).getOptionsMenu().findItem(R.id.action_external_links).isVisible());
        Menu links = shadowOf(home).getOptionsMenu().findItem(R.id.action_external_links).getSubMenu();
        assertEquals(2, links.size());

        // The submenu items use the ids 1 and 2. Link 1 already carries its address, so the
        // browser opens it directly with the link's title.
        links.performIdentifierAction(1, 0);
        Intent page = AppTestSupport.nextStarted(home);
        assertEquals(GeneralBrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Backend.url() + "web/library", page.getStringExtra("KEY_URL"));
        assertEquals("Digital library", page.getStringExtra("KEY_TITLE"));

        // A link without a url asks the server for one first.
        links.performIdentifierAction(2, 0);
        page = AppTestSupport.nextStarted(home);
        assertEquals(Backend.url() + "external/portal/2", page.getStringExtra("KEY_URL"));
        assertEquals("Learning portal", page.getStringExtra("KEY_TITLE"));
        // Launching the browser screen from that intent checks that it starts with these extras.
        AppTestSupport.launch(page);
    }

    @Test
    public void courseDashboardShowsTeacherProgressAndOpensTiles() throws Exception {
        CourseDetailsActivity details = AppTestSupport.launch(new Intent(app, CourseDetailsActivity.class)
                .putExtra("COURSE_ID_KEY", 101).putExtra("COURSE_TITLE_KEY", "Grade 7 - A - Mathematics"));
        TextView teacher = details.findViewById(R.id.courseTeacherName);
        AppTestSupport.waitFor(() -> teacher.getText().length() > 0);
        // The expected name comes from the backend state through teacherName, so it follows the
        // seed data instead of a fixed string.
        assertEquals(teacherName(101), teacher.getText().toString());
        assertEquals(app.getString(R.string.label_grade) + " 7", ((TextView) details.findViewById(R.id.grade)).getText().toString());
        // The members count for course 101 is 5 in the seed.
        assertEquals("5", ((TextView) details.findViewById(R.id.members)).getText().toString());
        // progress recomputes the percent from the backend's units and submissions in the same way
        // the dashboard is expected to show it.
        assertEquals(progress(101) + "%", ((TextView) details.findViewById(R.id.progressValue)).getText().toString());

        // plan, activities, attendance, behaviour, grade book, awards and collaboration
        RecyclerView tiles = details.findViewById(R.id.course_actions);
        assertEquals(7, tiles.getAdapter().getItemCount());
        // Fragment keys as the app sends them in the GENERIC_ACTIVITY extra, spelling included, in
        // tile order.
        String[] screens = {"PLAN_FRAGMENT", "ACTIVITIES_FRAGMENT", "ATTENDANCE_FRAGMENT", "BEHAVIOUR_FRAGMNET",
                "GRAD_BOOK_FRAGMENT", "BADGES_FRAGMENT", "COLLABORATION_FRAGMENT"};
        for (int i = 0; i < screens.length; i++) {
            row(tiles, i).performClick();
            Intent tile = AppTestSupport.nextStarted(details);
            assertEquals(GenericActivity.class.getName(), tile.getComponent().getClassName());
            assertEquals(screens[i], tile.getStringExtra("GENERIC_ACTIVITY"));
            assertEquals(101, tile.getIntExtra("COURSE_ID_KEY", 0));
            // Only the plan tile (index 0) is checked for discussion permissions. Course 101 lets
            // the student view discussions and reply but not delete other people's replies.
            if (i == 0) {
                RoundPermissions permissions = tile.getParcelableExtra("DISCUSSION_PERMISSIONS");
                assertTrue(permissions.AddReply && permissions.ViewDiscussions && !permissions.DeleteAnyReply);
            }
            // Only the activities tile (index 1) is checked for the certificates flag, which
            // course 101 has set.
            if (i == 1)
                assertTrue(tile.getBooleanExtra("IS_CERTIFICATES_ENABLED", false));
        }

        // A course with fewer round flags has fewer tiles: plan, activities, behaviour, collaboration.
        details = AppTestSupport.launch(new Intent(app, CourseDetailsActivity.class).putExtra("COURSE_ID_KEY", 103));
        RecyclerView fewer = details.findViewById(R.id.course_actions);
        // The activity is launched without a title extra, and its tiles appear only after the
        // course loads, so the test waits for the adapter to be set before counting.
        AppTestSupport.waitFor(() -> fewer.getAdapter() != null);
        assertEquals(4, fewer.getAdapter().getItemCount());
    }

    @Test
    public void planListsUnitsAndSessionsAndKeepsLockedSessionsShut() throws Exception {
        GenericActivity plan = AppTestSupport.launch(planIntent());
        // Both lists are looked up inside the wait, since the plan screen adds them only after its
        // data arrives.
        RecyclerView units = waitForList(plan, R.id.recyclerViewUnits, 2);
        RecyclerView sessions = waitForList(plan, R.id.recyclerViewSessions, 2);
        assertTrue(texts(row(units, 0)).contains("Fractions and decimals"));
        // A unit row shows how many lessons it holds through a formatted string, 2 for the first
        // unit.
        assertTrue(texts(row(units, 0)).contains(app.getString(R.string.label_lessons_count, 2)));
        assertTrue(texts(row(sessions, 0)).contains("Adding fractions"));

        // Opened at a unit (the notification path): its live and its locked session.
        plan = AppTestSupport.launch(planIntent().putExtra("UNIT_ID_KEY", "U2"));
        RecyclerView unit2 = waitForList(plan, R.id.recyclerViewSessions, 2);
        View live = row(unit2, 0);
        // The first session of unit U2 is running, so its live badge is visible.
        assertEquals(View.VISIBLE, live.findViewById(R.id.textViewLive).getVisibility());
        // The second session of U2 is locked. After a click and a short settle, no activity has
        // started.
        row(unit2, 1).performClick();
        AppTestSupport.settle(100);
        assertNull(shadowOf(plan).getNextStartedActivity());

        live.performClick();
        Intent materials = AppTestSupport.nextStarted(plan);
        assertEquals(MaterialsActivity.class.getName(), materials.getComponent().getClassName());
        // The live session is S21. The materials screen gets the whole Session parcel, the course
        // id and the permissions.
        assertEquals("S21", ((Session) materials.getParcelableExtra("session")).id);
        assertEquals(101, materials.getIntExtra("COURSE_ID_KEY", 0));
        assertNotNull(materials.getParcelableExtra("DISCUSSION_PERMISSIONS"));
    }

    @Test
    public void unitAndSessionDownloadsWorkOfflineAfterwards() throws Exception {
        GenericActivity plan = AppTestSupport.launch(planIntent());
        RecyclerView units = waitForList(plan, R.id.recyclerViewUnits, 2);
        ImageView icon = row(units, 0).findViewById(R.id.ic_download);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // A tap on the unit's download icon queues a DownloadManager request for each downloadable
        // material of every session in the unit.
        icon.performClick();

        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // Requests are queued asynchronously, so the test waits until at least one exists before
        // reading them.
        AppTestSupport.waitFor(() -> downloads.getRequestCount() > 0);
        List<String> descriptions = new ArrayList<>();
        // Each request's description is read as a pipe-separated string of session id, material
        // id, kind and MIME type, as the expected values below show.
        for (long id : downloadIds(downloads))
            descriptions.add(String.valueOf(shadowOf(downloads.getRequest(id)).getDescription()));
        assertTrue(descriptions.toString(), descriptions.contains("S11|M111|file|application/pdf"));
        assertTrue(descriptions.toString(), descriptions.contains("S11|M113|video|video/mp4"));
        // Starting the unit download already stores one UnitSessions record in Realm, before any
        // file has finished.
        assertEquals(1, Realm.getDefaultInstance().where(UnitSessions.class).findAll().size());

        // DownloadManager writes each file and tells of it; the last one completes the unit.
        finishDownloads(downloads);
        // The completion message may show as a view or as a toast, and shows checks both.
        AppTestSupport.waitFor(() -> shows(plan, app.getString(R.string.str_download_lesson_or_unit_complete)));
        // The downloaded-file action may still be queued in preferences or may already be on the
        // server, and tracked looks in both places.
        List<String> downloaded = tracked(AppConstants.XAPI_EVENTS.MATERIAL_DOWNLOADED_FILE.getVal());
        assertTrue(downloaded.toString(), downloaded.contains("M111"));
        ImageView done = row(units, 0).findViewById(R.id.ic_download);
        // Once done, the unit's icon switches to the redownload drawable, identified by the
        // resource it was created from.
        assertEquals(R.drawable.ic_redownload, shadowOf(done.getDrawable()).getCreatedFromResId());

        // One session of the other unit.
        GenericActivity unit2 = AppTestSupport.launch(planIntent().putExtra("UNIT_ID_KEY", "U2"));
        RecyclerView sessions = waitForList(unit2, R.id.recyclerViewSessions, 2);
        // A new plan screen shows the downloaded unit as downloaded.
        ImageView stored = row(unit2.findViewById(R.id.recyclerViewUnits), 0).findViewById(R.id.ic_download);
        assertEquals(R.drawable.ic_redownload, shadowOf(stored.getDrawable()).getCreatedFromResId());
        // Request count before the session download. S21 has a single file material, so exactly
        // one new request is expected.
        int before = downloads.getRequestCount();
        row(sessions, 0).findViewById(R.id.ic_download).performClick();
        AppTestSupport.waitFor(() -> downloads.getRequestCount() == before + 1);
        List<Long> ids = downloadIds(downloads);
        // downloadIds lists ids in ascending order, so the last entry is the request just added.
        assertEquals("S21|M211|file|application/pdf", String.valueOf(shadowOf(downloads.getRequest(ids.get(ids.size() - 1))).getDescription()));
        // Only the new S21 file is written and broadcast, because finishDownloads skips files that
        // already exist.
        finishDownloads(downloads);

        // Offline: the materials come from the store and a downloaded file opens at once.
        goOffline();
        MaterialsActivity materials = AppTestSupport.launch(materialsIntent("S11"));
        RecyclerView list = materials.findViewById(R.id.recyclerViewMaterials);
        // With no network, the screen still lists all 11 materials of S11, now read from the local
        // store.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 11);
        // The file was downloaded before, so its button reads Open and no confirmation dialog
        // comes up.
        assertEquals(app.getString(R.string.label_open), ((TextView) row(list, 0).findViewById(R.id.textViewDownload)).getText().toString());
        row(list, 0).findViewById(R.id.textViewDownload).performClick();
        Intent open = AppTestSupport.nextStarted(materials);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // Seen offline: kept in the store to be synced, not sent.
        assertFalse(seenBy("M111", 1001));
        // The offline seen mark is kept as a MaterialSeen record in Realm for a later sync.
        assertEquals("M111", Realm.getDefaultInstance().where(MaterialSeen.class).findFirst().realmGet$materialId());
        MaterialsActivity other = AppTestSupport.launch(materialsIntent("S21"));
        RecyclerView otherList = other.findViewById(R.id.recyclerViewMaterials);
        // S21 also opens offline with its one downloaded material.
        AppTestSupport.waitFor(() -> otherList.getAdapter().getItemCount() == 1);
    }

    @Test
    public void fileMaterialDownloadsOpensAndIsMarkedSeen() throws Exception {
        MaterialsActivity materials = AppTestSupport.launch(materialsIntent("S11"));
        RecyclerView list = materials.findViewById(R.id.recyclerViewMaterials);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 11);
        // S11 has objectives, so their card is visible, and it is not a running live session, so
        // the live card is gone.
        assertEquals(View.VISIBLE, materials.findViewById(R.id.cardViewObjectives).getVisibility());
        assertEquals(View.GONE, materials.findViewById(R.id.cardViewLiveSession).getVisibility());

        // The file is not downloaded yet, so the button asks for confirmation first.
        row(list, 0).findViewById(R.id.textViewDownload).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Confirming leads straight to an ACTION_VIEW intent with the file's MIME type. The server
        // also records that user 1001 has seen the material; seenBy and progress use 1001 as the
        // student's id.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent open = AppTestSupport.nextStarted(materials);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertTrue(seenBy("M111", 1001));
        // After it opens, the row's button changes to Open.
        assertEquals(app.getString(R.string.label_open), ((TextView) row(list, 0).findViewById(R.id.textViewDownload)).getText().toString());

        // A link opens its address.
        row(list, 1).findViewById(R.id.textViewDownload).performClick();
        assertEquals(Backend.url() + "web/fractions-game", AppTestSupport.nextStarted(materials).getDataString());
    }

    @Test
    public void materialsFromANotificationOpenTheNamedMaterial() throws Exception {
        CourseDetailsActivity from = AppTestSupport.launch(new Intent(app, CourseDetailsActivity.class).putExtra("COURSE_ID_KEY", 101));
        // Routes to course 101, session S11, material M112, as a notification tap would.
        NotificationRouter.navigateToMaterials(from, 101, "S11", "M112");
        MaterialsActivity materials = AppTestSupport.launch(AppTestSupport.nextStarted(from));
        // The session and the course's permissions are fetched, then the named material opens.
        Intent link = AppTestSupport.nextStarted(materials);
        // M112 is the link material, the same one that row 1 opens in the file test, so its
        // address opens with no tap.
        assertEquals(Backend.url() + "web/fractions-game", link.getDataString());
        // The title comes from the fetched session, so the test waits until the action bar shows
        // it.
        AppTestSupport.waitFor(() -> "Adding fractions".contentEquals(materials.getSupportActionBar().getTitle()));
        assertEquals(View.VISIBLE, materials.findViewById(R.id.cardViewObjectives).getVisibility());
        RecyclerView list = materials.findViewById(R.id.recyclerViewMaterials);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 11);
        // Discussions open, as course 101 lets its students view them.
        row(list, 9).findViewById(R.id.textViewDownload).performClick();
        assertEquals(ViewDiscussionActivity.class.getName(), AppTestSupport.nextStarted(materials).getComponent().getClassName());
    }

    @Test
    public void otherMaterialTypesOpenTheirScreens() throws Exception {
        MaterialsActivity materials = AppTestSupport.launch(materialsIntent("S11"));
        RecyclerView list = materials.findViewById(R.id.recyclerViewMaterials);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 11);

        // LTI tool: the signed launch request from the identity API goes to the web browser.
        row(list, 7).findViewById(R.id.textViewDownload).performClick();
        Intent lti = AppTestSupport.nextStarted(materials);
        assertEquals(WebBrowserActivity.class.getName(), lti.getComponent().getClassName());
        // The LTI launch request comes as a parcel, and its action points at the backend's launch
        // endpoint.
        LtiRequest request = lti.getParcelableExtra("ltiRequest");
        assertEquals(Backend.url() + "lti/launch", request.action);
        // The page posts that request: its action, signature and fields.
        WebBrowserActivity browser = AppTestSupport.launch(lti);
        String page = shadowOf((WebView) browser.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
        // Cuts the JSON object out of the page script. It starts right after the 9 characters of
        // "var Mix =" and ends at the first semicolon followed by a newline after that marker.
        String json = page.substring(page.indexOf("var Mix =") + 9, page.indexOf(";\n", page.indexOf("var Mix =")));
        LtiRequest posted = new com.google.gson.Gson().fromJson(json, LtiRequest.class);
        assertEquals(request.action, posted.action);
        assertEquals(request.signature, posted.signature);
        // The fields are compared only by count, while action and signature are compared by value.
        assertEquals(request.fields.size(), posted.fields.size());

        // YouTube: play and pause are tracked as user actions.
        row(list, 3).findViewById(R.id.textViewDownload).performClick();
        Intent youtube = AppTestSupport.nextStarted(materials);
        assertEquals(YoutubeTrackingActivity.class.getName(), youtube.getComponent().getClassName());
        // Row 3 is the YouTube material M114, passed whole as a Material parcel.
        assertEquals("M114", ((Material) youtube.getParcelableExtra("MATERIAL")).realmGet$materialId());
        YoutubeTrackingActivity player = AppTestSupport.launch(youtube);
        AppTestSupport.settle(100);
        // Child 1 of the player view is taken to be the play/pause control. The first click counts
        // as play and the second as pause.
        View playPause = ((ViewGroup) player.findViewById(R.id.youTubePlayerView)).getChildAt(1);
        playPause.performClick();
        playPause.performClick();
        assertTrue(tracked(AppConstants.XAPI_EVENTS.MATERIAL_PLAYED_YOUTUBE.getVal()).contains("M114"));
        assertTrue(tracked(AppConstants.XAPI_EVENTS.MATERIAL_PAUSED_YOUTUBE.getVal()).contains("M114"));

        // An unseen survey is marked seen first and then opens.
        row(list, 10).findViewById(R.id.textViewDownload).performClick();
        Intent survey = AppTestSupport.nextStarted(materials);
        assertEquals(Backend.url() + "web/survey", survey.getDataString());
        // Opening the survey in row 10 also records user 1001 as having seen M121 on the server.
        assertTrue(seenBy("M121", 1001));

        // Add material: the redirection page for this course and session.
        shadowOf(materials).clickMenuItem(R.id.action_add_material);
        Intent add = AppTestSupport.nextStarted(materials);
        String redirect = add.getDataString();
        // The redirect address holds the course and session placeholders and their values 101 and
        // S11, checked as substrings because the order of the parameters is not fixed.
        assertTrue(redirect, redirect.contains("/web/SessionMaterials?") && redirect.contains("@@COURSE_ID") && redirect.contains("=101")
                && redirect.contains("@@SESSION_ID") && redirect.contains("=S11"));

        // An activity with no assessment type is listed too.
        sessionJson("S21").getAsJsonArray("materials").add(SpacesTest.obj("materialId", "M212", "title", "Angles warm-up",
                "materialType", "activity", "isActive", true, "lastModificationDate", "2024-01-01T10:00:00"));
        // A live session that is running opens its play url.
        MaterialsActivity live = AppTestSupport.launch(materialsIntent("S21"));
        RecyclerView liveList = live.findViewById(R.id.recyclerViewMaterials);
        // Two rows: the seeded M211 and the added activity M212.
        AppTestSupport.waitFor(() -> liveList.getAdapter().getItemCount() == 2);
        assertTrue(texts(live.getWindow().getDecorView()).contains("Angles warm-up"));
        // S21 is running, so the live-session card and its join button are visible.
        assertEquals(View.VISIBLE, live.findViewById(R.id.cardViewLiveSession).getVisibility());
        live.findViewById(R.id.joinLiveSessionButton).performClick();
        Intent join = AppTestSupport.nextStarted(live);
        assertEquals(Backend.url() + "web/live-angles", join.getDataString());
    }

    @Test
    public void objectivesShowTheSessionAttachment() throws Exception {
        MaterialsActivity materials = AppTestSupport.launch(materialsIntent("S11"));
        materials.findViewById(R.id.cardViewObjectives).performClick();
        Intent intent = AppTestSupport.nextStarted(materials);
        assertEquals(ObjectivesActivity.class.getName(), intent.getComponent().getClassName());
        ObjectivesActivity objectives = AppTestSupport.launch(intent);
        TextView file = objectives.findViewById(R.id.textViewFileName);
        // The attachment name arrives asynchronously, so the test waits for the text before
        // checking that the attachment block is shown.
        AppTestSupport.waitFor(() -> "objectives.pdf".contentEquals(file.getText()));
        assertEquals(View.VISIBLE, objectives.findViewById(R.id.linearLayoutAttachment).getVisibility());
    }

    @Test
    public void failuresShowRetryAndAnExpiredSignInAsksToSignInAgain() throws Exception {
        // A session the student can no longer read, opened by its id alone: the error shows.
        course(103).getAsJsonArray("_students").remove(0);
        // Only a session id is passed, with no Session parcel, so the screen has to fetch S41
        // itself.
        MaterialsActivity unreadable = AppTestSupport.launch(new Intent(app, MaterialsActivity.class)
                .putExtra("COURSE_ID_KEY", 101).putExtra("sessionId", "S41"));
        AppTestSupport.waitFor(() -> shows(unreadable, app.getString(R.string.msg_general_error)));

        // A course that is not the student's: the dashboard offers a retry.
        CourseDetailsActivity other = AppTestSupport.launch(new Intent(app, CourseDetailsActivity.class).putExtra("COURSE_ID_KEY", 999));
        AppTestSupport.waitFor(() -> shows(other, app.getString(R.string.msg_general_error)));

        // Offline with nothing stored for the session: the connection error with a retry.
        goOffline();
        // Nothing was stored for S41, so there is no local fallback and the connection error
        // shows.
        MaterialsActivity empty = AppTestSupport.launch(materialsIntent("S41"));
        AppTestSupport.waitFor(() -> shows(empty, app.getString(R.string.msg_error_connection)));

        // A token the server no longer accepts: the login dialog.
        goOnline();
        TokenResponse auth = Member.getInstance().loadAuthData();
        // Overwrites only the access token in the saved auth data with a value the backend does
        // not accept.
        auth.accessToken = "revoked";
        Member.getInstance().saveAuthData(auth);
        CourseDetailsActivity details = AppTestSupport.launch(new Intent(app, CourseDetailsActivity.class).putExtra("COURSE_ID_KEY", 101));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(login.getWindow().getDecorView()).contains(app.getString(R.string.title_dialog_login)));
        // The dialog's positive button leads to the login screen.
        login.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted(details).getComponent().getClassName());
    }

    // ------------------------------------------------------------------ helpers

    private Intent planIntent() {
        // Plan intent for course 101 with discussion viewing and replying allowed; delete rights
        // stay at RoundPermissions' defaults.
        RoundPermissions permissions = new RoundPermissions();
        permissions.ViewDiscussions = true;
        permissions.AddReply = true;
        return new Intent(app, GenericActivity.class).putExtra("GENERIC_ACTIVITY", "PLAN_FRAGMENT")
                .putExtra("COURSE_GROUP_NAME", "Grade 7 - A - Mathematics").putExtra("COURSE_ID_KEY", 101)
                .putExtra("DISCUSSION_PERMISSIONS", permissions);
    }

    /** The intent SessionFragment starts for a session of course 101 (the session as the plan lists it). */
    private Intent materialsIntent(String sessionId) {
        // The Session is built from the backend JSON of that id. An unknown id fails through
        // sessionJson's AssertionError before any intent is made.
        Session session = new Session();
        JsonObject s = sessionJson(sessionId);
        session.id = sessionId;
        session.title = s.get("title").getAsString();
        session.type = s.get("type").getAsInt();
        session.isActive = s.get("isActive").getAsBoolean();
        session.date = s.get("date").getAsString();
        session.duration = s.get("duration").getAsInt();
        session.description = s.get("description").getAsString();
        // Only ViewDiscussions is set, which is enough for the discussion row in S11 to open.
        RoundPermissions permissions = new RoundPermissions();
        permissions.ViewDiscussions = true;
        // isFinalAsm is always false here, and the course id is looked up from the unit that holds
        // the session.
        return new Intent(app, MaterialsActivity.class).putExtra("session", session)
                .putExtra("COURSE_ID_KEY", courseOf(sessionId)).putExtra("isFinalAsm", false)
                .putExtra("DISCUSSION_PERMISSIONS", permissions);
    }

    private static JsonObject sessionJson(String id) {
        // Linear search through every unit's sessions. It returns the live object, not a copy, so
        // changes to it change what the backend serves.
        for (JsonElement u : Backend.state().getAsJsonArray("units"))
            for (JsonElement s : u.getAsJsonObject().getAsJsonArray("sessions"))
                if (s.getAsJsonObject().get("id").getAsString().equals(id))
                    return s.getAsJsonObject();
        // An unknown session id fails the test at once, naming the id.
        throw new AssertionError(id);
    }

    private static int courseOf(String sessionId) {
        // Same search as sessionJson, but returns the courseId of the enclosing unit.
        for (JsonElement u : Backend.state().getAsJsonArray("units"))
            for (JsonElement s : u.getAsJsonObject().getAsJsonArray("sessions"))
                if (s.getAsJsonObject().get("id").getAsString().equals(sessionId))
                    return u.getAsJsonObject().get("courseId").getAsInt();
        throw new AssertionError(sessionId);
    }

    /** The item ids of the user actions of that name, queued in the app or received by the server. */
    private static List<String> tracked(String actionName) {
        List<String> items = new ArrayList<>();
        // Preferences may hold no user-action list at all, so a null list adds nothing.
        if (PreferencesManager.getInstance().getUserActions() != null)
            for (UserAction a : PreferencesManager.getInstance().getUserActions())
                if (actionName.equals(a.actionName))
                    items.add(a.itemId);
        // Server-side actions use the keys ActionName and ItemId. An action found both queued and
        // on the server shows up twice, which only matters for callers that count.
        for (JsonElement e : Backend.state().getAsJsonArray("userActions"))
            if (actionName.equals(e.getAsJsonObject().get("ActionName").getAsString()))
                items.add(e.getAsJsonObject().get("ItemId").getAsString());
        return items;
    }

    /**
     * Stops at the first material with that id anywhere in the units. It returns false when no
     * such material exists or when the material has no _seenBy array.
     */
    private static boolean seenBy(String materialId, int userId) {
        for (JsonElement u : Backend.state().getAsJsonArray("units"))
            for (JsonElement s : u.getAsJsonObject().getAsJsonArray("sessions"))
                for (JsonElement m : s.getAsJsonObject().getAsJsonArray("materials")) {
                    JsonObject o = m.getAsJsonObject();
                    if (o.get("materialId").getAsString().equals(materialId))
                        return o.has("_seenBy") && o.getAsJsonArray("_seenBy").toString().matches(".*\\b" + userId + "\\b.*");
                }
        return false;
    }

    private static String teacherName(int courseId) {
        // The course's _teacher id is matched against each user's BasicProfileInfo Id. Users
        // without a profile object are skipped.
        int teacher = course(courseId).get("_teacher").getAsInt();
        for (JsonElement u : Backend.state().getAsJsonArray("users")) {
            JsonObject p = u.getAsJsonObject().getAsJsonObject("BasicProfileInfo");
            if (p != null && p.get("Id").getAsInt() == teacher)
                return p.get("FullName").getAsString();
        }
        // A teacher id with no matching profile fails the test, naming that id.
        throw new AssertionError(teacher);
    }

    private static JsonObject course(int id) {
        // Returns the live course object, so callers such as the first and last tests change the
        // backend's course when they edit it.
        for (JsonElement c : Backend.state().getAsJsonArray("courses"))
            if (c.getAsJsonObject().get("courseId").getAsInt() == id)
                return c.getAsJsonObject();
        throw new AssertionError(id);
    }

    /** Submitted share of the course's assessments for the student, in whole percent. */
    private static int progress(int courseId) {
        // Counts only materials that have an _assessment in units of that course. A material
        // counts as done once any submission by user 1001 has its id.
        int total = 0, done = 0;
        for (JsonElement u : Backend.state().getAsJsonArray("units")) {
            if (u.getAsJsonObject().get("courseId").getAsInt() != courseId)
                continue;
            for (JsonElement s : u.getAsJsonObject().getAsJsonArray("sessions"))
                for (JsonElement m : s.getAsJsonObject().getAsJsonArray("materials")) {
                    JsonObject o = m.getAsJsonObject();
                    if (!o.has("_assessment"))
                        continue;
                    total++;
                    for (JsonElement x : Backend.state().getAsJsonArray("submissions"))
                        if (x.getAsJsonObject().get("_userId").getAsInt() == 1001
                                && x.getAsJsonObject().get("materialId").getAsString().equals(o.get("materialId").getAsString())) {
                            // The break counts a material once even if it has several submissions.
                            done++;
                            break;
                        }
                }
        }
        // The share is truncated to a whole percent. For example, 2 of 3 gives 66.66 and the
        // result is 66. With no assessments, 0.0/0 is NaN and the int cast gives 0.
        return (int) ((double) done / total * 100.0);
    }

    /** Puts the backend's state back as it was before the test, for the tests that follow. */
    static void restore(JsonObject seed) {
        // Edits the shared state object in place, because the same object is what the backend and
        // the helpers read through Backend.state().
        JsonObject state = Backend.state();
        // Holds the state's monitor for the swap, so any code that synchronizes on the same object
        // sees either the old content or the full seed.
        synchronized (state) {
            // Copies the key set first, since removing keys while iterating the live set would
            // throw ConcurrentModificationException.
            for (String key : new ArrayList<>(state.keySet()))
                state.remove(key);
            // The seed's elements are added as they are, not copied, so they become the live state
            // and the seed should not be used again afterwards.
            for (java.util.Map.Entry<String, JsonElement> e : seed.entrySet())
                state.add(e.getKey(), e.getValue());
        }
    }

    private static List<Long> downloadIds(ShadowDownloadManager downloads) {
        List<Long> ids = new ArrayList<>();
        // Walks ids upward from 0 until it has found as many requests as the shadow holds,
        // skipping empty ids. For requests 0, 1 and 2 with a count of 3, it stops after id 2.
        for (long id = 0; ids.size() < downloads.getRequestCount(); id++)
            if (downloads.getRequest(id) != null)
                ids.add(id);
        return ids;
    }

    /** Does what the system's DownloadManager does: writes each requested file and broadcasts its end. */
    private void finishDownloads(ShadowDownloadManager downloads) throws Exception {
        for (long id : downloadIds(downloads)) {
            // Each request's destination URI is turned into a path on disk.
            java.io.File file = new java.io.File(shadowOf(downloads.getRequest(id)).getDestination().getPath());
            // Files that are already there count as finished, so a second call only broadcasts
            // requests that are new since the last call.
            if (file.exists())
                continue;
            // Creates the destination folders first, since the write fails if the parent directory
            // does not exist.
            file.getParentFile().mkdirs();
            // Writes a few bytes so that the file exists on disk.
            java.nio.file.Files.write(file.toPath(), new byte[]{'%', 'P', 'D', 'F'});
            // One completion broadcast per request, carrying its id, as the system sends when a
            // download ends.
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
        // Gives the receivers time to handle the broadcasts before the caller checks their
        // effects.
        AppTestSupport.settle(50);
    }

    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private void goOnline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected Wi-Fi network info, so connectivity checks report a working network again.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
    }

    /** Starts the app as its launcher does, so it has loaded its configuration; returns the screen it goes on to. */
    static Intent startApp(Context context) throws Exception {
        // Launches the splash screen and takes the intent it starts next, which must be the
        // privacy policy screen.
        Intent next = AppTestSupport.nextStarted(AppTestSupport.launch(new Intent(context, SplashActivity.class)));
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Splash, then the privacy check, then Home, as the app goes for a signed-in student. */
    static HomeActivity openHome(Context context) throws Exception {
        // Launching the privacy screen from startApp's intent must lead to Home, which is then
        // launched and returned.
        Intent home = AppTestSupport.nextStarted(AppTestSupport.launch(startApp(context)));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return AppTestSupport.launch(home);
    }

    /**
     * The list once the screen shows it with that many rows. It is looked up inside the wait: the
     * plan screen places its SessionFragment, and with it the lists, only when the round info
     * arrives.
     */
    static RecyclerView waitForList(Activity activity, int id, int rows) {
        // One-element array so the lambda can store the view it finds, since a captured local must
        // be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        // Looks the view up again on every check, because the list may not exist yet when the wait
        // starts. The row count must match exactly, not just reach the number.
        AppTestSupport.waitFor(() -> (list[0] = activity.findViewById(id)) != null && list[0].getAdapter() != null
                && list[0].getAdapter().getItemCount() == rows);
        return list[0];
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type, searching only the activity's top-level
        // fragment manager.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f))
                return (T) f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row at the position, scrolled into a laid-out list when it is not shown yet. */
    static View row(RecyclerView list, int position) {
        // A holder may be missing, or may be detached from the list, when the list was never laid
        // out or the row is off screen.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null || holder.itemView.getParent() == null) {
            list.scrollToPosition(position);
            // Robolectric lists may have zero size, so at least 1080 by 1920 pixels is used. This
            // is enough space for the row to be bound after scrolling.
            int width = Math.max(list.getWidth(), 1080), height = Math.max(list.getHeight(), 1920);
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + height);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        // The failure message gives the requested position and the adapter's count.
        assertNotNull("no row " + position + " of " + list.getAdapter().getItemCount(), holder);
        return holder.itemView;
    }

    /** The texts of the visible TextViews under the view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // An invisible or gone view is skipped together with all its children, so hidden labels
        // never count as shown.
        if (view.getVisibility() != View.VISIBLE)
            return out;
        // Texts are gathered depth-first in child order. A TextView's own text comes before
        // anything it may contain.
        if (view instanceof TextView)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** Whether the screen or its latest toast shows the text. */
    static boolean shows(Activity activity, String text) {
        // The message counts as shown if any visible TextView in the window holds exactly that
        // text, or if it is the text of the latest toast.
        return texts(activity.getWindow().getDecorView()).contains(text) || text.equals(ShadowToast.getTextOfLatestToast());
    }
}

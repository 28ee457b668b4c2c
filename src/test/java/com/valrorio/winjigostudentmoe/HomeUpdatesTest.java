/*
 * Drives the app under Robolectric from the splash screen into Home, against a backend whose JSON
 * state the test reads and edits directly, and checks Home's tabs, the Updates tab's
 * announcements, notifications and badges, the urgent announcement sheet, push messages and the
 * offline sync report. setUp snapshots the backend state and registers an EventBus recorder;
 * tearDown closes every launched activity last-first and writes the snapshot back, so state edits
 * made by one test do not reach the next. The launch, openHome and nextAndClose helpers keep a
 * list of activity controllers and move each screen through its lifecycle the way a device would.
 * Background work is awaited through waitFor conditions, and assertions read both the views and
 * the backend tables through findAll, has and str.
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
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrorio.winjigostudentmoe.domain.interactors.events.AnnouncementsCounterEvent;
import com.valrorio.winjigostudentmoe.domain.interactors.events.UrgentAnnouncementsEvent;
import com.valrorio.winjigostudentmoe.domain.models.assessments.answers.AssessmentAnswer;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigostudentmoe.domain.models.spaces.ResourcesFolder;
import com.valrorio.winjigostudentmoe.domain.models.token.TokenResponse;
import com.valrorio.winjigostudentmoe.domain.models.userActions.UserAction;
import com.valrorio.winjigostudentmoe.fcm.MyFirebaseMessagingService;
import com.valrorio.winjigostudentmoe.gcm.MyGcmListenerService;
import com.valrorio.winjigostudentmoe.presention.ui.activities.AnnouncementDetailsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.CalendarEventsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.GenericActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.MaterialsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.PostCommentsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ReportActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SpaceMaterialsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SplashActivity;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.UpdatesFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.UrgentAnnouncementsBottomFragment;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.OfflineUtils;
import com.valrorio.winjigostudentmoe.utils.PreferencesManager;

import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.realm.RealmList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Home, its Updates tab (announcements, notifications, badges, the urgent pop-up), push messages
 * and the offline-sync report, driven from the splash as the app reaches Home, against the
 * backend replacement with the seeded student.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeUpdatesTest {
    /**
     * User id the backend writes into the _userId and _seenBy fields for the signed-in student;
     * backend rows are matched against it to tell whether the student acted on them.
     */
    private static final int STUDENT_ID = 1001;
    /**
     * Every controller that launch builds, in launch order. tearDown closes them last-first, so a
     * screen is closed before the one that started it. close returns early for destroyed
     * activities, so the ones nextAndClose already closed are not closed a second time.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Deep copy of the backend state taken in setUp. tearDown empties the live state object and
     * adds this copy's entries back into that same object instead of swapping in a new one.
     */
    private JsonObject savedState;
    /**
     * A fresh recorder is made for each test, registered on the default bus in setUp and
     * unregistered in tearDown, so counts never carry over between tests.
     */
    private Events events;

    /** Records the bus events the unseen-count poll posts, so a test knows the poll has answered. */
    public static class Events {
        /**
         * Events in arrival order. Tests take a count before firing a poll and wait for it to
         * grow, which tells them that exactly that poll has answered.
         */
        final List<Object> seen = new ArrayList<>();

        @Subscribe
        public void on(AnnouncementsCounterEvent e) {
            seen.add(e);
        }

        @Subscribe
        public void on(UrgentAnnouncementsEvent e) {
            seen.add(e);
        }

        /**
         * Matches with isInstance, so subclasses of the given type are counted too; an empty list
         * gives 0.
         */
        int count(Class<?> type) {
            int n = 0;
            for (Object o : seen)
                if (type.isInstance(o)) n++;
            return n;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The backend is started before its state is copied, so the snapshot holds the seed that
        // this test is about to use.
        AppTestSupport.startBackend();
        savedState = Backend.state().deepCopy();
        events = new Events();
        // Registered before any activity exists, so no answer from the first unseen-count poll
        // that Home starts can be missed.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() throws Exception {
        // Unregistered first so events posted while the activities shut down do not land in a
        // recorder that is being discarded.
        EventBus.getDefault().unregister(events);
        // Walks the list backwards so that later screens close before earlier ones.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            close(controllers.get(i));
        }
        // startBackend runs again before the restore; the failed-poll test likewise calls it after
        // pointing AppConstants.BASE_URL at a closed port.
        AppTestSupport.startBackend();
        JsonObject state = Backend.state();
        // Iterates a copy of the key set, because removing entries from the object while iterating
        // its own live key set would throw ConcurrentModificationException.
        for (String key : new ArrayList<>(state.keySet()))
            state.remove(key);
        // Values are added from the snapshot as they are, without copying; the snapshot is
        // replaced by the next setUp anyway.
        for (String key : savedState.keySet())
            state.add(key, savedState.get(key));
    }

    // ------------------------------------------------------------------------- Home, tabs, back

    @Test
    public void homeSendsPendingActionsShowsTabsAndBackTwiceExits() throws Exception {
        // Signing in before the splash opens is what lets openHome go straight from splash through
        // the privacy check to Home.
        AppTestSupport.signIn();
        // Queues one action locally before Home exists; Home is expected to send the queue to the
        // backend and then empty it.
        PreferencesManager.getInstance().addUserActions(new UserAction("OpenedHomeTest", "{}", "M131", null));

        HomeActivity home = openHome(splashIntent());

        // Exactly one matching row: the action reached the server once and carries the student's
        // id.
        waitFor(() -> findAll("userActions", a -> "OpenedHomeTest".equals(str(a, "ActionName"))
                && a.get("_userId").getAsInt() == STUDENT_ID).size() == 1);
        waitFor(() -> PreferencesManager.getInstance().getUserActions().isEmpty());
        // Positions are checked left to right by each tab's custom view id, so both the set of
        // tabs and their order count.
        assertTabs(home, R.id.tab_courses_id, R.id.tab_spaces_id, R.id.tab_messaging_id, R.id.tab_newsfeed_id, R.id.tab_more_id);
        assertEquals(app.getString(R.string.tab_title_courses), home.getSupportActionBar().getTitle().toString());

        // The first press only shows the exit toast and leaves Home running.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(app.getString(R.string.msg_exit), ShadowToast.getTextOfLatestToast());
        // After two seconds a single press only warns again.
        ShadowLooper.idleMainLooper(2100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Outside the two-second window this press counts as a first press again.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        // A second press right after the warning falls inside the window and finishes Home.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void arabicMirrorsTabsAndDisabledFeaturesDropTheirTabs() throws Exception {
        // These edits are made before signIn, and the test relies on the signed-in session picking
        // them up.
        JsonObject user = Backend.state().getAsJsonArray("users").get(0).getAsJsonObject();
        user.getAsJsonObject("Settings").addProperty("PrefferedLanguage", "ar");
        user.addProperty("IsEnableChatBetweenLearners", false);
        user.addProperty("IsEnableChatBetweenTeacherAndLearner", false);
        user.addProperty("IsSpacesEnabled", false);
        AppTestSupport.signIn();

        HomeActivity home = openHome(splashIntent());

        // In Arabic the tab row reads right to left, so the ids come in reverse; with both chat
        // flags and spaces off, only three of the five tabs from the default layout remain.
        assertTabs(home, R.id.tab_more_id, R.id.tab_newsfeed_id, R.id.tab_courses_id);
        TabLayout updateTabs = updates(home).getView().findViewById(R.id.tabsUpdates);
        assertEquals(2, updateTabs.getTabCount());
        // The sub-tabs are mirrored too: announcements sit at position 0 here, while the tests in
        // the default language find them at position 1.
        assertEquals(app.getString(R.string.tab_title_announcement), subTabTitle(updateTabs, 0));
        assertEquals(app.getString(R.string.tab_title_notifications), subTabTitle(updateTabs, 1));
        // News opens on the page whose tab is selected and highlighted.
        int shown = updates(home).getView().<ViewPager>findViewById(R.id.viewPagerUpdates).getCurrentItem();
        assertEquals(shown, updateTabs.getSelectedTabPosition());
        assertEquals(app.getColor(R.color.white), ((TextView) updateTabs.getTabAt(shown).getCustomView().findViewById(R.id.textViewTabTitleUpdates)).getCurrentTextColor());
    }

    // ------------------------------------------------------ jobs 2 and 5: announcements, badges

    @Test
    public void announcementsPageInAndOpeningOneMarksItSeenAndLowersTheBadges() throws Exception {
        AppTestSupport.signIn();
        HomeActivity home = openHome(splashIntent());
        // The seed holds an urgent announcement that pops up on Home, and it would cover the tabs
        // this test needs.
        closeUrgentSheet(home);

        // 11 unseen notifications and 3 unseen announcements in the seed.
        waitFor(() -> "14".equals(homeBadge(home)));
        // The notifications sub-tab is the current one, so only the announcements one counts.
        assertNull(subTabBadge(home, 0));
        // Position 1 is the announcements sub-tab in the default language, so this badge carries
        // the 3 unseen announcements.
        assertEquals("3", subTabBadge(home, 1));

        // Selecting the Updates home tab shows the notifications page, which is the step that
        // marks notifications seen.
        selectHomeTab(home, R.id.tab_newsfeed_id);
        // Showing the notifications tab marks them all seen.
        waitFor(() -> findAll("notifications", n -> !has(n, "_seenBy", STUDENT_ID)).isEmpty());
        // 14 minus the 11 notifications now seen leaves the 3 announcements.
        waitFor(() -> "3".equals(homeBadge(home)));
        assertNull(subTabBadge(home, 0));

        selectSubTab(home, 1);
        RecyclerView list = updates(home).getView().findViewById(R.id.listAnnouncements);
        // Each check scrolls to the current last row so the list can load further rows; the wait
        // ends once all 12 announcements are in the adapter.
        waitFor(() -> {
            list.scrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 1));
            return list.getAdapter().getItemCount() == 12;
        });

        // tapAnnouncement re-parcels the item with the seen state the row showed, so the Intent
        // matches what a device would deliver.
        Intent open = tapAnnouncement(home, list, 1);
        assertEquals(AnnouncementDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Karim Nasser", open.getStringExtra("ANNOUNCMENT_OWNER"));
        // Row 1 was unseen when tapped, and the copied item has to say so even though the adapter
        // marks its row seen after the tap.
        assertFalse(open.<AnnouncementItem>getParcelableExtra("EXTRA_ANNOUNCEMENT_ITEM").getIsSeenBefore());
        AnnouncementDetailsActivity details = launch(open);
        assertEquals("Sports day on Friday", ((TextView) details.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("Karim Nasser", ((TextView) details.findViewById(R.id.textViewSender)).getText().toString());

        // Opening the details marks A2 seen on the server; both badges then drop from 3 to 2.
        waitFor(() -> has(announcement("A2"), "_seenBy", STUDENT_ID));
        waitFor(() -> "2".equals(homeBadge(home)));
        assertEquals("2", subTabBadge(home, 1));
    }

    // ------------------------------------------------------------------- attachments

    @Test
    public void attachmentsAskPermissionThenDownloadAndOpenIncludingExternalFiles() throws Exception {
        // Turned on in the seeded user before sign-in, so that announcement 2's external
        // attachment can be fetched.
        Backend.state().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("IsSISOrganizationEnabled", true);
        AppTestSupport.signIn();
        HomeActivity home = openHome(splashIntent());
        closeUrgentSheet(home);
        selectHomeTab(home, R.id.tab_newsfeed_id);
        selectSubTab(home, 1);
        RecyclerView list = updates(home).getView().findViewById(R.id.listAnnouncements);
        waitFor(() -> list.getAdapter().getItemCount() >= 3);

        // Internal file: without storage permission the tap only asks for it.
        AnnouncementDetailsActivity details = openAnnouncement(home, list, 1);
        View attachment = attachmentRow(details, 0);
        assertEquals("sports-day.pdf", ((TextView) attachment.findViewById(R.id.textViewFileName)).getText().toString());
        // Cleared so that the null check after the tap only sees a dialog this tap could have
        // opened.
        ShadowDialog.reset();
        attachment.findViewById(R.id.linearLayoutAttachment).performClick();
        // Under Robolectric a permission request shows up as a started activity with this action,
        // and no download dialog appears beside it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", AppTestSupport.nextStarted(details).getAction());
        assertNull(ShadowDialog.getLatestDialog());

        // Grants both storage permissions on the application shadow, so the next tap goes on to
        // the download confirmation.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        attachment.findViewById(R.id.linearLayoutAttachment).performClick();
        confirmDownload();
        // The file is expected in the app's external Downloads folder under the attachment's own
        // name.
        File sports = new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "sports-day.pdf");
        Intent view = AppTestSupport.nextStarted(details);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // A non-zero length shows the bytes really arrived, not only that a viewer was started.
        assertTrue(sports.length() > 0);

        // A second tap opens the stored copy without asking again.
        ShadowDialog.reset();
        // With the file already stored, the tap goes straight to a view Intent and no confirmation
        // dialog appears.
        attachment.findViewById(R.id.linearLayoutAttachment).performClick();
        assertEquals(Intent.ACTION_VIEW, AppTestSupport.nextStarted(details).getAction());
        assertNull(ShadowDialog.getLatestDialog());

        // External (SIS) file: its URL is asked for first, then it downloads the same way.
        AnnouncementDetailsActivity external = openAnnouncement(home, list, 2);
        View externalRow = attachmentRow(external, 0);
        assertEquals("report-guide.pdf", ((TextView) externalRow.findViewById(R.id.textViewFileName)).getText().toString());
        // The external row first has to ask the backend for the file's URL before it can offer the
        // download.
        externalRow.findViewById(R.id.linearLayoutAttachment).performClick();
        // a progress dialog shows while the file's URL is asked for, then the confirmation
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        confirmDownload();
        assertEquals(Intent.ACTION_VIEW, AppTestSupport.nextStarted(external).getAction());
        assertTrue(new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "report-guide.pdf").length() > 0);
    }

    // ------------------------------------------------------------------- urgent pop-up

    @Test
    public void urgentAnnouncementsPopUpStepThroughAndFollowTheirRules() throws Exception {
        // Marking A5 urgent as well gives the sheet two urgent announcements to step through, A1
        // first.
        announcement("A5").addProperty("IsUrgent", true);
        AppTestSupport.signIn();
        HomeActivity home = openHome(splashIntent());

        UrgentAnnouncementsBottomFragment sheet = waitForSheet(home);
        // After showing, the stored date equals A1's CreationDate, the newer of the two urgent
        // announcements.
        String lastDate = str(announcement("A1"), "CreationDate");
        assertEquals(lastDate, PreferencesManager.getInstance().getString("LAST_URGENT_ANNOUNCEMENT_DATE"));
        assertEquals("School closed tomorrow", sheetText(sheet, R.id.textViewTitle));
        // The button reads Next while more urgent announcements follow and Got it on the last one.
        Button next = sheet.getView().findViewById(R.id.btn_urgent_announcement_next);
        assertEquals(app.getString(R.string.label_next), next.getText().toString());
        next.performClick();
        // The click marks A1 seen on the server before the sheet moves on to A5.
        waitFor(() -> has(announcement("A1"), "_seenBy", STUDENT_ID));
        waitFor(() -> "Science fair sign-up".equals(sheetText(sheet, R.id.textViewTitle)));
        assertEquals(app.getString(R.string.got_it), next.getText().toString());
        next.performClick();
        waitFor(() -> has(announcement("A5"), "_seenBy", STUDENT_ID));
        // After Got it marks A5 seen, the sheet is removed.
        waitFor(() -> sheet(home) == null);

        // An unseen urgent one no newer than the stored date does not pop up again.
        announcement("A1").getAsJsonArray("_seenBy").remove(0);
        // Baseline taken before the poll, so the wait below ends on this poll's own answer.
        int polls = events.count(AnnouncementsCounterEvent.class);
        firePoll();
        waitFor(() -> events.count(AnnouncementsCounterEvent.class) > polls);
        // Gives a late urgent event time to arrive before the count is checked.
        AppTestSupport.settle(300);
        // Still only the first poll's urgent event: A1 is not newer than the stored date.
        assertEquals(1, events.count(UrgentAnnouncementsEvent.class));
        assertNull(sheet(home));

        // A newer one is fetched, but not shown while the Announcements tab is in view ...
        JsonObject fresh = announcement("A1").deepCopy();
        fresh.addProperty("Id", "A99");
        fresh.addProperty("Title", "Early closing today");
        java.text.SimpleDateFormat serverDate = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.ENGLISH);
        serverDate.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        fresh.addProperty("CreationDate", serverDate.format(new Date()));
        fresh.add("_seenBy", new JsonArray());
        Backend.state().getAsJsonArray("announcements").add(fresh);
        // A second fresh one a minute older, so the poll finds two urgent announcements newer than
        // the stored date.
        JsonObject second = fresh.deepCopy();
        second.addProperty("Id", "A98");
        second.addProperty("CreationDate", serverDate.format(new Date(System.currentTimeMillis() - 60000)));
        Backend.state().getAsJsonArray("announcements").add(second);
        selectHomeTab(home, R.id.tab_newsfeed_id);
        selectSubTab(home, 1);
        firePoll();
        // The second urgent event shows the poll did report them, yet no sheet opens while
        // announcements are in view.
        waitFor(() -> events.count(UrgentAnnouncementsEvent.class) == 2);
        assertNull(sheet(home));

        // ... and shown once another tab is.
        selectHomeTab(home, R.id.tab_courses_id);
        // Leaving the announcements page and polling again brings the sheet up, newest
        // announcement first.
        firePoll();
        UrgentAnnouncementsBottomFragment again = waitForSheet(home);
        assertEquals("Early closing today", sheetText(again, R.id.textViewTitle));

        // Backed out of while it slides to the next one, the sheet is left alone.
        again.getView().findViewById(R.id.btn_urgent_announcement_next).performClick();
        // The back press comes right after Next, while the sheet is still moving to A98.
        again.getDialog().onBackPressed();
        waitFor(() -> sheet(home) == null);
        // Gives any work posted by the interrupted slide time to run before teardown closes Home.
        AppTestSupport.settle(300);
    }

    // --------------------------------------------------------------------------- notifications

    @Test
    public void notificationsAreMarkedSeenLoadMoreAndOpenEachLinkedScreen() throws Exception {
        AppTestSupport.signIn();
        HomeActivity home = openHome(splashIntent());
        closeUrgentSheet(home);
        // The notifications list already exists in the Updates fragment before its home tab is
        // selected.
        RecyclerView list = updates(home).getView().findViewById(R.id.listNotifications);
        waitFor(() -> list.getAdapter().getItemCount() >= 10);
        // Lets the list lay out so the row at position 0 has a bound view holder.
        ShadowLooper.idleMainLooper();
        int unseen = ContextCompat.getColor(app, R.color.notifications_unseen);
        // Unseen rows are drawn with the notifications_unseen colour.
        assertEquals(unseen, ((ColorDrawable) list.findViewHolderForAdapterPosition(0).itemView.getBackground()).getColor());

        selectHomeTab(home, R.id.tab_newsfeed_id);
        // Showing the Updates tab marks every notification seen on the server.
        waitFor(() -> findAll("notifications", n -> !has(n, "_seenBy", STUDENT_ID)).isEmpty());
        waitFor(() -> {
            list.scrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 1));
            // Scrolling to the end on each check lets the rest load; 13 rows in all once the list
            // is complete.
            return list.getAdapter().getItemCount() == 13;
        });
        // Back at the top, the first row must now be drawn in white, the seen colour.
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        assertEquals(ContextCompat.getColor(app, R.color.white),
                ((ColorDrawable) list.findViewHolderForAdapterPosition(0).itemView.getBackground()).getColor());

        // Rows 0 to 11 each carry a different link; openRow checks the target screen and returns
        // the Intent so its extras can be checked.
        Intent i = openRow(home, list, 0, CourseDetailsActivity.class);
        assertEquals(101, i.getIntExtra("COURSE_ID_KEY", -1));
        i = openRow(home, list, 1, GenericActivity.class);
        assertEquals("PLAN_FRAGMENT", i.getStringExtra("GENERIC_ACTIVITY"));
        assertEquals(101, i.getIntExtra("COURSE_ID_KEY", -1));
        assertEquals("U2", i.getStringExtra("UNIT_ID_KEY"));
        i = openRow(home, list, 2, GenericActivity.class);
        assertEquals("BADGES_FRAGMENT", i.getStringExtra("GENERIC_ACTIVITY"));
        assertEquals(101, i.getIntExtra("COURSE_ID_KEY", -1));
        i = openRow(home, list, 3, GenericActivity.class);
        assertEquals("COLLABORATION_FRAGMENT", i.getStringExtra("GENERIC_ACTIVITY"));
        assertEquals(101, i.getIntExtra("COURSE_ID_KEY", -1));
        i = openRow(home, list, 4, MaterialsActivity.class);
        assertEquals("S11", i.getStringExtra("sessionId"));
        assertEquals("M111", i.getStringExtra("material_id"));
        assertTrue(i.getBooleanExtra("OPENED_FROM_NOTIFICATION_KEY", false));
        i = openRow(home, list, 5, MaterialsActivity.class);
        assertEquals("S12", i.getStringExtra("sessionId"));
        i = openRow(home, list, 6, GenericActivity.class);
        assertEquals("SPACE_WALL_FRAGMENT", i.getStringExtra("GENERIC_ACTIVITY"));
        assertEquals("301", i.getStringExtra("SPACE_ID_KEY"));
        i = openRow(home, list, 7, PostCommentsActivity.class);
        assertEquals("301", i.getStringExtra("SPACE_ID_KEY"));
        assertEquals("3101", i.getStringExtra("POST_ID_KEY"));
        i = openRow(home, list, 8, SpaceMaterialsActivity.class);
        ResourcesFolder folder = i.getParcelableExtra("SPACE_FOLDER");
        assertEquals("F1", folder.folderId);
        assertEquals("Worksheets", folder.folderName);
        i = openRow(home, list, 9, GenericActivity.class);
        assertEquals("SPACE_EVENTS_FRAGMENT", i.getStringExtra("GENERIC_ACTIVITY"));
        assertEquals("301", i.getStringExtra("SPACE_ID_KEY"));
        for (int row = 10; row <= 11; row++) {
            i = openRow(home, list, row, CalendarEventsActivity.class);
            Calendar day = Calendar.getInstance();
            // Rows 10 and 11 are events 2 and 9 days after now, 86400000 ms being one day.
            // Calendar.MONTH counts from 0, so a January event gives 0 there while the extra is
            // expected to be 1.
            day.setTime(new Date(new Date().getTime() + (row == 10 ? 2 : 9) * 86400000L));
            assertEquals(row == 10 ? "E1" : "E2", i.getStringExtra("EVENT_ID"));
            assertEquals(day.get(Calendar.DAY_OF_MONTH), i.getIntExtra("DAY", -1));
            assertEquals(day.get(Calendar.MONTH) + 1, i.getIntExtra("MONTH", -1));
            assertEquals(day.get(Calendar.YEAR), i.getIntExtra("YEAR", -1));
        }
        // A notification without a link opens nothing.
        list.scrollToPosition(12);
        ShadowLooper.idleMainLooper();
        // Row 12 is the one without a link; its click must leave no started activity behind.
        list.findViewHolderForAdapterPosition(12).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    // ------------------------------------------------------------------- error path of the badges

    @Test
    public void aFailedCountPollClearsTheAnnouncementsBadge() throws Exception {
        AppTestSupport.signIn();
        HomeActivity home = openHome(splashIntent());
        closeUrgentSheet(home);
        // Waits for the full badge first, so the drop below can only come from the failed poll.
        waitFor(() -> "14".equals(homeBadge(home)));

        int polls = events.count(AnnouncementsCounterEvent.class);
        // Port 0 lets the system pick a free loopback port; the try block closes the socket before
        // the poll fires, so the poll's request cannot connect.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            // a loopback port that nothing listens on once the socket is closed
            AppConstants.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        firePoll();
        waitFor(() -> events.count(AnnouncementsCounterEvent.class) > polls);
        // Restarted only after the failed poll has answered, so the badge checks below read what
        // the failure left on screen.
        AppTestSupport.startBackend();
        // 14 minus the 3 announcements: the failure clears the announcements part and keeps the 11
        // notifications.
        assertEquals("11", homeBadge(home));
        assertNull(subTabBadge(home, 1));
    }

    @Test
    public void aRejectedSessionStopsThePollAndAsksToSignInAgain() throws Exception {
        AppTestSupport.signIn();
        HomeActivity home = openHome(splashIntent());
        closeUrgentSheet(home);
        // Replaces the stored access token with one the backend is expected to reject on the next
        // poll.
        TokenResponse auth = Member.getInstance().loadAuthData();
        auth.accessToken = "revoked";
        Member.getInstance().saveAuthData(auth);

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        firePoll();
        // The rejected poll is expected to cancel its own alarm, so no further poll is scheduled.
        waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() == null);

        ShadowDialog.reset();
        // Showing the Updates tab is expected to bring up the sign-in dialog.
        selectHomeTab(home, R.id.tab_newsfeed_id);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        androidx.appcompat.app.AlertDialog login = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.dialog_msg_auth), ((TextView) login.findViewById(android.R.id.message)).getText().toString());
        // The positive button starts the login screen.
        login.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        Intent signIn = AppTestSupport.nextStarted(home);
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
    }

    // ------------------------------------------------------------------- push

    @Test
    public void pushMessagesShowANotificationWhoseTapReachesTheLinkedScreen() throws Exception {
        AppTestSupport.signIn();
        // The service is built and created, and its callbacks are then called directly, as the
        // messaging library would call them.
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // A data message whose redirectionURL points at course 101.
        fcm.onMessageReceived(new RemoteMessage.Builder("school@fcm.googleapis.com")
                .addData("message", "Karim Nasser updated Mathematics")
                .addData("title", "MyCourses")
                .addData("redirectionURL", "coursedetails/courseId/101").build());
        Notification pushed = latestNotification();
        assertEquals("channel_1", pushed.getChannelId());
        assertEquals("Karim Nasser updated Mathematics", pushed.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(app.getString(R.string.app_name), pushed.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The notification's PendingIntent keeps the Intents it wraps; the last one is what a tap
        // would deliver.
        Intent tap = lastSavedIntent(pushed.contentIntent);
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("value", tap.getStringExtra("FCM"));

        // openHome follows the tapped Intent through splash and privacy into Home, which then
        // routes to the linked course.
        HomeActivity home = openHome(tap);
        Intent routed = AppTestSupport.nextStarted(home);
        assertEquals(CourseDetailsActivity.class.getName(), routed.getComponent().getClassName());
        assertEquals(101, routed.getIntExtra("COURSE_ID_KEY", -1));

        // A notification payload carries no link: Home then opens its Updates tab.
        android.os.Bundle payload = new android.os.Bundle();
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.body", "You have new updates");
        fcm.onMessageReceived(new RemoteMessage(payload));
        Notification plain = latestNotification();
        assertEquals("You have new updates", plain.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent plainTap = lastSavedIntent(plain.contentIntent);
        // With no link in the payload, the tap carries the value empty as its redirectionURL.
        assertEquals("empty", plainTap.getStringExtra("redirectionURL"));
        // Launched directly with the FCM extra copied from the tap, skipping the splash chain.
        HomeActivity updatesHome = launch(new Intent(app, HomeActivity.class)
                .putExtra("FCM", plainTap.getStringExtra("FCM")).putExtra("redirectionURL", "empty"));
        ViewPager pager = updatesHome.findViewById(R.id.viewPager);
        // Page 3 is the Updates tab in the five-tab layout: courses, spaces, messaging, updates,
        // more.
        assertEquals(3, pager.getCurrentItem());

        // A legacy GCM push is shown too, without a tap action.
        ServiceController<MyGcmListenerService> gcm = Robolectric.buildService(MyGcmListenerService.class,
                new Intent().putExtra("from", "school").putExtra("message", "Sports day moved").putExtra("IconKey", "Event"));
        // startCommand hands the built Intent to the legacy service the way the system would.
        gcm.create().startCommand(0, 1);
        Notification legacy = latestNotification();
        assertEquals("Sports day moved", legacy.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The legacy push shows text but no tap action.
        assertNull(legacy.contentIntent);
    }

    @Test
    public void aNewPushTokenIsRegisteredOnlyWhileSubscribed() throws Exception {
        AppTestSupport.signIn();
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // While unsubscribed, the new token is kept locally but not sent.
        Member.getInstance().setSubscribedToPN(false);
        fcm.onNewToken("token-unsubscribed");
        assertEquals("token-unsubscribed", Member.getInstance().loadPNToken());

        Member.getInstance().setSubscribedToPN(true);
        fcm.onNewToken("token-subscribed");
        // Once subscribed, the token is registered and an installation row for it appears.
        waitFor(() -> !findAll("installations", x -> "token-subscribed".equals(str(x, "pushChannel"))).isEmpty());
        JsonObject installation = findAll("installations", x -> "token-subscribed".equals(str(x, "pushChannel"))).get(0);
        assertEquals(AppTestSupport.STUDENT, str(installation, "subscriberUsername"));
        assertEquals(4, installation.get("platform").getAsInt());
        // The GUID is saved once registration answers, and it must match the installation's id.
        waitFor(() -> Member.getInstance().loadGUID() != null);
        assertEquals(Member.getInstance().loadGUID(), str(installation, "installationId"));
        // The token received while unsubscribed never reached the backend.
        assertTrue(findAll("installations", x -> "token-unsubscribed".equals(str(x, "pushChannel"))).isEmpty());
    }

    // ------------------------------------------------------------------- offline sync report

    @Test
    public void offlineAnswersSyncOnReconnectAndTheNotificationOpensTheReport() throws Exception {
        AppTestSupport.signIn();
        HomeActivity home = openHome(splashIntent());
        closeUrgentSheet(home);
        // One answer the server takes, and one for a quiz whose due date has passed.
        cacheAnswer(501, "M131", "Fractions practice");
        cacheAnswer(504, "M134", "In-class check");

        // Broadcasts that connectivity is back, which starts the sync of the cached answers.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> {
            // Notification id 100 carries the sync result; the wait ends once it reports
            // completion.
            Notification n = shadowOf(nm).getNotification(100);
            return n != null && app.getString(R.string.msg_sync_done).equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        });
        // The accepted answer was submitted exactly once, and the late quiz produced no
        // submission.
        assertEquals(1, findAll("submissions", s -> "M131".equals(str(s, "materialId")) && s.get("_userId").getAsInt() == STUDENT_ID).size());
        assertTrue(findAll("submissions", s -> "M134".equals(str(s, "materialId")) && s.get("_userId").getAsInt() == STUDENT_ID).isEmpty());
        // The synced answer is removed from the local cache.
        assertNull(OfflineUtils.getAnswerById("M131"));

        Intent tap = lastSavedIntent(shadowOf(nm).getNotification(100).contentIntent);
        assertEquals(ReportActivity.class.getName(), tap.getComponent().getClassName());
        ReportActivity report = launch(tap);
        // The report title carries the count of synced answers, 2 here.
        assertEquals(app.getString(R.string.title_report, 2), report.getSupportActionBar().getTitle().toString());
        RecyclerView rows = report.findViewById(R.id.recyclerView1);
        ShadowLooper.idleMainLooper();
        assertEquals(2, rows.getAdapter().getItemCount());
        for (int k = 0; k < 2; k++) {
            View row = rows.findViewHolderForAdapterPosition(k).itemView;
            String title = ((TextView) row.findViewById(R.id.textView1)).getText().toString();
            String status = ((TextView) row.findViewById(R.id.textView2)).getText().toString();
            // The row order is not fixed, so each row's expected status is chosen by its title:
            // success for the accepted answer, the second status for the late one.
            assertEquals(title, app.getString(title.equals("Fractions practice") ? R.string.sync_status_success : R.string.sync_status_2), status);
        }
    }

    /**
     * Builds a minimal answer with an empty list of answers and caches it through OfflineUtils
     * under the key 101 and the given material id, with null as the last argument.
     */
    private static void cacheAnswer(int assessmentId, String materialId, String title) {
        AssessmentAnswer answer = new AssessmentAnswer();
        answer.setAssessmentId(assessmentId);
        answer.setTitle(title);
        answer.setMaterialId(materialId);
        answer.setAnswers(new RealmList<>());
        OfflineUtils.cacheAnswer("101", materialId, answer, null);
    }

    // ------------------------------------------------------------------ helpers

    private Intent splashIntent() {
        return new Intent(app, SplashActivity.class);
    }

    /** Splash, then the privacy check, then Home, as the app goes for a signed-in student. */
    private HomeActivity openHome(Intent splash) throws Exception {
        // Each step's next Intent is checked before it is launched, and the splash and privacy
        // screens are closed on the way.
        Intent privacy = nextAndClose(launch(splash));
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        Intent home = nextAndClose(launch(privacy));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity activity = launch(home);
        // Runs work that Home posted while resuming before the caller starts checking it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The screen started next; the screen itself has finished, so it goes away as on a device. */
    private Intent nextAndClose(Activity activity) {
        Intent next = AppTestSupport.nextStarted(activity);
        assertTrue(activity.isFinishing());
        // Matched by identity; once closed here, tearDown's close call for the same controller
        // returns early.
        for (ActivityController<?> c : controllers)
            if (c.get() == activity)
                close(c);
        return next;
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T launch(Intent intent) throws Exception {
        // The class comes from the Intent's component, so the Intent must name one. The unchecked
        // cast means a mismatched target type fails only where the caller assigns the result.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Recorded before create, so tearDown also closes a screen whose later lifecycle steps
        // throw.
        controllers.add(controller);
        // A screen that finishes in onCreate is not started or resumed on a device either.
        if (controller.create().get().isFinishing())
            return controller.get();
        // postCreate(null) gives the activity no saved state, as on a first start.
        return controller.start().postCreate(null).resume().visible().get();
    }

    /**
     * Steps down only as far as the lifecycle reached: pause only if resumed, stop only if
     * started, then destroy. A destroyed activity is left alone, so a second call does nothing.
     */
    private static void close(ActivityController<?> controller) {
        if (controller.get().isDestroyed())
            return;
        androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) controller.get()).getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED))
            controller.pause();
        if (lifecycle.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED))
            controller.stop();
        controller.destroy();
    }

    private static void waitFor(BooleanSupplier condition) {
        AppTestSupport.waitFor(condition);
    }

    /**
     * Compares the tab count, then each tab's custom view id in position order; the message names
     * the failing position.
     */
    private static void assertTabs(HomeActivity home, int... ids) {
        TabLayout tabs = home.findViewById(R.id.tabs);
        assertEquals(ids.length, tabs.getTabCount());
        for (int k = 0; k < ids.length; k++)
            assertEquals("tab " + k, ids[k], tabs.getTabAt(k).getCustomView().getId());
    }

    /**
     * Selects by custom view id; if no tab matches, nothing is selected and the caller's later
     * waits fail. Idles the looper so the tab change takes effect.
     */
    private static void selectHomeTab(HomeActivity home, int id) {
        TabLayout tabs = home.findViewById(R.id.tabs);
        for (int k = 0; k < tabs.getTabCount(); k++)
            if (tabs.getTabAt(k).getCustomView().getId() == id)
                tabs.getTabAt(k).select();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Looks up the first UpdatesFragment among Home's fragments and fails with an AssertionError
     * when none is attached.
     */
    private static UpdatesFragment updates(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof UpdatesFragment)
                return (UpdatesFragment) f;
        throw new AssertionError("no Updates tab");
    }

    private static void selectSubTab(HomeActivity home, int position) {
        TabLayout tabs = updates(home).getView().findViewById(R.id.tabsUpdates);
        tabs.getTabAt(position).select();
        ShadowLooper.idleMainLooper();
    }

    private static String subTabTitle(TabLayout tabs, int position) {
        return ((TextView) tabs.getTabAt(position).getCustomView().findViewById(R.id.textViewTabTitleUpdates)).getText().toString();
    }

    /** The text of a badge, or null while it is hidden. */
    private static String badgeText(View badge) {
        // Anything other than VISIBLE, whether INVISIBLE or GONE, counts as hidden, so assertNull
        // checks that a badge is not shown.
        return badge.getVisibility() == View.VISIBLE ? ((TextView) badge).getText().toString() : null;
    }

    /**
     * Finds the Updates home tab by its id, not its position, so the lookup works in mirrored
     * layouts too.
     */
    private static String homeBadge(HomeActivity home) {
        TabLayout tabs = home.findViewById(R.id.tabs);
        for (int k = 0; k < tabs.getTabCount(); k++)
            if (tabs.getTabAt(k).getCustomView().getId() == R.id.tab_newsfeed_id)
                return badgeText(tabs.getTabAt(k).getCustomView().findViewById(R.id.badgeViewCount));
        throw new AssertionError("no Updates tab");
    }

    private static String subTabBadge(HomeActivity home, int position) {
        TabLayout tabs = updates(home).getView().findViewById(R.id.tabsUpdates);
        return badgeText(tabs.getTabAt(position).getCustomView().findViewById(R.id.badgeViewCountUpdates));
    }

    private static UrgentAnnouncementsBottomFragment sheet(HomeActivity home) {
        // A fragment can still be found by its tag while it is being removed; only an added one
        // counts as showing.
        Fragment f = home.getSupportFragmentManager().findFragmentByTag(UrgentAnnouncementsBottomFragment.TAG);
        return f != null && f.isAdded() ? (UrgentAnnouncementsBottomFragment) f : null;
    }

    private static UrgentAnnouncementsBottomFragment waitForSheet(HomeActivity home) {
        // Waits for the view as well, since every caller reads views from the sheet.
        waitFor(() -> sheet(home) != null && sheet(home).getView() != null);
        return sheet(home);
    }

    private static String sheetText(DialogFragment sheet, int id) {
        return ((TextView) sheet.getView().findViewById(id)).getText().toString();
    }

    /** The seeded urgent announcement pops up on Home; tests of other jobs close it first. */
    private static void closeUrgentSheet(HomeActivity home) {
        UrgentAnnouncementsBottomFragment sheet = waitForSheet(home);
        // Closes through the sheet's own close button, as a user would.
        sheet.getView().findViewById(R.id.imageBtn_urgent_announcement_close).performClick();
        waitFor(() -> sheet(home) == null);
    }

    /** Fires the repeating alarm behind the unseen-count poll. */
    private void firePoll() throws Exception {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Needs a scheduled alarm: with none, peekNextScheduledAlarm returns null and reading
        // operation throws.
        PendingIntent poll = shadowOf(alarms).peekNextScheduledAlarm().operation;
        // Sending the PendingIntent runs whatever the alarm would trigger, and the looper idle
        // lets its main-thread part run.
        poll.send();
        ShadowLooper.idleMainLooper();
    }

    private AnnouncementDetailsActivity openAnnouncement(HomeActivity home, RecyclerView list, int position) throws Exception {
        return launch(tapAnnouncement(home, list, position));
    }

    /**
     * Taps an announcement row and returns the Intent it starts. On a device startActivity copies
     * (parcels) the Intent at once, before the adapter marks its own row seen; Robolectric hands
     * over the very objects, so the item is copied here through a Parcel with the seen state the
     * row showed when it was tapped.
     */
    private Intent tapAnnouncement(HomeActivity home, RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Announcement rows are transparent while unseen, unlike notification rows, which use
        // their own unseen colour.
        boolean unseen = ((ColorDrawable) row.getBackground()).getColor() == ContextCompat.getColor(app, R.color.transparent);
        row.performClick();
        Intent open = AppTestSupport.nextStarted(home);
        assertEquals(AnnouncementDetailsActivity.class.getName(), open.getComponent().getClassName());
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeParcelable(open.<AnnouncementItem>getParcelableExtra("EXTRA_ANNOUNCEMENT_ITEM"), 0);
        parcel.setDataPosition(0);
        AnnouncementItem copy = parcel.readParcelable(AnnouncementItem.class.getClassLoader());
        parcel.recycle();
        // Sets the flag from what the row showed before the click, not from the item's state after
        // the tap.
        copy.setIsSeenBefore(!unseen);
        // putExtra replaces the original item in the started Intent with the copy.
        return open.putExtra("EXTRA_ANNOUNCEMENT_ITEM", copy);
    }

    private static View attachmentRow(Activity details, int position) {
        RecyclerView attachments = details.findViewById(R.id.recyclerViewAttachments);
        // Idles so the attachment list has bound its rows before a view holder is asked for.
        ShadowLooper.idleMainLooper();
        return attachments.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void confirmDownload() {
        // Fails with a message when no dialog exists, then checks it is showing the small-download
        // confirmation before accepting it.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("download not confirmed", dialog);
        assertTrue(dialog.isShowing());
        assertEquals(ApplicationProvider.<Application>getApplicationContext().getString(R.string.dialog_msg_download_confirm_small),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * getNextStartedActivity takes the started Intent off the queue, so consecutive calls check
     * each row's launch on its own while Home stays in front.
     */
    private static Intent openRow(HomeActivity home, RecyclerView list, int position, Class<?> screen) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull("row " + position + " opened nothing", started);
        assertEquals("row " + position, screen.getName(), started.getComponent().getClassName());
        return started;
    }

    private Notification latestNotification() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        assertFalse("no notification shown", all.isEmpty());
        // Picks the greatest when; with >= a tie goes to the later entry in the list.
        Notification latest = all.get(0);
        for (Notification n : all)
            if (n.when >= latest.when)
                latest = n;
        return latest;
    }

    private static Intent lastSavedIntent(PendingIntent pending) {
        Intent[] saved = shadowOf(pending).getSavedIntents();
        // The last of the wrapped Intents is the one a tap would deliver.
        return saved[saved.length - 1];
    }

    // backend state

    private static JsonObject announcement(String id) {
        // Throws IndexOutOfBoundsException when no announcement has this id. The result is the
        // live object, so edits to it change the backend.
        return findAll("announcements", a -> id.equals(str(a, "Id"))).get(0);
    }

    /**
     * Returns the live row objects, not copies, which is what lets tests edit backend rows in
     * place; a table missing from the state gives an empty list.
     */
    private static List<JsonObject> findAll(String table, java.util.function.Predicate<JsonObject> test) {
        while (true) {
            List<JsonObject> out = new ArrayList<>();
            try {
                if (Backend.state().has(table))
                    for (JsonElement e : Backend.state().getAsJsonArray(table))
                        if (test.test(e.getAsJsonObject()))
                            out.add(e.getAsJsonObject());
                return out;
            } catch (java.util.ConcurrentModificationException busy) {
                // the server is writing this table; read it again
            }
        }
    }

    /**
     * False when the array is missing; each element is read as an int and compared with the value.
     */
    private static boolean has(JsonObject o, String array, int value) {
        if (!o.has(array))
            return false;
        for (JsonElement e : o.getAsJsonArray(array))
            if (e.getAsInt() == value)
                return true;
        return false;
    }

    private static String str(JsonObject o, String key) {
        // Null when the key is missing or holds JSON null; otherwise the value read as a string.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}

/*
 * Robolectric tests that sign in before each test, launch record screens by Intent through
 * AppTestSupport, and then poll with waitFor until the asynchronous loads have filled lists,
 * dialogs or labels before asserting on what they show. Screens opened through GenericActivity are
 * chosen by the helper record, which passes a screen key and a course id; the course id selects
 * the data set, such as sessions, an empty list or an error. The helpers at the end walk fragment
 * managers and view trees: findFragment and waitForPicker locate the date picker dialog, dayCell
 * pages its calendar to a day, and texts, rowWith, allTexts and find collect or locate displayed
 * text. One test changes a user flag in Backend.state() and restores it in a finally block.
 */
package com.valrorio.winjigostudentmoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrorio.calendar.date.range.customviews.DateRangeCalendarView;
import com.valrorio.winjigostudentmoe.domain.interactors.splash.SplashInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.splash.SplashInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.token.TokenResponse;
import com.valrorio.winjigostudentmoe.presention.ui.activities.AttendancePerDayActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.GenericActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.TimetableActivity;
import com.valrorio.winjigostudentmoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.BadgeDetailsDialog;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.CustomDateRangeDialog;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.MoreFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.PointsFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * Records: attendance per session and per day, the SIS attendance history with its range
 * picker, behaviour, badges and points, each against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecordsTest {

    /**
     * Runs before every test, so each test starts signed in; a test that changes server-side user
     * data signs in again itself so the new session reflects the change.
     */
    @Before
    public void signIn() throws Exception {
        AppTestSupport.signIn();
    }

    // ---------------------------------------------------------------- J8 attendance per session

    @Test
    public void attendancePerSessionListsSessionsWithStatusOrEmptyLabel() throws Exception {
        // Course 101 is expected to have exactly two sessions, so the wait below ends once both
        // rows have been delivered to the adapter.
        Activity activity = AppTestSupport.launch(record("ATTENDANCE_FRAGMENT", 101));
        RecyclerView list = activity.findViewById(R.id.recyclerViewAttendance);
        // The adapter is filled after a background load, so its count is polled rather than read
        // once; reading it directly could see zero rows.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        String rows = texts(list);
        assertTrue(rows, rows.contains("Adding fractions") && rows.contains("Present"));
        assertTrue(rows, rows.contains("Fractions quiz day") && rows.contains("Late"));
        assertEquals(View.GONE, activity.findViewById(R.id.textViewEmptyAttendance).getVisibility());
        // Each status chip keeps its own tint (Present and Late differ).
        assertNotEquals(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textViewStatus).getBackground().getColorFilter(),
                list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textViewStatus).getBackground().getColorFilter());

        // Course 102 is expected to have no sessions, which turns the empty label on and hides the
        // list.
        Activity empty = AppTestSupport.launch(record("ATTENDANCE_FRAGMENT", 102));
        TextView label = empty.findViewById(R.id.textViewEmptyAttendance);
        AppTestSupport.waitFor(() -> label.getVisibility() == View.VISIBLE);
        assertEquals(empty.getString(R.string.label_empty_attendance), label.getText().toString());
        assertEquals(View.GONE, empty.findViewById(R.id.recyclerViewAttendance).getVisibility());
    }

    /**
     * Covers two failure paths: a 404 for an unknown course, and a 401 for a token the server
     * rejects.
     */
    @Test
    public void recordErrorsOfferRetryAndAnExpiredSessionAsksToSignInAgain() throws Exception {
        // An unknown course answers 404: the general error with a retry.
        Activity activity = AppTestSupport.launch(record("ATTENDANCE_FRAGMENT", 999));
        // find only matches shown TextViews whose text equals the string exactly, so the message
        // must be visible in the decor view before the wait ends.
        String error = activity.getString(R.string.msg_general_error);
        AppTestSupport.waitFor(() -> find(activity.getWindow().getDecorView(), error) != null);
        // The retry action is looked up by its label in the same window as the error message.
        TextView retry = find(activity.getWindow().getDecorView(), activity.getString(R.string.label_retry));
        assertNotNull(retry);

        // A token the server no longer knows answers 401: the sign-in dialog.
        TokenResponse stale = Member.getInstance().loadAuthData();
        // Only the access token is replaced, and it is saved back through Member so that the next
        // request sends it; the rest of the stored auth data stays as it was.
        stale.accessToken = "expired";
        Member.getInstance().saveAuthData(stale);
        // Any authenticated screen would do here; the badges screen is used to trigger the
        // rejected token.
        AppTestSupport.launch(record("BADGES_FRAGMENT", 101));
        // The sign-in prompt appears asynchronously once the request fails, so the test waits
        // until the most recent dialog is of that type.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomConfirmDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---------------------------------------------------------------- J9 SIS attendance history

    @Test
    public void sisAttendanceHistoryShowsLastWeekPicksARangeInsideTheTermAndOpensTheRecord() throws Exception {
        // Enables the SIS organisation flag on the first user in the backend state before
        // configurations and sign-in are reloaded, so the attendance screen reads it from the
        // fresh session.
        JsonObject user = Backend.state().getAsJsonArray("users").get(0).getAsJsonObject();
        user.addProperty("IsSISOrganizationEnabled", true);
        // The finally block sets the flag back to false whether or not loading and sign-in
        // succeed; the app has already read the enabled value at that point.
        try {
            loadConfigurations();
            AppTestSupport.signIn();
        } finally {
            user.addProperty("IsSISOrganizationEnabled", false);
        }
        // A FragmentActivity is needed because waitForPicker searches its support fragment
        // manager.
        FragmentActivity activity = AppTestSupport.launch(record("ATTENDANCE_FRAGMENT", 101));
        RecyclerView list = activity.findViewById(R.id.recyclerViewAttendance);
        // The default range is the last seven days: three of the four records.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        String rows = texts(list);
        assertTrue(rows, rows.contains("Absent") && rows.contains("Present") && rows.contains("Late"));

        // The record sheet: note, excuse and the record's status, selected.
        int absent = rowWith(list, "Absent");
        // Tapping the Absent row opens the record sheet, which then becomes the latest dialog.
        list.findViewHolderForAdapterPosition(absent).itemView.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Excused by parent", ((EditText) sheet.findViewById(R.id.editTextNotes)).getText().toString());
        assertEquals("Doctor appointment", ((EditText) sheet.findViewById(R.id.editTextExcuses)).getText().toString());
        assertEquals("Lina Haddad", ((TextView) sheet.findViewById(R.id.textViewTitle)).getText().toString());
        RecyclerView statuses = sheet.findViewById(R.id.recyclerViewAttendance);
        // The sheet's status list shows only the record's own status, so exactly one child is
        // expected.
        AppTestSupport.waitFor(() -> statuses.getChildCount() == 1);
        assertEquals("Absent", texts(statuses).trim());
        // Done closes the sheet; the wait makes sure it is gone before the range picker is opened.
        sheet.findViewById(R.id.textViewDone).performClick();
        AppTestSupport.waitFor(() -> !sheet.isShowing());

        // The range picker is bounded by the current term (term 2 starts nine days ago).
        activity.findViewById(R.id.linearLayoutDatePicker).performClick();
        // The picker is a dialog fragment, so it is found through the fragment managers once its
        // dialog is showing.
        CustomDateRangeDialog picker = waitForPicker(activity);
        DateRangeCalendarView calendar = picker.getDialog().findViewById(R.id.calendar);
        // daysFromNow keeps the current time of day, and dayCell only uses the year, month and day
        // of the result.
        Calendar termStart = daysFromNow(-9);
        // The day before the term start must be disabled, because the calendar's lower bound is
        // the term start.
        assertFalse("a day before the term can be picked", dayCell(calendar, daysFromNow(-10)).isEnabled());
        assertTrue(dayCell(calendar, termStart).isEnabled());
        // Two taps pick a range: the first sets the start (term start) and the second sets the
        // end, two days ago.
        dayCell(calendar, termStart).performClick();
        dayCell(calendar, daysFromNow(-2)).performClick();
        picker.getDialog().findViewById(R.id.btn_done).performClick();
        // In the range from nine days ago to two days ago, the Absent record falls outside,
        // leaving two rows.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        rows = texts(list);
        assertTrue(rows, rows.contains("Present") && rows.contains("Late") && !rows.contains("Absent"));
        // The start label is compared with the same formatter the app uses, applied to the term
        // start as a yyyy-MM-dd string.
        assertEquals(shortDate(termStart), ((TextView) activity.findViewById(R.id.textViewStartDate)).getText().toString());
    }

    // ---------------------------------------------------------------- J10 attendance per day

    @Test
    public void attendancePerDayListsTheLastMonthAndReloadsForAPickedRange() throws Exception {
        // This screen is launched directly rather than through GenericActivity.
        FragmentActivity activity = AppTestSupport.launch(new Intent(ApplicationProvider.getApplicationContext(), AttendancePerDayActivity.class));
        RecyclerView list = activity.findViewById(R.id.recycler);
        // By default the screen covers the last month, which is expected to hold five records.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 5);
        String rows = texts(list);
        assertTrue(rows, rows.contains("Absent") && rows.contains("Late") && rows.contains("Present"));

        // Start date button: the range picker; the range comes back through the activity.
        activity.findViewById(R.id.start_date).performClick();
        CustomDateRangeDialog picker = waitForPicker(activity);
        DateRangeCalendarView calendar = picker.getDialog().findViewById(R.id.calendar);
        // Picks the range from three days ago to today; the result must contain Absent but not
        // Late.
        dayCell(calendar, daysFromNow(-3)).performClick();
        dayCell(calendar, daysFromNow(0)).performClick();
        picker.getDialog().findViewById(R.id.btn_done).performClick();
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        rows = texts(list);
        assertTrue(rows, rows.contains("Absent") && !rows.contains("Late"));
    }

    /**
     * Opening the timetable's single-day picker first must not leave the shared picker type stuck
     * in single-day mode.
     */
    @Test
    public void attendanceRangePickerStaysARangeAfterTheTimetablePicker() throws Exception {
        // The timetable's picker selects a single day ...
        Activity timetable = AppTestSupport.launch(new Intent(ApplicationProvider.getApplicationContext(), TimetableActivity.class));
        // Tapping the weekday opens the same picker dialog class, this time in single-day mode.
        timetable.findViewById(R.id.textViewWeekday).performClick();
        CustomDateRangeDialog single = waitForPicker((FragmentActivity) timetable);
        dayCell(single.getDialog().findViewById(R.id.calendar), daysFromNow(0)).performClick();
        // In single-day mode one tap both selects the day and closes the dialog; its dialog may
        // already be null once the fragment has been dismissed.
        AppTestSupport.waitFor(() -> single.getDialog() == null || !single.getDialog().isShowing());

        // ... and the attendance picker opened next still takes a range.
        FragmentActivity activity = AppTestSupport.launch(new Intent(ApplicationProvider.getApplicationContext(), AttendancePerDayActivity.class));
        RecyclerView list = activity.findViewById(R.id.recycler);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 5);
        activity.findViewById(R.id.end_date).performClick();
        CustomDateRangeDialog picker = waitForPicker(activity);
        DateRangeCalendarView calendar = picker.getDialog().findViewById(R.id.calendar);
        dayCell(calendar, daysFromNow(-4)).performClick();
        // In range mode the dialog must stay open after the first tap, waiting for the end day.
        assertTrue("the first tap closed the range picker", picker.getDialog().isShowing());
        dayCell(calendar, daysFromNow(-1)).performClick();
        picker.getDialog().findViewById(R.id.btn_done).performClick();
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    // ---------------------------------------------------------------- J11 behaviour

    @Test
    public void behaviourShowsSummaryBarItemsAndNotesThatExpand() throws Exception {
        // The screen key is spelled "BEHAVIOUR_FRAGMNET" because GenericActivity is opened with
        // exactly that string.
        Activity activity = AppTestSupport.launch(new Intent(ApplicationProvider.getApplicationContext(), GenericActivity.class)
                .putExtra("GENERIC_ACTIVITY", "BEHAVIOUR_FRAGMNET").putExtra("COURSE_ID_KEY", 101));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A header and the four records.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(1) != null);
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        // Three positive and one negative records out of four give the 75% and 25% shares checked
        // below.
        assertEquals("3", ((TextView) header.findViewById(R.id.behavior_positive_count)).getText().toString());
        assertEquals("1", ((TextView) header.findViewById(R.id.behavior_negative_count)).getText().toString());
        assertEquals("75% " + activity.getString(R.string.label_positive), ((TextView) header.findViewById(R.id.behavior_positive_percentage)).getText().toString());
        assertEquals("25% " + activity.getString(R.string.label_negative), ((TextView) header.findViewById(R.id.behavior_negative_percentage)).getText().toString());
        // The bar holds the positive share, 3 of 4 = 75, and it is polled rather than read once.
        AppTestSupport.waitFor(() -> ((android.widget.ProgressBar) header.findViewById(R.id.progress_bar)).getProgress() == 75);
        assertEquals(View.GONE, activity.findViewById(R.id.empty_behaviour).getVisibility());

        // Newest first; the note sits under its label and expands from four lines on a tap.
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Helped a classmate", ((TextView) first.findViewById(R.id.behavior_title)).getText().toString());
        assertEquals("Karim Nasser", ((TextView) first.findViewById(R.id.teacher)).getText().toString());
        TextView note = first.findViewById(R.id.behavior_description);
        assertEquals(activity.getString(R.string.label_add_notes) + "\nExplained fractions to Omar.", note.getText().toString());
        // Notes start clamped to four lines; each tap on the row switches between four lines and
        // Integer.MAX_VALUE.
        assertEquals(4, note.getMaxLines());
        first.performClick();
        assertEquals(Integer.MAX_VALUE, note.getMaxLines());
        first.performClick();
        assertEquals(4, note.getMaxLines());
        // A record without a note shows no label either.
        assertEquals("", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.behavior_description)).getText().toString());
    }

    // ---------------------------------------------------------------- J12 badges

    @Test
    public void badgesShowGridTotalsAndDetailsOrTheEmptyState() throws Exception {
        // Course 101 is expected to have two distinct badges shown as two grid cells, with
        // repeated awards counted in the totals.
        FragmentActivity activity = AppTestSupport.launch(record("BADGES_FRAGMENT", 101));
        RecyclerView grid = activity.findViewById(R.id.recyclerViewBadges);
        AppTestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 2 && grid.findViewHolderForAdapterPosition(0) != null);
        // Star solver twice and Team player once; 2 x 10 + 5 points.
        assertEquals("3", ((TextView) activity.findViewById(R.id.numberOfBadgesTextView)).getText().toString());
        assertEquals("25", ((TextView) activity.findViewById(R.id.numberOfpointsTextView)).getText().toString());
        // rowWith finds the grid position whose views include a TextView reading exactly "Star
        // solver".
        View star = grid.findViewHolderForAdapterPosition(rowWith(grid, "Star solver")).itemView;
        star.performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("Star solver", ((TextView) details.findViewById(R.id.textViewBadgeTitle)).getText().toString());
        assertEquals("Solved ten problems in a row.", ((TextView) details.findViewById(R.id.textViewBadgeDesc)).getText().toString());
        assertEquals(activity.getString(R.string.label_badge_points, 10), ((TextView) details.findViewById(R.id.textViewBadgePoints)).getText().toString());
        // The details dialog is a fragment added under its simple class name as tag.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(BadgeDetailsDialog.class.getSimpleName()));

        // Course 103 is expected to have no badges, so the empty text and the awards icon are
        // shown.
        Activity none = AppTestSupport.launch(record("BADGES_FRAGMENT", 103));
        TextView empty = none.findViewById(R.id.textViewEmptyBadges);
        AppTestSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(none.getString(R.string.label_empty_awards), empty.getText().toString());
        assertEquals(View.VISIBLE, none.findViewById(R.id.awardsIcon).getVisibility());
    }

    // ---------------------------------------------------------------- J13 points

    @Test
    public void pointsFromTheMoreTabListPointsByAction() throws Exception {
        // HomeActivity needs the loaded school configuration before launch, as it would after the
        // splash screen.
        loadConfigurations();
        HomeActivity home = AppTestSupport.launch(new Intent(ApplicationProvider.getApplicationContext(), HomeActivity.class));
        com.google.android.material.tabs.TabLayout tabs = home.findViewById(R.id.tabs);
        // The More tab is taken to be the last tab.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        MoreFragment[] found = new MoreFragment[1];
        // The one-element array lets the lambda store the fragment it found; the wait also
        // requires the fragment's view to exist before views are looked up in it.
        AppTestSupport.waitFor(() -> (found[0] = (MoreFragment) findFragment(home.getSupportFragmentManager(), MoreFragment.class)) != null && found[0].getView() != null);
        MoreFragment more = found[0];
        View points = more.getView().findViewById(R.id.imageViewPoints);
        // The points icon becomes visible after loading, so its visibility is polled before the
        // tap.
        AppTestSupport.waitFor(() -> points.getVisibility() == View.VISIBLE);
        points.performClick();
        AppTestSupport.waitFor(() -> more.getChildFragmentManager().findFragmentByTag(PointsFragment.TAG) != null);
        // The points fragment is added to MoreFragment's child fragment manager, not the
        // activity's, under PointsFragment.TAG.
        Dialog dialog = ((PointsFragment) more.getChildFragmentManager().findFragmentByTag(PointsFragment.TAG)).getDialog();
        RecyclerView list = dialog.findViewById(R.id.listPoints);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 4);
        // The heading joins the points label and the total, 50, with a single space.
        assertEquals(home.getString(R.string.points_system) + " 50", ((TextView) dialog.findViewById(R.id.textViewPoints)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.textViewEmptyPoints).getVisibility());
        // Ten points for posting: the common text, the points and the action.
        String posts = home.getString(R.string.points_interaction_awarding_action_common) + " 10 " + home.getString(R.string.points_award_points)
                + " " + com.valrorio.winjigostudentmoe.utils.ResourcesUtils.getString(home, R.string.points_interaction_awarding_action_2);
        // The first row must be the posting action: the common text, 10, the points word and the
        // action text, joined by single spaces and ended by the newline that texts adds.
        assertTrue(texts(list), texts(list).startsWith(posts + "\n"));
    }

    // ---------------------------------------------------------------- helpers

    private static Intent record(String screen, int courseId) {
        // Builds an Intent for GenericActivity that names the screen to show and the course whose
        // records it loads.
        return new Intent(ApplicationProvider.getApplicationContext(), GenericActivity.class)
                .putExtra("GENERIC_ACTIVITY", screen).putExtra("COURSE_ID_KEY", courseId);
    }

    /** Loads the school's configuration the way the splash screen does. */
    static void loadConfigurations() throws Exception {
        // The backend has to be running before the configuration request is sent.
        AppTestSupport.startBackend();
        // Every callback is a no-op; success is detected by polling until the application holds
        // configurations, not through the callback.
        new SplashInteractorImpl().getConfigurations(ApplicationProvider.getApplicationContext(), new SplashInteractor.CallbackStatesSplash() {
            @Override public void onPrivacyPolicyStatusRejected() { }
            @Override public void licenseExpired() { }
            @Override public void userDeactivated() { }
            @Override public void configurationChanged() { }
            @Override public void shouldUpdate() { }
            @Override public void showProgress() { }
            @Override public void hideProgress() { }
            @Override public void failure(String errorMsg, View.OnClickListener retryListener) { }
            @Override public void success(Object obj) { }
            @Override public void unAuthorized() { }
        });
        AppTestSupport.waitFor(() -> MyApplication.getInstance().getConfigurations() != null);
    }

    /**
     * Moves by calendar days from now; Calendar.add rolls the month and year, so nine days before
     * 3 January gives 25 December of the year before.
     */
    static Calendar daysFromNow(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        return day;
    }

    /**
     * Formats the day as yyyy-MM-dd in English, then passes it through the app's own date
     * formatter so the result matches the on-screen label.
     */
    private static String shortDate(Calendar day) {
        return com.valrorio.winjigostudentmoe.utils.Utils.formatServerDateTo_dMMMyyyy(
                new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime()), true);
    }

    /** The date picker dialog shown by the activity or any of its fragments. */
    static CustomDateRangeDialog waitForPicker(FragmentActivity activity) {
        // A one-element array lets the polling lambda hand back the fragment it found.
        CustomDateRangeDialog[] found = new CustomDateRangeDialog[1];
        // The wait ends only when the picker fragment exists and its dialog has been created and
        // is showing.
        AppTestSupport.waitFor(() -> (found[0] = (CustomDateRangeDialog) findFragment(activity.getSupportFragmentManager(), CustomDateRangeDialog.class)) != null
                && found[0].getDialog() != null && found[0].getDialog().isShowing());
        return found[0];
    }

    /**
     * Depth-first search that returns the first fragment of the type, in the order getFragments
     * lists them.
     */
    static Fragment findFragment(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            // Fragments being removed are skipped, so a picker that is closing is not returned in
            // place of a new one.
            if (type.isInstance(fragment) && !fragment.isRemoving())
                return fragment;
            // Child managers are searched only for added fragments.
            Fragment inner = fragment.isAdded() ? findFragment(fragment.getChildFragmentManager(), type) : null;
            if (inner != null)
                return inner;
        }
        return null;
    }

    /** The calendar's cell for the day, after paging the calendar to the day's month. */
    static TextView dayCell(DateRangeCalendarView calendar, Calendar day) throws Exception {
        // The month title is parsed with the default locale, which must match the text the
        // calendar header shows.
        SimpleDateFormat title = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        // The header's children are used as: 0 goes to the previous month, 1 shows the month
        // title, 2 goes to the next month.
        LinearLayout header = (LinearLayout) calendar.getChildAt(0);
        TextView shown = (TextView) header.getChildAt(1);
        // Months are counted as year * 12 + month, with months numbered from zero; March 2024 is
        // 2024 * 12 + 2 = 24290. This makes a single comparison decide whether to page forward or
        // back.
        int wanted = day.get(Calendar.YEAR) * 12 + day.get(Calendar.MONTH);
        // At most 36 page turns are tried; if the month is not reached, the search runs on
        // whichever month is shown.
        for (int i = 0; i < 36; i++) {
            Calendar month = Calendar.getInstance();
            month.setTime(title.parse(shown.getText().toString()));
            int at = month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH);
            if (at == wanted)
                break;
            // Pages forward when the shown month is before the wanted one, otherwise back. The
            // loop then re-reads the title, because each click changes it.
            header.getChildAt(at < wanted ? 2 : 0).performClick();
        }
        String number = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
        // The scan starts at the calendar's third child, so the header and the next child are left
        // out. It checks week rows top to bottom and cells left to right, returning the first cell
        // whose text equals the day number.
        for (int r = 2; r < calendar.getChildCount(); r++) {
            ViewGroup week = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < week.getChildCount(); c++)
                if (number.equals(((TextView) week.getChildAt(c)).getText().toString()))
                    return (TextView) week.getChildAt(c);
        }
        // Fails the test if no cell shows the day number.
        throw new AssertionError("no cell for " + day.getTime());
    }

    /** All texts the list's bound rows show, one row a line. */
    static String texts(RecyclerView list) {
        // The count is captured once, so the wait below targets the row that is last at the time
        // of the call.
        int count = list.getAdapter().getItemCount();
        // An empty list returns at once; otherwise the wait lasts until the last row has a bound
        // view holder.
        AppTestSupport.waitFor(() -> count == 0 || list.findViewHolderForAdapterPosition(count - 1) != null);
        StringBuilder out = new StringBuilder();
        // Rows without a bound holder are skipped, so only laid-out rows contribute lines.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null)
                out.append(String.join(" | ", allTexts(holder.itemView))).append('\n');
        }
        return out.toString();
    }

    static int rowWith(RecyclerView list, String text) {
        // Called only for its wait, so that rows are bound before they are searched.
        texts(list);
        // List.contains compares whole strings, so some TextView in the row must read exactly the
        // given text; a substring does not match.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (allTexts(list.findViewHolderForAdapterPosition(i).itemView).contains(text))
                return i;
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Collects every TextView text under the view, depth-first, with a view's own text placed
     * before its children's.
     */
    static List<String> allTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.addAll(allTexts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** The shown TextView whose text is the given one, or null. */
    static TextView find(View view, String text) {
        // contentEquals compares the characters of the CharSequence, so styled text matches plain
        // text with the same characters; hidden views never match.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()))
            return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Returns the first match found depth-first, and null when no shown TextView under
                // the view has the text.
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }
}

/*
 * Robolectric tests drive the Courses menu, the calendar events screen and the timetable screen
 * against the seeded backend state. Every test signs in first and opens Home through home(), which
 * loads the configuration and drains the activities Home started on its own. The tests then reach
 * a screen by a menu item, a notification or NotificationRouter, and check and launch the intent
 * that Home recorded. eventView, monthCell, lectures, showsDay and rows turn the screen and the
 * seeded JSON into plain values the tests can compare. Dates come from RecordsTest.daysFromNow, so
 * a few checks only run when the chosen days do not cross a week or month boundary.
 */
package com.valrorio.winjigostudentmoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrorio.winjigostudentmoe.domain.models.notifications.NotificationItem;
import com.valrorio.winjigostudentmoe.presention.ui.activities.AttendancePerDayActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.CalendarEventsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.TimetableActivity;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.CustomDateRangeDialog;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.CalendarDetailsBottomSheetFragment;
import com.valrorio.winjigostudentmoe.utils.NotificationRouter;
import com.valrorio.winjigostudentmoe.utils.Utils;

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

import backend.Backend;

/**
 * Calendar and timetable: the Courses menu entries, the calendar's week and month views,
 * timeline, filter and event details (also opened from a notification), and the timetable day by
 * day with its date picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CalendarTimetableTest {

    /**
     * Runs before every test, so each one starts from a signed-in session.
     */
    @Before
    public void signIn() throws Exception {
        AppTestSupport.signIn();
    }

    @Test
    public void coursesMenuOpensTimelineTimetableAndAttendancePerDay() throws Exception {
        // home() loads the configuration first and clears the intents Home started while it
        // launched, so nextStarted below returns only the intent from the menu click.
        HomeActivity home = home();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // Waits for the timeline item to be in the toolbar menu; reading the other items before
        // the menu is filled would give null items.
        AppTestSupport.waitFor(() -> toolbar.getMenu().findItem(R.id.action_timeline) != null);
        assertTrue(toolbar.getMenu().findItem(R.id.action_timetable).isVisible());
        assertTrue(toolbar.getMenu().findItem(R.id.action_attendance_per_day).isVisible());
        // The two arrays are parallel: the item at index i must start the screen at index i, so
        // both must keep the same order and length.
        int[] items = {R.id.action_timeline, R.id.action_timetable, R.id.action_attendance_per_day};
        Class<?>[] screens = {CalendarEventsActivity.class, TimetableActivity.class, AttendancePerDayActivity.class};
        for (int i = 0; i < items.length; i++) {
            toolbar.getMenu().performIdentifierAction(items[i], 0);
            // Each menu action should record exactly one started intent, whose component names the
            // matching screen class.
            assertEquals(screens[i].getName(), AppTestSupport.nextStarted(home).getComponent().getClassName());
        }
    }

    // ---------------------------------------------------------------- J14 calendar

    @Test
    public void calendarOpensOnTheNotifiedEventAndShowsItsDetailsWithAttachments() throws Exception {
        // Routes the seeded notification N11 through NotificationRouter and launches the calendar
        // intent it produced.
        CalendarEventsActivity activity = openFromNotification("N11");
        View timeline = activity.findViewById(R.id.timeLineView);
        // The timeline fills after the screen opens, so the test waits for the event's view before
        // reading anything.
        AppTestSupport.waitFor(() -> eventView(timeline, "Parents' evening") != null);
        // The notified event is two days ahead, and the header shows that day in dayName's
        // upper-cased format.
        assertEquals(dayName(RecordsTest.daysFromNow(2)), ((TextView) activity.findViewById(R.id.textViewDayName)).getText().toString());

        eventView(timeline, "Parents' evening").performClick();
        // A one-element array lets the waiting lambda store the fragment it finds.
        CalendarDetailsBottomSheetFragment[] sheet = new CalendarDetailsBottomSheetFragment[1];
        // The wait needs three things: the fragment is found by its tag, its view exists, and the
        // title is bound to this event, so the sheet is not read while still empty.
        AppTestSupport.waitFor(() -> (sheet[0] = (CalendarDetailsBottomSheetFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CalendarDetailsBottomSheetFragment.TAG)) != null && sheet[0].getView() != null
                && "Parents' evening".contentEquals(((TextView) sheet[0].getView().findViewById(R.id.textViewTitle)).getText()));
        View details = sheet[0].getView();
        assertEquals("Main hall", text(details, R.id.textViewLocationValue));
        assertEquals("School office", text(details, R.id.textViewCreatedByValue));
        assertEquals("Meet the teachers.", text(details, R.id.textViewDescription));
        // The category is for SIS schools only.
        assertEquals("", text(details, R.id.textViewCategoryName));
        RecyclerView files = details.findViewById(R.id.recyclerViewAttachments);
        // The attachments list binds later than the sheet, so the test waits for exactly one row
        // before reading the file name.
        AppTestSupport.waitFor(() -> files.getChildCount() == 1);
        assertEquals("agenda.pdf", text(files.getChildAt(0), R.id.textViewFileName));
    }

    @Test
    public void calendarWeekShowsDotsAFlingMovesAWeekAndTheMonthViewPicksADay() throws Exception {
        // Same entry point as the previous test, N11, so the selected day is two days ahead.
        CalendarEventsActivity activity = openFromNotification("N11");
        View timeline = activity.findViewById(R.id.timeLineView);
        AppTestSupport.waitFor(() -> eventView(timeline, "Parents' evening") != null);
        RecyclerView week = activity.findViewById(R.id.recyclerViewWeek);
        Calendar selected = RecordsTest.daysFromNow(2);
        Calendar next = RecordsTest.daysFromNow(3);
        // The next day has a space event (filled dot) and an activity (hollow dot); after 22:00 the
        // parents' evening runs into it too.
        if (next.get(Calendar.WEEK_OF_YEAR) == selected.get(Calendar.WEEK_OF_YEAR) && selected.get(Calendar.HOUR_OF_DAY) < 22) {
            // The week adapter's cells start at position 7, and DAY_OF_WEEK runs from 1 (Sunday)
            // to 7. For example, a Wednesday (4) is position 10. The guard above skips this when
            // the next day falls in another week.
            View cell = week.findViewHolderForAdapterPosition(6 + next.get(Calendar.DAY_OF_WEEK)).itemView;
            assertEquals(String.valueOf(next.get(Calendar.DAY_OF_MONTH)), text(cell, R.id.textView));
            assertEquals(View.VISIBLE, cell.findViewById(R.id.linearLayoutPoints).getVisibility());
            assertEquals("\u2B24", text(cell, R.id.textView1));
            assertEquals("\u25EF", text(cell, R.id.textView2));
        }

        // A fling to the left shows the next week: the exams a week after the parents' evening.
        fling(activity.findViewById(R.id.timelineToolBarCoordinateLayout), week);
        AppTestSupport.waitFor(() -> eventView(timeline, "Mid-term exams") != null);
        // Nine days is the parents' evening (day 2) plus one week, so the header must move exactly
        // seven days.
        Calendar exams = RecordsTest.daysFromNow(9);
        assertEquals(dayName(exams), ((TextView) activity.findViewById(R.id.textViewDayName)).getText().toString());
        // After the move, the previous week's event is no longer on the timeline.
        assertNull(eventView(timeline, "Parents' evening"));

        // The month view: a dot on the exams' day, none on a free day; tapping that day shows it.
        activity.findViewById(R.id.textViewMonth).performClick();
        RecyclerView month = activity.findViewById(R.id.recyclerViewMonth);
        // The month grid is read only once it is visible and has laid out at least one cell.
        AppTestSupport.waitFor(() -> month.getVisibility() == View.VISIBLE && month.getChildCount() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.spinnerMonth).getVisibility());
        // monthCell also searches the week strip, because in month view that strip shows the
        // month's first week.
        View examsCell = monthCell(week, month, exams);
        assertEquals(View.VISIBLE, examsCell.findViewById(R.id.linearLayoutPoints).getVisibility());
        Calendar free = RecordsTest.daysFromNow(8);
        // Day 8 is used unless it lies in the month before the exams. In that case the exams fall
        // on the 1st, and day 11 (the 3rd) is a free day in the same month.
        if (free.get(Calendar.MONTH) != exams.get(Calendar.MONTH))
            free = RecordsTest.daysFromNow(11);
        View freeCell = monthCell(week, month, free);
        assertEquals(View.INVISIBLE, freeCell.findViewById(R.id.linearLayoutPoints).getVisibility());
        freeCell.performClick();
        // An effectively final copy of free, because the waiting lambda cannot capture a variable
        // that was reassigned.
        Calendar freeDay = free;
        AppTestSupport.waitFor(() -> dayName(freeDay).contentEquals(((TextView) activity.findViewById(R.id.textViewDayName)).getText()));
        // An empty timeline (no child views) is how the free day shows that it has no events.
        AppTestSupport.waitFor(() -> ((ViewGroup) timeline).getChildCount() == 0);
        // Picking a day goes back to the week strip.
        assertEquals(View.GONE, month.getVisibility());
    }

    @Test
    public void calendarFilterShowsOnlyTheChosenCategories() throws Exception {
        // Three days ahead, where the seeded data puts both a space event and an activity.
        Calendar day = RecordsTest.daysFromNow(3);
        HomeActivity home = home();
        // Calendar.MONTH is zero-based, so one is added to pass the month as 1 to 12.
        NotificationRouter.navigateToCalendar(home, "E5", day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.YEAR));
        CalendarEventsActivity activity = AppTestSupport.launch(AppTestSupport.nextStarted(home));
        View timeline = activity.findViewById(R.id.timeLineView);
        // Both kinds of entry must be present before filtering, or the hiding checked later would
        // prove nothing.
        AppTestSupport.waitFor(() -> eventView(timeline, "Book discussion") != null && eventView(timeline, "Timed fractions quiz") != null);
        TextView filter = activity.findViewById(R.id.textViewFilter);
        assertEquals(activity.getString(R.string.all_categories), filter.getText().toString());
        // An activity has no details sheet.
        eventView(timeline, "Timed fractions quiz").performClick();
        // Gives any sheet time to appear before the test asserts that none was added.
        AppTestSupport.settle(300);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(CalendarDetailsBottomSheetFragment.TAG));

        // Spaces only.
        filter.performClick();
        // The filter opens as a dialog, and the most recent dialog Robolectric saw is taken as
        // that sheet.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.checkboxSpaces).performClick();
        // Ticking a single category unticks All.
        assertFalse(((CheckedTextView) sheet.findViewById(R.id.checkboxAll)).isChecked());
        sheet.findViewById(R.id.textViewDone).performClick();
        // The quiz is an activity, so it leaves the timeline, while the space event stays.
        AppTestSupport.waitFor(() -> eventView(timeline, "Timed fractions quiz") == null);
        assertTrue(eventView(timeline, "Book discussion") != null);
        assertEquals(activity.getString(R.string.spaces), filter.getText().toString());

        // Cancel keeps the filter as it was.
        filter.performClick();
        sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The reopened sheet shows the filter that was saved with Done.
        assertTrue(((CheckedTextView) sheet.findViewById(R.id.checkboxSpaces)).isChecked());
        sheet.findViewById(R.id.checkboxCourses).performClick();
        sheet.findViewById(R.id.textViewCancel).performClick();
        // A short settle, so that any wrong update after Cancel would have reached the label
        // before it is checked.
        AppTestSupport.settle(200);
        assertEquals(activity.getString(R.string.spaces), filter.getText().toString());

        // Unticking the only category left falls back to all.
        filter.performClick();
        sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.checkboxSpaces).performClick();
        // With no category left ticked, the sheet ticks All again by itself.
        assertTrue(((CheckedTextView) sheet.findViewById(R.id.checkboxAll)).isChecked());
        sheet.findViewById(R.id.textViewDone).performClick();
        AppTestSupport.waitFor(() -> eventView(timeline, "Timed fractions quiz") != null);
        assertEquals(activity.getString(R.string.all_categories), filter.getText().toString());
    }

    // ---------------------------------------------------------------- J15 timetable

    @Test
    public void timetableGoesDayByDayWithLectureNamesConflictsAndEmptyDays() throws Exception {
        // Launches the timetable screen straight away; it opens on today.
        Activity activity = AppTestSupport.launch(new Intent(ApplicationProvider.getApplicationContext(), TimetableActivity.class));
        RecyclerView list = activity.findViewById(R.id.recyclerViewTimetable);
        boolean sawConflict = false;
        boolean sawEmpty = false;
        // Eight days, today plus seven, so every weekday, Monday included, is visited once.
        for (int i = 0; i <= 7; i++) {
            // Day 0 is the screen's first state; every later day is reached with one tap on the
            // next arrow.
            if (i > 0)
                activity.findViewById(R.id.imageViewArrowNext).performClick();
            Calendar day = RecordsTest.daysFromNow(i);
            showsDay(activity, list, day);
            // The rows expected from the seeded timetable; an empty list means the screen must
            // show its empty-day label.
            List<String> lectures = lectures(day);
            if (lectures.isEmpty()) {
                TextView empty = activity.findViewById(R.id.textViewEmptyTimetable);
                assertEquals(View.VISIBLE, empty.getVisibility());
                assertEquals(activity.getString(R.string.label_empty_lectures), empty.getText().toString());
                sawEmpty = true;
            }
            // weekday() formats in English, so this comparison works whatever the default locale
            // is.
            if ("Monday".equals(weekday(day))) {
                // Two "third" lectures in a row: the first of them turns red.
                CardView clash = (CardView) list.findViewHolderForAdapterPosition(1).itemView;
                // The clash is shown both by the red card colour and by the alert icon; the second
                // row of the pair has neither.
                assertEquals(ContextCompat.getColor(activity, R.color.red), clash.getCardBackgroundColor().getDefaultColor());
                assertEquals(View.VISIBLE, clash.findViewById(R.id.imageViewAlert).getVisibility());
                assertEquals(View.GONE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imageViewAlert).getVisibility());
                sawConflict = true;
            }
        }
        // Both cases must have been seen within the eight days; an empty day depends on the seeded
        // timetable having one.
        assertTrue(sawConflict && sawEmpty);
        // One step back from day 7 must land on day 6, with its rows.
        activity.findViewById(R.id.imageViewArrowPrev).performClick();
        showsDay(activity, list, RecordsTest.daysFromNow(6));
    }

    @Test
    public void timetablePickerJumpsToTheChosenDay() throws Exception {
        FragmentActivity activity = AppTestSupport.launch(new Intent(ApplicationProvider.getApplicationContext(), TimetableActivity.class));
        RecyclerView list = activity.findViewById(R.id.recyclerViewTimetable);
        showsDay(activity, list, RecordsTest.daysFromNow(0));
        // Tapping the weekday label opens the date picker.
        activity.findViewById(R.id.textViewWeekday).performClick();
        CustomDateRangeDialog picker = RecordsTest.waitForPicker(activity);
        // Twelve days ahead lies outside the range the arrows covered above.
        Calendar day = RecordsTest.daysFromNow(12);
        // A single tap picks the day and closes the picker.
        RecordsTest.dayCell(picker.getDialog().findViewById(R.id.calendar), day).performClick();
        // The picker counts as closed when it has no dialog or its dialog is no longer showing.
        AppTestSupport.waitFor(() -> picker.getDialog() == null || !picker.getDialog().isShowing());
        showsDay(activity, list, day);

        // Up goes back to the home screen (NavUtils throws when the screen has no parent).
        org.robolectric.Shadows.shadowOf(activity).clickMenuItem(android.R.id.home);
        // The parent activity declared for this screen must resolve to HomeActivity.
        assertEquals(HomeActivity.class.getName(), androidx.core.app.NavUtils.getParentActivityIntent(activity).getComponent().getClassName());
    }

    // ---------------------------------------------------------------- helpers

    private static CalendarEventsActivity openFromNotification(String id) throws Exception {
        // Looks up the seeded notification by NotificationId; if several match, the last one wins,
        // and if none match, seeded stays null.
        JsonObject seeded = null;
        for (JsonElement n : Backend.state().getAsJsonArray("notifications"))
            if (id.equals(n.getAsJsonObject().get("NotificationId").getAsString()))
                seeded = n.getAsJsonObject();
        // The JSON is turned into the app's model, so the router gets the same type it is given at
        // run time.
        NotificationItem item = new Gson().fromJson(seeded, NotificationItem.class);
        HomeActivity home = home();
        NotificationRouter.navigate(item, home);
        // The router starts the screen through Home, so its intent is read from Home's started
        // activities and checked before it is launched.
        Intent intent = AppTestSupport.nextStarted(home);
        assertEquals(CalendarEventsActivity.class.getName(), intent.getComponent().getClassName());
        return AppTestSupport.launch(intent);
    }

    /** The signed-in home screen, opened after the configuration as the splash screen does. */
    private static HomeActivity home() throws Exception {
        // The configuration is loaded before Home, in the same order as the splash screen.
        RecordsTest.loadConfigurations();
        HomeActivity home = AppTestSupport.launch(new Intent(ApplicationProvider.getApplicationContext(), HomeActivity.class));
        // Drains every intent Home started while launching, so later nextStarted calls see only
        // what a test's own action started.
        while (org.robolectric.Shadows.shadowOf(home).getNextStartedActivity() != null)
            ;
        return home;
    }

    /** The timeline's view for the event titled so, or null. */
    private static View eventView(View timeline, String title) {
        // The timeline's direct children are the event views; each one is matched by its title
        // text.
        ViewGroup events = (ViewGroup) timeline;
        for (int i = 0; i < events.getChildCount(); i++)
            if (title.equals(text(events.getChildAt(i), R.id.textViewTitle)))
                return events.getChildAt(i);
        return null;
    }

    private static String text(View root, int id) {
        // Casts to TextView, so the id must belong to a text view inside root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String dayName(Calendar day) {
        // Weekday name, two-digit day, short month and year in the default locale, upper-cased to
        // match the calendar header.
        return new SimpleDateFormat("EEEE dd MMM yyyy", Locale.getDefault()).format(day.getTime()).toUpperCase();
    }

    private static String weekday(Calendar day) {
        // Always English, so the result matches the weekday keys of the seeded timetable and the
        // "Monday" check.
        return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(day.getTime());
    }

    /** In the month view, the cell of the day: the header shows the month's first week. */
    private static View monthCell(RecyclerView header, RecyclerView month, Calendar day) {
        // Cells are matched by day number only, so the first matching cell is returned.
        String number = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
        for (RecyclerView grid : new RecyclerView[]{header, month})
            for (int i = 0; i < grid.getChildCount(); i++)
                if (number.equals(text(grid.getChildAt(i), R.id.textView)) && grid.getChildAdapterPosition(grid.getChildAt(i)) >= (grid == header ? 7 : 0))
                    return grid.getChildAt(i);
        // Fails the test instead of returning null when no visible cell shows the day.
        throw new AssertionError("no cell for " + day.getTime());
    }

    /** A quick horizontal swipe from right to left over the week strip. */
    private static void fling(View toolbar, View week) {
        // The swipe runs along the vertical middle of the week strip.
        float y = week.getY() + week.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        // The five points go from x 600 to 100, 500 pixels to the left: DOWN, three MOVEs and UP,
        // 10 ms apart, 40 ms in all, fast enough to count as a fling.
        float[] xs = {600, 450, 300, 150, 100};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Each event keeps the same down time and advances its event time by 10 ms, so the
            // layout sees one continuous gesture.
            MotionEvent event = MotionEvent.obtain(start, start + i * 10L, action, xs[i], y, 0);
            toolbar.dispatchTouchEvent(event);
            // Recycles each obtained event once it has been dispatched.
            event.recycle();
        }
    }

    /** The seeded lectures of the day, as the rows should read. */
    private static List<String> lectures(Calendar day) {
        List<String> out = new ArrayList<>();
        // The seeded timetable is keyed by English weekday name; a day with no entry gives null
        // and so an empty list.
        JsonArray seeded = Backend.state().getAsJsonObject("timetable").getAsJsonArray(weekday(day));
        String[] names = ApplicationProvider.getApplicationContext().getResources().getStringArray(R.array.array_lectures);
        if (seeded != null)
            for (JsonElement lecture : seeded) {
                // LectureId counts from 1 into array_lectures; for example, LectureId 3 reads
                // names[2].
                String name = names[lecture.getAsJsonObject().get("LectureId").getAsInt() - 1];
                // Each row is written as the formatted lecture label, " | ", then the subject, the
                // same shape rows() builds from the screen.
                out.add(String.format(ApplicationProvider.getApplicationContext().getString(R.string.label_lecture_number), name)
                        + " | " + lecture.getAsJsonObject().get("Subject").getAsString());
            }
        return out;
    }

    /** Waits until the screen shows the day and its seeded lectures. */
    private static void showsDay(Activity activity, RecyclerView list, Calendar day) {
        // The label is built with the app's own Utils formatter, so it matches exactly what the
        // screen sets.
        String label = Utils.getStringDateWithWeekDaysFromDate(day.getTime());
        List<String> expected = lectures(day);
        // All at once: the right day label, no refresh running, the row count as seeded, the last
        // row bound, and every row text equal.
        AppTestSupport.waitFor(() -> label.contentEquals(((TextView) activity.findViewById(R.id.textViewWeekday)).getText())
                && !((SwipeRefreshLayout) activity.findViewById(R.id.refreshLayout)).isRefreshing()
                && list.getAdapter().getItemCount() == expected.size()
                && (expected.isEmpty() || list.findViewHolderForAdapterPosition(expected.size() - 1) != null)
                && rows(list).equals(expected));
    }

    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A row that is not bound yet reads as "", so the comparison in showsDay fails until
            // the list has laid out every row.
            out.add(holder == null ? "" : text(holder.itemView, R.id.textViewLecture) + " | " + text(holder.itemView, R.id.textViewSubject));
        }
        return out;
    }
}

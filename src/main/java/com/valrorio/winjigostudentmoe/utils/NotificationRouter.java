/*
 * Turns a tapped notification into a screen launch. navigate reads the notification's redirection
 * type, checks that the ids that type needs are present, converts them where needed and hands them
 * to one of the navigateTo methods. Each of those methods builds an explicit Intent for one
 * activity, puts the values under fixed string keys and calls startActivity on the given context.
 * These key names and values must match what the receiving activities read, so renaming a key here
 * means renaming it there too. The class holds no state.
 */
package com.valrorio.winjigostudentmoe.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.notifications.NotificationItem;
import com.valrorio.winjigostudentmoe.domain.models.spaces.ResourcesFolder;
import com.valrorio.winjigostudentmoe.presention.ui.activities.CalendarEventsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.GenericActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.MaterialsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.PostCommentsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SpaceMaterialsActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class NotificationRouter {

    /**
     * A type matching none of the cases opens nothing, as does a case whose required ids are null.
     * Any exception raised while converting ids or starting an activity is caught and logged, so
     * the caller never sees a failure.
     */
    public static void navigate(NotificationItem notification, Context context) {
        try {
            // Switching on a null String throws NullPointerException, so a missing type has to
            // return here first.
            if (notification.getNotificationRedirectionType() == null) {
                return;
            }
            switch (notification.getNotificationRedirectionType()) {
                case "courseDetails":
                    if (notification.roundId() != null) {
                        // roundId arrives as a String and is passed on as an int. A non-numeric
                        // value makes parseInt throw NumberFormatException, which the outer catch
                        // logs, and no screen opens.
                        navigateToCourseDetails(context, Integer.parseInt(notification.roundId()));
                    }
                    break;
                case "plan":
                    if (notification.roundId() != null) {
                        navigateToPlan(context, Integer.parseInt(notification.roundId()), notification.unitId());
                    }
                    break;
                case "badges":
                    if (notification.roundId() != null) {
                        navigateToBadges(context, Integer.parseInt(notification.roundId()));
                    }
                    break;
                case "collaboration":
                    if (notification.roundId() != null) {
                        navigateToCollaboration(context, Integer.parseInt(notification.roundId()), notification.postId());
                    }
                    break;
                // Both type values share this branch and open the same materials screen.
                // materialId is not checked and may reach navigateToMaterials as null.
                case "session":
                case "materials":
                    if (notification.roundId() != null && notification.sessionId() != null) {
                        navigateToMaterials(context, Integer.parseInt(notification.roundId()),
                                notification.sessionId(),
                                notification.materialId());
                    }
                    break;
                case "spaceWall":
                    if (notification.spaceId() != null) {
                        navigateToSpaceWall(context, notification.spaceId());
                    }
                    break;
                case "spacePostComments":
                    if (notification.spaceId() != null && notification.postId() != null) {
                        navigateToSpacePostComments(context, notification.spaceId(), notification.postId());
                    }
                    break;
                case "space-materials":
                    // All three values are required because navigateToSpaceMaterials builds a
                    // folder object from the id and the name.
                    if (notification.spaceId() != null && notification.folderId() != null && notification.folderName() != null) {
                        navigateToSpaceMaterials(context, notification.spaceId(), notification.folderId(),
                                notification.folderName());
                    }
                    break;
                case "space-events":
                    if (notification.spaceId() != null) {
                        navigateToSpaceEvents(context, notification.spaceId());
                    }
                    break;
                case "calendar":
                    if (notification.eventId() != null && notification.startDate() != null) {
                        try {
                            // The start date must be month/day/year with 12-hour time and an AM/PM
                            // marker, read as GMT. Locale.ENGLISH keeps marker parsing independent
                            // of the device language.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.ENGLISH);
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                            Date startDate = simpleDateFormat.parse(notification.startDate());
                            // The GMT instant is re-read in the device's zone, so the local day is
                            // handed on. For example, 11:30 PM GMT on a month's last day becomes
                            // 02:30 on the next month's first day for a device three hours ahead.
                            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                            calendar.setTimeInMillis(startDate.getTime());
                            // Calendar.MONTH counts from 0, so one is added; a local January date
                            // passes 1.
                            navigateToCalendar(context, notification.eventId(), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                                    calendar.get(Calendar.YEAR));
                        } catch (Exception e) {
                            // A date that does not match the pattern throws ParseException and is
                            // logged here with its own message.
                            Log.e(NotificationRouter.class.getSimpleName(), "Calendar navigation failed", e);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            // getMessage() can be null, so it goes through String.valueOf before Log.e.
            Log.e(NotificationRouter.class.getSimpleName(), String.valueOf(e.getMessage()), e);
        }
    }

    public static void navigateToLogin(Context context) {

    }

    public static void navigateToHomeCourses(Context context) {

    }

    public static void navigateToCourseDetails(Context context, int roundId) {
        // Navigate to CourseDetailsActivity
        Intent coursesDetailsIntent = new Intent(context, CourseDetailsActivity.class);
        // Every round-based screen here gets COURSE_ID_KEY as an int extra, so receivers must read
        // it as an int.
        coursesDetailsIntent.putExtra("COURSE_ID_KEY", roundId);
        context.startActivity(coursesDetailsIntent);
    }

    /**
     * UNIT_ID_KEY is left out entirely when unitId is null, so the receiver sees no extra rather
     * than a null one.
     */
    public static void navigateToPlan(Context context, int roundId, String unitId) {
        Intent intent = new Intent(context, GenericActivity.class);
        intent.putExtra("COURSE_ID_KEY", roundId);
        if (unitId != null) {
            intent.putExtra("UNIT_ID_KEY", unitId);
        }
        intent.putExtra("COURSE_GROUP_NAME", context.getString(R.string.tab_title_notifications));
        intent.putExtra("GENERIC_ACTIVITY", "PLAN_FRAGMENT");
        context.startActivity(intent);
    }

    public static void navigateToBadges(Context context, int roundId) {
        Intent intent = new Intent(context, GenericActivity.class);
        intent.putExtra("COURSE_ID_KEY", roundId);
        intent.putExtra("GENERIC_ACTIVITY", "BADGES_FRAGMENT");
        context.startActivity(intent);
    }

    public static void navigateToSpaceWall(Context context, String spaceId) {
        Intent intent = new Intent(context, GenericActivity.class);
        intent.putExtra("SPACE_ID_KEY", spaceId);
        intent.putExtra("GENERIC_ACTIVITY", "SPACE_WALL_FRAGMENT");
        // Both space screens opened from a notification get a fixed true for SPACE_IS_MEMBER.
        intent.putExtra("SPACE_IS_MEMBER", true);
        context.startActivity(intent);
    }

    public static void navigateToCollaboration(Context context, int roundId, String postId) {
        Intent intent = new Intent(context, GenericActivity.class);
        intent.putExtra("COURSE_ID_KEY", roundId);
        intent.putExtra("GENERIC_ACTIVITY", "COLLABORATION_FRAGMENT");
        context.startActivity(intent);
    }

    public static void navigateToMaterials(Context context, int roundId, String sessionId, String materialId) {
        Intent intent = new Intent(context, MaterialsActivity.class);
        intent.putExtra("COURSE_ID_KEY", roundId);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("material_id", materialId);
        intent.putExtra("OPENED_FROM_NOTIFICATION_KEY", true);
        context.startActivity(intent);
    }

    public static void navigateToSpacePostComments(Context context, String spaceId, String postId) {
        Intent intent = new Intent(context, PostCommentsActivity.class);
        intent.putExtra("SPACE_ID_KEY", spaceId);
        intent.putExtra("POST_ID_KEY", postId);
        intent.putExtra("SPACE_IS_MEMBER", true);
        context.startActivity(intent);
    }

    public static void navigateToSpaceMaterials(Context context, String spaceId, String folderId, String folderName) {
        Intent intent = new Intent(context, SpaceMaterialsActivity.class);
        // Only the folder's id and name are set. The object goes whole under SPACE_FOLDER, which
        // compiles only because ResourcesFolder is Parcelable or Serializable.
        ResourcesFolder folder = new ResourcesFolder();
        folder.folderId = folderId;
        folder.folderName = folderName;
        intent.putExtra("SPACE_ID_KEY", spaceId);
        intent.putExtra("SPACE_FOLDER", folder);
        context.startActivity(intent);
    }

    public static void navigateToSpaceEvents(Context context, String spaceId) {
        Intent intent = new Intent(context, GenericActivity.class);
        intent.putExtra("SPACE_ID_KEY", spaceId);
        // The events screen gets its title under GENERIC_TITLE, taken from the events tab string.
        intent.putExtra("GENERIC_TITLE", context.getString(R.string.space_details_events_tab_title));
        intent.putExtra("GENERIC_ACTIVITY", "SPACE_EVENTS_FRAGMENT");
        context.startActivity(intent);
    }

    /**
     * month is 1 to 12 as navigate computes it, and day and year are the event start's local date.
     */
    public static void navigateToCalendar(Context context, String id, int month, int day, int year) {
        Intent intent = new Intent(context, CalendarEventsActivity.class);
        intent.putExtra("EVENT_ID", id);
        intent.putExtra("DAY", day);
        intent.putExtra("MONTH", month);
        intent.putExtra("YEAR", year);
        context.startActivity(intent);
    }
}

// Stands in for the app's backend: account and profile, push registration, announcements,
// notifications, points, tracking, members, calendar, timetable, attendance, behaviour, badges
// and the score sheet.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static backend.Backend.*;

final class People {

    static void register(Backend b) {
        // ---- account
        b.on("GET", "/api/v1/user/info", r -> r.user);
        b.on("GET", "/api/v1/user/school/isMember", r -> obj("IsSchoolMember",
                find(r.user.getAsJsonArray("UserRolesSchools"), x -> s(x, "SchoolId").equals(r.q("schoolId"))
                        && s(x, "UserId").equals(r.q("userId"))) != null));
        b.on("POST", "/api/v1/user/status/{status}", r -> {
            boolean accepted = Boolean.parseBoolean(r.p("status"));
            r.user.addProperty("PrivacyPolicyStatus", accepted);
            r.user.addProperty("PrivacyPolicyDate", now());
            return el(accepted);
        });
        b.on("POST", "/api/v1/user/reactivate", r -> {
            if (!s(r.user.getAsJsonObject("BasicProfileInfo"), "Email").equalsIgnoreCase(String.valueOf(r.q("email"))))
                return status(400, "The email does not match the signed-in user.");
            r.user.add("PrivacyPolicyStatus", JsonNull.INSTANCE);
            return null;
        });
        b.open("POST", "/api/v1/user/forgotPassword", r -> {
            JsonObject u = b.userByEmail(s(r.json(), "Email"));
            if (u == null)
                return obj("Succeeded", false, "Errors", list(List.of(el("No account uses this email."))));
            b.arr("passwordResets").add(obj("Email", s(r.json(), "Email"), "Date", now()));
            return obj("Succeeded", true, "Errors", new JsonArray());
        });
        b.on("POST", "/api/v1/user/changePassword", r -> {
            JsonObject q = r.json();
            String error = !s(r.user, "_password").equals(s(q, "OldPassword")) ? "Incorrect password."
                    : s(q, "NewPassword") == null || s(q, "NewPassword").length() < 6 ? "Passwords must be at least 6 characters."
                    : !s(q, "NewPassword").equals(s(q, "ConfirmPassword")) ? "The new password and confirmation password do not match." : null;
            if (error != null)
                return obj("Succeeded", false, "Errors", list(List.of(el(error))));
            r.user.addProperty("_password", s(q, "NewPassword"));
            return obj("Succeeded", true, "Errors", new JsonArray());
        });

        // ---- profile
        b.on("PUT", "/api/v1/parent", r -> {
            JsonObject q = r.json(), p = r.user.getAsJsonObject("BasicProfileInfo");
            if (blank(s(q, "firstName")) || blank(s(q, "lastName")))
                return status(400, "First and last name are required.");
            p.addProperty("FirstName", s(q, "firstName"));
            p.addProperty("LastName", s(q, "lastName"));
            p.addProperty("FullName", s(q, "firstName") + " " + s(q, "lastName"));
            return null;
        });
        b.on("PUT", "/api/v1/parent/photo", r -> {
            JsonObject q = r.json(), p = r.user.getAsJsonObject("BasicProfileInfo");
            String data = s(q, "imageBase64Representation");
            String url = blank(data) ? null : b.storeFile(s(q, "imageName"), "image/jpeg", data, null);
            p.add("ProfilePictureUrl", el(url));
            p.add("ProfilePictureUrlSmall", el(url));
            return r.user;
        });
        b.on("PUT", "/api/v1/parent/settings/language/{language}", r -> {
            String[] names = {"en", "English", "ar", "العربية", "es", "Español"};
            for (int k = 0; k < names.length; k += 2)
                if (names[k].equals(r.p("language"))) {
                    r.user.getAsJsonObject("Settings").addProperty("PrefferedLanguage", names[k]);
                    r.user.getAsJsonObject("Settings").addProperty("PrefferedLanguageName", names[k + 1]);
                    return null;
                }
            return status(400, "Unsupported language");
        });

        // ---- push notifications
        b.on("PUT", "/api/v1/PushNotification/Student/Register", r -> {
            JsonObject q = r.json(), inst = q.getAsJsonObject("installation");
            String id = s(inst, "installationId");
            if (blank(id))
                return status(400, "installationId is required");
            b.arr("installations").remove(b.by("installations", "installationId", id));
            b.arr("installations").add(merge(inst.deepCopy(), obj("subscriberUsername", s(q, "subscriberUsername"), "_userId", r.uid())));
            return null;
        });
        b.on("DELETE", "/api/v1/PushNotification/Student/Unregister/{id}", r ->
                b.arr("installations").remove(b.by("installations", "installationId", r.p("id"))) ? null : status(404, "Unknown installation"));
        b.on("PUT", "/api/v1/notifications/subscribe", r -> {
            r.user.addProperty("_subscribed", true);
            return null;
        });
        b.on("PUT", "/api/v1/notifications/unsubscribe", r -> {
            r.user.addProperty("_subscribed", false);
            return null;
        });

        // ---- announcements (both spellings reach these routes)
        b.on("GET", "/api/v1/announcments/GetUserAnnouncements/{page}/{size}", r -> {
            List<JsonObject> all = announcements(b, r);
            int size = Math.max(1, Integer.parseInt(r.p("size"))), from = (Math.max(1, Integer.parseInt(r.p("page"))) - 1) * size;
            return list(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
        });
        b.on("GET", "/api/v1/announcments/GetUnseenUserUrgentAnnouncements", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : announcements(b, r))
                if (bool(a, "IsUrgent") && !bool(a, "IsSeenBefore"))
                    out.add(a);
            return list(out);
        });
        b.on("GET", "/api/v1/announcments/GetUnseenUserAnnouncementsCount", r -> el(unseen(announcements(b, r), "IsSeenBefore")));
        b.on("POST", "/api/v1/announcments/SetAllAnnouncementsToBeSeen", r -> {
            for (JsonObject a : announcements(b, r))
                add(b.by("announcements", "Id", s(a, "Id")), "_seenBy", r.uid());
            return el(true);
        });
        b.on("POST", "/api/v1/announcments/SetAnnouncementToBeSeen", r -> {
            JsonObject a = b.by("announcements", "Id", r.text());
            if (a == null)
                return status(404, "No such announcement");
            add(a, "_seenBy", r.uid());
            return obj("data", true);
        });
        b.on("GET", "/api/v1/announcments/getSISDownloadFileUrl", r -> {
            for (JsonElement a : b.arr("announcements"))
                for (JsonElement f : a.getAsJsonObject().getAsJsonArray("AnnouncementFiles")) {
                    JsonObject ext = f.getAsJsonObject().getAsJsonObject("ExternalFile");
                    if (ext != null && String.valueOf(r.q("fileKey")).equals(s(ext, "Key")))
                        return obj("data", b.base + "/files/" + s(ext, "_file"));
                }
            return status(404, "No such file");
        });
        b.on("DELETE", "/api/v1/DeleteAnnouncementById/{Id}", r -> el(b.arr("announcements").remove(b.by("announcements", "Id", r.p("Id")))));

        // ---- notifications
        b.on("GET", "/api/v1/notifications/get", r -> {
            List<JsonObject> all = notifications(b, r.uid());
            int from = 0;
            for (int k = 0; r.q("lastLoadedNotificationId") != null && k < all.size(); k++)
                if (s(all.get(k), "NotificationId").equals(r.q("lastLoadedNotificationId")))
                    from = k + 1;
            List<JsonObject> page = all.subList(from, Math.min(all.size(), from + Math.max(0, r.qi("notificationCount", 10))));
            if (!"true".equalsIgnoreCase(r.q("includeAppsRedirectionURL")))
                page.forEach(n -> n.remove("AppsRedirectionURL"));
            return obj("Notifications", list(page), "NotificationsCount", all.size());
        });
        b.on("GET", "/api/v1/notifications/seen", r -> {
            for (JsonElement n : b.arr("notifications"))
                if (has(n.getAsJsonObject(), "_to", r.uid()))
                    add(n.getAsJsonObject(), "_seenBy", r.uid());
            return null;
        });
        b.on("GET", "/api/v1/notifications/getUserUnSeenNotificationsCount", r -> el(unseen(notifications(b, r.uid()), "IsSeen")));
        b.on("GET", "/api/v1/user/unSeenCount", r -> {
            String last = null;
            for (JsonObject a : announcements(b, r))
                if (bool(a, "IsUrgent") && !bool(a, "IsSeenBefore") && (last == null || s(a, "CreationDate").compareTo(last) > 0))
                    last = s(a, "CreationDate");
            return obj("unSeenNotificationsCount", unseen(notifications(b, r.uid()), "IsSeen"),
                    "unSeenAnnouncementsCount", unseen(announcements(b, r), "IsSeenBefore"), "lastUrgentAnnouncementDate", last);
        });

        // ---- points and tracking
        b.on("GET", "/api/v1/points/GetUserInteractionPoints/{isReturnCount}/{loadAll}", r -> {
            JsonArray actions = r.user.has("_points") ? r.user.getAsJsonArray("_points") : new JsonArray();
            int total = 0;
            for (JsonElement a : actions)
                total += i(a.getAsJsonObject(), "Points", 0);
            return obj("Actions", Boolean.parseBoolean(r.p("loadAll")) ? actions : new JsonArray(), "Count", total);
        });
        b.on("POST", "/api/UserActions/AddUserAction", r -> {
            JsonArray actions = r.json().getAsJsonArray("UserActions");
            if (actions == null)
                return status(400, "UserActions is required");
            for (JsonElement a : actions)
                b.arr("userActions").add(merge(a.getAsJsonObject().deepCopy(), obj("_userId", r.uid(), "_received", now())));
            return null;
        });
        b.on("GET", "/api/UserActions/GetCourseExternalData", r -> {
            JsonObject c = Learning.course(b, r, r.q("courseId"));
            return c == null ? status(404, "No such course")
                    : merge(obj("CourseId", i(c, "courseId", 0), "OrganizationId", s(r.user, "OrganizationId"),
                    "OrganizationTerms", b.arr("terms")), c.getAsJsonObject("_external"));
        });

        // ---- members and roles
        b.on("GET", "/api/v2/teachers/courses/members", r -> {
            JsonObject c = Learning.course(b, r, r.q("roundId"));
            if (c == null)
                return status(404, "No such course");
            List<JsonObject> students = new ArrayList<>();
            for (JsonElement id : c.getAsJsonArray("_students"))
                students.add(member(b, id.getAsInt(), r.uid()));
            return obj("Students", list(students), "Members", list(List.of(member(b, i(c, "_teacher", 0), r.uid()))),
                    "NumberOfMembers", students.size() + 1);
        });
        b.on("POST", "/api/v1/members", r -> {
            JsonObject q = r.json();
            String kw = String.valueOf(s(q, "Keyword") == null ? "" : s(q, "Keyword")).toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement u : b.arr("users")) {
                JsonObject m = member(b, i(u.getAsJsonObject().getAsJsonObject("BasicProfileInfo"), "Id", 0), r.uid());
                boolean parent = "Parent".equals(s(m, "Role"));
                if (s(m, "FullName").toLowerCase(Locale.ROOT).contains(kw) && (!parent || bool(q, "IncludeParents"))
                        && (s(q, "RoleId") == null || s(q, "RoleId").equals(s(m, "RoleId"))))
                    found.add(m);
            }
            int skip = i(q, "Skip", 0), take = i(q, "Take", 20);
            return obj("members", list(found.subList(Math.min(skip, found.size()), Math.min(skip + take, found.size()))),
                    "showMore", skip + take < found.size());
        });
        b.on("GET", "/api/v1/user/school/roles", r -> b.arr("roles"));

        // ---- calendar and timetable
        b.on("GET", "/api/v1/calendar/GetCalendarEvents", r -> calendar(b, r));
        b.on("GET", "/api/v1/calendar/GetEventDetails", r -> {
            JsonObject e = b.by("events", "Id", r.q("eventId"));
            if (e == null)
                return status(404, "No such event");
            JsonObject out = e.deepCopy();
            out.addProperty("IsOwner", i(e, "_owner", 0) == r.uid());
            out.addProperty("numberOfAttachments", e.has("eventFiles") ? e.getAsJsonArray("eventFiles").size() : 0);
            return out;
        });
        b.on("POST", "/api/v1/students/timetable", r -> {
            JsonObject q = r.json();
            long from = parse(dateOnly(s(q, "WeekStartDate"))), to = parse(dateOnly(s(q, "WeekEndDate")));
            if (from == Long.MIN_VALUE || to == Long.MIN_VALUE || to < from || to - from > 31 * 86400000L)
                return status(400, "WeekStartDate and WeekEndDate must be dates (M/d/yyyy) at most a month apart.");
            JsonArray days = new JsonArray();
            JsonObject week = b.state.getAsJsonObject("timetable");
            for (long d = from; d <= to; d += 86400000L) {
                JsonElement lectures = week.get(format(d, "EEEE"));
                days.add(obj("Date", format(d, "yyyy-MM-dd") + "T00:00:00", "Lectures", lectures == null ? new JsonArray() : lectures));
            }
            return obj("TimeTableDays", days);
        });

        // ---- attendance, behaviour, badges, score sheet
        b.on("GET", "/api/v2/student/{studentId}/attendance/sessions/{courseId}", r -> {
            JsonObject c = Learning.course(b, r, r.p("courseId"));
            if (c == null)
                return status(404, "No such course");
            JsonArray out = new JsonArray();
            for (JsonObject a : filter(b.arr("attendance"), x -> s(x, "_userId").equals(r.p("studentId")) && s(x, "_courseId").equals(r.p("courseId")))) {
                JsonObject session = Learning.sessionById(b, s(a, "_sessionId"));
                out.add(obj("StudentAttendance", a, "StudentSession", obj("Date", s(session, "date"), "Duration", i(session, "duration", 0),
                        "Title", s(session, "title"), "CreationDate", s(session, "creationDate"), "Note", s(a, "Note"))));
            }
            return obj("StudentSessionAttendanceStatus", out);
        });
        b.on("GET", "/api/attendance/GetStudentAttendanceHistory", r -> {
            long from = parse(r.q("startDate")), to = parse(r.q("endDate")) + 86399999L;
            List<JsonObject> rows = filter(b.arr("attendanceSis"), x -> s(x, "_userId").equals(r.q("studentId"))
                    && s(x, "_courseId").equals(r.q("courseId")) && parse(s(x, "Day")) >= from && parse(s(x, "Day")) <= to);
            rows.sort(Comparator.comparing((JsonObject x) -> s(x, "Day")).reversed());
            rows.forEach(x -> x.add("StudentBasiInformation", member(b, i(x, "_userId", 0), r.uid())));
            int size = Math.max(1, r.qi("pageSize", 20)), skip = (Math.max(1, r.qi("pageNumber", 1)) - 1) * size;
            return list(rows.subList(Math.min(skip, rows.size()), Math.min(skip + size, rows.size())));
        });
        b.on("GET", "/api/v1/attendance/days/{studentId}/{dateDuration}", r -> {
            long from = parse(r.q("startDate")), to = parse(r.q("endDate"));
            List<JsonObject> rows = filter(b.arr("attendanceDays"), x -> s(x, "UserId").equals(r.p("studentId"))
                    && (from == Long.MIN_VALUE || parse(s(x, "Day")) >= from) && (to == Long.MIN_VALUE || parse(s(x, "Day")) <= to));
            rows.sort(Comparator.comparing((JsonObject x) -> s(x, "Day")).reversed());
            int size = Math.max(1, r.qi("pageSize", 10)), skip = Math.max(0, r.qi("pageNumber", 0)) * size;
            return obj("AttendanceStatusBasicData", list(rows.subList(Math.min(skip, rows.size()), Math.min(skip + size, rows.size()))),
                    "HasMore", skip + size < rows.size());
        });
        b.on("GET", "/api/v1/students/behaviour/getStudentBehaviourDetails/{studentId}/{skip}/{take}", r -> {
            List<JsonObject> rows = filter(b.arr("behaviours"), x -> s(x, "_userId").equals(r.p("studentId")));
            rows.sort(Comparator.comparing((JsonObject x) -> s(x, "CreationDate")).reversed());
            int up = 0;
            for (JsonObject x : rows)
                up += bool(x, "IsUp") ? 1 : 0;
            int skip = Integer.parseInt(r.p("skip")), take = Integer.parseInt(r.p("take"));
            JsonObject out = obj("BehaviourViewModel", list(rows.subList(Math.min(skip, rows.size()), Math.min(skip + take, rows.size()))),
                    "StudentGrade", s(b.user(r.p("studentId")), "_grade"));
            if ("true".equalsIgnoreCase(r.q("includeTotalBehaviourSammary")))
                out.add("TotalBehaviourSummary", list(List.of(obj("BehaviourType", "Up", "BehaviourReasonsCount", up),
                        obj("BehaviourType", "Down", "BehaviourReasonsCount", rows.size() - up))));
            return out;
        });
        b.on("GET", "/api/v2/students/courses/badges", r -> {
            List<JsonObject> badges = filter(b.arr("badges"), x -> s(x, "_userId").equals(r.q("studentId")) && s(x, "_courseId").equals(r.q("courseId")));
            int points = 0;
            for (JsonObject x : badges)
                points += i(x, "Points", 0) * i(x, "Count", 1);
            return obj("CourseTotalPoints", points, "Badges", list(badges));
        });
        b.on("GET", "/api/v1/getOrganizationTerms", r -> obj("ActiveAcademicYearTitle", s(b.state.getAsJsonObject("school"), "AcademicYear"),
                "OrganizationTerms", b.arr("terms")));
        b.on("POST", "/api/v1/getUserScoreSheet", r -> {
            JsonObject q = r.json();
            return list(filter(b.arr("scores"), x -> s(x, "_userId").equals(s(q, "UserId")) && (s(q, "TermId") == null || s(q, "TermId").equals(s(x, "_termId")))));
        });
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    static String dateOnly(String v) {
        return v == null ? null : v.split(",")[0];
    }

    static int unseen(List<JsonObject> items, String flag) {
        int n = 0;
        for (JsonObject o : items)
            n += bool(o, flag) ? 0 : 1;
        return n;
    }

    /** The user's announcements, newest first, with IsSeenBefore for this user. */
    static List<JsonObject> announcements(Backend b, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.arr("announcements")) {
            JsonObject a = e.getAsJsonObject();
            boolean school = !a.has("SchoolIds") || find(r.user.getAsJsonArray("UserRolesSchools"), x -> has(a, "SchoolIds", s(x, "SchoolId"))) != null;
            if (school) {
                JsonObject c = a.deepCopy();
                c.addProperty("IsSeenBefore", has(a, "_seenBy", r.uid()));
                out.add(c);
            }
        }
        out.sort(Comparator.comparing((JsonObject x) -> s(x, "CreationDate")).reversed());
        return out;
    }

    /** The user's notifications, newest first, with IsSeen for this user. */
    static List<JsonObject> notifications(Backend b, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : filter(b.arr("notifications"), x -> has(x, "_to", uid))) {
            JsonObject c = n.deepCopy();
            c.addProperty("IsSeen", has(n, "_seenBy", uid));
            out.add(c);
        }
        out.sort(Comparator.comparing((JsonObject x) -> s(x, "CreationDate")).reversed());
        return out;
    }

    /** A user as the member lists show them (MemberSearch). */
    static JsonObject member(Backend b, int id, int me) {
        JsonObject u = b.user(id), p = u.getAsJsonObject("BasicProfileInfo");
        JsonArray roles = u.getAsJsonArray("UserRolesSchools");
        return obj("Id", id, "FirstName", s(p, "FirstName"), "LastName", s(p, "LastName"), "FullName", s(p, "FullName"),
                "Email", s(p, "Email"), "ProfilePictureUrl", s(p, "ProfilePictureUrl"), "ProfilePictureUrlSmall", s(p, "ProfilePictureUrlSmall"),
                "IsCurrentUser", id == me, "IsParent", "Parent".equals(s(p, "Role")), "IsActive", roles.size() > 0,
                "Role", s(p, "Role"), "RoleId", roles.size() > 0 ? i(roles.get(0).getAsJsonObject(), "RoleId", 0) : 0);
    }

    /** Calendar entries in the range: school events, events of the user's spaces and due dates of activities. */
    static JsonObject calendar(Backend b, Req r) {
        long from = parse(r.q("startDate")), to = parse(r.q("endDate"));
        JsonObject out = new JsonObject();
        for (String k : new String[]{"activity", "discussion", "event", "school", "session", "systemUser"})
            out.add(k, new JsonArray());
        for (JsonElement x : b.arr("events")) {
            JsonObject e = x.getAsJsonObject();
            JsonObject space = "space".equals(s(e, "_type")) ? b.by("spaces", "SpaceId", s(e, "ContextId")) : null;
            if (space != null && !has(space, "_members", r.uid()) || !overlaps(s(e, "StartDate"), s(e, "EndDate"), from, to))
                continue;
            out.getAsJsonArray(space != null ? "event" : "school").add(obj("id", s(e, "Id"), "title", s(e, "Title"),
                    "startsAt", s(e, "StartDate"), "endsAt", s(e, "EndDate"), "type", s(e, "_type"), "contextTitle", s(e, "Title"),
                    "parentContextId", s(e, "ContextId"), "parentContextName", space != null ? s(space, "Name") : s(b.state.getAsJsonObject("school"), "Name"),
                    "numberOfAttachments", e.has("eventFiles") ? e.getAsJsonArray("eventFiles").size() : 0));
        }
        for (JsonObject[] row : Learning.materialsOf(b, r.uid())) {
            JsonObject m = row[0], a = m.getAsJsonObject("_assessment"), c = row[3];
            String due = a == null ? null : s(a, "dueDate");
            if (due != null && overlaps(date(parse(due) - 3600000L), due, from, to))
                out.getAsJsonArray("activity").add(obj("id", s(m, "materialId"), "title", s(m, "title"), "startsAt", date(parse(due) - 3600000L),
                        "endsAt", due, "type", "activity", "contextValue", s(m, "materialId"), "contextTitle", s(m, "title"),
                        "parentContextId", s(c, "courseId"), "parentContextName", s(c, "courseName"), "sessionId", s(row[1], "id"),
                        "courseUnitId", s(row[2], "unitId"), "isLocked", false, "isArchived", false, "isFinalAssessment", bool(m, "_final")));
        }
        return out;
    }

    static boolean overlaps(String start, String end, long from, long to) {
        long s = parse(start), e = end == null ? s : parse(end);
        return (from == Long.MIN_VALUE || e >= from) && (to == Long.MIN_VALUE || s <= to);
    }
}

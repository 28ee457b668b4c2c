// Stands in for the app's backend: courses, units, sessions and materials, assessments (scored
// from the stored correct answers), polls, discussions, grades and external links.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Backend.*;

final class Learning {

    static void register(Backend b) {
        // ---- courses
        b.on("GET", "/api/v1/courses/{isRoundEnabled}", r -> {
            JsonObject out = obj("activeCourses", new JsonArray(), "completedCourses", new JsonArray(), "upcomingCourses", new JsonArray());
            for (JsonObject c : filter(b.arr("courses"), c -> enrolled(c, r.uid()))) {
                JsonObject v = c.deepCopy();
                int total = 0, done = 0;
                for (JsonObject[] row : materialsOf(b, r.uid()))
                    if (row[3] == c && row[0].has("_assessment")) {
                        total++;
                        done += latest(b, row[0], r.uid()) != null ? 1 : 0;
                    }
                v.addProperty("totalNumberOfActivities", total);
                v.addProperty("numberOfSubmittedActivities", done);
                out.getAsJsonArray(s(c, "_status") + "Courses").add(v);
            }
            return out;
        });
        b.on("GET", "/api/ExternalLinks/GetExternalLinks", r -> list(filter(b.arr("externalLinks"),
                l -> r.q("organizationId") == null || r.q("organizationId").isEmpty() || r.q("organizationId").equals(s(l, "_organizationId")))));
        b.on("GET", "/api/ExternalLinks/GetExternalLinkUrl", r -> {
            JsonObject l = b.by("externalLinks", "Id", r.q("linkId"));
            if (l == null)
                return status(404, "No such link");
            return s(l, "Url") != null && !s(l, "Url").isEmpty() ? s(l, "Url")
                    : b.base + "/external/" + (r.q("provider") != null ? r.q("provider") : s(l, "Provider")) + "/" + s(l, "Id");
        });
        b.on("GET", "/api/v2/students/courses/roundBasicInfo", r -> {
            JsonObject c = course(b, r, r.q("courseId"));
            if (c == null)
                return status(404, "No such course");
            JsonObject teacher = b.profile(s(c, "_teacher"));
            int total = 0, done = 0;
            for (JsonObject[] row : materialsOf(b, r.uid()))
                if (row[3] == c && row[0].has("_assessment")) {
                    total++;
                    done += latest(b, row[0], r.uid()) != null ? 1 : 0;
                }
            JsonObject info = obj("CourseId", s(c, "courseId"), "Title", s(c, "courseName"), "CourseName", s(c, "courseName"),
                    "CourseGroupName", s(c, "courseGroupName"), "CoverPhotoUrl", s(c, "courseImage"), "TeacherName", s(teacher, "FullName"),
                    "TeacherEmail", s(teacher, "Email"), "TeacherProfilePictureUrl", s(teacher, "ProfilePictureUrl"),
                    "LearnersCount", c.getAsJsonArray("_students").size(), "IsArchived", "completed".equals(s(c, "_status")),
                    "UserCourseProgress", obj("TotalNumberOfActivities", total, "NumberOfSubmittedActivities", done));
            return merge(info, c.getAsJsonObject("_round"));
        });

        // ---- plan: units, sessions, materials
        b.on("GET", "/api/v2/students/courses/unitSessionsAndActivities", r -> {
            JsonObject c = course(b, r, r.q("courseId"));
            if (c == null)
                return status(404, "No such course");
            JsonObject out = new JsonObject();
            JsonArray units = new JsonArray();
            for (JsonObject u : filter(b.arr("units"), u -> s(u, "courseId").equals(s(c, "courseId"))))
                units.add(unitView(b, u, r.uid(), false));
            if ("true".equalsIgnoreCase(r.q("includeUnitSessions")))
                out.add("unitSessions", units);
            if ("true".equalsIgnoreCase(r.q("includeCertificates")))
                out.add("certificates", c.has("_certificates") ? c.get("_certificates") : new JsonArray());
            if ("true".equalsIgnoreCase(r.q("includeActivities")))
                out.add("activities", activities(b, c, r.uid()));
            for (JsonObject[] row : materialsOf(b, r.uid()))
                if (row[3] == c && bool(row[0], "_final"))
                    out.add("finalAssessment", activity(b, row, r.uid()));
            return out;
        });
        b.on("GET", "/api/v1/students/unit/details", r -> {
            JsonObject c = course(b, r, r.q("courseId"));
            JsonObject u = c == null ? null : find(b.arr("units"), x -> s(x, "unitId").equals(r.q("unitId")) && s(x, "courseId").equals(s(c, "courseId")));
            return u == null ? status(404, "No such unit") : unitView(b, u, r.uid(), true);
        });
        b.on("GET", "/api/v1/courses/{courseId}/sessions/{sessionId}/materials", r -> {
            JsonObject c = course(b, r, r.p("courseId"));
            JsonArray out = new JsonArray();
            for (JsonObject[] row : materialsOf(b, r.uid()))
                if (row[3] == c && s(row[1], "id").equals(r.p("sessionId")))
                    out.add(materialView(b, row, r.uid(), "true".equalsIgnoreCase(r.q("includeAssessmentDetails"))));
            return c == null || sessionById(b, r.p("sessionId")) == null ? status(404, "No such session") : out;
        });
        b.on("GET", "/api/v1/sessions/getsession", r -> {
            JsonObject[] row = sessionRow(b, r.q("sessionId"), r.uid());
            return row == null ? status(404, "No such session") : obj("Session", sessionView(b, row, r.uid(), false));
        });
        b.on("GET", "/api/v1/sessions/CheckIsLiveLectureRunning", r -> {
            JsonObject[] row = sessionRow(b, r.q("sessionId"), r.uid());
            if (row == null)
                return status(404, "No such session");
            long start = parse(s(row[1], "date")), end = start + i(row[1], "duration", 0) * 60000L, t = millis();
            boolean live = i(row[1], "type", 0) == 1 && t >= start && t <= end;
            return obj("IsStarted", live, "PlayUrl", live ? s(row[1], "liveLectureCopyLinkUri") : null);
        });
        b.on("GET", "/api/v2/teachers/courses/sessionDetails", r -> {
            JsonObject[] row = sessionRow(b, r.q("sessionId"), r.uid());
            return row == null ? status(404, "No such session") : String.valueOf(s(row[1], "objectiveFileUrl"));
        });
        b.on("POST", "/api/v1/webRedirection/url", r -> {
            JsonObject q = r.json();
            StringBuilder sb = new StringBuilder();
            if (get(q, "UrlParameters") != null && get(q, "UrlParameters").isJsonArray())
                for (JsonElement p : get(q, "UrlParameters").getAsJsonArray())
                    for (Map.Entry<String, JsonElement> e : p.getAsJsonObject().entrySet())
                        sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(str(e.getValue()));
            return obj("LocalUrl", b.base + "/web/" + s(q, "WebView") + "?" + sb, "ReturnUrl", b.base + "/web/done");
        });
        b.on("POST", "/api/v1/materials/{materialId}", r -> seen(b, r.p("materialId"), r.uid()) ? null : status(404, "No such material"));
        b.on("POST", "/api/v1/materials/setSeen", r -> {
            JsonElement ids = get(r.json(), "MaterialsIds");
            if (ids == null || !ids.isJsonArray())
                return status(400, "MaterialsIds is required");
            for (JsonElement id : ids.getAsJsonArray())
                seen(b, str(id), r.uid());
            return null;
        });

        // ---- assessments
        b.on("GET", "/api/v1/context/{courseId}/assessments/filter/MaterialId/{materialId}", r -> {
            JsonObject[] row = locate(b, r.p("materialId"), r.uid());
            return row == null || !row[0].has("_assessment") ? status(404, "No such assessment") : assessmentResponse(b, row, r.uid());
        });
        b.on("POST", "/api/v1/assessments/startassessmentwithtimer", r -> {
            JsonObject q = r.json();
            JsonObject[] row = null;
            JsonElement start = get(q, "startRequest");
            if (start != null && start.isJsonObject())
                for (Map.Entry<String, JsonElement> e : start.getAsJsonObject().entrySet())
                    row = row != null ? row : assessmentRow(b, str(e.getValue()), str(e.getValue()), r.uid());
            if (row == null)
                return status(404, "No such assessment");
            if (refusal(b, row, r.uid()) != 0)
                return status(403, "The assessment cannot be taken again.");
            JsonObject trial = trial(b, row[0], r.uid());
            if (trial == null) {
                trial = obj("id", Long.parseLong(b.nextId()), "inProgress", true, "creationTime", now(),
                        "_userId", r.uid(), "_materialId", s(row[0], "materialId"), "_answers", new JsonObject());
                b.arr("trials").add(trial);
            }
            JsonObject out = trial.deepCopy();
            out.addProperty("serverDateTime", now());
            return out;
        });
        b.on("POST", "/api/v1/assessments/savequestionanswer", r -> {
            JsonObject a = r.json().getAsJsonObject("questionRequest");
            JsonObject[] row = a == null ? null : assessmentRow(b, s(a, "materialId"), s(a, "AssessmentId"), r.uid());
            JsonObject trial = row == null ? null : trial(b, row[0], r.uid());
            JsonObject as = row == null ? null : row[0].getAsJsonObject("_assessment");
            boolean late = trial != null && i(as, "time", 0) > 0 && !bool(as, "allowExceedingTime")
                    && millis() > parse(s(trial, "creationTime")) + i(as, "time", 0) * 60000L + 60000L;
            if (trial == null || late)
                return obj("data", false);
            if (a.get("Answers") != null && a.get("Answers").isJsonArray())
                for (JsonElement x : a.getAsJsonArray("Answers"))
                    trial.getAsJsonObject("_answers").add(s(x.getAsJsonObject(), "QuestionId"), x);
            return obj("data", true);
        });
        b.on("POST", "/api/v1/assessments/takeAssessment", r -> {
            JsonObject q = r.json();
            JsonObject[] row = assessmentRow(b, s(q, "materialId"), s(q, "AssessmentId"), r.uid());
            if (row == null)
                return status(404, "No such assessment");
            if (refusal(b, row, r.uid()) != 0)
                return status(403, "The assessment cannot be submitted.");
            return submit(b, row, q, r.uid());
        });
        b.on("POST", "/api/v1/assessments/takeHandoutAssessment", r -> {
            JsonObject q = r.json();
            JsonObject[] row = assessmentRow(b, s(q, "materialId"), s(q, "AssessmentId"), r.uid());
            if (row == null)
                return status(404, "No such assessment");
            if (refusal(b, row, r.uid()) != 0)
                return status(403, "The assessment cannot be submitted.");
            return submit(b, row, q, r.uid());
        });
        b.on("POST", "/api/v1/students/assessments/submit", r -> {
            JsonObject q = r.json();
            JsonArray results = new JsonArray();
            JsonElement items = get(q, "SubmittedAssessment");
            for (JsonElement x : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                JsonObject a = x.getAsJsonObject();
                JsonObject[] row = assessmentRow(b, s(a, "materialId"), s(a, "AssessmentId"), r.uid());
                int code = row == null ? 672 : refusal(b, row, r.uid());
                if (code == 0)
                    submit(b, row, a, r.uid());
                results.add(obj("AssessmentId", s(a, "AssessmentId"), "AssessmentTitle", s(a, "AssessmentTitle"),
                        "SubmissionStatus", obj("Succeeded", code == 0, "ErrorCode", code)));
            }
            return obj("SubmittedAssessments", results);
        });

        // ---- polls, reflections, discussions
        b.on("GET", "/api/v1/material/getPoll", r -> {
            JsonObject[] row = locate(b, r.q("materialId"), r.uid());
            return row == null || !row[0].has("_poll") ? status(404, "No such poll") : pollView(b, row, r.uid());
        });
        b.on("POST", "/api/v1/material/addPollVote", r -> {
            JsonObject q = r.json();
            JsonObject[] row = locate(b, s(q, "materialId"), r.uid());
            if (row == null || !row[0].has("_poll"))
                return status(404, "No such poll");
            JsonObject poll = row[0].getAsJsonObject("_poll");
            JsonObject choice = find(poll.getAsJsonArray("summary"), c -> s(c, "pollChoiceId").equals(s(q, "pollChoiceId")));
            if (choice == null)
                return status(400, "No such choice");
            if (parse(s(poll, "endDate")) < millis())
                return status(403, "The poll has ended.");
            for (JsonElement c : poll.getAsJsonArray("summary"))
                drop(c.getAsJsonObject(), "_voters", r.uid());
            add(choice, "_voters", r.uid());
            return pollView(b, row, r.uid());
        });
        b.on("POST", "/api/v1/reflection/setUserReflection", r -> {
            JsonObject q = r.json();
            return reflect(b, s(q, "ReflectionContextId"), i(q, "ReflectionState", -1), r.uid()) ? null : status(400, "Bad reflection");
        });
        b.on("GET", "/api/v1/discussion/getDiscussionDetails", r -> {
            JsonObject[] row = locate(b, r.q("materialId"), r.uid());
            if (row == null || !row[0].has("_discussion"))
                return status(404, "No such discussion");
            JsonObject d = row[0].getAsJsonObject("_discussion");
            List<JsonObject> replies = replies(b, d, r.uid());
            JsonObject content = obj("Title", s(row[0], "title"), "Description", s(row[0], "description"), "CourseId", s(row[3], "courseId"),
                    "SessionId", s(row[1], "id"), "StartDate", s(d, "StartDate"), "EndDate", s(d, "EndDate"), "creationDate", s(d, "StartDate"),
                    "createdBy", i(row[3], "_teacher", 0), "LastModificationDate", s(row[0], "lastModificationDate"),
                    "AllRepliesCount", replies.size(), "contextId", s(row[0], "materialId"), "contextTypeId", 2, "id", s(d, "id"));
            return obj("content", content, "id", s(d, "id"), "isActive", bool(d, "isActive"), "VoiceNote", d.get("VoiceNote"),
                    "reflections", reflection(b, s(row[0], "materialId"), r.uid()),
                    "replies", obj("TotalCount", replies.size(), "IsActive", bool(d, "isActive"),
                            "DiscussionReplies", list(replies.subList(0, Math.min(replies.size(), Math.max(0, r.qi("repliesCount", 10)))))));
        });
        b.on("GET", "/api/v1/discussion/getDiscussionReplies", r -> {
            JsonObject[] row = discussion(b, r.q("discussionId"), r.uid());
            if (row == null)
                return status(404, "No such discussion");
            JsonObject d = row[0].getAsJsonObject("_discussion");
            List<JsonObject> replies = replies(b, d, r.uid());
            int skip = Math.min(replies.size(), Math.max(0, r.qi("repliesCount", 0)));
            return obj("TotalCount", replies.size(), "IsActive", bool(d, "isActive"),
                    "DiscussionReplies", list(replies.subList(skip, Math.min(replies.size(), skip + 10))));
        });
        b.on("POST", "/api/v1/discussion/addDiscussionReply", r -> {
            JsonObject q = r.json();
            JsonObject[] row = discussion(b, s(q, "DiscussionId") != null ? s(q, "DiscussionId") : s(q, "ContextId"), r.uid());
            if (row == null)
                return status(404, "No such discussion");
            JsonObject d = row[0].getAsJsonObject("_discussion");
            if (!bool(d, "isActive"))
                return status(403, "The discussion is closed.");
            if (People.blank(s(q, "Body")) && s(q, "VoiceNoteFileId") == null)
                return status(400, "A reply needs a body or a voice note.");
            JsonObject reply = obj("replyId", b.nextId(), "UserId", r.uid(), "Body", s(q, "Body"), "ReplyDate", now(), "IsEdited", false,
                    "DiscussionId", s(d, "id"), "ContextId", s(row[0], "materialId"), "VoiceNote", Spaces.voiceNote(b, s(q, "VoiceNoteFileId")));
            add(d, "_replies", reply);
            return replyView(b, reply, r.uid());
        });
        b.on("POST", "/api/v1/discussion/editDiscussionReply", r -> {
            JsonObject q = r.json(), reply = replyById(b, s(q, "replyId"));
            if (reply == null)
                return status(404, "No such reply");
            if (i(reply, "UserId", 0) != r.uid())
                return status(403, "Only the author can edit a reply.");
            reply.addProperty("Body", s(q, "Body"));
            reply.addProperty("IsEdited", true);
            if (s(q, "VoiceNoteFileId") != null)
                reply.add("VoiceNote", Spaces.voiceNote(b, s(q, "VoiceNoteFileId")));
            return null;
        });
        b.on("POST", "/api/v1/discussion/deleteDiscussionReply", r -> {
            JsonObject q = r.json(), reply = replyById(b, s(q, "replyId"));
            if (reply == null)
                return status(404, "No such reply");
            if (i(reply, "UserId", 0) != r.uid())
                return status(403, "Only the author can delete a reply.");
            for (JsonObject[] row : materialsOf(b, r.uid()))
                if (row[0].has("_discussion") && row[0].getAsJsonObject("_discussion").has("_replies"))
                    row[0].getAsJsonObject("_discussion").getAsJsonArray("_replies").remove(reply);
            return null;
        });

        // ---- grades
        b.on("GET", "/api/v1/gradingPeriods", r -> {
            JsonObject c = course(b, r, r.q("courseId"));
            return c == null ? status(404, "No such course") : c.has("_gradingPeriods") ? c.get("_gradingPeriods") : new JsonArray();
        });
        b.on("GET", "/api/v1/course/{courseId}/studentscoresheet/{userId}", r -> {
            JsonObject c = course(b, r, r.p("courseId"));
            if (c == null || !c.has("_gradebook"))
                return status(404, "No grade book");
            int uid = Integer.parseInt(r.p("userId"));
            double got = 0, max = 0;
            JsonArray cats = new JsonArray();
            for (JsonElement ce : c.getAsJsonObject("_gradebook").getAsJsonArray("categories")) {
                JsonObject cat = ce.getAsJsonObject();
                JsonArray items = new JsonArray();
                for (JsonElement ie : cat.getAsJsonArray("_items")) {
                    JsonObject it = ie.getAsJsonObject();
                    if (r.q("gradingPeriodId") != null && !r.q("gradingPeriodId").equals(s(it, "_periodId")))
                        continue;
                    String score = it.has("_scores") ? s(it.getAsJsonObject("_scores"), String.valueOf(uid)) : null;
                    if (it.has("_materialId")) {
                        JsonObject[] row = locate(b, s(it, "_materialId"), uid);
                        JsonObject sub = row == null ? null : latest(b, row[0], uid);
                        score = sub == null ? null : fmt(sub.get("score").getAsDouble());
                    }
                    if (score != null) {
                        got += Double.parseDouble(score);
                        max += i(it, "ItemTotalScore", 0);
                    }
                    JsonObject v = it.deepCopy();
                    v.add("UserScore", el(score));
                    items.add(v);
                }
                cats.add(obj("Name", s(cat, "Name"), "Weight", i(cat, "Weight", 0), "CalculationMode", s(cat, "CalculationMode"), "UserGradableItems", items));
            }
            return obj("FullName", s(b.profile(uid), "FullName"), "TotalScore", max == 0 ? null : fmt(got * 100 / max),
                    "GradeScale", s(c.getAsJsonObject("_gradebook"), "GradeScale"), "UserGradeCategories", cats);
        });
    }

    // ---------------------------------------------------------------- lookups

    static boolean enrolled(JsonObject c, int uid) {
        return has(c, "_students", uid) || i(c, "_teacher", 0) == uid;
    }

    /** The course, if the signed-in user belongs to it. */
    static JsonObject course(Backend b, Req r, String id) {
        JsonObject c = b.by("courses", "courseId", id);
        return c != null && enrolled(c, r.uid()) ? c : null;
    }

    /** Every material of the user's courses as {material, session, unit, course}. */
    static List<JsonObject[]> materialsOf(Backend b, int uid) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonElement ue : b.arr("units")) {
            JsonObject u = ue.getAsJsonObject(), c = b.by("courses", "courseId", s(u, "courseId"));
            if (c == null || !enrolled(c, uid))
                continue;
            for (JsonElement se : u.getAsJsonArray("sessions"))
                for (JsonElement me : se.getAsJsonObject().getAsJsonArray("materials"))
                    out.add(new JsonObject[]{me.getAsJsonObject(), se.getAsJsonObject(), u, c});
        }
        return out;
    }

    static JsonObject[] locate(Backend b, String materialId, int uid) {
        for (JsonObject[] row : materialsOf(b, uid))
            if (s(row[0], "materialId").equals(materialId))
                return row;
        return null;
    }

    /** A material found by id or by its assessment's id. */
    static JsonObject[] assessmentRow(Backend b, String materialId, String assessmentId, int uid) {
        for (JsonObject[] row : materialsOf(b, uid))
            if (row[0].has("_assessment") && (s(row[0], "materialId").equals(materialId)
                    || s(row[0].getAsJsonObject("_assessment"), "id").equals(assessmentId)))
                return row;
        return null;
    }

    static JsonObject materialById(Backend b, String id) {
        for (JsonElement ue : b.arr("units"))
            for (JsonElement se : ue.getAsJsonObject().getAsJsonArray("sessions"))
                for (JsonElement me : se.getAsJsonObject().getAsJsonArray("materials"))
                    if (s(me.getAsJsonObject(), "materialId").equals(id))
                        return me.getAsJsonObject();
        return null;
    }

    static JsonObject sessionById(Backend b, String id) {
        for (JsonElement ue : b.arr("units"))
            for (JsonElement se : ue.getAsJsonObject().getAsJsonArray("sessions"))
                if (s(se.getAsJsonObject(), "id").equals(id))
                    return se.getAsJsonObject();
        return null;
    }

    /** {null, session, unit, course} for a session of the user's courses. */
    static JsonObject[] sessionRow(Backend b, String id, int uid) {
        for (JsonElement ue : b.arr("units")) {
            JsonObject u = ue.getAsJsonObject(), c = b.by("courses", "courseId", s(u, "courseId"));
            for (JsonElement se : u.getAsJsonArray("sessions"))
                if (s(se.getAsJsonObject(), "id").equals(id) && c != null && enrolled(c, uid))
                    return new JsonObject[]{null, se.getAsJsonObject(), u, c};
        }
        return null;
    }

    static boolean seen(Backend b, String materialId, int uid) {
        JsonObject m = materialById(b, materialId);
        if (m == null)
            m = Spaces.spaceMaterial(b, materialId);
        if (m != null)
            add(m, "_seenBy", uid);
        return m != null;
    }

    // ---------------------------------------------------------------- views

    static JsonObject unitView(Backend b, JsonObject u, int uid, boolean withMaterials) {
        JsonObject v = obj("unitId", s(u, "unitId"), "unitTitle", s(u, "unitTitle"), "courseId", i(u, "courseId", 0));
        JsonArray sessions = new JsonArray();
        for (JsonElement se : u.getAsJsonArray("sessions"))
            sessions.add(sessionView(b, new JsonObject[]{null, se.getAsJsonObject(), u, b.by("courses", "courseId", s(u, "courseId"))}, uid, withMaterials));
        v.add("sessions", sessions);
        return v;
    }

    static JsonObject sessionView(Backend b, JsonObject[] row, int uid, boolean withMaterials) {
        JsonObject v = row[1].deepCopy();
        v.remove("materials");
        int total = 0, done = 0;
        JsonArray materials = new JsonArray();
        for (JsonElement me : row[1].getAsJsonArray("materials")) {
            JsonObject[] mrow = {me.getAsJsonObject(), row[1], row[2], row[3]};
            if (mrow[0].has("_assessment")) {
                total++;
                done += latest(b, mrow[0], uid) != null ? 1 : 0;
            }
            if (withMaterials)
                materials.add(materialView(b, mrow, uid, true));
        }
        v.addProperty("numberOfAssessments", total);
        v.addProperty("numberOfSubmittedAssessments", done);
        v.addProperty("unitId", s(row[2], "unitId"));
        v.addProperty("unitName", s(row[2], "unitTitle"));
        if (withMaterials)
            v.add("materials", materials);
        return v;
    }

    static JsonObject materialView(Backend b, JsonObject[] row, int uid, boolean details) {
        JsonObject m = row[0].deepCopy();
        m.addProperty("sessionId", s(row[1], "id"));
        m.addProperty("isMaterialSeenByCurrentUser", has(row[0], "_seenBy", uid));
        m.addProperty("serverDateTime", now());
        JsonObject a = row[0].getAsJsonObject("_assessment");
        if (a != null) {
            m.addProperty("assessmentType", s(a, "type"));
            m.addProperty("submissionType", s(a, "submissionType"));
            m.add("dueDate", a.get("dueDate"));
            m.addProperty("allowLateSubmission", bool(a, "allowLateSubmission"));
            m.add("assessmentTime", a.get("time"));
            m.addProperty("submissionStatus", statusOf(b, row[0], uid));
            if (details)
                m.add("assessmentDetails", assessmentResponse(b, row, uid));
        }
        return m;
    }

    static JsonObject assessmentResponse(Backend b, JsonObject[] row, int uid) {
        JsonObject m = row[0], a = m.getAsJsonObject("_assessment").deepCopy(), sub = latest(b, m, uid);
        a.addProperty("sessionId", s(row[1], "id"));
        a.addProperty("materialId", s(m, "materialId"));
        a.addProperty("submissionStatus", statusOf(b, m, uid));
        a.addProperty("isDueDateExpire", a.has("dueDate") && parse(s(a, "dueDate")) < millis());
        List<String> ids = new ArrayList<>();
        questions(m.getAsJsonObject("_assessment")).forEach((id, q) -> ids.add(id));
        a.addProperty("serializedOriginalQuestions", GSON.toJson(ids));
        if (sub != null)
            for (String k : new String[]{"score", "isGraded", "studentComment", "studentFileUrl", "studentFileName", "studentFileSize"})
                if (sub.has(k))
                    a.add(k, sub.get(k));
        if (sub != null && s(sub, "feedback") != null)
            a.add("feedBack", obj("feedback", s(sub, "feedback")));
        int count = filter(b.arr("submissions"), x -> i(x, "_userId", 0) == uid && s(x, "materialId").equals(s(m, "materialId"))).size();
        JsonObject trial = trial(b, m, uid);
        return obj("title", s(m, "title"), "materialId", s(m, "materialId"), "numberofSubmission", count,
                "activityAuthorizationData", "auth-" + s(m, "materialId") + "-" + uid, "assessment", a, "spaceId", s(m, "_spaceId"),
                "isGroupAssignees", m.has("_spaceId"), "lastModificationDate", s(m, "lastModificationDate"), "serverDateTime", now(),
                "assessmentTrial", trial == null ? null : merge(trial.deepCopy(), obj("serverDateTime", now())));
    }

    /** Questions by id, sub-questions of a comprehension included. */
    static Map<String, JsonObject> questions(JsonObject assessment) {
        Map<String, JsonObject> out = new java.util.LinkedHashMap<>();
        List<JsonElement> todo = new ArrayList<>();
        if (assessment.has("questions"))
            assessment.getAsJsonArray("questions").forEach(todo::add);
        for (int k = 0; k < todo.size(); k++) {
            JsonObject q = todo.get(k).getAsJsonObject();
            out.put(s(q, "id"), q);
            if (q.has("subQuestions"))
                q.getAsJsonArray("subQuestions").forEach(todo::add);
        }
        return out;
    }

    // ---------------------------------------------------------------- submissions and scoring

    static JsonObject latest(Backend b, JsonObject m, int uid) {
        JsonObject last = null;
        for (JsonObject x : filter(b.arr("submissions"), x -> i(x, "_userId", 0) == uid && s(x, "materialId").equals(s(m, "materialId"))))
            last = x;
        return last;
    }

    static JsonObject trial(Backend b, JsonObject m, int uid) {
        return find(b.arr("trials"), t -> i(t, "_userId", 0) == uid && s(t, "_materialId").equals(s(m, "materialId")) && bool(t, "inProgress"));
    }

    static String statusOf(Backend b, JsonObject m, int uid) {
        JsonObject a = m.getAsJsonObject("_assessment"), sub = latest(b, m, uid);
        long due = a.has("dueDate") ? parse(s(a, "dueDate")) : Long.MAX_VALUE;
        if (sub != null)
            return parse(s(sub, "date")) > due ? "Late" : filter(b.arr("submissions"),
                    x -> i(x, "_userId", 0) == uid && s(x, "materialId").equals(s(m, "materialId"))).size() > 1 ? "Resubmitted" : "Submitted";
        return due < millis() ? "Missed" : "NotStarted";
    }

    /** 0 when the user may submit; 670 = a take-once already submitted, 671 = due date passed. */
    static int refusal(Backend b, JsonObject[] row, int uid) {
        JsonObject a = row[0].getAsJsonObject("_assessment");
        if ("TakeOnce".equalsIgnoreCase(s(a, "type")) && latest(b, row[0], uid) != null)
            return 670;
        if (a.has("dueDate") && parse(s(a, "dueDate")) < millis() && !bool(a, "allowLateSubmission"))
            return 671;
        return 0;
    }

    /** Records a question or file submission and scores it from the stored correct answers. */
    static JsonObject submit(Backend b, JsonObject[] row, JsonObject q, int uid) {
        JsonObject a = row[0].getAsJsonObject("_assessment");
        JsonObject sub = obj("_userId", uid, "materialId", s(row[0], "materialId"), "AssessmentId", s(a, "id"),
                "courseId", s(row[3], "courseId"), "date", now());
        double score = 0;
        String feedback = null;
        JsonObject file = get(q, "UserToBeUploadedFile") != null && get(q, "UserToBeUploadedFile").isJsonObject()
                ? get(q, "UserToBeUploadedFile").getAsJsonObject() : null;
        if (file != null) {
            String url = b.storeFile(s(file, "fileName"), null, s(file, "base64Content"), null);
            sub.addProperty("studentFileUrl", url.substring(b.base.length()));
            sub.addProperty("studentFileName", s(file, "fileName"));
            sub.addProperty("studentFileSize", b.fileSize(url) / 1048576f);
            sub.addProperty("studentComment", s(q, "Comment"));
            sub.addProperty("isGraded", false);
        } else {
            Map<String, JsonObject> questions = questions(a);
            int right = 0, auto = 0, manual = 0;
            JsonElement answers = get(q, "Answers");
            for (JsonElement x : answers != null && answers.isJsonArray() ? answers.getAsJsonArray() : new JsonArray()) {
                JsonObject ans = x.getAsJsonObject(), question = questions.get(s(ans, "QuestionId"));
                if (question == null)
                    continue;
                Boolean ok = correct(question, s(ans, "AnswerText"));
                if (ok == null)
                    manual++;
                else {
                    auto++;
                    if (ok) {
                        right++;
                        score += question.get("grade").getAsDouble();
                    }
                }
            }
            feedback = right + " of " + auto + " automatically marked answers are correct"
                    + (manual > 0 ? "; " + manual + " answers wait for the teacher." : ".");
            sub.addProperty("isGraded", manual == 0);
            sub.add("answers", answers);
        }
        sub.addProperty("score", score);
        sub.addProperty("feedback", feedback);
        b.arr("submissions").add(sub);
        JsonObject trial = trial(b, row[0], uid);
        if (trial != null)
            trial.addProperty("inProgress", false);
        return obj("assessmentId", i(a, "id", 0), "submissionData", obj("score", score, "feedback", feedback));
    }

    /** Whether the answer is right; null when the question is marked by the teacher (no stored answer). */
    static Boolean correct(JsonObject question, String answer) {
        JsonElement key = question.get("_answer");
        if (key == null)
            return null;
        if (answer == null)
            return false;
        String type = s(question, "questionTypeUniqueName").replace("assessment.questions.", "");
        if (type.equals("fillInTheBlanks"))
            return norm(List.of(answer.split("\\|", -1))).equals(norm(List.of(str(key).split("\\|", -1))));
        if (key.isJsonArray()) {
            List<String> want = new ArrayList<>(), got = new ArrayList<>();
            key.getAsJsonArray().forEach(e -> want.add(str(e)));
            try {
                JsonParser.parseString(answer).getAsJsonArray().forEach(e -> got.add(str(e)));
            } catch (Exception e) {
                return false;
            }
            List<String> w = norm(want), g = norm(got);
            if (type.equals("multiresponse")) {
                Collections.sort(w);
                Collections.sort(g);
            }
            return w.equals(g);
        }
        return answer.trim().equalsIgnoreCase(str(key).trim());
    }

    static List<String> norm(List<String> items) {
        List<String> out = new ArrayList<>();
        items.forEach(x -> out.add(x == null ? "" : x.trim().toLowerCase(Locale.ROOT)));
        return out;
    }

    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.1f", v);
    }

    /** The course's activities sorted by the user's progress. */
    static JsonObject activities(Backend b, JsonObject c, int uid) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"upcomingActivities", "openDateActivities", "submittedOnTimeActivities", "submittedLateActivities", "missedActivities"})
            out.add(k, new JsonArray());
        int graded = 0;
        String next = null;
        for (JsonObject[] row : materialsOf(b, uid)) {
            if (row[3] != c || !row[0].has("_assessment"))
                continue;
            JsonObject act = activity(b, row, uid);
            String st = s(act, "learnerSubmissionStatus"), due = s(act, "dueDate");
            String bucket = st.equals("Late") ? "submittedLateActivities" : st.equals("Missed") ? "missedActivities"
                    : !st.equals("NotStarted") ? "submittedOnTimeActivities" : due == null ? "openDateActivities" : "upcomingActivities";
            out.getAsJsonArray(bucket).add(act);
            graded += bool(act, "isGraded") ? 1 : 0;
            if (bucket.equals("upcomingActivities") && (next == null || due.compareTo(next) < 0))
                next = due;
        }
        out.addProperty("numberOfGradedActivities", String.valueOf(graded));
        out.addProperty("nextUpcomingActivityDueDate", next);
        return out;
    }

    static JsonObject activity(Backend b, JsonObject[] row, int uid) {
        JsonObject m = row[0], a = m.getAsJsonObject("_assessment"), sub = latest(b, m, uid);
        return obj("assessmentId", s(a, "id"), "title", s(m, "title"), "description", s(m, "description"), "totalScore", a.get("grade"),
                "passingScore", a.get("passingScore"), "type", s(a, "submissionType"), "practiceType", s(a, "type"), "dueDate", s(a, "dueDate"),
                "allowLateSubmission", bool(a, "allowLateSubmission"), "learnerSubmissionStatus", statusOf(b, m, uid),
                "learnerScore", sub == null ? 0 : sub.get("score").getAsDouble(), "sessionTitle", s(row[1], "title"), "sessionDate", s(row[1], "date"),
                "learnerId", uid, "sectionTitle", s(row[2], "unitTitle"), "isGraded", sub != null && bool(sub, "isGraded"),
                "sessionLockStatus", i(row[1], "sessionLockStatus", 0), "isFinalAssessment", bool(m, "_final"), "isFinalAssessmentLocked", false,
                "materialType", s(m, "materialType"), "time", i(a, "time", 0), "serverDateTime", now(), "toolName", s(m, "ltiTitle"));
    }

    // ---------------------------------------------------------------- polls, reflections, discussions

    static JsonObject pollView(Backend b, JsonObject[] row, int uid) {
        JsonObject poll = row[0].getAsJsonObject("_poll");
        int total = 0;
        for (JsonElement c : poll.getAsJsonArray("summary"))
            total += c.getAsJsonObject().has("_voters") ? c.getAsJsonObject().getAsJsonArray("_voters").size() : 0;
        JsonArray summary = new JsonArray();
        boolean answered = false;
        for (JsonElement ce : poll.getAsJsonArray("summary")) {
            JsonObject c = ce.getAsJsonObject();
            int votes = c.has("_voters") ? c.getAsJsonArray("_voters").size() : 0;
            answered |= has(c, "_voters", uid);
            summary.add(obj("pollChoiceId", s(c, "pollChoiceId"), "PollId", s(poll, "id"), "choiceTxt", s(c, "choiceTxt"),
                    "materialId", s(row[0], "materialId"), "isSelected", has(c, "_voters", uid),
                    "chosenByPercentage", total == 0 ? 0f : votes * 100f / total));
        }
        return obj("id", s(poll, "id"), "contextId", s(row[3], "courseId"), "contextTypeId", 2, "question", s(poll, "question"),
                "description", s(poll, "description"), "endDate", s(poll, "endDate"), "isEdited", false, "isAnswered", answered,
                "summary", summary, "reflections", reflection(b, s(row[0], "materialId"), uid));
    }

    /** Stores the user's reflection (0 none, 1 useful, 2 extremely useful) on a post, comment or material. */
    static boolean reflect(Backend b, String contextId, int state, int uid) {
        if (contextId == null || state < 0 || state > 2)
            return false;
        JsonObject all = b.state.getAsJsonObject("reflections");
        if (!all.has(contextId))
            all.add(contextId, new JsonObject());
        all.getAsJsonObject(contextId).addProperty(String.valueOf(uid), state);
        return true;
    }

    static JsonObject reflection(Backend b, String contextId, int uid) {
        JsonObject r = b.state.getAsJsonObject("reflections").getAsJsonObject(String.valueOf(contextId));
        int useful = 0, extremely = 0;
        for (Map.Entry<String, JsonElement> e : r == null ? new JsonObject().entrySet() : r.entrySet()) {
            useful += e.getValue().getAsInt() == 1 ? 1 : 0;
            extremely += e.getValue().getAsInt() == 2 ? 1 : 0;
        }
        return obj("reflectionState", r == null || !r.has(String.valueOf(uid)) ? 0 : r.get(String.valueOf(uid)).getAsInt(),
                "ReflectionContextId", contextId, "reflectionsCount", obj("Useful", useful, "ExtremelyUseful", extremely));
    }

    static JsonObject[] discussion(Backend b, String id, int uid) {
        for (JsonObject[] row : materialsOf(b, uid))
            if (row[0].has("_discussion") && (s(row[0].getAsJsonObject("_discussion"), "id").equals(id) || s(row[0], "materialId").equals(id)))
                return row;
        return null;
    }

    static List<JsonObject> replies(Backend b, JsonObject d, int uid) {
        List<JsonObject> out = new ArrayList<>();
        if (d.has("_replies"))
            for (JsonElement e : d.getAsJsonArray("_replies"))
                out.add(0, replyView(b, e.getAsJsonObject(), uid));
        return out;
    }

    static JsonObject replyView(Backend b, JsonObject reply, int uid) {
        JsonObject p = b.profile(s(reply, "UserId"));
        return merge(reply.deepCopy(), obj("UserFullName", s(p, "FullName"), "UserProfilePictureUrl", s(p, "ProfilePictureUrl"),
                "UserProfilePictureUrlSmall", s(p, "ProfilePictureUrlSmall"), "IsOwner", i(reply, "UserId", 0) == uid));
    }

    static JsonObject replyById(Backend b, String id) {
        for (JsonElement ue : b.arr("units"))
            for (JsonElement se : ue.getAsJsonObject().getAsJsonArray("sessions"))
                for (JsonElement me : se.getAsJsonObject().getAsJsonArray("materials")) {
                    JsonObject d = me.getAsJsonObject().getAsJsonObject("_discussion");
                    JsonObject r = d == null || !d.has("_replies") ? null : find(d.getAsJsonArray("_replies"), x -> s(x, "replyId").equals(id));
                    if (r != null)
                        return r;
                }
        return null;
    }
}

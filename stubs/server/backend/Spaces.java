// Stands in for the app's backend: spaces (members, posts, comments, reflections, resources,
// photos, events), course walls and the file and voice-note uploads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static backend.Backend.*;

final class Spaces {

    static final int SPACE = 5, WALL = 2;

    /** Action → space permission name, course permission name (null: teachers only). */
    static final String[][] PERMS = {
            {"view", "CanViewPosts", "ViewPosts"}, {"add", "CanAddPost", "AddPost"},
            {"editMine", "CanEditMyPosts", "EditMyPosts"}, {"editAny", "CanEditAnyPost", null},
            {"deleteMine", "CanDeleteMyPosts", "DeleteMyPosts"}, {"deleteAny", "CanDeleteAnyPost", "DeleteAnyPost"},
            {"comment", "CanAddComment", "AddComment"}, {"editMineComment", "CanEditMyComments", "EditMyComments"},
            {"editAnyComment", "CanEditAnyComment", null}, {"deleteMineComment", "CanDeleteMyComments", "DeleteMyComments"},
            {"deleteAnyComment", "CanDeleteAnyComment", "DeleteAnyComment"}, {"pin", "ManagePostPinning", null}};

    static void register(Backend b) {
        // ---- spaces
        b.on("GET", "/api/v1/spaces/getSpacesListPermissions", r -> b.state.getAsJsonObject("spacePermissions").get("list"));
        b.on("GET", "/api/v1/spaces/getSpacePermissions", r -> {
            JsonObject sp = b.by("spaces", "SpaceId", r.q("spaceid"));
            return sp == null ? status(404, "No such space") : permissions(b, sp, r.uid());
        });
        b.on("POST", "/api/v1/spaces/getMySpaces", r -> {
            JsonElement cats = r.any();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sp : filter(b.arr("spaces"), x -> has(x, "_members", r.uid()) && !bool(x, "IsDeleted")))
                if (!cats.isJsonArray() || cats.getAsJsonArray().size() == 0 || has(obj("c", cats), "c", s(sp, "_category")))
                    out.add(spaceView(b, sp, r.uid()));
            return list(out);
        });
        b.on("GET", "/api/v1/spaces/GetSpaceDetails/{spaceId}", r -> {
            JsonObject sp = b.by("spaces", "SpaceId", r.p("spaceId"));
            return sp == null ? status(404, "No such space") : spaceView(b, sp, r.uid());
        });
        b.on("GET", "/api/v1/spaces/GetSpacesByTitle/keyword/{keyword}/listOption/NewSpaces", r -> {
            String kw = r.p("keyword").toLowerCase(Locale.ROOT);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sp : filter(b.arr("spaces"), x -> !has(x, "_members", r.uid()) && bool(x, "IsStudentsAllowToFind")
                    && !bool(x, "IsDeleted") && s(x, "Name").toLowerCase(Locale.ROOT).contains(kw)))
                out.add(spaceView(b, sp, r.uid()));
            return list(out);
        });
        b.on("POST", "/api/v1/spaces/JoinSpace", r -> {
            JsonObject sp = b.by("spaces", "SpaceId", s(r.json(), "spaceId"));
            if (sp == null || !bool(sp, "IsStudentsAllowToFind") && !has(sp, "_members", r.uid()))
                return status(404, "No such space");
            add(sp, "_members", r.uid());
            return null;
        });
        b.on("POST", "/api/v1/spaces/LeaveSpace", r -> {
            JsonObject sp = b.by("spaces", "SpaceId", s(r.json(), "spaceId"));
            if (sp == null || !has(sp, "_members", r.uid()))
                return status(404, "Not a member of this space");
            if (i(sp, "_owner", 0) == r.uid())
                return status(400, "The owner cannot leave the space.");
            drop(sp, "_members", r.uid());
            return null;
        });
        b.on("POST", "/api/v1/assessments/submitGroupAssessment", r -> {
            JsonObject sp = b.by("spaces", "SpaceId", s(r.json(), "spaceId"));
            if (sp == null || !bool(sp, "_groupAssessment") || !has(sp, "_members", r.uid()))
                return status(404, "No group assessment for this space");
            if (find(b.arr("groupSubmissions"), x -> s(x, "spaceId").equals(s(sp, "SpaceId"))) != null)
                return status(403, "The group has already submitted.");
            b.arr("groupSubmissions").add(obj("spaceId", s(sp, "SpaceId"), "_userId", r.uid(), "date", now()));
            return null;
        });
        b.on("GET", "/api/v1/spaces/GetUsersOnSpace/{spaceId}", r -> {
            JsonObject sp = b.by("spaces", "SpaceId", r.p("spaceId"));
            if (sp == null)
                return status(404, "No such space");
            JsonArray out = new JsonArray();
            for (JsonElement id : sp.getAsJsonArray("_members"))
                out.add(obj("UserBasicInfo", userBasic(b, id.getAsInt()), "IsOwner", id.getAsInt() == i(sp, "_owner", 0)));
            return out;
        });
        b.on("GET", "/api/v1/spaces/GetPostReflectionUsers/postId/{postId}/reflectionType/{type}/usersCount/{count}", r -> {
            JsonObject all = b.state.getAsJsonObject("reflections").getAsJsonObject(r.p("postId"));
            JsonArray out = new JsonArray();
            if (all != null)
                all.entrySet().forEach(e -> {
                    if (e.getValue().getAsString().equals(r.p("type")) && out.size() < Integer.parseInt(r.p("count")))
                        out.add(userBasic(b, Integer.parseInt(e.getKey())));
                });
            return out;
        });

        // ---- resources and photos
        b.on("GET", "/api/v1/spaces/GetResourcesFoldersBySpaceId/{spaceId}", r -> {
            JsonObject sp = b.by("spaces", "SpaceId", r.p("spaceId"));
            if (sp == null)
                return status(404, "No such space");
            JsonArray out = new JsonArray();
            for (JsonElement f : sp.getAsJsonArray("_folders"))
                out.add(folderView(sp, f.getAsJsonObject(), r.uid()));
            return out;
        });
        b.on("GET", "/api/v1/spaces/GetFolderDetails/{folderId}", r -> {
            for (JsonObject sp : filter(b.arr("spaces"), x -> true))
                for (JsonElement f : sp.getAsJsonArray("_folders"))
                    if (s(f.getAsJsonObject(), "FolderId").equals(r.p("folderId")))
                        return folderView(sp, f.getAsJsonObject(), r.uid());
            return status(404, "No such folder");
        });
        b.on("GET", "/api/v1/spaces/GetFolderMaterials/folderId/{folderId}/spaceId/{spaceId}", r -> {
            JsonObject sp = b.by("spaces", "SpaceId", r.p("spaceId"));
            JsonObject f = sp == null ? null : find(sp.getAsJsonArray("_folders"), x -> s(x, "FolderId").equals(r.p("folderId")));
            if (f == null)
                return status(404, "No such folder");
            JsonArray out = new JsonArray();
            for (JsonElement me : f.getAsJsonArray("_materials")) {
                JsonObject m = me.getAsJsonObject().deepCopy();
                m.addProperty("IsMaterialSeenByCurrentUser", has(me.getAsJsonObject(), "_seenBy", r.uid()));
                m.addProperty("ContextId", s(sp, "SpaceId"));
                if (m.has("Content") && m.get("Content").isJsonObject())
                    m.addProperty("Content", m.get("Content").toString());
                out.add(m);
            }
            return out;
        });
        b.on("GET", "/api/v1/spaces/GetSpacePhotos/{spaceId}", r -> {
            JsonObject sp = b.by("spaces", "SpaceId", r.p("spaceId"));
            return sp == null ? status(404, "No such space") : sp.get("_gallery");
        });
        b.on("GET", "/api/v1/spaces/GetAlbumDetails/spaceId/{spaceId}/albumId/{albumId}", r -> {
            JsonObject sp = b.by("spaces", "SpaceId", r.p("spaceId"));
            JsonObject photo = sp == null ? null : find(sp.getAsJsonArray("_gallery"),
                    x -> x.has("Album") && s(x.getAsJsonObject("Album"), "Id").equals(r.p("albumId")));
            return photo == null ? status(404, "No such album") : photo.get("Album");
        });

        // ---- events
        b.on("POST", "/api/v1/spaces/GetEvents", r -> {
            JsonObject q = r.json();
            long from = parse(s(q, "StartDate")), to = parse(s(q, "EndDate"));
            JsonArray today = new JsonArray(), future = new JsonArray();
            for (JsonObject e : filter(b.arr("events"), x -> String.valueOf(s(q, "ContextId")).equals(s(x, "ContextId")))) {
                JsonObject v = merge(e.deepCopy(), obj("IsOwner", i(e, "_owner", 0) == r.uid()));
                if (People.overlaps(s(e, "StartDate"), s(e, "EndDate"), from, to))
                    today.add(v);
                else if (bool(q, "GetFutureEvents") && parse(s(e, "StartDate")) > to)
                    future.add(v);
            }
            return obj("TodaysEvents", today, "FutureEvents", future);
        });

        // ---- posts of spaces and walls
        b.on("GET", "/api/v1/spaces/GetPosts/{spaceId}", r -> {
            if (!allowed(b, SPACE, r.p("spaceId"), r.uid(), "view", 0))
                return status(403, "You cannot view these posts.");
            return obj("PostsList", list(posts(b, SPACE, r.p("spaceId"), r.uid())), "HasMore", "false");
        });
        b.on("GET", "/api/v1/wall/getPosts", r -> {
            int type = r.qi("contextTypeId", WALL), count = r.qi("count", 10);
            if (!allowed(b, type, r.q("contextId"), r.uid(), "view", 0))
                return status(403, "You cannot view these posts.");
            List<JsonObject> all = posts(b, type, r.q("contextId"), r.uid());
            return obj("HasMore", all.size() > count, "PostsList", list(all.subList(0, Math.min(count, all.size()))));
        });
        b.on("POST", "/api/v1/spaces/AddPost", r -> {
            JsonObject q = r.json();
            return addPost(b, r, i(q, "ContextTypeId", SPACE), s(q, "ContextId"), s(q, "Body"), null, s(q, "FileId"), null);
        });
        b.on("POST", "/api/v1/wall/addPost", r -> {
            JsonObject cmd = r.json().getAsJsonObject("AddPostCommand");
            if (cmd == null)
                return status(400, "AddPostCommand is required");
            return addPost(b, r, i(cmd, "ContextTypeId", WALL), s(cmd, "ContextId"), s(cmd, "Body"), s(cmd, "VoiceNoteFileId"), null, fileInfo(r.json()));
        });
        b.on("POST", "/api/v1/spaces/UpdatePost", r -> {
            JsonObject q = r.json();
            return updatePost(b, r, s(q, "Id"), s(q, "Body"), bool(q, "IsAttachmentChanged"), s(q, "FileId"), null, false);
        });
        b.on("POST", "/api/v1/wall/updatePost", r -> {
            JsonObject cmd = r.json().getAsJsonObject("UpdatePostCommand");
            if (cmd == null)
                return status(400, "UpdatePostCommand is required");
            JsonObject file = fileInfo(r.json());
            String fileId = file != null ? upload(b, file).get("fileId").getAsString() : s(cmd, "FileId");
            return updatePost(b, r, s(cmd, "Id"), s(cmd, "Body"), bool(cmd, "IsAttachmentChanged"), fileId, s(cmd, "VoiceNoteFileId"), true);
        });
        b.on("POST", "/api/v1/spaces/DeletePost", r -> deletePost(b, r, s(r.json(), "PostId")));
        b.on("POST", "/api/v1/wall/deletePost", r -> deletePost(b, r, s(r.json(), "postId")));
        b.on("POST", "/api/v1/wall/PinUnPinPost", r -> {
            JsonObject q = r.json(), post = b.by("posts", "Id", s(q, "PostId"));
            if (post == null)
                return status(404, "No such post");
            if (!allowed(b, i(post, "_contextType", 0), s(post, "_contextId"), r.uid(), "pin", 0))
                return status(403, "You cannot pin posts here.");
            if (bool(q, "PinPost"))
                for (JsonObject p : filter(b.arr("posts"), x -> s(x, "_contextId").equals(s(post, "_contextId"))))
                    p.addProperty("IsPinned", false);
            post.addProperty("IsPinned", bool(q, "PinPost"));
            return obj("data", true);
        });
        b.on("POST", "/api/v1/spaces/SetUserReflection", r -> {
            JsonObject q = r.json();
            String id = s(q, "ReflectionContextId");
            if (b.by("posts", "Id", id) == null && b.by("comments", "CommentId", id) == null)
                return status(404, "No such post or comment");
            return Learning.reflect(b, id, i(q, "ReflectionState", -1), r.uid()) ? null : status(400, "Bad reflection");
        });

        // ---- comments of spaces and walls
        b.on("GET", "/api/v1/spaces/GetPostComments/postId/{postId}/PageSize/{size}/PageNumber/{page}", r -> {
            List<JsonObject> all = comments(b, r.p("postId"), r.uid());
            int size = Math.max(1, Integer.parseInt(r.p("size"))), from = (Math.max(1, Integer.parseInt(r.p("page"))) - 1) * size;
            return obj("PostComments", list(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))), "CommentsCounts", all.size());
        });
        b.on("GET", "/api/v1/wall/getPostComments", r -> obj("PostComments", list(comments(b, r.q("postId"), r.uid()))));
        b.on("POST", "/api/v1/spaces/AddComment", r -> addComment(b, r, s(r.json(), "postId"), s(r.json(), "Body"), null));
        b.on("POST", "/api/v1/wall/addComment", r -> addComment(b, r, s(r.json(), "postId"), s(r.json(), "Body"), s(r.json(), "VoiceNoteFileId")));
        b.on("POST", "/api/v1/spaces/EditComment", r -> editComment(b, r, s(r.json(), "CommentId"), s(r.json(), "Body"), null));
        b.on("POST", "/api/v1/wall/editComment", r -> editComment(b, r, s(r.json(), "CommentId"), s(r.json(), "Body"), s(r.json(), "VoiceNoteFileId")));
        b.on("POST", "/api/v1/spaces/DeleteComment", r -> deleteComment(b, r, s(r.json(), "CommentId")));
        b.on("POST", "/api/v1/wall/deleteComment", r -> deleteComment(b, r, s(r.json(), "CommentId")));

        // ---- uploads
        b.on("POST", "/api/Storage/UploadVoiceNote", r -> {
            JsonObject q = r.json();
            if (People.blank(s(q, "base64Content")))
                return status(400, "base64Content is required");
            return voiceNote(b, s(upload(b, q), "fileId"));
        });
        b.on("POST", "/api/Storage/UploadFile", r -> {
            JsonObject q = r.json();
            if (People.blank(s(q, "base64Content")))
                return status(400, "base64Content is required");
            JsonObject u = upload(b, q);
            return obj("fileId", s(u, "fileId"), "PostFileUri", s(u, "url"), "postFileMinifiedUri", s(u, "url"), "fileSize", i(u, "size", 0));
        });
    }

    // ---------------------------------------------------------------- spaces

    static JsonObject spaceView(Backend b, JsonObject sp, int uid) {
        JsonObject v = sp.deepCopy();
        boolean owner = i(sp, "_owner", 0) == uid, member = has(sp, "_members", uid);
        v.addProperty("MembersCount", sp.getAsJsonArray("_members").size());
        v.addProperty("IsMember", member);
        v.addProperty("IsOwner", owner);
        v.addProperty("CanLeaveSpace", member && !owner);
        v.addProperty("CreatorName", s(b.profile(s(sp, "_owner")), "FullName"));
        return v;
    }

    static JsonObject permissions(Backend b, JsonObject sp, int uid) {
        JsonObject all = b.state.getAsJsonObject("spacePermissions");
        return all.getAsJsonObject(i(sp, "_owner", 0) == uid ? "owner" : has(sp, "_members", uid) ? "member"
                : bool(sp, "StudentCanViewSpace") ? "visitor" : "none");
    }

    /** Whether the user may do the action on posts in this context (space or course wall). */
    static boolean allowed(Backend b, int type, String contextId, int uid, String action, int owner) {
        String mine = action.contains("Any") ? action.replace("Any", "Mine") : null;
        return can(b, type, contextId, uid, action) || mine != null && owner == uid && can(b, type, contextId, uid, mine);
    }

    private static boolean can(Backend b, int type, String contextId, int uid, String action) {
        String[] perm = null;
        for (String[] p : PERMS)
            if (p[0].equals(action))
                perm = p;
        if (type == SPACE) {
            JsonObject sp = b.by("spaces", "SpaceId", contextId);
            return sp != null && bool(permissions(b, sp, uid), perm[1]);
        }
        JsonObject c = b.by("courses", "courseId", contextId);
        if (c == null || !Learning.enrolled(c, uid))
            return false;
        return i(c, "_teacher", 0) == uid || perm[2] != null && has(c.getAsJsonObject("_round"), "UserCoursePermissions", "Course." + perm[2]);
    }

    static JsonObject folderView(JsonObject sp, JsonObject f, int uid) {
        JsonObject v = f.deepCopy();
        v.addProperty("SpaceId", s(sp, "SpaceId"));
        v.addProperty("ResourcesCount", f.getAsJsonArray("_materials").size());
        v.addProperty("IsOwner", i(sp, "_owner", 0) == uid);
        return v;
    }

    static JsonObject spaceMaterial(Backend b, String id) {
        for (JsonElement sp : b.arr("spaces"))
            for (JsonElement f : sp.getAsJsonObject().getAsJsonArray("_folders")) {
                JsonObject m = find(f.getAsJsonObject().getAsJsonArray("_materials"), x -> s(x, "Id").equals(id));
                if (m != null)
                    return m;
            }
        return null;
    }

    static JsonObject userBasic(Backend b, int id) {
        JsonObject p = b.profile(id);
        return obj("Id", id, "FirstName", s(p, "FirstName"), "LastName", s(p, "LastName"), "FullName", s(p, "FullName"), "Email", s(p, "Email"),
                "ProfilePictureUrl", s(p, "ProfilePictureUrl"), "ProfilePictureUrlSmall", s(p, "ProfilePictureUrlSmall"), "Role", s(p, "Role"),
                "IsSchoolUser", true, "IsDeleted", false);
    }

    // ---------------------------------------------------------------- posts and comments

    static List<JsonObject> posts(Backend b, int type, String contextId, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : filter(b.arr("posts"), x -> i(x, "_contextType", 0) == type && s(x, "_contextId").equals(contextId)))
            out.add(postView(b, p, uid));
        out.sort(Comparator.comparing((JsonObject x) -> (bool(x, "IsPinned") ? "1" : "0") + s(x, "PostDate")).reversed());
        return out;
    }

    static JsonObject postView(Backend b, JsonObject p, int uid) {
        JsonObject v = p.deepCopy(), author = b.profile(s(p, "UserId"));
        JsonObject ctx = i(p, "_contextType", 0) == SPACE ? b.by("spaces", "SpaceId", s(p, "_contextId")) : b.by("courses", "courseId", s(p, "_contextId"));
        String name = ctx == null ? null : s(ctx, ctx.has("Name") ? "Name" : "courseName");
        return merge(v, obj("UserFullName", s(author, "FullName"), "DisplayName", s(author, "FullName"),
                "UserProfilePictureUrl", s(author, "ProfilePictureUrl"), "UserProfilePictureUrlSmall", s(author, "ProfilePictureUrlSmall"),
                "IsOwner", i(p, "UserId", 0) == uid, "IsUserCanViewUserProfile", "true", "IsActive", "true",
                "NumberOfComments", filter(b.arr("comments"), c -> s(c, "_postId").equals(s(p, "Id"))).size(),
                "ContextTypeId", i(p, "_contextType", 0), "ContextName", name, "ContextNameTransalated", name,
                "Reflection", Learning.reflection(b, s(p, "Id"), uid)));
    }

    static List<JsonObject> comments(Backend b, String postId, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : filter(b.arr("comments"), x -> s(x, "_postId").equals(postId))) {
            JsonObject author = b.profile(s(c, "UserId"));
            out.add(merge(c.deepCopy(), obj("UserFullName", s(author, "FullName"), "UserProfilePictureUrl", s(author, "ProfilePictureUrl"),
                    "UserProfilePictureUrlSmall", s(author, "ProfilePictureUrlSmall"), "IsOwner", i(c, "UserId", 0) == uid,
                    "IsUserCanViewUserProfile", "true", "Reflection", Learning.reflection(b, s(c, "CommentId"), uid))));
        }
        out.sort(Comparator.comparing((JsonObject x) -> s(x, "CommentDate")));
        return out;
    }

    static Object addPost(Backend b, Req r, int type, String contextId, String body, String voiceId, String fileId, JsonObject file) {
        if (!allowed(b, type, contextId, r.uid(), "add", 0))
            return status(403, "You cannot add posts here.");
        if (People.blank(body) && voiceId == null && fileId == null && file == null)
            return status(400, "A post needs a body, a file or a voice note.");
        JsonObject p = obj("Id", b.nextId(), "_contextType", type, "_contextId", contextId, "UserId", r.uid(), "Body", body,
                "PostDate", now(), "IsEdited", false, "IsPinned", false, "VoiceNote", voiceNote(b, voiceId));
        attach(b, p, file != null ? s(upload(b, file), "fileId") : fileId);
        b.arr("posts").add(p);
        return postView(b, p, r.uid());
    }

    static Object updatePost(Backend b, Req r, String id, String body, boolean fileChanged, String fileId, String voiceId, boolean wall) {
        JsonObject p = b.by("posts", "Id", id);
        if (p == null)
            return status(404, "No such post");
        if (!allowed(b, i(p, "_contextType", 0), s(p, "_contextId"), r.uid(), "editAny", i(p, "UserId", 0)))
            return status(403, "You cannot edit this post.");
        p.addProperty("Body", body);
        p.addProperty("IsEdited", true);
        if (fileChanged)
            attach(b, p, fileId);
        if (wall)
            p.add("VoiceNote", el(voiceNote(b, voiceId)));
        return postView(b, p, r.uid());
    }

    static Object deletePost(Backend b, Req r, String id) {
        JsonObject p = b.by("posts", "Id", id);
        if (p == null)
            return status(404, "No such post");
        if (!allowed(b, i(p, "_contextType", 0), s(p, "_contextId"), r.uid(), "deleteAny", i(p, "UserId", 0)))
            return status(403, "You cannot delete this post.");
        b.arr("posts").remove(p);
        filter(b.arr("comments"), c -> s(c, "_postId").equals(id)).forEach(c -> b.arr("comments").remove(c));
        return null;
    }

    static Object addComment(Backend b, Req r, String postId, String body, String voiceId) {
        JsonObject p = b.by("posts", "Id", postId);
        if (p == null)
            return status(404, "No such post");
        if (!allowed(b, i(p, "_contextType", 0), s(p, "_contextId"), r.uid(), "comment", 0))
            return status(403, "You cannot comment here.");
        if (People.blank(body) && voiceId == null)
            return status(400, "A comment needs a body or a voice note.");
        JsonObject c = obj("CommentId", b.nextId(), "_postId", postId, "UserId", r.uid(), "Body", body, "CommentDate", now(),
                "IsEdited", false, "VoiceNote", voiceNote(b, voiceId));
        b.arr("comments").add(c);
        return find(list(comments(b, postId, r.uid())), x -> s(x, "CommentId").equals(s(c, "CommentId")));
    }

    static Object editComment(Backend b, Req r, String id, String body, String voiceId) {
        JsonObject c = b.by("comments", "CommentId", id), p = c == null ? null : b.by("posts", "Id", s(c, "_postId"));
        if (p == null)
            return status(404, "No such comment");
        if (!allowed(b, i(p, "_contextType", 0), s(p, "_contextId"), r.uid(), "editAnyComment", i(c, "UserId", 0)))
            return status(403, "You cannot edit this comment.");
        c.addProperty("Body", body);
        c.addProperty("IsEdited", true);
        if (voiceId != null)
            c.add("VoiceNote", voiceNote(b, voiceId));
        return find(list(comments(b, s(p, "Id"), r.uid())), x -> s(x, "CommentId").equals(id));
    }

    static Object deleteComment(Backend b, Req r, String id) {
        JsonObject c = b.by("comments", "CommentId", id), p = c == null ? null : b.by("posts", "Id", s(c, "_postId"));
        if (p == null)
            return status(404, "No such comment");
        if (!allowed(b, i(p, "_contextType", 0), s(p, "_contextId"), r.uid(), "deleteAnyComment", i(c, "UserId", 0)))
            return status(403, "You cannot delete this comment.");
        b.arr("comments").remove(c);
        return null;
    }

    // ---------------------------------------------------------------- uploads

    static JsonObject fileInfo(JsonObject q) {
        JsonElement f = get(q, "FileInfo");
        return f != null && f.isJsonObject() && s(f.getAsJsonObject(), "base64Content") != null ? f.getAsJsonObject() : null;
    }

    /** Stores an uploaded file ({fileName, contentType, base64Content}) and registers it by id. */
    static JsonObject upload(Backend b, JsonObject q) {
        String url = b.storeFile(s(q, "fileName"), s(q, "contentType"), s(q, "base64Content"), null);
        JsonObject u = obj("fileId", b.nextId(), "url", url, "name", s(q, "fileName"),
                "type", s(q, "contentType") != null ? s(q, "contentType") : guessType(String.valueOf(s(q, "fileName"))), "size", b.fileSize(url));
        b.state.getAsJsonObject("uploads").add(s(u, "fileId"), u);
        return u;
    }

    static void attach(Backend b, JsonObject post, String fileId) {
        JsonObject u = fileId == null ? null : b.state.getAsJsonObject("uploads").getAsJsonObject(fileId);
        boolean image = u != null && s(u, "type").startsWith("image/");
        post.add("PostFileId", el(u == null ? null : fileId));
        post.add("PostFileUri", el(u == null ? null : s(u, "url")));
        post.add("PostFileMinifiedUri", el(image ? s(u, "url") : null));
        post.add("PostFileData", u == null ? null : obj("FileName", s(u, "name"), "FileContentType", s(u, "type"), "Size", i(u, "size", 0)));
        post.addProperty("IsFileAdded", String.valueOf(u != null));
        post.addProperty("IsPostContainsImage", String.valueOf(image));
    }

    static JsonObject voiceNote(Backend b, String fileId) {
        JsonObject u = fileId == null ? null : b.state.getAsJsonObject("uploads").getAsJsonObject(fileId);
        return u == null ? null : obj("FileId", fileId, "VoiceNoteUrl", s(u, "url"), "FileName", s(u, "name"));
    }
}

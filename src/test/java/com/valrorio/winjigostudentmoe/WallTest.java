package com.valrorio.winjigostudentmoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.nbsp.materialfilepicker.FilePickerActivity;
import com.valrorio.winjigostudentmoe.domain.models.members_search.MemberSearch;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;
import com.valrorio.winjigostudentmoe.presention.ui.activities.GenericActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ImagePreview;
import com.valrorio.winjigostudentmoe.presention.ui.activities.MessagingJoinActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.PostEditingActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ViewPostActivity;
import com.valrorio.winjigostudentmoe.presention.ui.custom.recorder.RecorderView;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.CoursesDialog;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.WallFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.time.Duration;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;

import backend.Backend;

/** The course wall, a post with its comments, the post editor, image preview and the chat member picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WallTest {
    private static final int ME = 1001;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.signIn();
        Member.getUserInfo().settings.prefferedLanguage = "en";
        // every voice note the backend serves can be played
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        // FileProvider keeps the folders of the first application it saw; each test has its own
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    // ---------------------------------------------------------------- reading

    @Test
    public void theCourseWallIsReadPagedAsPermissionsAllow() throws Exception {
        Intent open = wallIntent(101);
        GenericActivity screen = launch(open);
        RecyclerView list = wallList(screen);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && count(list) == posts("101"));
        View pinned = row(list, 0);
        assertEquals("Karim Nasser", text(pinned, R.id.textViewTitle));
        assertEquals(View.VISIBLE, pinned.findViewById(R.id.ivPin).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linAddNewPost).getVisibility());
        assertEquals(View.VISIBLE, postRow(list, "Lina Haddad").findViewById(R.id.btnMenu).getVisibility());
        assertEquals(View.GONE, postRow(list, "Omar Saleh").findViewById(R.id.btnMenu).getVisibility());

        // a course where the student may only read, with more posts than a page
        JsonArray all = Backend.state().getAsJsonArray("posts");
        int seeded = all.size();
        for (int i = 1; i <= 12; i++)
            all.add(obj("Id", "H" + i, "_contextType", 2, "_contextId", "103", "UserId", 2001, "Body", "<p>History note " + i + "</p>",
                    "PostDate", String.format("2020-01-%02dT10:00:00", i), "IsEdited", false, "IsPinned", false,
                    "IsFileAdded", "false", "IsPostContainsImage", "false"));
        try {
            GenericActivity history = launch(wallIntent(103));
            RecyclerView historyList = wallList(history);
            AppTestSupport.waitFor(() -> historyList.getAdapter() != null && count(historyList) == 10);
            assertEquals(View.GONE, history.findViewById(R.id.linAddNewPost).getVisibility());
            assertEquals(View.GONE, row(historyList, 0).findViewById(R.id.btnMenu).getVisibility());
            row(historyList, 9);
            AppTestSupport.waitFor(() -> count(historyList) == 12);
            assertTrue(text(row(historyList, 11), R.id.textViewBody).contains("History note 1"));
        } finally {
            while (all.size() > seeded)
                all.remove(all.size() - 1);
        }
    }

    // ---------------------------------------------------------------- writing, editing, deleting

    @Test
    public void aPostIsWrittenWithRichTextAFileAndAVoiceNote() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent open = wallIntent(101);
        GenericActivity screen = launch(open);
        RecyclerView list = wallList(screen);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && count(list) == posts("101"));
        int count = count(list);

        screen.findViewById(R.id.linAddNewPost).performClick();
        Intent write = AppTestSupport.nextStarted(screen);
        assertEquals(PostEditingActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("101", write.getStringExtra("COURSE_ID_KEY"));
        PostEditingActivity editor = launch(write);
        RichEditor rich = editor.findViewById(R.id.editor);
        type(rich, "<b>Quiz</b> on Friday");
        assertTrue(editor.findViewById(R.id.btn_post).isEnabled());
        editor.findViewById(R.id.action_bold).performClick();
        assertEquals("javascript:RE.setBold();", shadowOf(rich).getLastEvaluatedJavascript());
        shadowOf(Looper.getMainLooper()).idle();

        // a file from the picker
        File notes = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        notes.getParentFile().mkdirs();
        write(notes, "Revise chapter 2".getBytes());
        editor.findViewById(R.id.action_attach).performClick();
        Intent pick = AppTestSupport.nextStarted(editor);
        assertEquals(FilePickerActivity.class.getName(), pick.getComponent().getClassName());
        FilePickerActivity picker = launch(pick);
        ListView files = firstListView(picker.getWindow().getDecorView());
        for (int i = 0; i < files.getAdapter().getCount(); i++)
            if (String.valueOf(files.getAdapter().getItem(i)).contains("notes.txt"))
                files.performItemClick(null, i, i);
        assertTrue(picker.isFinishing());
        shadowOf(editor).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.attachmentCard).getVisibility());
        assertEquals("notes.txt", text(editor.getWindow().getDecorView(), R.id.textViewAttachmentTitle));

        // a voice note held on the mic
        JsonObject uploads = Backend.state().getAsJsonObject("uploads");
        int uploaded = uploads.size();
        record(editor.findViewById(R.id.action_record));
        AppTestSupport.waitFor(() -> uploads.size() == uploaded + 1);

        editor.findViewById(R.id.btn_post).performClick();
        AppTestSupport.waitFor(editor::isFinishing);
        JsonObject added = post("101", "Quiz");
        try {
            assertNotNull(added);
            assertTrue(added.get("Body").getAsString().contains("<b>Quiz</b>"));
            assertEquals("notes.txt", added.getAsJsonObject("PostFileData").get("FileName").getAsString());
            assertTrue(added.get("VoiceNote").isJsonObject());
            assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

            // the wall shows it at once, below the pinned post
            shadowOf(screen).receiveResult(write, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
            AppTestSupport.waitFor(() -> count(list) == count + 1);
            assertEquals("Lina Haddad", text(row(list, 1), R.id.textViewTitle));
            assertTrue(text(row(list, 1), R.id.textViewBody).contains("Quiz on Friday"));
            assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.media_controller).getVisibility());
        } finally {
            if (added != null)
                Backend.state().getAsJsonArray("posts").remove(added);
        }
    }

    @Test
    public void ownPostsAreEditedAndDeleted() throws Exception {
        JsonObject mine = postById("4103");
        JsonObject saved = mine.deepCopy();
        Intent open = wallIntent(101);
        GenericActivity screen = launch(open);
        RecyclerView list = wallList(screen);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && count(list) == posts("101"));
        try {
            postRow(list, "Lina Haddad").findViewById(R.id.btnMenu).performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            assertTrue(menu.getMenu().findItem(R.id.action_edit).isVisible());
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_edit));
            Intent edit = AppTestSupport.nextStarted(screen);
            assertEquals(PostEditingActivity.class.getName(), edit.getComponent().getClassName());

            PostEditingActivity editor = launch(edit);
            RichEditor rich = editor.findViewById(R.id.editor);
            assertEquals("<p>I found a good fractions video.</p>", rich.getHtml());
            type(rich, "<p>I found two good fractions videos.</p>");
            editor.findViewById(R.id.btn_post).performClick();
            AppTestSupport.waitFor(editor::isFinishing);
            assertEquals("<p>I found two good fractions videos.</p>", mine.get("Body").getAsString());
            assertTrue(mine.get("IsEdited").getAsBoolean());

            shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
            AppTestSupport.waitFor(() -> text(postRow(list, "Lina Haddad"), R.id.textViewBody).contains("two good"));
            assertEquals(View.VISIBLE, postRow(list, "Lina Haddad").findViewById(R.id.textViewEdited).getVisibility());

            int count = count(list);
            postRow(list, "Lina Haddad").findViewById(R.id.btnMenu).performClick();
            menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_delete));
            confirm();
            AppTestSupport.waitFor(() -> count(list) == count - 1);
            assertNull(postById("4103"));
        } finally {
            JsonArray posts = Backend.state().getAsJsonArray("posts");
            posts.remove(mine);
            posts.add(saved);
        }
    }

    // ---------------------------------------------------------------- reactions and voice notes

    @Test
    public void postsAreLikedAndSuperLiked() throws Exception {
        GenericActivity screen = launch(wallIntent(101));
        RecyclerView list = wallList(screen);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && count(list) == posts("101"));
        JsonObject reflections = Backend.state().getAsJsonObject("reflections");
        String useful = screen.getString(R.string.label_useful_discussion), extremely = screen.getString(R.string.label_extremely_useful_discussion);
        try {
            postRow(list, "Omar Saleh").findViewById(R.id.textViewLike).performClick();
            AppTestSupport.waitFor(() -> text(postRow(list, "Omar Saleh"), R.id.textViewCounts).contains("1 " + useful));
            assertEquals(1, reflections.getAsJsonObject("4102").get("" + ME).getAsInt());

            postRow(list, "Omar Saleh").findViewById(R.id.textViewSuperLike).performClick();
            AppTestSupport.waitFor(() -> text(postRow(list, "Omar Saleh"), R.id.textViewCounts).contains("1 " + extremely));
            assertFalse(text(postRow(list, "Omar Saleh"), R.id.textViewCounts).contains("1 " + useful));
            assertEquals(2, reflections.getAsJsonObject("4102").get("" + ME).getAsInt());

            // tapping the active reaction again clears it
            postRow(list, "Omar Saleh").findViewById(R.id.textViewSuperLike).performClick();
            AppTestSupport.waitFor(() -> text(postRow(list, "Omar Saleh"), R.id.textViewCounts).isEmpty());
        } finally {
            reflections.remove("4102");
        }
    }

    @Test
    public void aVoiceNotePlaysAndPauses() throws Exception {
        GenericActivity screen = launch(wallIntent(101));
        RecyclerView list = wallList(screen);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && count(list) == posts("101"));
        View row = row(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.media_controller).getVisibility());
        row.findViewById(R.id.btn_toogle).performClick();
        AppTestSupport.waitFor(() -> background(row(list, 0).findViewById(R.id.btn_toogle)) == R.drawable.ic_pause);
        row(list, 0).findViewById(R.id.btn_toogle).performClick();
        AppTestSupport.waitFor(() -> background(row(list, 0).findViewById(R.id.btn_toogle)) == R.drawable.ic_play);
    }

    // ---------------------------------------------------------------- a post with its comments

    @Test
    public void aPostIsOpenedCommentedAndItsRowUpdated() throws Exception {
        JsonArray comments = Backend.state().getAsJsonArray("comments");
        int seeded = comments.size();
        JsonObject mine = commentById("5103");
        String mineBody = mine.get("Body").getAsString();
        JsonObject reflections = Backend.state().getAsJsonObject("reflections");
        try {
            GenericActivity screen = launch(wallIntent(101));
            RecyclerView wall = wallList(screen);
            AppTestSupport.waitFor(() -> wall.getAdapter() != null && count(wall) == posts("101"));
            row(wall, 0).findViewById(R.id.textViewComment).performClick();
            Intent open = AppTestSupport.nextStarted(screen);
            assertEquals(ViewPostActivity.class.getName(), open.getComponent().getClassName());

            ViewPostActivity post = launch(open);
            RecyclerView list = post.findViewById(R.id.listComments);
            AppTestSupport.waitFor(() -> count(list) == 3);
            assertEquals("Done with questions 1 and 2.", text(row(list, 1), R.id.textViewBody));
            assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.media_controller).getVisibility());
            assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.btnMenu).getVisibility());
            assertEquals(View.INVISIBLE, row(list, 2).findViewById(R.id.btnMenu).getVisibility());

            // a comment with a voice note
            JsonObject uploads = Backend.state().getAsJsonObject("uploads");
            int uploaded = uploads.size();
            ((EditText) post.findViewById(R.id.comment_edittext)).setText("Is question 3 <hard>?");
            record(post.findViewById(R.id.action_record));
            AppTestSupport.waitFor(() -> uploads.size() == uploaded + 1);
            post.findViewById(R.id.btn_comment).performClick();
            AppTestSupport.waitFor(() -> count(list) == 4);
            JsonObject added = comments.get(comments.size() - 1).getAsJsonObject();
            assertEquals("Is question 3 &lt;hard&gt;?", added.get("Body").getAsString());
            assertTrue(added.get("VoiceNote").isJsonObject());
            assertEquals("Is question 3 <hard>?", text(row(list, 3), R.id.textViewBody));
            assertEquals("", ((EditText) post.findViewById(R.id.comment_edittext)).getText().toString());

            // like the teacher's comment
            row(list, 2).findViewById(R.id.textViewLike).performClick();
            AppTestSupport.waitFor(() -> reflections.has("5104") && reflections.getAsJsonObject("5104").has("" + ME));
            assertEquals(1, reflections.getAsJsonObject("5104").get("" + ME).getAsInt());

            // edit own comment in the editor
            row(list, 1).findViewById(R.id.btnMenu).performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_edit));
            Intent edit = AppTestSupport.nextStarted(post);
            assertEquals(PostEditingActivity.class.getName(), edit.getComponent().getClassName());
            PostEditingActivity editor = launch(edit);
            RichEditor rich = editor.findViewById(R.id.editor);
            assertEquals(mineBody, rich.getHtml());
            assertEquals(View.GONE, editor.findViewById(R.id.action_attach).getVisibility());
            type(rich, "Done with questions 1 to 3.");
            editor.findViewById(R.id.btn_post).performClick();
            AppTestSupport.waitFor(editor::isFinishing);
            assertEquals("Done with questions 1 to 3.", mine.get("Body").getAsString());
            shadowOf(post).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
            AppTestSupport.waitFor(() -> "Done with questions 1 to 3.".equals(text(row(list, 1), R.id.textViewBody)));

            // back on the wall the row shows the new comment count
            assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
            WallPost returned = shadowOf(post).getResultIntent().getParcelableExtra("post");
            assertEquals(3, returned.numberOfComments);
            shadowOf(screen).receiveResult(open, Activity.RESULT_OK, shadowOf(post).getResultIntent());
            String three = String.format(screen.getResources().getQuantityText(R.plurals.comments, 3).toString(), 3);
            AppTestSupport.waitFor(() -> text(row(wall, 0), R.id.textViewCounts).contains(three));

            // delete the new comment
            row(list, 3).findViewById(R.id.btnMenu).performClick();
            menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_delete));
            confirm();
            AppTestSupport.waitFor(() -> count(list) == 3);
            assertEquals(seeded, comments.size());
        } finally {
            while (comments.size() > seeded)
                comments.remove(comments.size() - 1);
            mine.addProperty("Body", mineBody);
            mine.addProperty("IsEdited", false);
            reflections.remove("5104");
        }
    }

    @Test
    public void anImageAttachmentIsPreviewed() throws Exception {
        GenericActivity screen = launch(wallIntent(101));
        RecyclerView list = wallList(screen);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && count(list) == posts("101"));
        View image = row(list, 0).findViewById(R.id.attachmentCard);
        assertEquals(View.VISIBLE, image.getVisibility());
        image.performClick();
        Intent open = AppTestSupport.nextStarted(screen);
        assertEquals(ImagePreview.class.getName(), open.getComponent().getClassName());
        String url = postById("4101").get("PostFileUri").getAsString();
        assertEquals(url, open.getStringExtra("imageUrl"));

        ImagePreview preview = launch(open);
        WebView web = preview.findViewById(R.id.webView1);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("src=\"" + url + "\""));
    }

    // ---------------------------------------------------------------- picking a member to chat with

    @Test
    public void aCourseMemberIsPickedToChatWith() throws Exception {
        MessagingJoinActivity join = launch(new Intent(app(), MessagingJoinActivity.class));
        join.findViewById(R.id.selected_course).performClick();
        DialogFragment dialog = waitForDialog(join);
        RecyclerView courses = dialog.getDialog().findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> count(courses) > 0);
        row(courses, 0).performClick();
        AppTestSupport.waitFor(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing());

        RecyclerView members = join.findViewById(R.id.list_dialogs_chats);
        AppTestSupport.waitFor(() -> count(members) > 0);
        for (int i = 0; i < count(members); i++)
            assertFalse("the student is not offered to themselves", "Lina Haddad".equals(text(row(members, i), R.id.textViewName)));

        ((EditText) join.findViewById(R.id.search)).setText("OMAR");
        assertEquals(1, count(members));
        ((EditText) join.findViewById(R.id.search)).setText("nobody");
        assertEquals(0, count(members));
        assertEquals(join.getString(R.string.msg_no_matched_members), text(join.getWindow().getDecorView(), R.id.textViewEmpty));

        ((EditText) join.findViewById(R.id.search)).setText("omar");
        row(members, 0).performClick();
        assertTrue(join.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(join).getResultCode());
        MemberSearch chosen = shadowOf(join).getResultIntent().<MemberSearch>getParcelableExtra("student");
        assertEquals("Omar Saleh", chosen.fullName);
    }

    // ---------------------------------------------------------------- helpers

    private final java.util.List<ActivityController<?>> controllers = new java.util.ArrayList<>();

    /** Closes the screens a test opened, so nothing of them runs in the next test. */
    @After
    public void closeScreens() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the app itself
            }
        }
    }

    private <T extends Activity> ActivityController<T> track(ActivityController<T> controller) {
        controllers.add(controller);
        return controller;
    }

    /** Creates, starts and resumes the screen the intent names. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return track(Robolectric.buildActivity(type, intent)).setup().get();
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static Intent wallIntent(int courseId) {
        return new Intent(app(), GenericActivity.class).putExtra("GENERIC_ACTIVITY", "COLLABORATION_FRAGMENT").putExtra("COURSE_ID_KEY", courseId);
    }

    private static RecyclerView wallList(FragmentActivity activity) {
        Object[] found = new Object[1];
        AppTestSupport.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof WallFragment && f.getView() != null)
                    found[0] = f;
            return found[0] != null;
        });
        return ((Fragment) found[0]).getView().findViewById(R.id.recycler_view);
    }

    private static DialogFragment waitForDialog(FragmentActivity activity) {
        Object[] found = new Object[1];
        AppTestSupport.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof CoursesDialog && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().findViewById(R.id.recycler_view) != null)
                    found[0] = f;
            return found[0] != null;
        });
        return (DialogFragment) found[0];
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View postRow(RecyclerView list, String author) {
        for (int i = 0; i < count(list); i++) {
            View row = row(list, i);
            if (author.equals(text(row, R.id.textViewTitle)))
                return row;
        }
        throw new AssertionError("no post by " + author);
    }

    /** The number of rows, -1 while the list has no adapter yet. */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int background(View view) {
        return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static ListView firstListView(View root) {
        if (root instanceof ListView)
            return (ListView) root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                ListView found = firstListView(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    /** What the editor's page reports as the user types: its HTML through the editor's callback. */
    private static void type(RichEditor editor, String html) throws Exception {
        android.webkit.WebViewClient client = shadowOf(editor).getWebViewClient();
        client.onPageFinished(editor, "file:///android_asset/editor.html");
        client.shouldOverrideUrlLoading(editor, "re-callback://" + URLEncoder.encode(html, "UTF-8").replace("+", "%20"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Holds the mic until recording starts, lets the recorder write some audio, and releases it on the mic. */
    private static void record(RecorderView recorder) throws Exception {
        View mic = recorder.findViewById(R.id.imageBtnMic);
        float x = mic.getX() + mic.getWidth() / 2f, y = mic.getY() + mic.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        recorder.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 100));
        String path = recorder.getRecordedFilePath();
        assertNotNull("recording started", path);
        write(new File(path), new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x02, 0x1F, (byte) 0xFC});
        recorder.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void write(File file, byte[] bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    private static void confirm() {
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowDialog.getLatestDialog().dismiss();
    }

    private static int posts(String courseId) {
        int n = 0;
        for (JsonElement p : Backend.state().getAsJsonArray("posts"))
            if (p.getAsJsonObject().get("_contextType").getAsInt() == 2 && courseId.equals(p.getAsJsonObject().get("_contextId").getAsString()))
                n++;
        return Math.min(n, 10);
    }

    private static JsonObject postById(String id) {
        for (JsonElement p : Backend.state().getAsJsonArray("posts"))
            if (id.equals(p.getAsJsonObject().get("Id").getAsString()))
                return p.getAsJsonObject();
        return null;
    }

    private static JsonObject post(String contextId, String body) {
        for (JsonElement p : Backend.state().getAsJsonArray("posts"))
            if (contextId.equals(p.getAsJsonObject().get("_contextId").getAsString()) && p.getAsJsonObject().get("Body").getAsString().contains(body))
                return p.getAsJsonObject();
        return null;
    }

    private static JsonObject commentById(String id) {
        for (JsonElement c : Backend.state().getAsJsonArray("comments"))
            if (id.equals(c.getAsJsonObject().get("CommentId").getAsString()))
                return c.getAsJsonObject();
        throw new AssertionError("no comment " + id);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof Number ? new JsonPrimitive((Number) kv[i + 1])
                    : kv[i + 1] instanceof Boolean ? new JsonPrimitive((Boolean) kv[i + 1]) : new JsonPrimitive((String) kv[i + 1]));
        return o;
    }
}

/*
 * Drives the course wall and the screens it opens against the in-process Backend, whose JSON state
 * the tests both read for expected values and inspect after each action. The wall is a
 * GenericActivity whose extras select the wall fragment. Views are driven by clicks, synthetic
 * touch events and the rich editor's callback URL. Results between activities are handed back by
 * hand with receiveResult. Assertions wait on row counts or texts, because the lists fill
 * asynchronously. Every test that changes backend state restores it in a finally block, so the
 * seeded rows and counts that other tests assert on stay as they were.
 */
package com.valrorio.winjigostudentmoe;

import static com.valrorio.winjigostudentmoe.AppTestSupport.nextStarted;
import static com.valrorio.winjigostudentmoe.AppTestSupport.waitFor;
import static com.valrorio.winjigostudentmoe.SpacesTest.all;
import static com.valrorio.winjigostudentmoe.SpacesTest.app;
import static com.valrorio.winjigostudentmoe.SpacesTest.confirm;
import static com.valrorio.winjigostudentmoe.SpacesTest.count;
import static com.valrorio.winjigostudentmoe.SpacesTest.find;
import static com.valrorio.winjigostudentmoe.SpacesTest.launch;
import static com.valrorio.winjigostudentmoe.SpacesTest.obj;
import static com.valrorio.winjigostudentmoe.SpacesTest.open;
import static com.valrorio.winjigostudentmoe.SpacesTest.reflection;
import static com.valrorio.winjigostudentmoe.SpacesTest.row;
import static com.valrorio.winjigostudentmoe.SpacesTest.s;
import static com.valrorio.winjigostudentmoe.SpacesTest.text;
import static com.valrorio.winjigostudentmoe.SpacesTest.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nbsp.materialfilepicker.FilePickerActivity;
import com.valrorio.winjigostudentmoe.domain.models.members_search.MemberSearch;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;
import com.valrorio.winjigostudentmoe.presention.ui.activities.GenericActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ImagePreview;
import com.valrorio.winjigostudentmoe.presention.ui.activities.MessagingJoinActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.PostEditingActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ViewPostActivity;
import com.valrorio.winjigostudentmoe.presention.ui.custom.recorder.RecorderView;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;

import backend.Backend;

/** The course wall, a post with its comments, the post editor, image preview and the chat member picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WallTest {

    @Before
    public void setUp() throws Exception {
        // The SpacesTest preparation is reused, so both classes start from the same app and
        // backend setup.
        new SpacesTest().setUp();
        // every voice note the backend serves can be played
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
    }

    @After
    public void closeScreens() {
        // Screens launched through the SpacesTest helpers are closed after each test, so none is
        // still running when the next test starts.
        SpacesTest.closeAll();
    }

    // ---------------------------------------------------------------- reading

    @Test
    public void theCourseWallIsReadPagedAsPermissionsAllow() throws Exception {
        // Course 101 is one where the signed-in student, Lina Haddad, may write. The pinned post
        // comes first, and the add-post bar is shown.
        GenericActivity screen = launch(wallIntent(101));
        RecyclerView list = wall(screen, posts("101"));
        View pinned = row(list, 0);
        assertEquals("Karim Nasser", text(pinned, R.id.textViewTitle));
        assertEquals(View.VISIBLE, pinned.findViewById(R.id.ivPin).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linAddNewPost).getVisibility());
        // The post menu appears only on the student's own posts, and is GONE on other authors'
        // posts.
        assertEquals(View.VISIBLE, postRow(list, "Lina Haddad").findViewById(R.id.btnMenu).getVisibility());
        assertEquals(View.GONE, postRow(list, "Omar Saleh").findViewById(R.id.btnMenu).getVisibility());

        // a course where the student may only read, with more posts than a page
        JsonArray posts = Backend.state().getAsJsonArray("posts");
        // The seeded size is kept so that the finally block can trim exactly the posts appended
        // here.
        int seeded = posts.size();
        // Twelve posts are added to course 103, two more than the first page of ten. They carry
        // increasing PostDate values.
        for (int i = 1; i <= 12; i++)
            posts.add(obj("Id", "H" + i, "_contextType", 2, "_contextId", "103", "UserId", 2001, "Body", "<p>History note " + i + "</p>",
                    "PostDate", String.format("2020-01-%02dT10:00:00", i), "IsEdited", false, "IsPinned", false,
                    "IsFileAdded", "false", "IsPostContainsImage", "false"));
        try {
            GenericActivity history = launch(wallIntent(103));
            // Exactly 10 rows at first, then 12 in total, also shows that course 103 has no seeded
            // posts of its own.
            RecyclerView historyList = wall(history, 10);
            assertEquals(View.GONE, history.findViewById(R.id.linAddNewPost).getVisibility());
            assertEquals(View.GONE, row(historyList, 0).findViewById(R.id.btnMenu).getVisibility());
            // Row 9, the last of the first page, is brought up before waiting for the remaining
            // two rows.
            row(historyList, 9);
            waitFor(() -> count(historyList) == 12);
            // Newest first ordering puts History note 1, the oldest of the twelve, in the last row
            // (index 11).
            assertTrue(text(row(historyList, 11), R.id.textViewBody).contains("History note 1"));
        } finally {
            // Removing from the end restores the seeded list even when an assertion above failed
            // partway.
            while (posts.size() > seeded)
                posts.remove(posts.size() - 1);
        }
    }

    @Test
    public void theCourseWallIsShownAgainWhenRecreated() throws Exception {
        // The controller is tracked through SpacesTest so that the After step can close the
        // recreated activity too.
        ActivityController<GenericActivity> controller = SpacesTest.track(Robolectric.buildActivity(GenericActivity.class, wallIntent(101))).setup();
        wall(controller.get(), posts("101"));
        // as on rotation
        controller.recreate();
        // After recreate, controller.get() returns the new activity instance. Its wall must again
        // show the full first page with the pinned post first.
        assertEquals("Karim Nasser", text(row(wall(controller.get(), posts("101")), 0), R.id.textViewTitle));
    }

    // ---------------------------------------------------------------- writing, editing, deleting

    @Test
    public void aPostIsWrittenWithRichTextAFileAndAVoiceNote() throws Exception {
        // The permission is granted so the file picker can list external storage.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        GenericActivity screen = launch(wallIntent(101));
        RecyclerView list = wall(screen, posts("101"));
        int count = count(list);

        screen.findViewById(R.id.linAddNewPost).performClick();
        Intent write = nextStarted(screen);
        // The wall hands the course id to the editor as the string "101", although wallIntent put
        // it in as an int.
        assertEquals("101", write.getStringExtra("COURSE_ID_KEY"));
        PostEditingActivity editor = open(PostEditingActivity.class, write);
        RichEditor rich = editor.findViewById(R.id.editor);
        type(rich, "<b>Quiz</b> on Friday");
        assertTrue(editor.findViewById(R.id.btn_post).isEnabled());
        editor.findViewById(R.id.action_bold).performClick();
        // A toolbar click only evaluates JavaScript in the editor's WebView, so the check is on
        // the script that was sent.
        assertEquals("javascript:RE.setBold();", shadowOf(rich).getLastEvaluatedJavascript());
        // The main looper is run so that work queued by the click is finished before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();

        // a file from the picker
        File notes = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        notes.getParentFile().mkdirs();
        write(notes, "Revise chapter 2".getBytes());
        editor.findViewById(R.id.action_attach).performClick();
        Intent pick = nextStarted(editor);
        FilePickerActivity picker = open(FilePickerActivity.class, pick);
        // the picker shows the folder's path, then its entries
        ListView files = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Clicking the matching entry makes the picker set its result. That result is then
        // delivered to the editor by hand, because Robolectric does not route results between
        // activities.
        for (int i = 0; i < files.getAdapter().getCount(); i++)
            if (String.valueOf(files.getAdapter().getItem(i)).contains("notes.txt"))
                files.performItemClick(null, i, i);
        shadowOf(editor).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.attachmentCard).getVisibility());
        assertEquals("notes.txt", text(editor.getWindow().getDecorView(), R.id.textViewAttachmentTitle));

        // a voice note held on the mic
        int uploads = Backend.state().getAsJsonObject("uploads").size();
        record(editor.findViewById(R.id.action_record));
        waitFor(() -> editor.findViewById(R.id.media_controller).getVisibility() == View.VISIBLE);
        assertEquals(uploads + 1, Backend.state().getAsJsonObject("uploads").size());

        editor.findViewById(R.id.btn_post).performClick();
        // The editor finishing is the sign that the save request returned.
        waitFor(editor::isFinishing);
        // The stored body keeps the bold tag as typed, so the new post is found by its HTML.
        JsonObject added = find("posts", p -> s(p, "Body") != null && s(p, "Body").contains("<b>Quiz</b>"));
        try {
            assertNotNull(added);
            assertEquals("notes.txt", s(added.getAsJsonObject("PostFileData"), "FileName"));
            assertTrue(added.get("VoiceNote").isJsonObject());
            assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

            // the wall shows it at once, below the pinned post
            shadowOf(screen).receiveResult(write, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
            waitFor(() -> count(list) == count + 1);
            assertEquals("Lina Haddad", text(row(list, 1), R.id.textViewTitle));
            assertTrue(text(row(list, 1), R.id.textViewBody).contains("Quiz on Friday"));
            assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.media_controller).getVisibility());
        } finally {
            // The finally block removes the new post so later tests see the seeded wall.
            Backend.state().getAsJsonArray("posts").remove(added);
        }
    }

    @Test
    public void ownPostsAreEditedAndDeleted() throws Exception {
        JsonObject mine = postById("4103");
        // The deep copy keeps the original post, because the backend edits the same JsonObject in
        // place. That is also why the Body can be read from mine once the save returns.
        JsonObject saved = mine.deepCopy();
        GenericActivity screen = launch(wallIntent(101));
        RecyclerView list = wall(screen, posts("101"));
        try {
            postRow(list, "Lina Haddad").findViewById(R.id.btnMenu).performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            assertTrue(menu.getMenu().findItem(R.id.action_edit).isVisible());
            // The popup's listener is called directly with the menu item, because the shadow popup
            // is not shown on screen.
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_edit));
            Intent edit = nextStarted(screen);
            PostEditingActivity editor = open(PostEditingActivity.class, edit);
            RichEditor rich = editor.findViewById(R.id.editor);
            // Editing opens the editor already filled with the post's stored HTML.
            assertEquals("<p>I found a good fractions video.</p>", rich.getHtml());
            type(rich, "<p>I found two good fractions videos.</p>");
            editor.findViewById(R.id.btn_post).performClick();
            waitFor(editor::isFinishing);
            assertEquals("<p>I found two good fractions videos.</p>", s(mine, "Body"));
            assertTrue(mine.get("IsEdited").getAsBoolean());

            shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
            waitFor(() -> text(postRow(list, "Lina Haddad"), R.id.textViewBody).contains("two good"));
            assertEquals(View.VISIBLE, postRow(list, "Lina Haddad").findViewById(R.id.textViewEdited).getVisibility());

            int count = count(list);
            postRow(list, "Lina Haddad").findViewById(R.id.btnMenu).performClick();
            menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_delete));
            confirm();
            waitFor(() -> count(list) == count - 1);
            // The deleted post is gone from the backend state, not only from the list.
            assertEquals(null, postById("4103"));
        } finally {
            JsonArray posts = Backend.state().getAsJsonArray("posts");
            // The edited object is removed (a no-op if it was deleted) and the saved copy is added
            // back.
            posts.remove(mine);
            posts.add(saved);
        }
    }

    // ---------------------------------------------------------------- reactions and voice notes

    @Test
    public void postsAreLikedAndSuperLiked() throws Exception {
        GenericActivity screen = launch(wallIntent(101));
        RecyclerView list = wall(screen, posts("101"));
        // The labels are taken from resources, so the assertions follow whatever text the counts
        // line shows.
        String useful = screen.getString(R.string.label_useful_discussion), extremely = screen.getString(R.string.label_extremely_useful_discussion);
        try {
            postRow(list, "Omar Saleh").findViewById(R.id.textViewLike).performClick();
            waitFor(() -> text(postRow(list, "Omar Saleh"), R.id.textViewCounts).contains("1 " + useful));
            // The backend records a like on post 4102 as reflection 1 and a super-like as 2.
            assertEquals(1, reflection("4102"));

            postRow(list, "Omar Saleh").findViewById(R.id.textViewSuperLike).performClick();
            waitFor(() -> text(postRow(list, "Omar Saleh"), R.id.textViewCounts).contains("1 " + extremely));
            // A super-like replaces the like rather than adding to it, so the useful count
            // disappears.
            assertFalse(text(postRow(list, "Omar Saleh"), R.id.textViewCounts).contains("1 " + useful));
            assertEquals(2, reflection("4102"));

            // tapping the active reaction again clears it
            postRow(list, "Omar Saleh").findViewById(R.id.textViewSuperLike).performClick();
            // With no reaction left, the counts line is empty.
            waitFor(() -> text(postRow(list, "Omar Saleh"), R.id.textViewCounts).isEmpty());
            assertEquals(0, reflection("4102"));
        } finally {
            // The reaction entry for 4102 is removed even if an assertion failed.
            Backend.state().getAsJsonObject("reflections").remove("4102");
        }
    }

    @Test
    public void aVoiceNotePlaysAndPauses() throws Exception {
        // a note just under a minute long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(59500, 0));
        RecyclerView list = wall(launch(wallIntent(101)), posts("101"));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.media_controller).getVisibility());
        row(list, 0).findViewById(R.id.btn_toogle).performClick();
        // The toggle's state is read from the drawable resource its background was created from.
        waitFor(() -> background(row(list, 0).findViewById(R.id.btn_toogle)) == R.drawable.ic_pause);
        assertEquals("01:00", text(row(list, 0), R.id.textViewDuration));
        row(list, 0).findViewById(R.id.btn_toogle).performClick();
        waitFor(() -> background(row(list, 0).findViewById(R.id.btn_toogle)) == R.drawable.ic_play);
    }

    // ---------------------------------------------------------------- a post with its comments

    @Test
    public void aPostIsOpenedCommentedAndItsRowUpdated() throws Exception {
        JsonArray comments = Backend.state().getAsJsonArray("comments");
        int seeded = comments.size();
        // The student's own comment is saved along with its body, so the finally block can undo
        // the edit.
        JsonObject mine = find("comments", c -> "5103".equals(s(c, "CommentId")));
        String mineBody = s(mine, "Body");
        try {
            GenericActivity screen = launch(wallIntent(101));
            RecyclerView wall = wall(screen, posts("101"));
            // The comment link on the pinned post, row 0, opens that post.
            row(wall, 0).findViewById(R.id.textViewComment).performClick();
            Intent open = nextStarted(screen);
            ViewPostActivity post = open(ViewPostActivity.class, open);
            RecyclerView list = post.findViewById(R.id.listComments);
            // The list holds one more row than the post has comments: 3 rows here while the post's
            // count reaches 3 only after one comment is added.
            waitFor(() -> count(list) == 3);
            assertEquals(mineBody, text(row(list, 1), R.id.textViewBody));
            assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.media_controller).getVisibility());
            assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.btnMenu).getVisibility());
            // Other people's comments hide the menu as INVISIBLE, while the wall uses GONE.
            assertEquals(View.INVISIBLE, row(list, 2).findViewById(R.id.btnMenu).getVisibility());

            // a comment with a voice note
            int uploads = Backend.state().getAsJsonObject("uploads").size();
            ((EditText) post.findViewById(R.id.comment_edittext)).setText("Is question 3 <hard>?");
            record(post.findViewById(R.id.action_record));
            // the note is ready to play in the comment box (its clear button belongs to that player only)
            waitFor(() -> post.findViewById(R.id.btn_clear).isShown());
            assertEquals(uploads + 1, Backend.state().getAsJsonObject("uploads").size());
            post.findViewById(R.id.btn_comment).performClick();
            waitFor(() -> count(list) == 4);
            JsonObject added = comments.get(comments.size() - 1).getAsJsonObject();
            // The comment is sent with its angle brackets escaped, "&lt;hard&gt;", and the row
            // shows them unescaped as "<hard>".
            assertEquals("Is question 3 &lt;hard&gt;?", s(added, "Body"));
            assertTrue(added.get("VoiceNote").isJsonObject());
            assertEquals("Is question 3 <hard>?", text(row(list, 3), R.id.textViewBody));
            // After sending, the comment box is emptied.
            assertEquals("", text(post.getWindow().getDecorView(), R.id.comment_edittext));

            // like the teacher's comment
            row(list, 2).findViewById(R.id.textViewLike).performClick();
            waitFor(() -> reflection("5104") == 1);

            // edit own comment in the editor
            row(list, 1).findViewById(R.id.btnMenu).performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_edit));
            Intent edit = nextStarted(post);
            PostEditingActivity editor = open(PostEditingActivity.class, edit);
            RichEditor rich = editor.findViewById(R.id.editor);
            assertEquals(mineBody, rich.getHtml());
            // The attach action is hidden when a comment is edited.
            assertEquals(View.GONE, editor.findViewById(R.id.action_attach).getVisibility());
            type(rich, "Done with questions 1 to 3.");
            editor.findViewById(R.id.btn_post).performClick();
            waitFor(editor::isFinishing);
            assertEquals("Done with questions 1 to 3.", s(mine, "Body"));
            shadowOf(post).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
            waitFor(() -> "Done with questions 1 to 3.".equals(text(row(list, 1), R.id.textViewBody)));

            // back on the wall the row shows the new comment count
            WallPost returned = shadowOf(post).getResultIntent().getParcelableExtra("post");
            // The result intent carries the post with its new comment count: 3, the two seeded
            // comments plus the new one.
            assertEquals(3, returned.numberOfComments);
            shadowOf(screen).receiveResult(open, shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
            // The plural string holds a format placeholder. It is filled with 3 so the wall's
            // counts text can be matched exactly.
            String three = String.format(screen.getResources().getQuantityText(R.plurals.comments, 3).toString(), 3);
            waitFor(() -> text(row(wall, 0), R.id.textViewCounts).contains(three));

            // delete the new comment
            row(list, 3).findViewById(R.id.btnMenu).performClick();
            menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_delete));
            confirm();
            waitFor(() -> count(list) == 3);
            // The comments array back at its seeded size shows that the backend removed the
            // comment.
            assertEquals(seeded, comments.size());
        } finally {
            // Cleanup trims any appended comments, puts back the original body and unedited flag,
            // and drops the like.
            while (comments.size() > seeded)
                comments.remove(comments.size() - 1);
            mine.addProperty("Body", mineBody);
            mine.addProperty("IsEdited", false);
            Backend.state().getAsJsonObject("reflections").remove("5104");
        }
    }

    @Test
    public void anImageAttachmentIsPreviewed() throws Exception {
        GenericActivity screen = launch(wallIntent(101));
        View image = row(wall(screen, posts("101")), 0).findViewById(R.id.attachmentCard);
        assertEquals(View.VISIBLE, image.getVisibility());
        image.performClick();
        Intent open = nextStarted(screen);
        String url = s(postById("4101"), "PostFileUri");
        // The image URL is passed to the preview as the "imageUrl" extra, unchanged from the
        // post's PostFileUri.
        assertEquals(url, open.getStringExtra("imageUrl"));
        WebView web = open(ImagePreview.class, open).findViewById(R.id.webView1);
        // The preview loads HTML whose img src is that URL, through loadDataWithBaseURL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("src=\"" + url + "\""));
    }

    // ---------------------------------------------------------------- picking a member to chat with

    @Test
    public void aCourseMemberIsPickedToChatWith() throws Exception {
        MessagingJoinActivity join = launch(new Intent(app(), MessagingJoinActivity.class));
        join.findViewById(R.id.selected_course).performClick();
        DialogFragment[] found = new DialogFragment[1];
        // The dialog is captured in a one-element array, because a lambda can only assign through
        // an effectively final reference. The loop waits until both the fragment and its dialog
        // exist.
        waitFor(() -> (found[0] = (DialogFragment) join.getSupportFragmentManager().findFragmentByTag("CoursesDialog")) != null
                && found[0].getDialog() != null);
        DialogFragment dialog = found[0];
        RecyclerView courses = dialog.getDialog().findViewById(R.id.recycler_view);
        waitFor(() -> count(courses) > 0);
        row(courses, 0).performClick();
        // Picking a course closes the dialog, or leaves it with no dialog.
        waitFor(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing());

        RecyclerView members = join.findViewById(R.id.list_dialogs_chats);
        waitFor(() -> count(members) > 0);
        for (int i = 0; i < count(members); i++)
            assertFalse("the student is not offered to themselves", "Lina Haddad".equals(text(row(members, i), R.id.textViewName)));
        EditText search = join.findViewById(R.id.search);
        // "OMAR" still matches one member, so the search ignores case.
        search.setText("OMAR");
        assertEquals(1, count(members));
        search.setText("nobody");
        assertEquals(0, count(members));
        // With no match, the empty text shows the no-matched-members message.
        assertEquals(join.getString(R.string.msg_no_matched_members), text(join.getWindow().getDecorView(), R.id.textViewEmpty));

        search.setText("omar");
        // Tapping a member finishes the activity at once with RESULT_OK and the picked member as
        // the "student" extra.
        row(members, 0).performClick();
        assertTrue(join.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(join).getResultCode());
        assertEquals("Omar Saleh", shadowOf(join).getResultIntent().<MemberSearch>getParcelableExtra("student").fullName);
    }

    // ---------------------------------------------------------------- helpers

    private static Intent wallIntent(int courseId) {
        // The GENERIC_ACTIVITY extra selects the wall fragment. The course id goes in as an int.
        return new Intent(app(), GenericActivity.class).putExtra("GENERIC_ACTIVITY", "COLLABORATION_FRAGMENT").putExtra("COURSE_ID_KEY", courseId);
    }

    /** The course wall's list once it holds that many rows. */
    private static RecyclerView wall(FragmentActivity activity, int rows) {
        RecyclerView list = waitForFragment(activity, WallFragment.class).getView().findViewById(R.id.recycler_view);
        // The wait is for an exact count, so a list that settles on a different number of rows
        // never passes.
        waitFor(() -> count(list) == rows);
        return list;
    }

    private static View postRow(RecyclerView list, String author) {
        // The first row whose title equals the author is returned. A missing author fails with an
        // AssertionError instead of returning null.
        for (int i = 0; i < count(list); i++)
            if (author.equals(text(row(list, i), R.id.textViewTitle)))
                return row(list, i);
        throw new AssertionError("no post by " + author);
    }

    private static int background(View view) {
        // A view with no background yields 0, which never equals a real drawable id.
        return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** What the editor's page reports as the user types: its HTML through the editor's callback. */
    private static void type(RichEditor editor, String html) throws Exception {
        WebViewClient client = shadowOf(editor).getWebViewClient();
        // The editor page is first marked as loaded, then fed the callback URL it would load after
        // the user types.
        client.onPageFinished(editor, "file:///android_asset/editor.html");
        // URLEncoder form-encodes spaces as "+". They are turned into "%20", so "on Friday" goes
        // from "on+Friday" to "on%20Friday".
        client.shouldOverrideUrlLoading(editor, "re-callback://" + URLEncoder.encode(html, "UTF-8").replace("+", "%20"));
        // The main looper is run so the callback's queued work updates the editor's state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Holds the mic until recording starts, lets the recorder write some audio, and releases it on the mic. */
    private static void record(RecorderView recorder) throws Exception {
        View mic = recorder.findViewById(R.id.imageBtnMic);
        // The touch point is the mic's centre, so both down and up fall on the button.
        float x = mic.getX() + mic.getWidth() / 2f, y = mic.getY() + mic.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        recorder.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling past the long-press and tap timeouts, plus 100 ms, lets the held press count as a
        // long press and start recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 100));
        assertNotNull("recording started", recorder.getRecordedFilePath());
        // Bytes are written into the recorded file before release, so the file that gets uploaded
        // is not empty.
        write(new File(recorder.getRecordedFilePath()), new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x02, 0x1F, (byte) 0xFC});
        // The up event keeps the original down time and lands on the mic, which ends the recording
        // as a release on the button.
        recorder.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void write(File file, byte[] bytes) throws Exception {
        // try-with-resources closes the stream. Any existing file content is replaced.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    /** Posts of a course wall on its first page. */
    private static int posts(String courseId) {
        // The expected first-page row count is capped at 10. For example, a course with 12 posts
        // gives 10.
        return Math.min(10, all("posts", p -> "2".equals(s(p, "_contextType")) && courseId.equals(s(p, "_contextId"))).size());
    }

    private static JsonObject postById(String id) {
        // Test ownPostsAreEditedAndDeleted relies on this returning null once a post is deleted.
        return find("posts", p -> id.equals(s(p, "Id")));
    }
}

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
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;
import com.valrorio.winjigostudentmoe.presention.ui.activities.AlbumDetailsActivity;
import com.valrorio.winjigostudentmoe.domain.models.token.TokenResponse;
import com.valrorio.winjigostudentmoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.NewPostActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.PhotoDetailsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.PostCommentsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SpaceDetailsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SpaceMaterialsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SpaceMembersActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SpacesSearchActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SplashActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.WebBrowserActivity;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.EventsFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.SpaceInfoFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.SpaceWallFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.SpacesFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.SpacesPhotosFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.SpacesResFragment;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The spaces tab and a space's screens (wall, comments, resources, photos, events, info), against the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SpacesTest {
    private static final int ME = 1001;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.signIn();
        Member.getUserInfo().settings.prefferedLanguage = "en";
        // FileProvider keeps the folders of the first application it saw; each test has its own
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    // ---------------------------------------------------------------- spaces list, search, join, leave

    @Test
    public void mySpacesAreListedAndFilteredByName() throws Exception {
        HomeActivity home = home();
        SpacesFragment spaces = openSpacesTab(home);
        RecyclerView list = spaces.getView().findViewById(R.id.listSpaces);
        AppTestSupport.waitFor(() -> count(list) > 0);

        int mine = 0;
        for (JsonElement sp : Backend.state().getAsJsonArray("spaces"))
            if (isMember(sp.getAsJsonObject(), ME))
                mine++;
        assertEquals(mine, count(list));
        assertEquals(mine + " " + home.getString(R.string.spaces_number_title), text(spaces.getView(), R.id.numberOfSpacesTextView));
        assertEquals(home.getString(R.string.leave), text(row(list, 0), R.id.textViewSpaceJoin));

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertTrue("search for spaces is allowed", toolbar.getMenu().findItem(R.id.action_add_space).isVisible());
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("ROBOT", false);
        assertEquals(1, count(list));
        assertEquals("Robotics Club", text(row(list, 0), R.id.textViewTitle));

        search.setQuery("no such space", false);
        assertEquals(0, count(list));
        TextView empty = spaces.getView().findViewById(R.id.textViewEmptySpaces);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(home.getString(R.string.no_data_matched_your_search_criteria), empty.getText().toString());

        search.setQuery("", false);
        assertEquals(mine, count(list));
    }

    @Test
    public void newSpacesAreSearchedAndJoined() throws Exception {
        HomeActivity home = home();
        SpacesFragment spaces = openSpacesTab(home);
        RecyclerView myList = spaces.getView().findViewById(R.id.listSpaces);
        AppTestSupport.waitFor(() -> count(myList) > 0);
        int before = count(myList);
        Toolbar homeToolbar = home.findViewById(R.id.toolbar);
        homeToolbar.getMenu().performIdentifierAction(R.id.action_add_space, 0);
        Intent open = AppTestSupport.nextStarted(home);
        assertEquals(SpacesSearchActivity.class.getName(), open.getComponent().getClassName());

        SpacesSearchActivity search = launch(open);
        RecyclerView list = search.findViewById(R.id.listSpaces);
        SearchView query = (SearchView) ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        try {
            // spaces not open to students and spaces already joined are not offered
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout loading = search.findViewById(R.id.swipeContainerSpaces);
            query.setQuery("staff", true);
            AppTestSupport.waitFor(() -> !loading.isRefreshing());
            assertTrue(visible(search.findViewById(R.id.textViewEmptySpaces)));
            assertEquals(0, count(list));

            query.setQuery("club", true);
            AppTestSupport.waitFor(() -> count(list) > 0);
            assertEquals(1, count(list));
            View card = row(list, 0);
            assertEquals("Chess Club", text(card, R.id.textViewTitle));
            assertEquals(search.getString(R.string.join), text(card, R.id.textViewSpaceJoin));

            card.findViewById(R.id.textViewSpaceJoin).performClick();
            AppTestSupport.waitFor(() -> count(list) == 0);
            assertTrue(isMember(space("303"), ME));
            assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

            // the spaces tab reloads on the result and shows the joined space
            shadowOf(home).receiveResult(open, Activity.RESULT_OK, null);
            AppTestSupport.waitFor(() -> count(myList) == before + 1);
        } finally {
            drop(space("303").getAsJsonArray("_members"), ME);
        }
    }

    @Test
    public void aSpaceIsLeftFromTheListOrItsDetailsButNotByItsOwner() throws Exception {
        HomeActivity home = home();
        SpacesFragment spaces = openSpacesTab(home);
        RecyclerView list = spaces.getView().findViewById(R.id.listSpaces);
        AppTestSupport.waitFor(() -> count(list) > 0);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        try {
            // the owner of a space cannot leave it: the server refuses and the card stays
            search.setQuery("reading", false);
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout loading = spaces.getView().findViewById(R.id.swipeContainerSpaces);
            row(list, 0).findViewById(R.id.textViewSpaceJoin).performClick();
            confirm();
            AppTestSupport.waitFor(() -> !loading.isRefreshing());
            assertEquals(1, count(list));
            assertTrue(isMember(space("302"), ME));

            search.setQuery("robot", false);
            row(list, 0).findViewById(R.id.textViewSpaceJoin).performClick();
            confirm();
            AppTestSupport.waitFor(() -> count(list) == 0);
            assertFalse(isMember(space("301"), ME));
            search.setQuery("", false);
            assertEquals(1, count(list));
            assertEquals("Reading Circle", text(row(list, 0), R.id.textViewTitle));

            // from the details of a space: a non-member joins, a member leaves; both close the screen
            SpaceDetailsActivity details = launch(detailsIntent("301"));
            TextView action = details.findViewById(R.id.leaveTextView);
            assertEquals(details.getString(R.string.join), action.getText().toString());
            action.performClick();
            AppTestSupport.waitFor(details::isFinishing);
            assertTrue(isMember(space("301"), ME));
            assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());

            details = launch(detailsIntent("301"));
            action = details.findViewById(R.id.leaveTextView);
            assertEquals(details.getString(R.string.leave), action.getText().toString());
            action.performClick();
            confirm();
            SpaceDetailsActivity left = details;
            AppTestSupport.waitFor(left::isFinishing);
            assertFalse(isMember(space("301"), ME));

            // the owner is offered neither
            SpaceDetailsActivity own = launch(detailsIntent("302"));
            assertEquals(View.GONE, own.findViewById(R.id.leaveTextView).getVisibility());
        } finally {
            if (!isMember(space("301"), ME))
                space("301").getAsJsonArray("_members").add(ME);
        }
    }

    // ---------------------------------------------------------------- space details, info, members

    @Test
    public void spaceDetailsShowTabsInfoAndMembers() throws Exception {
        Intent intent = detailsIntent("301");
        Space stale = intent.getParcelableExtra("SPACE_KEY");
        stale.setName("Old name");
        intent.putExtra("SPACE_KEY", stale);
        SpaceDetailsActivity details = launch(intent);
        TabLayout tabs = details.findViewById(R.id.tabs);
        String[] titles = {details.getString(R.string.space_details_wall_tab_title), details.getString(R.string.space_details_resources_tab_title),
                details.getString(R.string.space_details_photos_tab_title), details.getString(R.string.space_details_events_tab_title),
                details.getString(R.string.space_details_info_tab_title)};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        assertEquals(1f, details.findViewById(R.id.viewPager).getScaleX(), 0f);

        tabs.getTabAt(4).select();
        SpaceInfoFragment info = waitForFragment(details, SpaceInfoFragment.class);
        AppTestSupport.waitFor(() -> "Robotics Club".equals(text(info.getView(), R.id.space_name)));
        assertEquals("Club - Technology", text(info.getView(), R.id.space_type));
        int members = space("301").getAsJsonArray("_members").size();
        assertEquals(String.format(details.getString(R.string.space_details_info_members_count), members), text(info.getView(), R.id.space_members_count));
        assertEquals("Build and program robots together.", text(info.getView(), R.id.space_description));
        // the details that arrived update the toolbar too
        assertEquals("Robotics Club", text(details.getWindow().getDecorView(), R.id.toolbar_title));

        info.getView().findViewById(R.id.space_members_count).performClick();
        Intent open = AppTestSupport.nextStarted(details);
        assertEquals(SpaceMembersActivity.class.getName(), open.getComponent().getClassName());
        SpaceMembersActivity list = launch(open);
        RecyclerView rv = list.findViewById(R.id.recyclerViewMembers);
        AppTestSupport.waitFor(() -> count(rv) == members);
        assertEquals(members + "\t" + list.getString(R.string.members_joined_this_space), list.getSupportActionBar().getTitle().toString());
        assertEquals("Karim Nasser", text(row(rv, 0), R.id.textViewName));

        // in Arabic the tabs run right to left
        Member.getUserInfo().settings.prefferedLanguage = "ar";
        SpaceDetailsActivity arabic = launch(detailsIntent("301"));
        assertEquals(-1f, arabic.findViewById(R.id.viewPager).getScaleX(), 0f);
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) arabic.findViewById(R.id.viewPager)).getCurrentItem());
    }

    // ---------------------------------------------------------------- the space wall

    @Test
    public void aMemberWritesEditsAndDeletesOwnPosts() throws Exception {
        ActivityController<SpaceDetailsActivity> controller = track(Robolectric.buildActivity(SpaceDetailsActivity.class, detailsIntent("301")).setup());
        SpaceDetailsActivity details = controller.get();
        SpaceWallFragment wall = waitForFragment(details, SpaceWallFragment.class);
        RecyclerView list = wall.getView().findViewById(R.id.listPosts);
        int posts = posts("301");
        AppTestSupport.waitFor(() -> count(list) == posts + 1);
        // row 0 is the write-a-post card, then the pinned post
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.cardViewPost).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.ivPin).getVisibility());
        // another member's post offers no menu (no pinning for members)
        assertEquals(View.GONE, postRow(list, "Omar Saleh").findViewById(R.id.imageViewMenu).getVisibility());

        row(list, 0).findViewById(R.id.cardViewPost).performClick();
        Intent write = AppTestSupport.nextStarted(details);
        assertEquals(NewPostActivity.class.getName(), write.getComponent().getClassName());
        NewPostActivity compose = launch(write);
        ((EditText) compose.findViewById(R.id.editTextPost)).setText("Motors arrive on Monday");
        compose.findViewById(R.id.post_button).performClick();
        AppTestSupport.waitFor(compose::isFinishing);
        JsonObject added = post("301", "Motors arrive on Monday");
        assertNotNull(added);

        // back on the wall it reloads
        controller.pause().resume();
        AppTestSupport.waitFor(() -> count(list) == posts + 2);

        // edit own post
        View mine = postRow(list, "Lina Haddad");
        mine.findViewById(R.id.imageViewMenu).performClick();
        shadowOf(app()).getLatestListPopupWindow().performItemClick(0);
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText body = edit.findViewById(R.id.editText);
        TextView update = edit.findViewById(R.id.update);
        assertFalse("nothing changed yet", update.isEnabled());
        body.setText("Motors arrive on Tuesday");
        assertTrue(update.isEnabled());
        update.performClick();
        AppTestSupport.waitFor(() -> post("301", "Motors arrive on Tuesday") != null);
        assertTrue(post("301", "Motors arrive on Tuesday").get("IsEdited").getAsBoolean());

        // delete it
        int count = count(list);
        AppTestSupport.waitFor(() -> visible(postRow(list, "Lina Haddad").findViewById(R.id.editable_label)));
        postRow(list, "Lina Haddad").findViewById(R.id.imageViewMenu).performClick();
        shadowOf(app()).getLatestListPopupWindow().performItemClick(1);
        confirm();
        AppTestSupport.waitFor(() -> count(list) == count - 1);
        assertNull(post("301", "Motors arrive on Tuesday"));
    }

    @Test
    public void ownersPinPostsAndVisitorsOnlyRead() throws Exception {
        SpaceDetailsActivity owned = launch(detailsIntent("302"));
        SpaceWallFragment wall = waitForFragment(owned, SpaceWallFragment.class);
        RecyclerView list = wall.getView().findViewById(R.id.listPosts);
        AppTestSupport.waitFor(() -> count(list) == posts("302") + 1);
        JsonObject post = post("302", "chapter 3");
        try {
            row(list, 1).findViewById(R.id.imageViewMenu).performClick();
            shadowOf(app()).getLatestListPopupWindow().performItemClick(0);
            AppTestSupport.waitFor(() -> post.get("IsPinned").getAsBoolean());
            AppTestSupport.waitFor(() -> count(list) > 1 && visible(row(list, 1).findViewById(R.id.ivPin)));

            row(list, 1).findViewById(R.id.imageViewMenu).performClick();
            shadowOf(app()).getLatestListPopupWindow().performItemClick(0);
            AppTestSupport.waitFor(() -> !post.get("IsPinned").getAsBoolean());
            AppTestSupport.waitFor(() -> count(list) > 1 && !visible(row(list, 1).findViewById(R.id.ivPin)));
        } finally {
            post.addProperty("IsPinned", false);
        }

        // a visitor reads the posts but has no write card, no menu and no actions
        JsonArray all = Backend.state().getAsJsonArray("posts");
        all.add(obj("Id", "T303", "_contextType", 5, "_contextId", "303", "UserId", 2001, "Body", "<p>Openings</p>",
                "PostDate", "2020-01-01T10:00:00", "IsEdited", false, "IsPinned", false, "IsFileAdded", "false", "IsPostContainsImage", "false"));
        try {
            SpaceDetailsActivity visited = launch(detailsIntent("303"));
            SpaceWallFragment visitedWall = waitForFragment(visited, SpaceWallFragment.class);
            RecyclerView visitedList = visitedWall.getView().findViewById(R.id.listPosts);
            AppTestSupport.waitFor(() -> count(visitedList) == 1);
            View only = row(visitedList, 0);
            assertEquals("Karim Nasser", text(only, R.id.postName));
            assertEquals(View.GONE, only.findViewById(R.id.actionslayout).getVisibility());
            assertEquals(View.GONE, only.findViewById(R.id.imageViewMenu).getVisibility());
        } finally {
            all.remove(all.size() - 1);
        }
    }

    @Test
    public void postsAreReactedToAndTheReactorsListed() throws Exception {
        SpaceDetailsActivity details = launch(detailsIntent("301"));
        SpaceWallFragment wall = waitForFragment(details, SpaceWallFragment.class);
        RecyclerView list = wall.getView().findViewById(R.id.listPosts);
        AppTestSupport.waitFor(() -> count(list) == posts("301") + 1);
        JsonObject reflections = Backend.state().getAsJsonObject("reflections");
        try {
            View omar = postRow(list, "Omar Saleh");
            omar.findViewById(R.id.useful_text).performClick();
            assertEquals(details.getString(R.string.count_useful, 1), text(omar, R.id.useful_count_text));
            AppTestSupport.waitFor(() -> reflections.has("3102") && reflections.getAsJsonObject("3102").has("" + ME));
            assertEquals(1, reflections.getAsJsonObject("3102").get("" + ME).getAsInt());

            omar.findViewById(R.id.extremely_useful_text).performClick();
            assertEquals(View.GONE, omar.findViewById(R.id.useful_count_text).getVisibility());
            assertEquals(details.getString(R.string.count_extremely_useful, 1), text(omar, R.id.extremely_useful_count_text));
            AppTestSupport.waitFor(() -> reflections.getAsJsonObject("3102").get("" + ME).getAsInt() == 2);

            omar.findViewById(R.id.extremely_useful_text).performClick();
            AppTestSupport.waitFor(() -> !reflections.getAsJsonObject("3102").has("" + ME)
                    || reflections.getAsJsonObject("3102").get("" + ME).getAsInt() == 0);
            assertEquals(View.GONE, omar.findViewById(R.id.extremely_useful_count_text).getVisibility());
        } finally {
            reflections.remove("3102");
        }

        // who found the pinned post useful
        View pinned = row(list, 1);
        pinned.findViewById(R.id.useful_count_text).performClick();
        Intent open = AppTestSupport.nextStarted(details);
        assertEquals(SpaceMembersActivity.class.getName(), open.getComponent().getClassName());
        SpaceMembersActivity who = launch(open);
        RecyclerView users = who.findViewById(R.id.recyclerViewMembers);
        AppTestSupport.waitFor(() -> count(users) == 1);
        assertEquals("Omar Saleh", text(row(users, 0), R.id.textViewName));
        assertEquals("1\t" + who.getString(R.string.users_see_this_post_useful), who.getSupportActionBar().getTitle().toString());
    }

    // ---------------------------------------------------------------- comments and attachments

    @Test
    public void commentsArePagedAddedEditedDeletedAndReactedTo() throws Exception {
        JsonArray comments = Backend.state().getAsJsonArray("comments");
        int seeded = comments.size();
        for (int i = 1; i <= 11; i++)
            comments.add(obj("CommentId", "C" + i, "_postId", "3102", "UserId", 1006, "Body", "Comment " + i,
                    "CommentDate", String.format("2020-01-01T10:%02d:00", i), "IsEdited", false));
        try {
            SpaceDetailsActivity details = launch(detailsIntent("301"));
            SpaceWallFragment wall = waitForFragment(details, SpaceWallFragment.class);
            RecyclerView posts = wall.getView().findViewById(R.id.listPosts);
            AppTestSupport.waitFor(() -> count(posts) == posts("301") + 1);
            postRow(posts, "Omar Saleh").findViewById(R.id.comment_text).performClick();
            Intent open = AppTestSupport.nextStarted(details);
            assertEquals(PostCommentsActivity.class.getName(), open.getComponent().getClassName());

            PostCommentsActivity screen = launch(open);
            RecyclerView list = screen.findViewById(R.id.listComments);
            // the post, then a first page of 10 and, scrolled to, the 11th
            AppTestSupport.waitFor(() -> count(list) == 1 + 11);
            assertEquals("Comment 11", text(row(list, 11), R.id.wallComment));

            ((EditText) screen.findViewById(R.id.comment_edittext)).setText("I will bring one");
            screen.findViewById(R.id.comment_button).performClick();
            AppTestSupport.waitFor(() -> count(list) == 13);
            JsonObject mine = comment("I will bring one");
            assertNotNull(mine);
            assertEquals(View.VISIBLE, row(list, 12).findViewById(R.id.imageViewMenu).getVisibility());
            assertEquals(View.GONE, row(list, 1).findViewById(R.id.imageViewMenu).getVisibility());

            // react to another member's comment
            row(list, 1).findViewById(R.id.useful_count_icon).performClick();
            assertEquals("1", text(row(list, 1), R.id.useful_count_text));
            JsonObject reflections = Backend.state().getAsJsonObject("reflections");
            AppTestSupport.waitFor(() -> reflections.has("C1"));
            assertEquals(1, reflections.getAsJsonObject("C1").get("" + ME).getAsInt());
            reflections.remove("C1");

            // edit own comment
            row(list, 12).findViewById(R.id.imageViewMenu).performClick();
            shadowOf(app()).getLatestListPopupWindow().performItemClick(0);
            Dialog edit = ShadowDialog.getLatestDialog();
            ((EditText) edit.findViewById(R.id.editText)).setText("I will bring two");
            edit.findViewById(R.id.update).performClick();
            AppTestSupport.waitFor(() -> "I will bring two".equals(mine.get("Body").getAsString()));
            // the list is read again from its first page; scrolling down brings the rest
            AppTestSupport.waitFor(() -> {
                row(list, 0);
                row(list, count(list) - 1);
                return count(list) == 13;
            });
            assertEquals("I will bring two", text(row(list, 12), R.id.wallComment));

            // delete it
            row(list, 12).findViewById(R.id.imageViewMenu).performClick();
            shadowOf(app()).getLatestListPopupWindow().performItemClick(1);
            confirm();
            AppTestSupport.waitFor(() -> count(list) == 12);
            assertNull(comment("I will bring two"));
        } finally {
            while (comments.size() > seeded)
                comments.remove(comments.size() - 1);
        }
    }

    @Test
    public void aPostAttachmentIsDownloadedAndOpened() throws Exception {
        grantStorage();
        SpaceDetailsActivity details = launch(detailsIntent("301"));
        SpaceWallFragment wall = waitForFragment(details, SpaceWallFragment.class);
        RecyclerView list = wall.getView().findViewById(R.id.listPosts);
        AppTestSupport.waitFor(() -> count(list) == posts("301") + 1);
        TextView attachment = row(list, 1).findViewById(R.id.textViewAttachment);
        assertEquals("robot-rules.pdf", attachment.getText().toString());
        File file = new File(com.valrorio.winjigostudentmoe.utils.Utils.getInternalStorageDir(), "robot-rules.pdf");
        file.delete();

        attachment.performClick();
        confirm();
        AppTestSupport.waitFor(file::exists);
        // once downloaded, a tap opens it
        row(list, 1).findViewById(R.id.textViewAttachment).performClick();
        Intent view = AppTestSupport.nextStarted(details);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(file.exists());
        assertEquals(Backend.state().getAsJsonObject("files").getAsJsonObject("robot-rules.pdf") == null ? 0 : file.length(), file.length());
    }

    // ---------------------------------------------------------------- resources, photos, events

    @Test
    public void resourceFoldersOpenTheirMaterials() throws Exception {
        grantStorage();
        SpaceDetailsActivity details = launch(detailsIntent("301"));
        ((TabLayout) details.findViewById(R.id.tabs)).getTabAt(1).select();
        SpacesResFragment resources = waitForFragment(details, SpacesResFragment.class);
        RecyclerView folders = resources.getView().findViewById(R.id.listSpacesRes);
        AppTestSupport.waitFor(() -> folders.getAdapter() != null && count(folders) == 1);
        View folder = row(folders, 0);
        assertEquals("Worksheets", text(folder, R.id.textViewTitle));
        assertTrue(text(folder, R.id.textViewSpaceCreator).contains("Karim Nasser"));

        folder.performClick();
        Intent open = AppTestSupport.nextStarted(details);
        assertEquals(SpaceMaterialsActivity.class.getName(), open.getComponent().getClassName());
        SpaceMaterialsActivity materials = launch(open);
        assertEquals("Worksheets", materials.getSupportActionBar().getTitle().toString());
        RecyclerView list = materials.findViewById(R.id.recyclerViewMaterials);
        AppTestSupport.waitFor(() -> count(list) == 4);
        assertEquals("Motor basics", text(row(list, 0), R.id.textViewTitle));

        // a link opens its address and is marked seen
        row(list, 1).findViewById(R.id.textViewDownload).performClick();
        Intent link = AppTestSupport.nextStarted(materials);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().endsWith("/web/robot-kits"));
        JsonObject kits = material("301", "SM2");
        AppTestSupport.waitFor(() -> isMember(kits, ME, "_seenBy"));

        // an LTI tool opens in the browser screen
        row(list, 2).findViewById(R.id.textViewDownload).performClick();
        Intent lti = AppTestSupport.nextStarted(materials);
        assertEquals(WebBrowserActivity.class.getName(), lti.getComponent().getClassName());
        assertNotNull(lti.getParcelableExtra("ltiRequest"));

        // a file is downloaded, then opened
        File file = new File(com.valrorio.winjigostudentmoe.utils.Utils.getInternalStorageDir(), "motors.pdf");
        file.delete();
        row(list, 0).findViewById(R.id.textViewDownload).performClick();
        confirm();
        Intent view = AppTestSupport.nextStarted(materials);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(file.exists());
    }

    @Test
    public void photosAndAlbumsAreShownAndAPhotoDownloaded() throws Exception {
        grantStorage();
        SpaceDetailsActivity details = launch(detailsIntent("301"));
        ((TabLayout) details.findViewById(R.id.tabs)).getTabAt(2).select();
        SpacesPhotosFragment photos = waitForFragment(details, SpacesPhotosFragment.class);
        RecyclerView grid = photos.getView().findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> grid.getAdapter() != null && count(grid) == 2);
        assertEquals("Competition day", text(row(grid, 0), R.id.title));

        row(grid, 0).performClick();
        Intent album = AppTestSupport.nextStarted(details);
        assertEquals(AlbumDetailsActivity.class.getName(), album.getComponent().getClassName());
        AlbumDetailsActivity albumScreen = launch(album);
        assertEquals("Competition day", albumScreen.getSupportActionBar().getTitle().toString());
        RecyclerView albumGrid = albumScreen.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> albumGrid.getAdapter() != null && count(albumGrid) == 2);

        row(albumGrid, 0).performClick();
        Intent photo = AppTestSupport.nextStarted(albumScreen);
        assertEquals(PhotoDetailsActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(91, photo.getIntExtra("KEY_SIZE", 0));
        PhotoDetailsActivity photoScreen = launch(photo);
        File file = new File(com.valrorio.winjigostudentmoe.utils.Utils.getInternalStorageDir(), "team.png");
        file.delete();
        photoScreen.findViewById(R.id.imageViewMenu).performClick();
        shadowOf(app()).getLatestListPopupWindow().performItemClick(0);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // 91 bytes is well under a megabyte
        assertEquals(photoScreen.getString(R.string.dialog_msg_download_confirm_small), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        confirm();
        Intent view = AppTestSupport.nextStarted(photoScreen);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(file.exists());

        // a loose photo of the space opens the same way
        row(grid, 1).performClick();
        Intent loose = AppTestSupport.nextStarted(details);
        assertEquals(PhotoDetailsActivity.class.getName(), loose.getComponent().getClassName());
        assertEquals("workshop.png", loose.getStringExtra("KEY_TITLE"));
    }

    @Test
    public void eventsOfTodayAndTheFutureAreListed() throws Exception {
        SpaceDetailsActivity details = launch(detailsIntent("301"));
        ((TabLayout) details.findViewById(R.id.tabs)).getTabAt(3).select();
        EventsFragment events = waitForFragment(details, EventsFragment.class);
        RecyclerView list = events.getView().findViewById(R.id.recyclerView);
        // two section headers and one event each
        AppTestSupport.waitFor(() -> "Robot build session".equals(text(row(list, 1), R.id.textViewTitle)));
        assertEquals(4, count(list));
        assertEquals(details.getString(R.string.label_today_events), text(row(list, 0), R.id.textViewSection));
        assertEquals("Robot build session", text(row(list, 1), R.id.textViewTitle));
        assertEquals(details.getString(R.string.label_future_events), text(row(list, 2), R.id.textViewSection));
        assertEquals("Robotics competition", text(row(list, 3), R.id.textViewTitle));
    }

    // ---------------------------------------------------------------- group assessment

    @Test
    public void aGroupAssessmentSpaceIsSubmittedOnce() throws Exception {
        JsonArray submissions = Backend.state().getAsJsonArray("groupSubmissions");
        int before = submissions.size();
        try {
            SpaceDetailsActivity plain = launch(detailsIntent("302"));
            assertFalse(menuItem(plain, R.id.action_submit).isVisible());
            SpaceDetailsActivity disabled = launch(detailsIntent("302").putExtra("KEY_IS_GROUP_ASM", true).putExtra("KEY_DISABLE_SUBMIT", true));
            assertFalse(menuItem(disabled, R.id.action_submit).isVisible());

            SpaceDetailsActivity details = launch(detailsIntent("302").putExtra("KEY_IS_GROUP_ASM", true));
            assertTrue(menuItem(details, R.id.action_submit).isVisible());
            shadowOf(details).clickMenuItem(R.id.action_submit);
            confirm();
            AppTestSupport.waitFor(() -> submissions.size() == before + 1);
            assertEquals("302", submissions.get(before).getAsJsonObject().get("spaceId").getAsString());
            AppTestSupport.waitFor(() -> !menuItem(details, R.id.action_submit).isVisible());
            assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
            assertFalse(details.isFinishing());
        } finally {
            while (submissions.size() > before)
                submissions.remove(submissions.size() - 1);
        }
    }

    @Test
    public void anExpiredSessionAsksToSignInAgain() throws Exception {
        TokenResponse auth = Member.getInstance().loadAuthData();
        auth.accessToken = "expired";
        Member.getInstance().saveAuthData(auth);
        SpaceMembersActivity members = launch(new Intent(app(), SpaceMembersActivity.class)
                .putExtra("POST_ID_KEY", "301").putExtra("TITLE_KEY", "Robotics Club").putExtra("TYPE_KEY", 2));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(members.getString(R.string.dialog_msg_auth), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, ((RecyclerView) members.findViewById(R.id.recyclerViewMembers)).getAdapter().getItemCount());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted(members).getComponent().getClassName());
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

    /** Splash, the privacy check, then Home, as the app goes for a signed-in student. */
    private HomeActivity home() throws Exception {
        Activity splash = launch(new Intent(app(), SplashActivity.class));
        Activity privacy = launch(AppTestSupport.nextStarted(splash));
        Intent home = AppTestSupport.nextStarted(privacy);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return launch(home);
    }

    private static SpacesFragment openSpacesTab(HomeActivity home) {
        TabLayout tabs = home.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++)
            if (tabs.getTabAt(i).getCustomView() != null && tabs.getTabAt(i).getCustomView().getId() == R.id.tab_spaces_id)
                tabs.getTabAt(i).select();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        AppTestSupport.waitFor(() -> toolbar.getMenu().findItem(R.id.action_add_space) != null);
        return waitForFragment(home, SpacesFragment.class);
    }

    /** The space as the app receives it (the Parcelable its screens pass along). */
    private static Intent detailsIntent(String spaceId) throws Exception {
        Space space = RestClient.getInstance(app()).getApis().getSpaceDetails("WinjigoStudent", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, spaceId).execute().body();
        return new Intent(app(), SpaceDetailsActivity.class).putExtra("SPACE_KEY", space);
    }

    private static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        AppTestSupport.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null)
                    found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The row at the position, laid out. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The wall row of the first post by that author. */
    private static View postRow(RecyclerView list, String author) {
        for (int i = 0; i < count(list); i++) {
            View row = row(list, i);
            TextView name = row.findViewById(R.id.postName);
            if (name != null && author.equals(name.getText().toString()))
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

    private static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    private static MenuItem menuItem(Activity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        AppTestSupport.waitFor(() -> toolbar.getMenu().findItem(id) != null);
        return toolbar.getMenu().findItem(id);
    }

    /** Answers the confirmation dialog shown last with its positive button. */
    private static void confirm() {
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowDialog.getLatestDialog().dismiss();
    }

    private static void grantStorage() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static JsonObject space(String id) {
        for (JsonElement sp : Backend.state().getAsJsonArray("spaces"))
            if (id.equals(sp.getAsJsonObject().get("SpaceId").getAsString()))
                return sp.getAsJsonObject();
        throw new AssertionError("no space " + id);
    }

    private static JsonObject material(String spaceId, String id) {
        for (JsonElement f : space(spaceId).getAsJsonArray("_folders"))
            for (JsonElement m : f.getAsJsonObject().getAsJsonArray("_materials"))
                if (id.equals(m.getAsJsonObject().get("Id").getAsString()))
                    return m.getAsJsonObject();
        throw new AssertionError("no material " + id);
    }

    private static boolean isMember(JsonObject o, int user) {
        return isMember(o, user, "_members");
    }

    private static boolean isMember(JsonObject o, int user, String key) {
        if (!o.has(key))
            return false;
        for (JsonElement e : o.getAsJsonArray(key))
            if (e.getAsInt() == user)
                return true;
        return false;
    }

    private static void drop(JsonArray array, int value) {
        for (int i = array.size() - 1; i >= 0; i--)
            if (array.get(i).getAsInt() == value)
                array.remove(i);
    }

    private static int posts(String spaceId) {
        int n = 0;
        for (JsonElement p : Backend.state().getAsJsonArray("posts"))
            if (p.getAsJsonObject().get("_contextType").getAsInt() == 5 && spaceId.equals(p.getAsJsonObject().get("_contextId").getAsString()))
                n++;
        return n;
    }

    private static JsonObject post(String spaceId, String body) {
        for (JsonElement p : Backend.state().getAsJsonArray("posts"))
            if (spaceId.equals(p.getAsJsonObject().get("_contextId").getAsString()) && p.getAsJsonObject().get("Body").getAsString().contains(body))
                return p.getAsJsonObject();
        return null;
    }

    private static JsonObject comment(String body) {
        for (JsonElement c : Backend.state().getAsJsonArray("comments"))
            if (!c.getAsJsonObject().get("Body").isJsonNull() && c.getAsJsonObject().get("Body").getAsString().equals(body))
                return c.getAsJsonObject();
        return null;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof Number ? new JsonPrimitive((Number) kv[i + 1])
                    : kv[i + 1] instanceof Boolean ? new JsonPrimitive((Boolean) kv[i + 1]) : new JsonPrimitive((String) kv[i + 1]));
        return o;
    }
}

/*
 * Robolectric tests that drive the app's spaces screens from the home tab down to a single space's
 * wall, comments, resources, photos, events and info, and check the results against the backend's
 * in-memory JSON state. Each test launches real activities through launch or open, which register
 * their controllers in SCREENS so the @After hook can tear them down. Tests act on views through
 * row, confirm and pick, then compare what is shown with counts and objects read back from
 * Backend.state(). Any test that changes that shared state restores it in a finally block, so
 * later tests see the same seed data.
 */
package com.valrorio.winjigostudentmoe;

import static com.valrorio.winjigostudentmoe.AppTestSupport.nextStarted;
import static com.valrorio.winjigostudentmoe.AppTestSupport.waitFor;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;
import com.valrorio.winjigostudentmoe.domain.models.token.TokenResponse;
import com.valrorio.winjigostudentmoe.presention.ui.activities.AlbumDetailsActivity;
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
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The spaces tab and a space's screens (wall, comments, resources, photos, events, info), against the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SpacesTest {
    /**
     * The user id the tests look for in the "_members" and "_seenBy" arrays and as the key inside
     * reaction records.
     */
    static final int ME = 1001;
    /**
     * Controllers in the order they were opened; it is static so the static launch helpers can
     * register into it, and closeAll empties it after every test.
     */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.signIn();
        // Reset on every run because one test switches the language to Arabic, and most assertions
        // compare shown text against English resource strings.
        Member.getUserInfo().settings.prefferedLanguage = "en";
        // FileProvider keeps the folders of the first application it saw; each test has its own
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // getDeclaredField also returns non-public fields, and setAccessible lets get(null) read
        // it; passing null works only because the field is static.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Closes the screens a test opened, so nothing of them runs in the next test. */
    @After
    public void closeScreens() {
        closeAll();
    }

    static void closeAll() {
        // Walks backwards so the screen opened last is torn down first, the reverse of the order
        // the screens were stacked.
        for (int i = SCREENS.size() - 1; i >= 0; i--) {
            try {
                // Pausing, stopping and then destroying follows the lifecycle order; a controller
                // whose activity already finished itself can throw here, and that throw is
                // swallowed so the rest still close.
                SCREENS.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app itself
            }
        }
        // Clearing afterwards means no controller leaks into the next test's teardown.
        SCREENS.clear();
    }

    // ---------------------------------------------------------------- spaces list, search, join, leave

    @Test
    public void mySpacesAreListedAndFilteredByName() throws Exception {
        HomeActivity home = home();
        SpacesFragment spaces = openSpacesTab(home);
        RecyclerView list = spaces.getView().findViewById(R.id.listSpaces);
        waitFor(() -> count(list) > 0);
        // The expected count comes straight from the backend: every space whose "_members" array
        // holds ME.
        int mine = all("spaces", sp -> isIn(sp, "_members", ME)).size();
        assertEquals(mine, count(list));
        // The header text is the count, a single space, then the localized suffix.
        assertEquals(mine + " " + home.getString(R.string.spaces_number_title), text(spaces.getView(), R.id.numberOfSpacesTextView));
        // Every row lists a space the user already belongs to, so even the first card offers to
        // leave rather than join.
        assertEquals(home.getString(R.string.leave), text(row(list, 0), R.id.textViewSpaceJoin));

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertTrue("search for spaces is allowed", toolbar.getMenu().findItem(R.id.action_add_space).isVisible());
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Passing false does not submit the query, and the count is checked right away with no
        // wait, so this filter is applied locally; the upper-case query still matches the club's
        // mixed-case title, so matching ignores case.
        search.setQuery("ROBOT", false);
        assertEquals(1, count(list));
        assertEquals("Robotics Club", text(row(list, 0), R.id.textViewTitle));
        search.setQuery("no such space", false);
        assertEquals(0, count(list));
        assertTrue(visible(spaces.getView().findViewById(R.id.textViewEmptySpaces)));
        assertEquals(home.getString(R.string.no_data_matched_your_search_criteria), text(spaces.getView(), R.id.textViewEmptySpaces));
        // An empty query brings back the full list of the user's spaces.
        search.setQuery("", false);
        assertEquals(mine, count(list));
    }

    @Test
    public void newSpacesAreSearchedAndJoined() throws Exception {
        HomeActivity home = home();
        RecyclerView mine = openSpacesTab(home).getView().findViewById(R.id.listSpaces);
        waitFor(() -> count(mine) > 0);
        // Captured before joining so the reload at the end can be checked as exactly one more row.
        int before = count(mine);
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_add_space, 0);
        // The same intent is handed back later in receiveResult, so the result matches the request
        // the home screen made.
        Intent open = nextStarted(home);
        SpacesSearchActivity search = open(SpacesSearchActivity.class, open);
        RecyclerView list = search.findViewById(R.id.listSpaces);
        SearchView query = (SearchView) ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        SwipeRefreshLayout loading = search.findViewById(R.id.swipeContainerSpaces);
        try {
            // spaces not open to students and spaces already joined are not offered
            query.setQuery("staff", true);
            waitFor(() -> !loading.isRefreshing());
            assertTrue(visible(search.findViewById(R.id.textViewEmptySpaces)));
            assertEquals(0, count(list));

            query.setQuery("club", true);
            waitFor(() -> !loading.isRefreshing());
            assertEquals(1, count(list));
            View card = row(list, 0);
            assertEquals("Chess Club", text(card, R.id.textViewTitle));
            assertEquals(search.getString(R.string.join), text(card, R.id.textViewSpaceJoin));
            card.findViewById(R.id.textViewSpaceJoin).performClick();
            // A joined space disappears from the search results.
            waitFor(() -> count(list) == 0);
            // The join is verified in the backend state, not only in the UI.
            assertTrue(isIn(space("303"), "_members", ME));
            assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

            // the spaces tab reloads on the result and shows the joined space
            shadowOf(home).receiveResult(open, Activity.RESULT_OK, null);
            waitFor(() -> count(mine) == before + 1);
        } finally {
            // Removing ME again restores the seed membership, even when an assertion above fails.
            drop(space("303"), ME);
        }
    }

    @Test
    public void aSpaceIsLeftFromTheListOrItsDetailsButNotByItsOwner() throws Exception {
        HomeActivity home = home();
        SpacesFragment spaces = openSpacesTab(home);
        RecyclerView list = spaces.getView().findViewById(R.id.listSpaces);
        waitFor(() -> count(list) > 0);
        SearchView search = (SearchView) ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        SwipeRefreshLayout loading = spaces.getView().findViewById(R.id.swipeContainerSpaces);
        try {
            // the owner of a space cannot leave it: the server refuses and the card stays
            search.setQuery("reading", false);
            row(list, 0).findViewById(R.id.textViewSpaceJoin).performClick();
            confirm();
            // The row count does not change on a refused leave, so the end of the refresh is the
            // only thing to wait for.
            waitFor(() -> !loading.isRefreshing());
            assertEquals(1, count(list));
            assertTrue(isIn(space("302"), "_members", ME));

            search.setQuery("robot", false);
            row(list, 0).findViewById(R.id.textViewSpaceJoin).performClick();
            confirm();
            waitFor(() -> count(list) == 0);
            assertFalse(isIn(space("301"), "_members", ME));
            // With the filter cleared, only the owned space remains of the user's spaces, because
            // the other one was just left.
            search.setQuery("", false);
            assertEquals(1, count(list));
            assertEquals("Reading Circle", text(row(list, 0), R.id.textViewTitle));

            // from its details: a non-member joins, a member leaves; either closes the screen
            SpaceDetailsActivity details = launch(detailsIntent("301"));
            TextView action = details.findViewById(R.id.leaveTextView);
            assertEquals(details.getString(R.string.join), action.getText().toString());
            action.performClick();
            waitFor(details::isFinishing);
            assertTrue(isIn(space("301"), "_members", ME));
            assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());

            SpaceDetailsActivity member = launch(detailsIntent("301"));
            action = member.findViewById(R.id.leaveTextView);
            assertEquals(member.getString(R.string.leave), action.getText().toString());
            action.performClick();
            confirm();
            waitFor(member::isFinishing);
            assertFalse(isIn(space("301"), "_members", ME));
            // the owner is offered neither
            assertFalse(visible(launch(detailsIntent("302")).findViewById(R.id.leaveTextView)));
        } finally {
            // Puts ME back into space 301 if a leave stuck, so the other tests still see the user
            // as a member.
            if (!isIn(space("301"), "_members", ME))
                space("301").getAsJsonArray("_members").add(ME);
        }
    }

    // ---------------------------------------------------------------- space details, info, members

    @Test
    public void spaceDetailsShowTabsInfoAndMembers() throws Exception {
        Intent intent = detailsIntent("301");
        // The space is unpacked from the intent, renamed, and repacked, so the checks below prove
        // the screen replaces the passed-in name with freshly loaded details.
        Space stale = intent.getParcelableExtra("SPACE_KEY");
        stale.setName("Old name");
        SpaceDetailsActivity details = launch(intent.putExtra("SPACE_KEY", stale));
        TabLayout tabs = details.findViewById(R.id.tabs);
        int[] titles = {R.string.space_details_wall_tab_title, R.string.space_details_resources_tab_title, R.string.space_details_photos_tab_title,
                R.string.space_details_events_tab_title, R.string.space_details_info_tab_title};
        // Tab order is wall, resources, photos, events, info; other tests select tabs 1 to 4 by
        // these positions.
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++)
            assertEquals(details.getString(titles[i]), tabs.getTabAt(i).getText().toString());
        // In English the pager keeps its normal horizontal scale.
        assertEquals(1f, details.findViewById(R.id.viewPager).getScaleX(), 0f);

        tabs.getTabAt(4).select();
        View info = waitForFragment(details, SpaceInfoFragment.class).getView();
        waitFor(() -> "Robotics Club".equals(text(info, R.id.space_name)));
        assertEquals("Club - Technology", text(info, R.id.space_type));
        // The expected count is the size of the backend's member array, formatted into the
        // localized template.
        int members = space("301").getAsJsonArray("_members").size();
        assertEquals(String.format(details.getString(R.string.space_details_info_members_count), members), text(info, R.id.space_members_count));
        assertEquals("Build and program robots together.", text(info, R.id.space_description));
        // the details that arrived update the toolbar too
        assertEquals("Robotics Club", text(details.getWindow().getDecorView(), R.id.toolbar_title));

        info.findViewById(R.id.space_members_count).performClick();
        SpaceMembersActivity list = open(SpaceMembersActivity.class, nextStarted(details));
        RecyclerView rows = list.findViewById(R.id.recyclerViewMembers);
        // The member list shows one row per entry of that same array.
        waitFor(() -> count(rows) == members);
        // The title joins the count and the label with a tab character.
        assertEquals(members + "\t" + list.getString(R.string.members_joined_this_space), list.getSupportActionBar().getTitle().toString());
        assertEquals("Karim Nasser", text(row(rows, 0), R.id.textViewName));

        // in Arabic the space still opens on its wall
        Member.getUserInfo().settings.prefferedLanguage = "ar";
        SpaceDetailsActivity arabic = launch(detailsIntent("301"));
        // After the language switch the pager still starts at position 0, the wall tab.
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) arabic.findViewById(R.id.viewPager)).getCurrentItem());
    }

    // ---------------------------------------------------------------- the space wall

    @Test
    public void aMemberWritesEditsAndDeletesOwnPosts() throws Exception {
        // The controller is built and tracked by hand, not through launch, because the test needs
        // it later to pause and resume the screen.
        ActivityController<SpaceDetailsActivity> controller = track(Robolectric.buildActivity(SpaceDetailsActivity.class, detailsIntent("301")).setup());
        SpaceDetailsActivity details = controller.get();
        int posts = posts("301");
        // posts counts the space's posts in the backend; the extra row is the write card at the
        // top.
        RecyclerView list = wall(details, posts + 1);
        // row 0 is the write-a-post card, then the pinned post; others' posts offer members no menu
        assertTrue(visible(row(list, 0).findViewById(R.id.cardViewPost)));
        assertTrue(visible(row(list, 1).findViewById(R.id.ivPin)));
        assertFalse(visible(postRow(list, "Omar Saleh").findViewById(R.id.imageViewMenu)));

        row(list, 0).findViewById(R.id.cardViewPost).performClick();
        NewPostActivity compose = open(NewPostActivity.class, nextStarted(details));
        ((EditText) compose.findViewById(R.id.editTextPost)).setText("Motors arrive on Monday");
        compose.findViewById(R.id.post_button).performClick();
        waitFor(compose::isFinishing);
        assertNotNull(post("Motors arrive on Monday"));
        // back on the wall it reloads
        controller.pause().resume();
        waitFor(() -> count(list) == posts + 2);

        postRow(list, "Lina Haddad").findViewById(R.id.imageViewMenu).performClick();
        // Entry 0 of the post menu edits; entry 1, used further down, deletes.
        pick(0);
        Dialog edit = ShadowDialog.getLatestDialog();
        TextView update = edit.findViewById(R.id.update);
        // The update button stays disabled until the text differs from the post's current body.
        assertFalse("nothing changed yet", update.isEnabled());
        ((EditText) edit.findViewById(R.id.editText)).setText("Motors arrive on Tuesday");
        assertTrue(update.isEnabled());
        update.performClick();
        waitFor(() -> post("Motors arrive on Tuesday") != null);
        // An edit marks the stored post with IsEdited = true.
        assertTrue(post("Motors arrive on Tuesday").get("IsEdited").getAsBoolean());

        // Waits until the row shows the edited label, so the menu opened next belongs to the
        // refreshed row.
        waitFor(() -> visible(postRow(list, "Lina Haddad").findViewById(R.id.editable_label)));
        postRow(list, "Lina Haddad").findViewById(R.id.imageViewMenu).performClick();
        pick(1);
        confirm();
        // After the delete, the wall is back to its starting size: posts plus the write card.
        waitFor(() -> count(list) == posts + 1);
        assertNull(post("Motors arrive on Tuesday"));
    }

    @Test
    public void ownersPinPostsAndVisitorsOnlyRead() throws Exception {
        // Space 302 is owned by the user, so its wall offers the pin menu.
        RecyclerView list = wall(launch(detailsIntent("302")), posts("302") + 1);
        // The post object is read once and its IsPinned flag is watched live as the backend
        // updates it.
        JsonObject post = post("chapter 3");
        try {
            // Row 1 is the first post after the write card; entry 0 toggles its pin, first on and
            // then off.
            row(list, 1).findViewById(R.id.imageViewMenu).performClick();
            pick(0);
            waitFor(() -> post.get("IsPinned").getAsBoolean());
            // The count guard avoids scrolling to row 1 while the list is still empty during a
            // reload.
            waitFor(() -> count(list) > 1 && visible(row(list, 1).findViewById(R.id.ivPin)));
            row(list, 1).findViewById(R.id.imageViewMenu).performClick();
            pick(0);
            waitFor(() -> !post.get("IsPinned").getAsBoolean());
            waitFor(() -> count(list) > 1 && !visible(row(list, 1).findViewById(R.id.ivPin)));
        } finally {
            // Forces the flag back off in case the unpin step never ran.
            post.addProperty("IsPinned", false);
        }

        // a visitor reads the posts but has no write card, no menu and no actions
        JsonArray all = Backend.state().getAsJsonArray("posts");
        // Adds one post to space 303, which the user has not joined; the file and image flags are
        // stored as the strings "false", not as booleans.
        all.add(obj("Id", "T303", "_contextType", 5, "_contextId", "303", "UserId", 2001, "Body", "<p>Openings</p>",
                "PostDate", "2020-01-01T10:00:00", "IsEdited", false, "IsPinned", false, "IsFileAdded", "false", "IsPostContainsImage", "false"));
        try {
            // A visitor's wall has no write card, so one post gives one row and row 0 is that
            // post.
            View only = row(wall(launch(detailsIntent("303")), 1), 0);
            assertEquals("Karim Nasser", text(only, R.id.postName));
            assertFalse(visible(only.findViewById(R.id.actionslayout)));
            assertFalse(visible(only.findViewById(R.id.imageViewMenu)));
        } finally {
            // Removes the last entry, which is the post added above as long as nothing else was
            // appended in between.
            all.remove(all.size() - 1);
        }
    }

    @Test
    public void postsAreReactedToAndTheReactorsListed() throws Exception {
        SpaceDetailsActivity details = launch(detailsIntent("301"));
        RecyclerView list = wall(details, posts("301") + 1);
        try {
            View omar = postRow(list, "Omar Saleh");
            // The count text is asserted before any wait, so the screen updates at once and the
            // backend record follows afterwards.
            omar.findViewById(R.id.useful_text).performClick();
            assertEquals(details.getString(R.string.count_useful, 1), text(omar, R.id.useful_count_text));
            waitFor(() -> reflection("3102") == 1);
            omar.findViewById(R.id.extremely_useful_text).performClick();
            // Switching to the stronger reaction hides the first one's count, so a user holds only
            // one reaction.
            assertFalse(visible(omar.findViewById(R.id.useful_count_text)));
            assertEquals(details.getString(R.string.count_extremely_useful, 1), text(omar, R.id.extremely_useful_count_text));
            waitFor(() -> reflection("3102") == 2);
            // Tapping the same reaction again clears it, and the backend record drops to 0.
            omar.findViewById(R.id.extremely_useful_text).performClick();
            waitFor(() -> reflection("3102") == 0);
            assertFalse(visible(omar.findViewById(R.id.extremely_useful_count_text)));
        } finally {
            // Drops every reaction stored for post 3102, leaving the seed state as it was.
            Backend.state().getAsJsonObject("reflections").remove("3102");
        }

        // who found the pinned post useful
        row(list, 1).findViewById(R.id.useful_count_text).performClick();
        SpaceMembersActivity who = open(SpaceMembersActivity.class, nextStarted(details));
        RecyclerView users = who.findViewById(R.id.recyclerViewMembers);
        waitFor(() -> count(users) == 1);
        assertEquals("Omar Saleh", text(row(users, 0), R.id.textViewName));
        // The title is the count, a tab, then the localized label.
        assertEquals("1\t" + who.getString(R.string.users_see_this_post_useful), who.getSupportActionBar().getTitle().toString());
    }

    // ---------------------------------------------------------------- comments and attachments

    @Test
    public void commentsArePagedAddedEditedDeletedAndReactedTo() throws Exception {
        JsonArray comments = Backend.state().getAsJsonArray("comments");
        int seeded = comments.size();
        try {
            // Seeds 11 comments, one more than a page, so the second page has to load.
            PostCommentsActivity screen = openCommentsOfPost3102(comments, 11);
            RecyclerView list = screen.findViewById(R.id.listComments);
            // the post, then a first page of 10 and, scrolled to, the 11th
            waitFor(() -> count(list) == 1 + 11);
            assertEquals("Comment 11", text(row(list, 11), R.id.wallComment));

            ((EditText) screen.findViewById(R.id.comment_edittext)).setText("I will bring one");
            screen.findViewById(R.id.comment_button).performClick();
            // The post row plus 11 seeded comments plus the new one give 13 rows, and the new
            // comment sits at index 12.
            waitFor(() -> count(list) == 13);
            JsonObject mine = find("comments", c -> "I will bring one".equals(s(c, "Body")));
            assertNotNull(mine);
            // Only the user's own comment shows a menu; row 1 holds a seeded comment written by
            // someone else.
            assertTrue(visible(row(list, 12).findViewById(R.id.imageViewMenu)));
            assertFalse(visible(row(list, 1).findViewById(R.id.imageViewMenu)));

            // react to another member's comment
            row(list, 1).findViewById(R.id.useful_count_icon).performClick();
            assertEquals("1", text(row(list, 1), R.id.useful_count_text));
            waitFor(() -> reflection("C1") == 1);

            row(list, 12).findViewById(R.id.imageViewMenu).performClick();
            pick(0);
            Dialog edit = ShadowDialog.getLatestDialog();
            ((EditText) edit.findViewById(R.id.editText)).setText("I will bring two");
            edit.findViewById(R.id.update).performClick();
            waitFor(() -> "I will bring two".equals(s(mine, "Body")));
            // the list is read again from its first page; scrolling down brings the rest
            waitFor(() -> {
                list.scrollToPosition(Math.max(0, count(list) - 1));
                RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(12);
                return count(list) == 13 && last != null && "I will bring two".equals(text(last.itemView, R.id.wallComment));
            });

            row(list, 12).findViewById(R.id.imageViewMenu).performClick();
            pick(1);
            confirm();
            waitFor(() -> count(list) == 12);
            // The deleted comment object itself is gone from the backend array.
            assertFalse(comments.contains(mine));
        } finally {
            // Trims from the end, which removes both the seeded comments and the one added through
            // the screen, since each of them was appended.
            while (comments.size() > seeded)
                comments.remove(comments.size() - 1);
            Backend.state().getAsJsonObject("reflections").remove("C1");
        }
    }

    @Test
    public void aCommentAddedBeforeTheLastPageIsReadCountsOnThePostsTotal() throws Exception {
        JsonArray comments = Backend.state().getAsJsonArray("comments");
        int seeded = comments.size();
        try {
            PostCommentsActivity screen = openCommentsOfPost3102(comments, 30);
            RecyclerView list = screen.findViewById(R.id.listComments);
            // 30 seeded comments load as two pages of 10, giving 1 + 20 rows before the last page
            // is read.
            waitFor(() -> count(list) == 1 + 20);
            ((EditText) screen.findViewById(R.id.comment_edittext)).setText("I will bring one");
            screen.findViewById(R.id.comment_button).performClick();
            waitFor(() -> count(list) > 1 + 20);
            // The 30 comments added here plus the one just posted make 31 on the post row's total.
            assertEquals("31", text(row(list, 0), R.id.comment_count_text));
        } finally {
            while (comments.size() > seeded)
                comments.remove(comments.size() - 1);
        }
    }

    /** Adds comments 1 to n to Omar Saleh's post in space 301 and opens its comments from the wall. */
    private PostCommentsActivity openCommentsOfPost3102(JsonArray comments, int n) throws Exception {
        // The %02d format pads the minute, so comment 5 gets minute 05, and the timestamps rise in
        // step with the comment numbers.
        for (int i = 1; i <= n; i++)
            comments.add(obj("CommentId", "C" + i, "_postId", "3102", "UserId", 1006, "Body", "Comment " + i,
                    "CommentDate", String.format("2020-01-01T10:%02d:00", i), "IsEdited", false));
        SpaceDetailsActivity details = launch(detailsIntent("301"));
        // Tapping the comment link on that post's wall row opens its comments screen.
        postRow(wall(details, posts("301") + 1), "Omar Saleh").findViewById(R.id.comment_text).performClick();
        return open(PostCommentsActivity.class, nextStarted(details));
    }

    @Test
    public void aPostAttachmentIsDownloadedAndOpened() throws Exception {
        // Downloads below write to storage, so the permissions are granted first.
        grantStorage();
        SpaceDetailsActivity details = launch(detailsIntent("301"));
        RecyclerView list = wall(details, posts("301") + 1);
        TextView attachment = row(list, 1).findViewById(R.id.textViewAttachment);
        assertEquals("robot-rules.pdf", attachment.getText().toString());
        File file = new File(Utils.getInternalStorageDir(), "robot-rules.pdf");
        // The file is removed first, so its existence afterwards proves the tap downloaded it.
        file.delete();
        attachment.performClick();
        // The download asks for confirmation before it starts.
        confirm();
        waitFor(file::exists);
        // once downloaded, a tap opens it
        row(list, 1).findViewById(R.id.textViewAttachment).performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted(details).getAction());
    }

    // ---------------------------------------------------------------- resources, photos, events

    @Test
    public void resourceFoldersOpenTheirMaterials() throws Exception {
        grantStorage();
        SpaceDetailsActivity details = launch(detailsIntent("301"));
        ((TabLayout) details.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab 1 is resources, in the order checked in the tabs test.
        RecyclerView folders = waitForFragment(details, SpacesResFragment.class).getView().findViewById(R.id.listSpacesRes);
        waitFor(() -> count(folders) == 1);
        View folder = row(folders, 0);
        assertEquals("Worksheets", text(folder, R.id.textViewTitle));
        assertTrue(text(folder, R.id.textViewSpaceCreator).contains("Karim Nasser"));

        folder.performClick();
        SpaceMaterialsActivity materials = open(SpaceMaterialsActivity.class, nextStarted(details));
        assertEquals("Worksheets", materials.getSupportActionBar().getTitle().toString());
        RecyclerView list = materials.findViewById(R.id.recyclerViewMaterials);
        // Four materials; the test uses row 0 as a file, row 1 as a link and row 2 as an LTI tool.
        waitFor(() -> count(list) == 4);
        assertEquals("Motor basics", text(row(list, 0), R.id.textViewTitle));

        // a link opens its address and is marked seen
        row(list, 1).findViewById(R.id.textViewDownload).performClick();
        Intent link = nextStarted(materials);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().endsWith("/web/robot-kits"));
        // Looks up material SM2 in the first folder of space 301 in the backend, so its "_seenBy"
        // array can be watched.
        JsonObject kits = find(space("301").getAsJsonArray("_folders").get(0).getAsJsonObject().getAsJsonArray("_materials"), m -> "SM2".equals(s(m, "Id")));
        waitFor(() -> isIn(kits, "_seenBy", ME));

        // an LTI tool opens in the browser screen
        row(list, 2).findViewById(R.id.textViewDownload).performClick();
        Intent lti = nextStarted(materials);
        assertEquals(WebBrowserActivity.class.getName(), lti.getComponent().getClassName());
        assertNotNull(lti.getParcelableExtra("ltiRequest"));

        // a file is downloaded, then opened
        File file = new File(Utils.getInternalStorageDir(), "motors.pdf");
        file.delete();
        // Here the download and the view intent follow the confirm with no wait, unlike the wall
        // attachment above.
        row(list, 0).findViewById(R.id.textViewDownload).performClick();
        confirm();
        assertEquals(Intent.ACTION_VIEW, nextStarted(materials).getAction());
        assertTrue(file.exists());
    }

    @Test
    public void photosAndAlbumsAreShownAndAPhotoDownloaded() throws Exception {
        grantStorage();
        SpaceDetailsActivity details = launch(detailsIntent("301"));
        ((TabLayout) details.findViewById(R.id.tabs)).getTabAt(2).select();
        RecyclerView grid = waitForFragment(details, SpacesPhotosFragment.class).getView().findViewById(R.id.recycler_view);
        // Two grid entries: an album at row 0 and a single photo at row 1.
        waitFor(() -> count(grid) == 2);
        assertEquals("Competition day", text(row(grid, 0), R.id.title));

        row(grid, 0).performClick();
        AlbumDetailsActivity album = open(AlbumDetailsActivity.class, nextStarted(details));
        assertEquals("Competition day", album.getSupportActionBar().getTitle().toString());
        RecyclerView albumGrid = album.findViewById(R.id.recycler_view);
        waitFor(() -> count(albumGrid) == 2);

        row(albumGrid, 0).performClick();
        Intent photo = nextStarted(album);
        // The size extra is passed through from the album data; it drives the message checked
        // below.
        assertEquals(91, photo.getIntExtra("KEY_SIZE", 0));
        PhotoDetailsActivity photoScreen = open(PhotoDetailsActivity.class, photo);
        File file = new File(Utils.getInternalStorageDir(), "team.png");
        file.delete();
        photoScreen.findViewById(R.id.imageViewMenu).performClick();
        // Entry 0 of the photo menu starts the download.
        pick(0);
        // 91 bytes is well under a megabyte
        assertEquals(photoScreen.getString(R.string.dialog_msg_download_confirm_small),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        confirm();
        assertEquals(Intent.ACTION_VIEW, nextStarted(photoScreen).getAction());
        assertTrue(file.exists());

        // a loose photo of the space opens the same way
        row(grid, 1).performClick();
        Intent loose = nextStarted(details);
        assertEquals(PhotoDetailsActivity.class.getName(), loose.getComponent().getClassName());
        assertEquals("workshop.png", loose.getStringExtra("KEY_TITLE"));
    }

    @Test
    public void eventsOfTodayAndTheFutureAreListed() throws Exception {
        SpaceDetailsActivity details = launch(detailsIntent("301"));
        ((TabLayout) details.findViewById(R.id.tabs)).getTabAt(3).select();
        RecyclerView list = waitForFragment(details, EventsFragment.class).getView().findViewById(R.id.recyclerView);
        // two section headers and one event each
        waitFor(() -> "Robot build session".equals(text(row(list, 1), R.id.textViewTitle)));
        assertEquals(4, count(list));
        assertEquals(details.getString(R.string.label_today_events), text(row(list, 0), R.id.textViewSection));
        assertEquals(details.getString(R.string.label_future_events), text(row(list, 2), R.id.textViewSection));
        assertEquals("Robotics competition", text(row(list, 3), R.id.textViewTitle));
    }

    // ---------------------------------------------------------------- group assessment, expired session

    @Test
    public void aGroupAssessmentSpaceIsSubmittedOnce() throws Exception {
        JsonArray submissions = Backend.state().getAsJsonArray("groupSubmissions");
        int before = submissions.size();
        try {
            // Without the group flag the submit action is hidden, and the next line hides it even
            // with the flag when submitting is disabled.
            assertFalse(menuItem(launch(detailsIntent("302")), R.id.action_submit).isVisible());
            assertFalse(menuItem(launch(detailsIntent("302").putExtra("KEY_IS_GROUP_ASM", true).putExtra("KEY_DISABLE_SUBMIT", true)),
                    R.id.action_submit).isVisible());

            SpaceDetailsActivity details = launch(detailsIntent("302").putExtra("KEY_IS_GROUP_ASM", true));
            assertTrue(menuItem(details, R.id.action_submit).isVisible());
            shadowOf(details).clickMenuItem(R.id.action_submit);
            confirm();
            // A submission appends exactly one record to the backend, at index before.
            waitFor(() -> submissions.size() == before + 1);
            assertEquals("302", s(submissions.get(before).getAsJsonObject(), "spaceId"));
            // The action hides itself after submitting, so the space can be submitted only once.
            waitFor(() -> !menuItem(details, R.id.action_submit).isVisible());
            assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
            // The result is set to OK, but the screen stays open.
            assertFalse(details.isFinishing());
        } finally {
            // Trims the records this test added.
            while (submissions.size() > before)
                submissions.remove(submissions.size() - 1);
        }
    }

    @Test
    public void anExpiredSessionAsksToSignInAgain() throws Exception {
        TokenResponse auth = Member.getInstance().loadAuthData();
        // The stored token is replaced, so this test expects the next request to be rejected.
        auth.accessToken = "expired";
        Member.getInstance().saveAuthData(auth);
        // The members screen is opened directly with a post id and a type value, so its first
        // request uses the replaced token.
        SpaceMembersActivity members = launch(new Intent(app(), SpaceMembersActivity.class).putExtra("POST_ID_KEY", "301").putExtra("TYPE_KEY", 2));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(members.getString(R.string.dialog_msg_auth), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // The rejected request leaves the list with an adapter but no rows, so count gives 0, not
        // -1.
        assertEquals(0, count(members.findViewById(R.id.recyclerViewMembers)));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the dialog starts the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(members).getComponent().getClassName());
    }

    // ---------------------------------------------------------------- helpers (WallTest uses the shared ones)

    static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    static <T extends Activity> ActivityController<T> track(ActivityController<T> controller) {
        SCREENS.add(controller);
        return controller;
    }

    /** Creates, starts and resumes the screen the intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        // The activity class is resolved from the intent's component name, so the caller's type
        // parameter decides the unchecked cast; any mismatch shows up only where the result is
        // used.
        return track(Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)).setup().get();
    }

    /** Launches the screen an intent names, after checking it is the expected one. */
    static <T extends Activity> T open(Class<T> type, Intent intent) throws ClassNotFoundException {
        // Checks the target class before launching, so a wrong navigation fails with a clear
        // assertion instead of a bad cast.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(intent);
    }

    /** Splash, the privacy check, then Home, as the app goes for a signed-in student. */
    private static HomeActivity home() throws Exception {
        // The splash screen's next intent opens the privacy check, and that screen's next intent
        // opens Home.
        Activity privacy = launch(nextStarted(launch(new Intent(app(), SplashActivity.class))));
        return open(HomeActivity.class, nextStarted(privacy));
    }

    private static SpacesFragment openSpacesTab(HomeActivity home) {
        TabLayout tabs = home.findViewById(R.id.tabs);
        // Selects the tab whose custom view carries the spaces id; tabs without a custom view are
        // skipped.
        for (int i = 0; i < tabs.getTabCount(); i++)
            if (tabs.getTabAt(i).getCustomView() != null && tabs.getTabAt(i).getCustomView().getId() == R.id.tab_spaces_id)
                tabs.getTabAt(i).select();
        // The result is not used; the call only waits until the toolbar menu has the add-space
        // item, which tests use right after.
        menuItem(home, R.id.action_add_space);
        return waitForFragment(home, SpacesFragment.class);
    }

    /** The space as the app receives it (the Parcelable its screens pass along). */
    private static Intent detailsIntent(String spaceId) throws Exception {
        // execute() runs the request synchronously on the test thread, and the returned body is
        // the Parcelable placed in the intent.
        Space space = RestClient.getInstance(app()).getApis().getSpaceDetails("WinjigoStudent", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, spaceId).execute().body();
        return new Intent(app(), SpaceDetailsActivity.class).putExtra("SPACE_KEY", space);
    }

    /** The space wall's list once it holds that many rows. */
    private static RecyclerView wall(SpaceDetailsActivity details, int rows) {
        // Waits for the wall fragment's view, then for the list to reach the expected row count.
        RecyclerView list = waitForFragment(details, SpaceWallFragment.class).getView().findViewById(R.id.listPosts);
        waitFor(() -> count(list) == rows);
        return list;
    }

    static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) {
        // A one-element array lets the lambda store its find, since captured locals must be
        // effectively final.
        Object[] found = new Object[1];
        waitFor(() -> {
            // If several fragments match, the last one in the manager's list is kept; fragments
            // without a view yet are ignored.
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null)
                    found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The row at the position, laid out. */
    static View row(RecyclerView list, int position) {
        // A holder exists only for laid-out rows, so the list is scrolled to the position first.
        list.scrollToPosition(position);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        // The assignment inside the condition keeps the holder found on the pass that succeeds.
        waitFor(() -> (holder[0] = list.findViewHolderForAdapterPosition(position)) != null);
        return holder[0].itemView;
    }

    /** The wall row of the first post by that author. */
    private static View postRow(RecyclerView list, String author) {
        // Rows with no name view, such as the write card, are skipped; each check calls row again,
        // which scrolls to that position.
        for (int i = 0; i < count(list); i++)
            if (row(list, i).findViewById(R.id.postName) != null && author.equals(text(row(list, i), R.id.postName)))
                return row(list, i);
        throw new AssertionError("no post by " + author);
    }

    /** The number of rows, -1 while the list has no adapter yet. */
    static int count(RecyclerView list) {
        // Returning -1 without an adapter keeps a check like count > 0 false and keeps count == 0
        // from passing before the list is set up.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView and NullPointerException if the id
        // is not found under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    private static MenuItem menuItem(Activity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        waitFor(() -> toolbar.getMenu().findItem(id) != null);
        return toolbar.getMenu().findItem(id);
    }

    /** Picks an entry of the popup list shown last. */
    private static void pick(int position) {
        // Uses the popup list Robolectric recorded last on the application.
        shadowOf(app()).getLatestListPopupWindow().performItemClick(position);
    }

    /** Answers the confirmation dialog shown last with its positive button. */
    static void confirm() {
        // The dialog is fetched only once it is an AlertDialog that is showing, so a dialog
        // dismissed earlier cannot be clicked by mistake.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismissing it means the next confirm's isShowing check waits for a new dialog.
        ShadowDialog.getLatestDialog().dismiss();
    }

    private static void grantStorage() {
        // Grants both storage permissions on the shadow application for the current test.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // ---- the backend's state

    static List<JsonObject> all(String array, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        // Throws if the named array is missing or holds a non-object element.
        for (JsonElement e : Backend.state().getAsJsonArray(array))
            if (test.test(e.getAsJsonObject()))
                out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject find(String array, Predicate<JsonObject> test) {
        return find(Backend.state().getAsJsonArray(array), test);
    }

    private static JsonObject find(JsonArray array, Predicate<JsonObject> test) {
        // Returns the first match in array order, or null when none matches.
        for (JsonElement e : array)
            if (test.test(e.getAsJsonObject()))
                return e.getAsJsonObject();
        return null;
    }

    static String s(JsonObject o, String key) {
        // Returns null for a missing key or a JSON null; getAsString turns a number into its text,
        // so a _contextType stored as 5 compares equal to "5".
        return o.get(key) == null || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    /** My reaction to a post or comment: 0 none, 1 useful, 2 extremely useful. */
    static int reflection(String id) {
        JsonObject of = Backend.state().getAsJsonObject("reflections").getAsJsonObject(id);
        // The reaction object is keyed by the user id as a string, "1001" for ME; a missing record
        // or missing key reads as 0.
        return of == null || !of.has("" + ME) ? 0 : of.get("" + ME).getAsInt();
    }

    private static JsonObject space(String id) {
        return find("spaces", sp -> id.equals(s(sp, "SpaceId")));
    }

    private static boolean isIn(JsonObject o, String key, int user) {
        // A missing array counts as not a member; contains matches by JsonPrimitive equality
        // against the given number.
        return o.has(key) && o.getAsJsonArray(key).contains(new JsonPrimitive(user));
    }

    private static void drop(JsonObject space, int user) {
        // Removes the first equal entry and does nothing if the user is not in the array.
        space.getAsJsonArray("_members").remove(new JsonPrimitive(user));
    }

    private static int posts(String spaceId) {
        // Matches posts by space id and by the _contextType string "5", both read through s.
        return all("posts", p -> "5".equals(s(p, "_contextType")) && spaceId.equals(s(p, "_contextId"))).size();
    }

    private static JsonObject post(String body) {
        // Matches by substring, since bodies can carry markup around the text; the first match
        // wins.
        return find("posts", p -> s(p, "Body") != null && s(p, "Body").contains(body));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        // Reads keys and values in pairs: an odd-length array throws on the last key, and a value
        // that is not a Number, Boolean or String throws ClassCastException.
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof Number ? new JsonPrimitive((Number) kv[i + 1])
                    : kv[i + 1] instanceof Boolean ? new JsonPrimitive((Boolean) kv[i + 1]) : new JsonPrimitive((String) kv[i + 1]));
        return o;
    }
}

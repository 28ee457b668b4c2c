/*
 * Robolectric tests drive the More tab of Home, and the screens it launches, against an in-process
 * backend whose JSON state the tests read and edit directly. Most tests call openMore, which signs
 * the student in and waits for the MoreFragment's view, then tap views by id and wait for the
 * backend state or Member's stored user to change. setUp snapshots the backend's users and
 * installations and tearDown puts them back, so a test's edits to profiles, passwords or
 * installations do not reach the next test. The two tour tests skip openMore and clear
 * UserGuideManager so that the first-run popup appears.
 */
package com.valrorio.winjigostudentmoe;

import static com.valrorio.winjigostudentmoe.AccountTest.backendUser;
import static com.valrorio.winjigostudentmoe.AccountTest.dialogSaying;
import static com.valrorio.winjigostudentmoe.AccountTest.launch;
import static com.valrorio.winjigostudentmoe.AccountTest.started;
import static com.valrorio.winjigostudentmoe.AccountTest.tap;
import static com.valrorio.winjigostudentmoe.AccountTest.toastSaying;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrorio.winjigostudentmoe.domain.interactors.events.RoleChangeEvent;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ChangePassActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.GeneralBrowserActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.HowItWorksActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ProfileEditActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.QRCodeActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SplashActivity;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.MoreFragment;
import com.valrorio.winjigostudentmoe.utils.ConstantsKeys;
import com.valrorio.winjigostudentmoe.utils.help.UserGuideManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/**
 * The More tab of Home and the screens it opens, plus the forced re-login on a 401 and the
 * first-run tour, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MoreTest {
    /**
     * Deep copies taken before each test and restored after it.
     */
    private JsonElement users, installations;
    /**
     * Set by openMore, or directly by the tour tests; click and text read views from more, so they
     * need openMore or findMore to have run first.
     */
    private HomeActivity home;
    private MoreFragment more;

    @Before
    public void setUp() throws Exception {
        // The backend has to be running before Backend.state() is read below.
        AppTestSupport.startBackend();
        AccountTest.clicksEnabled();
        // Deep copies are needed because tests change these trees in place through backendUser, so
        // restoring a plain reference would bring back the already-changed objects.
        users = Backend.state().get("users").deepCopy();
        installations = Backend.state().get("installations").deepCopy();
    }

    @After
    public void tearDown() throws Exception {
        AccountTest.closeAll();
        // add replaces each property with its snapshot, undoing that test's profile, password and
        // installation changes.
        Backend.state().add("users", users);
        Backend.state().add("installations", installations);
        // Resets the JVM default locale in case a test changed it, such as the switch to Arabic in
        // the language test.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void profileIsShownAndRefreshed() throws Exception {
        openMore();
        // Name and email come from the signed-in student's backend profile, and the version comes
        // from BuildConfig.
        assertEquals("Lina Haddad", text(R.id.textViewUserName));
        assertEquals(AppTestSupport.STUDENT, text(R.id.textViewEmail));
        assertEquals(BuildConfig.VERSION_NAME, text(R.id.textViewVersion));

        // backendUser returns the live backend object, so this edit changes what the next profile
        // request returns without any request from the app.
        backendUser(AppTestSupport.STUDENT).getAsJsonObject("BasicProfileInfo").addProperty("FullName", "Lina H. Haddad");
        refresh();
        // The reload is asynchronous, so the test waits for the view rather than asserting at
        // once.
        AppTestSupport.waitFor(() -> "Lina H. Haddad".equals(text(R.id.textViewUserName)));
        // The refreshed profile is also persisted in Member's stored user info, not only shown on
        // screen.
        assertEquals("Lina H. Haddad", Member.getInstance().loadUserInfo().basicProfileInfo.fullName);
    }

    @Test
    public void nameIsEditedWithItsRules() throws Exception {
        openMore();
        click(R.id.imageViewEdit);
        // The intent Home fired is kept, so that its result can be fed back to Home further down.
        Intent request = started(ProfileEditActivity.class);
        ProfileEditActivity edit = launch(request);
        TextView first = edit.findViewById(R.id.editTextFName), last = edit.findViewById(R.id.editTextFamilyName);
        assertEquals("Lina", first.getText().toString());

        // A one-letter first name is rejected as an invalid name.
        first.setText("L");
        shadowOf(edit).clickMenuItem(R.id.action_done);
        assertEquals(edit.getString(R.string.msg_invalid_name), String.valueOf(first.getError()));
        first.setText("Lina");
        // A family name of a single space counts as empty.
        last.setText(" ");
        shadowOf(edit).clickMenuItem(R.id.action_done);
        assertEquals(edit.getString(R.string.msg_empty_field), String.valueOf(last.getError()));
        // Failed checks leave the edit screen open.
        assertFalse(edit.isFinishing());

        last.setText("Haddad-Saleh");
        shadowOf(edit).clickMenuItem(R.id.action_done);
        AppTestSupport.waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The saved full name is the first name and the family name joined by a space: "Lina" plus
        // "Haddad-Saleh".
        assertEquals("Lina Haddad-Saleh", backendUser(AppTestSupport.STUDENT).getAsJsonObject("BasicProfileInfo").get("FullName").getAsString());
        // Robolectric does not deliver activity results by itself; replaying RESULT_OK must make
        // Home show the new name with no further wait.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals("Lina Haddad-Saleh", text(R.id.textViewUserName));
    }

    @Test
    public void pictureIsChosenThenRemoved() throws Exception {
        openMore();
        // An 8x8 PNG in the cache directory serves as the picked image.
        File picture = new File(home.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(R.id.imageViewProfile);
        AlertDialog options = AccountTest.waitDialog(d -> ((AlertDialog) d).getListView() != null);
        // Position 1 of the options list leads to an ACTION_GET_CONTENT pick.
        options.getListView().performItemClick(null, 1, 1);
        Intent pick = AccountTest.startedIntent();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The pick is answered with a file Uri pointing at the PNG.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        JsonObject profile = backendUser(AppTestSupport.STUDENT).getAsJsonObject("BasicProfileInfo");
        // The upload replaces the default avatar URL, so the test waits until the URL no longer
        // contains avatar.png.
        AppTestSupport.waitFor(() -> !profile.get("ProfilePictureUrlSmall").getAsString().contains("avatar.png"));
        String url = profile.get("ProfilePictureUrlSmall").getAsString();
        // The new URL must actually be served, with HTTP 200.
        assertEquals(200, status(url));
        AppTestSupport.waitFor(() -> url.equals(Member.getUserInfo().basicProfileInfo.profilePictureUrlSmall));

        click(R.id.imageViewProfile);
        options = AccountTest.waitDialog(d -> ((AlertDialog) d).getListView() != null && d.isShowing());
        // Position 2 removes the picture, which sets the backend field to JSON null and clears
        // Member's copy.
        options.getListView().performItemClick(null, 2, 2);
        AppTestSupport.waitFor(() -> profile.get("ProfilePictureUrlSmall").isJsonNull()
                && Member.getUserInfo().basicProfileInfo.profilePictureUrlSmall == null);
    }

    @Test
    public void languageChangeRestartsTheAppInIt() throws Exception {
        openMore();
        Spinner languages = more.getView().findViewById(R.id.spinnerLanguage);
        assertEquals(0, languages.getSelectedItemPosition());
        // Choosing position 1 stores "ar" as the preferred language and restarts the app at
        // SplashActivity with CLEAR_TASK, finishing Home.
        languages.setSelection(1);
        Intent restart = started(SplashActivity.class);
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(home.isFinishing());
        assertEquals("ar", backendUser(AppTestSupport.STUDENT).getAsJsonObject("Settings").get("PrefferedLanguage").getAsString());
        assertEquals("ar", Member.getUserInfo().settings.prefferedLanguage);
        Activity splash = launch(restart);
        assertEquals("ar", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // It reads in Arabic, right to left.
        Configuration english = new Configuration(splash.getResources().getConfiguration());
        english.setLocale(Locale.ENGLISH);
        // The Courses title differs from its English version, which shows the strings come from
        // Arabic resources and not only from the locale setting.
        assertNotEquals(splash.createConfigurationContext(english).getString(R.string.tab_title_courses), splash.getString(R.string.tab_title_courses));
        assertEquals(View.LAYOUT_DIRECTION_RTL, splash.getWindow().getDecorView().getLayoutDirection());
        // Home opens on Courses, whose tab is selected at the right end, the start of Arabic reading.
        launch(started(PrivacyPolicyActivity.class));
        HomeActivity arabic = launch(started(HomeActivity.class));
        // Running the main looper lets the pager's and tabs' posted work finish before they are
        // read.
        ShadowLooper.idleMainLooper();
        TabLayout tabs = arabic.findViewById(R.id.tabs);
        int last = tabs.getTabCount() - 1;
        // With right-to-left tabs, Courses is the last index, and both the pager and the tab strip
        // must select it.
        assertEquals(last, arabic.<ViewPager>findViewById(R.id.viewPager).getCurrentItem());
        assertEquals(last, tabs.getSelectedTabPosition());
        assertEquals(R.id.tab_courses_id, tabs.getTabAt(last).getCustomView().getId());
        assertEquals(arabic.getString(R.string.tab_title_courses), arabic.getSupportActionBar().getTitle());
        // The last tab's view lies to the right of the first one's, so the strip really is
        // mirrored.
        assertTrue(tabs.getTabAt(last).view.getLeft() > tabs.getTabAt(0).view.getLeft());
    }

    @Test
    public void roleSwitchIsStoredAndAnnounced() throws Exception {
        // A second role is added by copying the first one and changing its school and user id,
        // which gives the role spinner a second entry.
        JsonArray roles = backendUser(AppTestSupport.STUDENT).getAsJsonArray("UserRolesSchools");
        JsonObject second = roles.get(0).getAsJsonObject().deepCopy();
        second.addProperty("SchoolId", "7");
        second.addProperty("SchoolName", "Maple School");
        second.addProperty("DisplayName", "Student - Maple School");
        second.addProperty("UserId", 1071);
        roles.add(second);
        openMore();
        RoleChanges changes = new RoleChanges();
        // The subscriber is unregistered in finally, so a failed wait does not leave it on the
        // shared default bus for later tests.
        EventBus.getDefault().register(changes);
        try {
            more.getView().<Spinner>findViewById(R.id.spinnerRole).setSelection(1);
            // Exactly one RoleChangeEvent is expected for one selection.
            AppTestSupport.waitFor(() -> changes.count == 1);
        } finally {
            EventBus.getDefault().unregister(changes);
        }
        // The selected role's school id and user id become the current ones in the stored user
        // info.
        assertEquals("7", Member.getInstance().loadUserInfo().schoolId);
        assertEquals(1071, Member.getInstance().loadUserInfo().userId);
    }

    @Test
    public void pushNotificationsAreTurnedOffAndOn() throws Exception {
        openMore();
        Switch toggle = more.getView().findViewById(R.id.switchPushNotifications);
        // Notifications start switched on for this student.
        assertTrue(toggle.isChecked());
        // A tap on the whole row flips the switch, the backend's _subscribed flag and Member's
        // flag.
        click(R.id.linearLayoutPushNotifications);
        JsonObject user = backendUser(AppTestSupport.STUDENT);
        AppTestSupport.waitFor(() -> !toggle.isChecked());
        assertFalse(user.get("_subscribed").getAsBoolean());
        assertFalse(Member.getInstance().isSubscribedToPN());
        click(R.id.linearLayoutPushNotifications);
        AppTestSupport.waitFor(toggle::isChecked);
        assertTrue(user.get("_subscribed").getAsBoolean());
    }

    @Test
    public void passwordIsChangedWithItsRules() throws Exception {
        openMore();
        click(R.id.textViewChangePass);
        ChangePassActivity change = launch(started(ChangePassActivity.class));
        String current = AppTestSupport.STUDENT_PASSWORD;
        // Each rule is checked in turn: all fields empty, a new password of five characters
        // ("abc12"), 101 characters, equal to the current one, and a confirmation that differs.
        changePass(change, "", "", "", R.string.msg_empty_field);
        changePass(change, current, "abc12", "abc12", R.string.error_min_pass_length);
        // An array of 101 NUL chars becomes a string of 101 'x' characters once the NULs are
        // replaced.
        String tooLong = new String(new char[101]).replace('\0', 'x');
        changePass(change, current, tooLong, tooLong, R.string.error_max_pass_length);
        changePass(change, current, current, current, R.string.error_old_pass_equal_new);
        changePass(change, current, "Fresh#2025", "Fresh#2026", R.string.error_confirm_pass);

        // A wrong current password passes the local checks and is rejected by the server, so the
        // toast argument is 0 and the server's message is checked on the next line.
        changePass(change, "Wrong#2024", "Fresh#2025", "Fresh#2025", 0);
        toastSaying("Incorrect password.");
        assertFalse(change.isFinishing());
        changePass(change, current, "Fresh#2025", "Fresh#2025", R.string.msg_change_pass_success);
        assertTrue(change.isFinishing());
        // The backend keeps the new password in its _password field.
        assertEquals("Fresh#2025", backendUser(AppTestSupport.STUDENT).get("_password").getAsString());
    }

    @Test
    public void qrAccessCodeIsShownAndClosed() throws Exception {
        openMore();
        click(R.id.qr_code);
        QRCodeActivity qr = launch(started(QRCodeActivity.class));
        ImageView code = qr.findViewById(R.id.qr_code);
        // The decoded code is scaled to fill the view; the placeholder is smaller.
        AppTestSupport.waitFor(() -> code.getDrawable() instanceof BitmapDrawable && code.getWidth() > 0
                && ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth() == code.getWidth());
        // The Up button finishes the QR screen.
        shadowOf(qr).clickMenuItem(android.R.id.home);
        assertTrue(qr.isFinishing());
    }

    @Test
    public void linksOpenPagesTheServerHas() throws Exception {
        openMore();
        // Each link opens GeneralBrowserActivity with a URL and a title; asset URLs are checked by
        // opening the asset, which throws if it is missing, and all other URLs by an HTTP 200 from
        // the server.
        for (int link : new int[]{R.id.textViewTerms, R.id.textViewLicence, R.id.textViewSemanoor, R.id.textViewPrivacy}) {
            click(link);
            Intent page = started(GeneralBrowserActivity.class);
            String url = page.getStringExtra(ConstantsKeys.KEY_URL);
            assertNotNull(page.getStringExtra(ConstantsKeys.KEY_TITLE));
            if (url.startsWith("file:///android_asset/"))
                home.getAssets().open(url.substring("file:///android_asset/".length())).close();
            else
                assertEquals(url, 200, status(url));
        }
    }

    @Test
    public void clearCacheRemovesDownloads() throws Exception {
        openMore();
        // The file sits two directories deep, so the cache must be cleared recursively for it to
        // go.
        File download = new File(home.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "12/34/notes.pdf");
        download.getParentFile().mkdirs();
        assertTrue(download.createNewFile());
        click(R.id.textViewCache);
        // Clearing happens only after the confirm dialog's positive button is pressed.
        tap(dialogSaying(R.string.dialog_msg_cahce).getButton(DialogInterface.BUTTON_POSITIVE));
        AccountTest.snackbarSaying(home, home.getString(R.string.msg_cache_cleared));
        assertFalse(download.exists());
    }

    @Test
    public void signOutReturnsToSplashAndOnboarding() throws Exception {
        openMore();
        // Registering for push creates an installation whose GUID is stored in Member and must be
        // found in the backend's installations.
        home.registerPushNotifications();
        AppTestSupport.waitFor(() -> Member.getInstance().loadGUID() != null);
        String guid = Member.getInstance().loadGUID();
        AccountTest.find(Backend.state().getAsJsonArray("installations"), "installationId", guid);

        click(R.id.buttonSignOut);
        tap(dialogSaying(R.string.dialog_msg_sign_out).getButton(DialogInterface.BUTTON_POSITIVE));
        Activity splash = launch(started(SplashActivity.class));
        // Signing out clears the login, the auth data and the GUID, and removes the backend
        // installation.
        assertFalse(Member.getInstance().isLogin());
        assertNull(Member.getInstance().loadAuthData());
        assertNull(Member.getInstance().loadGUID());
        for (JsonElement i : Backend.state().getAsJsonArray("installations"))
            assertFalse(guid.equals(i.getAsJsonObject().get("installationId").getAsString()));
        assertNotNull(splash);
        // Splash must go on to the onboarding screen, since the user is signed out.
        started(HowItWorksActivity.class);
    }

    @Test
    public void aRejectedSessionAsksToSignInAgain() throws Exception {
        openMore();
        // Once the token is expired, the next request is rejected, and the push toggle is used to
        // make one.
        AccountTest.expireToken();
        click(R.id.linearLayoutPushNotifications);
        tap(dialogSaying(R.string.dialog_msg_auth).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent login = started(LoginActivity.class);
        // Confirming the dialog opens Login with CLEAR_TASK, and the user is signed out.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(Member.getInstance().isLogin());
    }

    @Test
    public void firstRunTourShowsOnceAndSkips() throws Exception {
        AccountTest.signedIn(AppTestSupport.STUDENT, AppTestSupport.STUDENT_PASSWORD);
        // Clearing the guide's record makes Home count as never shown, so its tour pops up.
        UserGuideManager.getCurrentManager().clear();
        home = launch(HomeActivity.class);
        AppTestSupport.waitFor(() -> popup() != null && popup().isShowing());
        // Once the tour is shown, the screen is no longer supported, which is how it stays shown
        // only once.
        assertFalse(UserGuideManager.getCurrentManager().isScreenSupported(HomeActivity.class));
        PopupWindow skip = popup();
        // Tapping the popup's content skips the tour and dismisses it.
        tap(skip.getContentView());
        assertFalse(skip.isShowing());

        // Shown once: Home opened again has no tour, until Help asks for it.
        AccountTest.closeAll();
        home = launch(HomeActivity.class);
        // After 1.5 s, the latest popup is still the skipped one, so no new tour was shown.
        AppTestSupport.settle(1500);
        assertSame(skip, popup());
        more = findMore();
        click(R.id.textViewHelp);
        // Help shows a new tour popup even though this screen's tour was already seen.
        AppTestSupport.waitFor(() -> popup() != skip && popup().isShowing());
    }

    @Test
    public void courseScreenTourShowsOnceAndSkips() throws Exception {
        AccountTest.signedIn(AppTestSupport.STUDENT, AppTestSupport.STUDENT_PASSWORD);
        UserGuideManager.getCurrentManager().clear();
        // The course screen needs a course id extra; 101 is used here.
        Intent course = new Intent(AccountTest.app(), CourseDetailsActivity.class).putExtra("COURSE_ID_KEY", 101);
        launch(course);
        AppTestSupport.waitFor(() -> popup() != null && popup().isShowing());
        assertFalse(UserGuideManager.getCurrentManager().isScreenSupported(CourseDetailsActivity.class));
        PopupWindow skip = popup();
        tap(skip.getContentView());
        assertFalse(skip.isShowing());
        AccountTest.closeAll();
        launch(course);
        AppTestSupport.settle(1500);
        assertSame(skip, popup());
    }

    // ------------------------------------------------------------------ helpers

    public static class RoleChanges {
        /**
         * Read from the waitFor lambda in the role test; it is incremented once per event
         * delivered.
         */
        int count;

        /**
         * EventBus finds subscriber methods by this annotation, and they must be public.
         */
        @Subscribe
        public void onRoleChange(RoleChangeEvent event) {
            count++;
        }
    }

    /** Signs the student in and opens Home (its tour already seen) with its More tab. */
    private void openMore() throws Exception {
        AccountTest.signedIn(AppTestSupport.STUDENT, AppTestSupport.STUDENT_PASSWORD);
        // Home's tour is marked as seen so that no popup covers the More tab.
        UserGuideManager.getCurrentManager().setScreenAlreadyDisplayed(HomeActivity.class.getSimpleName());
        home = launch(HomeActivity.class);
        more = findMore();
    }

    /**
     * The latest popup window Robolectric recorded for the application, or null if there has been
     * none.
     */
    private static PopupWindow popup() {
        return shadowOf(AccountTest.app()).getLatestPopupWindow();
    }

    private MoreFragment findMore() {
        // A one-element array lets the lambda store its result, since a lambda cannot assign to a
        // local variable.
        MoreFragment[] found = new MoreFragment[1];
        // The fragment may attach, or create its view, after Home is launched, so the search
        // repeats until a MoreFragment with a view exists.
        AppTestSupport.waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments())
                if (f instanceof MoreFragment && f.getView() != null)
                    found[0] = (MoreFragment) f;
            return found[0] != null;
        });
        return found[0];
    }

    private void click(int id) {
        // The view is looked up inside the More fragment, so ids must belong to its layout.
        tap(more.getView().findViewById(id));
    }

    private String text(int id) {
        return String.valueOf(more.getView().<TextView>findViewById(id).getText());
    }

    /**
     * Pulls the profile down: what the layout does when a pull ends (its release animation, which
     * needs drawing, calls the listener).
     */
    private void refresh() throws Exception {
        // The listener is a private field of SwipeRefreshLayout and is read by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // setAccessible is needed because the field is private.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(more.getView().findViewById(R.id.refreshLayout))).onRefresh();
    }

    /**
     * Fills the current, new and confirmation fields, then presses Done.
     */
    private static void changePass(ChangePassActivity screen, String current, String fresh, String confirm, int toast) {
        screen.<TextView>findViewById(R.id.editTextCurrentPass).setText(current);
        screen.<TextView>findViewById(R.id.editTextNewPass).setText(fresh);
        screen.<TextView>findViewById(R.id.editTextPassConfirm).setText(confirm);
        shadowOf(screen).clickMenuItem(R.id.action_done);
        // A toast id of 0 skips the check, for cases where the caller checks a server message
        // itself.
        if (toast != 0)
            toastSaying(toast);
    }

    private static int status(String url) throws Exception {
        // A plain GET with default settings, used to check that a URL is served.
        HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
        try {
            return get.getResponseCode();
        } finally {
            // The connection is always disconnected, even when reading the code throws.
            get.disconnect();
        }
    }
}

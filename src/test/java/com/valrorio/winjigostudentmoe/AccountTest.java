/*
 * Robolectric tests that drive the app's start and account screens against the in-process backend,
 * whose JSON state (Backend.state()) the tests edit directly to set up each case. setUp starts the
 * backend, re-enables ButterKnife clicks and deep-copies the "users" and "config" branches.
 * tearDown destroys every screen opened through launch, puts the two copies back and resets the
 * default locale, so edits made by one test never reach the next. Each test launches a screen and
 * acts on it with tap or submit. It then waits for the outcome with started, dialogSaying,
 * toastSaying or snackbarSaying, all of which poll the main looper through AppTestSupport.waitFor.
 * The static helpers at the end share one list of activity controllers, which closeAll empties.
 */
package com.valrorio.winjigostudentmoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrorio.winjigostudentmoe.domain.interactors.splash.SplashInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.splash.SplashInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.token.TokenResponse;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ForgetPassWordActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.HowItWorksActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SocialLoginActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SplashActivity;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.EditPrivacyPolicyDialog;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.PreferencesManager;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The start and the account jobs: the splash checks, onboarding, sign-in (form, provider page),
 * forgotten password and the privacy policy, each against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountTest {
    /**
     * Seeded account used by the privacy-policy tests, signed in with "Newcomer#2024". Its backend
     * user's PrivacyPolicyStatus field is what those tests read.
     */
    static final String NEWCOMER = "newcomer@cedargrove.test";

    /**
     * Every controller built by launch(Intent) is added here so closeAll can tear it down after
     * the test. It is static because the helpers that fill and empty it are static.
     */
    private static final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Deep copies of the backend "users" and "config" branches, taken before the test edits them
     * in place and restored in tearDown.
     */
    private JsonElement users, config;

    /**
     * startBackend must run first, because it starts the backend the first time and
     * Backend.state() is read right after. deepCopy matters because tests call addProperty on the
     * live objects; a plain reference would carry those edits into the "restored" value.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        clicksEnabled();
        users = Backend.state().get("users").deepCopy();
        config = Backend.state().get("config").deepCopy();
    }

    /**
     * Screens are destroyed before the state is restored, so no open screen keeps talking to the
     * backend while its data is swapped back. add replaces the whole "users" and "config" members
     * with the copies taken in setUp.
     */
    @After
    public void tearDown() throws Exception {
        closeAll();
        Backend.state().add("users", users);
        Backend.state().add("config", config);
        Locale.setDefault(Locale.US);
    }

    // ------------------------------------------------------------------ splash

    @Test
    public void splashStopsForAForcedUpdate() throws Exception {
        // Raises the backend's required minimum Android version, so the splash must stop at the
        // update dialog.
        Backend.state().getAsJsonObject("config").addProperty("MinVersionAndroid", "9999");
        Activity splash = launch(SplashActivity.class);
        AlertDialog update = dialogSaying(R.string.dialog_msg_update);
        // Gives the network 1.5 s to see that nothing moves on while the update dialog is up, and
        // that the fetched configuration is not stored.
        AppTestSupport.settle(1500);
        assertNoneStarted();
        assertNull("config is not kept", PreferencesManager.getInstance().getString("configData"));
        tap(update.getButton(DialogInterface.BUTTON_POSITIVE));
        // The update button opens an intent whose data URI names the app's package, and the splash
        // finishes behind it.
        assertTrue(startedIntent().getData().toString().contains(splash.getPackageName()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashRetriesWhenTheServerCannotBeReached() throws Exception {
        // A server that drops every connection unanswered: the request fails at once on any machine.
        Activity splash;
        // Port 0 asks for any free port on loopback; 50 is the accept backlog.
        try (ServerSocket dropping = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            Thread dropper = new Thread(() -> {
                // Accepts until the try-with-resources below closes the server socket; accept then
                // throws, and the thread ends.
                while (true)
                    try (Socket socket = dropping.accept()) {
                        // A zero linger timeout makes close reset the connection instead of ending
                        // it normally, so the app's request fails at once.
                        socket.setSoLinger(true, 0);
                    } catch (Exception closed) {
                        return;
                    }
            });
            dropper.start();
            AppConstants.setBaseUrl("http://127.0.0.1:" + dropping.getLocalPort() + "/");
            splash = launch(SplashActivity.class);
            // The error snackbar is awaited while the dropping server is still open; leaving the
            // try block closes it.
            snackbarSaying(splash, splash.getString(R.string.msg_error_connection));
        }
        // Points the app back at the real backend (same port as before, since AppTestSupport keeps
        // it), so the snackbar's retry succeeds and the signed-out app goes to onboarding.
        AppTestSupport.startBackend();
        tap(splash.findViewById(R.id.snackbar_action));
        started(HowItWorksActivity.class);
    }

    @Test
    public void splashLicenceExpiredStaysInForce() throws Exception {
        signedIn(AppTestSupport.STUDENT, AppTestSupport.STUDENT_PASSWORD);
        backendUser(AppTestSupport.STUDENT).getAsJsonObject("Settings").addProperty("IsUserLicenseExpire", true);
        // Two launches in a row: acknowledging the expired-licence dialog once must not clear the
        // flag, because the server still reports it, so the second start stops at the same dialog.
        for (int start = 0; start < 2; start++) {
            Activity splash = launch(SplashActivity.class);
            tap(dialogSaying(R.string.dialog_msg_license_expired).getButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(splash.isFinishing());
            // Waits 1.2 s for any late navigation before asserting that nothing started.
            AppTestSupport.settle(1200);
            assertNoneStarted();
        }
    }

    @Test
    public void splashSignsOutADeactivatedUser() throws Exception {
        signedIn(AppTestSupport.STUDENT, AppTestSupport.STUDENT_PASSWORD);
        // An empty roles list is how the backend marks the user as deactivated here. Confirming
        // the dialog signs the user out and opens sign-in.
        backendUser(AppTestSupport.STUDENT).add("UserRolesSchools", new JsonArray());
        launch(SplashActivity.class);
        tap(dialogSaying(R.string.dialog_msg_user_deactivated).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), startedIntent().getComponent().getClassName());
        assertFalse(Member.getInstance().isLogin());
    }

    @Test
    public void splashFollowsTheSchoolMembership() throws Exception {
        signedIn(AppTestSupport.STUDENT, AppTestSupport.STUDENT_PASSWORD);
        assertEquals("5", Member.getUserInfo().schoolId);
        // The student has left school 5 and is now in school 7 only.
        JsonObject role = backendUser(AppTestSupport.STUDENT).getAsJsonArray("UserRolesSchools").get(0).getAsJsonObject();
        // Moves the first role to school 7 with user id 1071. The splash must store these new
        // values in the member data it loads.
        role.addProperty("SchoolId", "7");
        role.addProperty("UserId", 1071);
        launch(SplashActivity.class);
        started(PrivacyPolicyActivity.class);
        assertEquals("7", Member.getInstance().loadUserInfo().schoolId);
        assertEquals(1071, Member.getInstance().loadUserInfo().userId);
    }

    @Test
    public void splashAsksToSignInAgainOn401() throws Exception {
        signedIn(AppTestSupport.STUDENT, AppTestSupport.STUDENT_PASSWORD);
        // The stored token is replaced by one the backend does not accept, so the splash's first
        // authorised call gets a 401.
        expireToken();
        launch(SplashActivity.class);
        tap(dialogSaying(R.string.dialog_msg_auth).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent login = started(LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so the back stack cannot return to signed-in
        // screens. Both the login flag and the stored token are cleared.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(Member.getInstance().isLogin());
        assertNull(Member.getInstance().loadAuthData());
    }

    // ------------------------------------------------------------------ onboarding and sign-in

    @Test
    public void onboardingLeadsToSignInAndBack() throws Exception {
        // The screens read the configuration the splash would have stored, so it is loaded before
        // they launch.
        loadConfig();
        Activity onboarding = launch(HowItWorksActivity.class);
        tap(onboarding.findViewById(R.id.buttonSignIn));
        // Launches the intent the app itself started, so the sign-in screen opens as the system
        // would open it.
        Activity login = launch(started(LoginActivity.class));
        assertTrue(onboarding.isFinishing());
        tap(login.findViewById(R.id.userGuide));
        started(HowItWorksActivity.class);
    }

    @Test
    public void signInFormChecksItsFields() throws Exception {
        loadConfig();
        Activity login = launch(LoginActivity.class);
        EditText email = login.findViewById(R.id.emailView), password = login.findViewById(R.id.passwordView);
        assertEquals(View.VISIBLE, login.findViewById(R.id.linearLayoutLocal).getVisibility());

        // A whitespace-only email counts as empty. An address without "@" gets the invalid-email
        // error, and a blank password gets the empty-field error.
        submit(login, "  ", "x");
        assertEquals(login.getString(R.string.msg_empty_field), String.valueOf(email.getError()));
        submit(login, "student.cedargrove.test", "x");
        assertEquals(login.getString(R.string.msg_invalid_email), String.valueOf(email.getError()));
        submit(login, AppTestSupport.STUDENT, "   ");
        assertEquals(login.getString(R.string.msg_empty_field), String.valueOf(password.getError()));
        // After a short wait, no stored token shows that the three invalid forms never reached the
        // server.
        AppTestSupport.settle(300);
        assertNull("nothing was sent", Member.getInstance().loadAuthData());

        // A valid email with the wrong password reaches the server and fails with a toast, leaving
        // the user signed out.
        submit(login, AppTestSupport.STUDENT, "Wrong#2024");
        toastSaying(R.string.msg_invalid_login);
        assertFalse(Member.getInstance().isLogin());
    }

    @Test
    public void signInRegistersPushThenPrivacyThenHome() throws Exception {
        loadConfig();
        Activity login = launch(LoginActivity.class);
        submit(login, AppTestSupport.STUDENT, AppTestSupport.STUDENT_PASSWORD);
        Intent privacy = started(PrivacyPolicyActivity.class);
        assertTrue(Member.getInstance().isLogin());
        // Sign-in registers for push. The GUID stored on the device must match an "installations"
        // entry on the backend that carries the student's email and the device's push token.
        String guid = Member.getInstance().loadGUID();
        assertNotNull("registered for push", guid);
        JsonObject installation = find(Backend.state().getAsJsonArray("installations"), "installationId", guid);
        assertEquals(AppTestSupport.STUDENT, installation.get("subscriberUsername").getAsString());
        assertEquals(Member.getInstance().loadPNToken(), installation.get("pushChannel").getAsString());

        // Launching the privacy screen for this student, who has accepted the policy, leads
        // straight to home with "empty" as the redirection URL.
        launch(privacy);
        Intent home = started(HomeActivity.class);
        assertEquals("empty", home.getStringExtra("redirectionURL"));
    }

    @Test
    public void signInStopsAtExpiredDeactivatedAndRejectedAccounts() throws Exception {
        loadConfig();
        Activity login = launch(LoginActivity.class);
        submit(login, "expired@cedargrove.test", "Expired#2024");
        // Each dialog is dismissed so that the next dialogSaying, which looks only at the latest
        // dialog, cannot match a stale one.
        dialogSaying(R.string.dialog_msg_license_expired).dismiss();
        assertFalse(Member.getInstance().isLogin());

        submit(login, "inactive@cedargrove.test", "Inactive#2024");
        dialogSaying(R.string.dialog_msg_user_deactivated).dismiss();
        assertFalse(Member.getInstance().isLogin());

        // A user who has rejected the policy still signs in, but lands on the privacy screen with
        // the status false.
        submit(login, "declined@cedargrove.test", "Declined#2024");
        started(PrivacyPolicyActivity.class);
        assertTrue(Member.getInstance().isLogin());
        assertFalse(Member.getUserInfo().privacyPolicyStatus);
    }

    @Test
    public void signInScreenOffersTheConfiguredWays() throws Exception {
        JsonObject cfg = Backend.state().getAsJsonObject("config");
        // Turns these four provider flags off; the assertions then find the office provider still
        // offered and Facebook hidden.
        for (String flag : new String[]{"IsIdentityServerLogInEnabled", "IsFaceBookLogInEnabled", "IsMicrosoftLogInEnable", "IsADFSLogInEnabled"})
            cfg.addProperty(flag, false);
        // The configuration is reloaded after each edit, because the sign-in screen reads the copy
        // the app fetched, not the backend state.
        loadConfig();
        Activity login = launch(LoginActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.linearLayoutOr).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.imageViewOffice).getVisibility());
        assertNotNull(((android.widget.ImageView) login.findViewById(R.id.imageViewOffice)).getDrawable());
        assertEquals(View.GONE, login.findViewById(R.id.imageViewFacebook).getVisibility());
        tap(login.findViewById(R.id.imageViewOffice));
        assertEquals("office", started(SocialLoginActivity.class).getStringExtra("login_type"));

        // Without the local form and with one provider, sign-in goes straight to that provider.
        cfg.addProperty("IsLocalLoginEnabled", false);
        loadConfig();
        Activity onlyOffice = launch(LoginActivity.class);
        Intent social = started(SocialLoginActivity.class);
        assertEquals("office", social.getStringExtra("login_type"));
        assertTrue(social.getBooleanExtra("is_one_social", false));
        // In the single-provider case the sign-in screen hands over to the provider page and
        // finishes itself.
        assertTrue(onlyOffice.isFinishing());
    }

    @Test
    public void externalProviderSignsInThroughTheBackendPage() throws Exception {
        loadConfig();
        // The provider page is opened with login_type "microsoft", and the web view must load the
        // backend's Microsoft sign-in URL.
        Activity social = launch(new Intent(app(), SocialLoginActivity.class).putExtra("login_type", "microsoft"));
        WebView webView = social.findViewById(R.id.webViewSocialLogin);
        String page = shadowOf(webView).getLastLoadedUrl();
        assertEquals(AppConstants.AUTH_URL + AppConstants.LOGIN_MICROSOFT, page);

        // What the page's form does in a browser: post the credentials and follow the redirect.
        HttpURLConnection post = (HttpURLConnection) new URL(page).openConnection();
        // Redirects are not followed, so the Location header of the 302 can be captured and handed
        // to the web view client by hand.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("email=" + URLEncoder.encode(AppTestSupport.STUDENT, "UTF-8") + "&password="
                    + URLEncoder.encode(AppTestSupport.STUDENT_PASSWORD, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, post.getResponseCode());
        String redirect = post.getHeaderField("Location");
        // A page that names the token but carries none signs nobody in.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, AppConstants.AUTH_URL + "/external-login/done?error=access_token_denied");
        assertFalse(Member.getInstance().isLogin());
        // Feeding the real redirect to the web view client completes sign-in: home opens, the
        // profile email matches and push registration has run.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect);

        started(HomeActivity.class);
        assertTrue(Member.getInstance().isLogin());
        assertEquals(AppTestSupport.STUDENT, Member.getUserInfo().basicProfileInfo.email);
        assertNotNull(Member.getInstance().loadGUID());
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        loadConfig();
        Activity login = launch(LoginActivity.class);
        tap(login.findViewById(R.id.forget_password));
        Activity forgot = launch(started(ForgetPassWordActivity.class));
        EditText email = forgot.findViewById(R.id.emailView);
        View send = forgot.findViewById(R.id.send_email);

        // "nobody" fails the app's own email check; the next address passes it but the backend
        // rejects it, and that message reaches the snackbar.
        email.setText("nobody");
        tap(send);
        snackbarSaying(forgot, forgot.getString(R.string.msg_invalid_email));
        email.setText("nobody@cedargrove.test");
        tap(send);
        snackbarSaying(forgot, "No account uses this email.");

        email.setText(AppTestSupport.STUDENT);
        tap(send);
        String expected = String.format(forgot.getString(R.string.forget_password_succes), AppTestSupport.STUDENT);
        // The success dialog's text is the format string filled with the email. Its button
        // finishes the screen, and the backend's last "passwordResets" entry must carry that
        // email.
        tap(waitDialog(d -> expected.equals(message(d))).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(forgot.isFinishing());
        JsonArray resets = Backend.state().getAsJsonArray("passwordResets");
        assertEquals(AppTestSupport.STUDENT, resets.get(resets.size() - 1).getAsJsonObject().get("Email").getAsString());
    }

    // ------------------------------------------------------------------ privacy policy

    @Test
    public void privacyPolicyAcceptedOpensHome() throws Exception {
        signedIn(NEWCOMER, "Newcomer#2024");
        PrivacyPolicyActivity privacy = launch(PrivacyPolicyActivity.class);
        EditPrivacyPolicyDialog dialog = privacyDialog(privacy);
        // Until the page has been read to the end, the accept and reject buttons are hidden, and
        // so is the reactivate button.
        Dialog shown = dialog.getDialog();
        View buttons = shown.findViewById(R.id.buttons_container);
        assertEquals(View.GONE, buttons.getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.btn_reactive).getVisibility());
        // The page has been read to its end (what the web view reports when scrolled down).
        dialog.onBottomReached(shown.findViewById(R.id.web_view));
        assertEquals(View.VISIBLE, buttons.getVisibility());

        tap(shown.findViewById(R.id.btn_accept_policy));
        started(HomeActivity.class);
        // Acceptance is recorded both on the backend user and in the member data on the device.
        assertTrue(backendUser(NEWCOMER).get("PrivacyPolicyStatus").getAsBoolean());
        assertTrue(Member.getUserInfo().privacyPolicyStatus);
    }

    @Test
    public void privacyPolicyRejectedThenReactivated() throws Exception {
        signedIn(NEWCOMER, "Newcomer#2024");
        PrivacyPolicyActivity privacy = launch(PrivacyPolicyActivity.class);
        // Rejecting closes the dialog fragment, and the wait ends when its tag is gone. The screen
        // then stays open with nothing started and the backend status false.
        tap(privacyDialog(privacy).getDialog().findViewById(R.id.btn_reject_policy));
        AppTestSupport.waitFor(() -> privacy.getSupportFragmentManager().findFragmentByTag("BaseDialogFragment") == null);
        assertFalse(backendUser(NEWCOMER).get("PrivacyPolicyStatus").getAsBoolean());
        assertFalse(privacy.isFinishing());
        assertNoneStarted();

        // The screen's own accept button reopens the dialog in a second form: a close button, no
        // accept button, and a reactivate button.
        tap(privacy.findViewById(R.id.btn_accept));
        Dialog reactivate = privacyDialog(privacy).getDialog();
        assertEquals(View.VISIBLE, reactivate.findViewById(R.id.close).getVisibility());
        assertEquals(View.GONE, reactivate.findViewById(R.id.btn_accept_policy).getVisibility());
        tap(reactivate.findViewById(R.id.btn_reactive));
        Intent login = started(LoginActivity.class);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Reactivation sets the backend status to JSON null, signs the user out and restarts
        // sign-in with the task cleared.
        assertTrue(backendUser(NEWCOMER).get("PrivacyPolicyStatus").isJsonNull());
        assertFalse(Member.getInstance().isLogin());
    }

    // ------------------------------------------------------------------ helpers (MoreTest uses them too)

    static Application app() {
        // The Robolectric application; its shadow records the activities started by every screen,
        // which is the queue started and startedIntent read.
        return RuntimeEnvironment.getApplication();
    }

    /**
     * ButterKnife ignores a click until the main looper has run after the one before; a test that
     * ended right after a click leaves it ignoring clicks, since the looper is reset between tests.
     */
    static void clicksEnabled() throws Exception {
        // The flag is static, so the reflective set uses a null target.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** A tap, and the main looper runs what it posts (dialog buttons answer through it). */
    static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds a plain explicit intent for the screen, with no extras.
     */
    static <T extends Activity> T launch(Class<T> screen) {
        return launch(new Intent(app(), screen));
    }

    /**
     * Resolves the class from the intent's component, so an intent the app started can be launched
     * as it is. setup() runs the screen through create, start and resume. The controller is
     * recorded for closeAll. A missing class fails the test as an AssertionError, so callers need
     * not declare the checked exception.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            controllers.add(controller);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Destroys the screens a test opened, so they leave EventBus and stop polling. */
    static void closeAll() {
        for (ActivityController<?> controller : controllers)
            try {
                // Calls that throw because the screen already went that far are ignored, so one
                // screen cannot stop the others from closing.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the app itself
            }
        // Emptied so the next test starts with no controllers.
        controllers.clear();
    }

    /** Loads the configuration the way the splash does (signed out). */
    static void loadConfig() {
        // A one-element array, so the callback lambda can set the flag.
        boolean[] done = {false};
        // A dynamic proxy implements the splash callback without writing out its other methods.
        // Every call returns null, and only "success" ends the wait. On failure, waitFor times out
        // after 20 s and fails the test.
        SplashInteractor.CallbackStatesSplash callback = (SplashInteractor.CallbackStatesSplash) Proxy.newProxyInstance(
                AccountTest.class.getClassLoader(), new Class<?>[]{SplashInteractor.CallbackStatesSplash.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("success"))
                        done[0] = true;
                    return null;
                });
        new SplashInteractorImpl().getConfigurations(app(), callback);
        AppTestSupport.waitFor(() -> done[0]);
    }

    static void signedIn(String email, String password) throws Exception {
        // The configuration is loaded before signing in, as the splash would have done;
        // AppTestSupport.signIn asserts that the login took.
        loadConfig();
        AppTestSupport.signIn(email, password);
    }

    /** The session ends on the server side: the stored token is no longer accepted. */
    static void expireToken() {
        // Only accessToken is set, to a value the backend does not recognise.
        TokenResponse stale = new TokenResponse();
        stale.accessToken = "expired-token";
        Member.getInstance().saveAuthData(stale);
    }

    /**
     * Matches the email case-insensitively against BasicProfileInfo.Email and returns the live
     * backend object, so edits made to it change what the backend serves until tearDown restores
     * "users". An unknown email fails the test.
     */
    static JsonObject backendUser(String email) {
        for (JsonElement u : Backend.state().getAsJsonArray("users"))
            if (email.equalsIgnoreCase(u.getAsJsonObject().getAsJsonObject("BasicProfileInfo").get("Email").getAsString()))
                return u.getAsJsonObject();
        throw new AssertionError("no user " + email);
    }

    /**
     * Returns the first object whose key has the given string value, skipping objects without the
     * key. If nothing matches, the whole array is printed in the failure.
     */
    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array)
            if (e.getAsJsonObject().has(key) && value.equals(e.getAsJsonObject().get(key).getAsString()))
                return e.getAsJsonObject();
        throw new AssertionError("no " + key + "=" + value + " in " + array);
    }

    /**
     * Fills both fields, replacing earlier text, then taps the login button.
     */
    static void submit(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.emailView)).setText(email);
        ((EditText) login.findViewById(R.id.passwordView)).setText(password);
        tap(login.findViewById(R.id.buttonLogin));
    }

    /** The next screen started anywhere in the app, of any kind. */
    static Intent startedIntent() {
        Intent[] next = new Intent[1];
        // Takes the next queued start off the queue, so a later check will not see it again.
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits until the app starts the given screen (skipping others) and returns its intent. */
    static Intent started(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        AppTestSupport.waitFor(() -> {
            Intent next;
            // Drains the queue until a matching component appears; intents skipped on the way,
            // including implicit ones with no component, are lost to later checks.
            while ((next = shadowOf(app()).getNextStartedActivity()) != null)
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName()))
                    return (found[0] = next) != null;
            return false;
        });
        return found[0];
    }

    /**
     * Looks only at the queue as it stands now, and removes one entry if there is one.
     */
    static void assertNoneStarted() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNull("started " + next, next);
    }

    /**
     * Predicate over a dialog, used by waitDialog.
     */
    interface DialogCheck {
        boolean test(Dialog dialog);
    }

    /**
     * Only the most recently created dialog is examined. It must be a showing AlertDialog that
     * passes the check, and it is fetched again for the return.
     */
    static AlertDialog waitDialog(DialogCheck check) {
        AppTestSupport.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof AlertDialog && d.isShowing() && check.test(d);
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The message must equal the resolved string exactly.
     */
    static AlertDialog dialogSaying(int messageRes) {
        String expected = app().getString(messageRes);
        return waitDialog(d -> expected.equals(message(d)));
    }

    /**
     * Null when the dialog has no standard message view, so a check against it then fails.
     */
    static String message(Dialog dialog) {
        TextView text = dialog.findViewById(android.R.id.message);
        return text == null ? null : String.valueOf(text.getText());
    }

    static void toastSaying(int messageRes) {
        toastSaying(app().getString(messageRes));
    }

    /**
     * Exact text match; reset then forgets the toast, so a later wait cannot be satisfied by this
     * one.
     */
    static void toastSaying(String expected) {
        AppTestSupport.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /**
     * Searches the whole window for the snackbar's text view and requires an exact match.
     */
    static void snackbarSaying(Activity activity, String expected) {
        AppTestSupport.waitFor(() -> {
            TextView text = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
            return text != null && expected.equals(String.valueOf(text.getText()));
        });
    }

    /**
     * Waits until a fragment with the tag exists, has created its dialog and is showing it. Any
     * fragment under that tag is cast to the privacy dialog.
     */
    private static EditPrivacyPolicyDialog privacyDialog(PrivacyPolicyActivity privacy) {
        EditPrivacyPolicyDialog[] dialog = new EditPrivacyPolicyDialog[1];
        AppTestSupport.waitFor(() -> (dialog[0] = (EditPrivacyPolicyDialog) privacy.getSupportFragmentManager()
                .findFragmentByTag("BaseDialogFragment")) != null && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing());
        return dialog[0];
    }
}

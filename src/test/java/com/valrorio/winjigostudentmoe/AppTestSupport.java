package com.valrorio.winjigostudentmoe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.login.LoginInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.login.LoginInteractorImpl;
import com.valrorio.winjigostudentmoe.utils.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** Starts the backend replacement once per JVM and helps tests drive the app's screens. */
public final class AppTestSupport {
    private static int port = -1;

    private AppTestSupport() {
    }

    /** Starts the backend on a free loopback port and points the app at it. */
    public static synchronized void startBackend() throws Exception {
        if (port < 0) {
            port = Backend.start(0);
        }
        AppConstants.setBaseUrl("http://127.0.0.1:" + port + "/");
    }

    public static final String STUDENT = "student@cedargrove.test";
    public static final String STUDENT_PASSWORD = "Student#2024";

    /** Signs in through the app's own LoginInteractorImpl, as the sign-in screen does. */
    public static void signIn(String email, String password) throws Exception {
        startBackend();
        Object[] result = new Object[1];
        new LoginInteractorImpl().getToken(org.robolectric.RuntimeEnvironment.getApplication(), email, password,
                new LoginInteractor.LoginCallbackStates() {
                    @Override public void showProgress() { }
                    @Override public void hideProgress() { }
                    @Override public void failure(String errorMsg, View.OnClickListener retryListener) { result[0] = errorMsg; }
                    @Override public void success(Object obj) { result[0] = obj; }
                    @Override public void unAuthorized() { result[0] = "unauthorized"; }
                    @Override public void licenseExpired() { result[0] = "licenseExpired"; }
                    @Override public void userDeactivated() { result[0] = "userDeactivated"; }
                    @Override public void onPrivacyPolicyStatusRejected() { result[0] = "privacyRejected"; }
                });
        waitFor(() -> result[0] != null);
        assertTrue("sign-in failed: " + result[0], Member.getInstance().isLogin());
    }

    /** Signs the seeded student in. */
    public static void signIn() throws Exception {
        signIn(STUDENT, STUDENT_PASSWORD);
    }

    /** Runs the main looper (and its delayed posts) until the condition holds or 20 s pass. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + 20_000_000_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets the network answer for a while, running what it posts to the main looper. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Saves what the activity shows as target/screenshots/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

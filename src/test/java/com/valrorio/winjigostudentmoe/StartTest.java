/*
 * The test starts the backend, asks the package manager which activity answers this package's
 * launcher intent, and checks that it is SplashActivity. It then launches that activity and takes
 * the intent the splash screen starts next. It checks that this intent targets HowItWorksActivity
 * and launches it, so each screen is reached through the intent the app produced rather than by
 * building that screen directly.
 */
package com.valrorio.winjigostudentmoe;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import com.valrorio.winjigostudentmoe.presention.ui.activities.HowItWorksActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SplashActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the backend replacement runs, the app starts from the manifest's launcher intent
 * (MyApplication, then SplashActivity) and goes on by itself to the onboarding screen. Prints
 * each screen shown and saves screenshots under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = MyApplication.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenOnboarding() throws Exception {
        // The backend is started before anything is launched.
        AppTestSupport.startBackend();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app's own manifest, so launcher activities of other
        // installed packages cannot come first in the result.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // found.get(0) throws IndexOutOfBoundsException rather than failing the assertion if no
        // activity answers the launcher intent.
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);
        // Setting the class name turns the implicit launcher intent into an explicit one for the
        // resolved activity, as the system does on a launcher tap.
        launcher.setClassName(app, found.get(0).activityInfo.name);

        Activity splash = AppTestSupport.launch(launcher);
        System.out.println("Screen shown: " + splash.getClass().getSimpleName());
        AppTestSupport.screenshot(splash, "start_1_splash");

        // The splash screen moves on without any click, so the test reads the intent that the
        // splash activity started itself.
        Intent next = AppTestSupport.nextStarted(splash);
        // getComponent is null for an implicit intent, so that case ends in a NullPointerException
        // here rather than an assertion message.
        assertEquals(HowItWorksActivity.class.getName(), next.getComponent().getClassName());
        Activity onboarding = AppTestSupport.launch(next);
        System.out.println("Screen shown: " + onboarding.getClass().getSimpleName());
        AppTestSupport.screenshot(onboarding, "start_2_onboarding");
    }
}

package com.valrorio.winjigostudentmoe;

import butterknife.internal.DebouncingOnClickListener;

import com.google.firebase.FirebaseApp;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.utils.PreferencesManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import okhttp3.OkHttpClient;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * MyApplication as the tests run it. Robolectric makes a new application for each test in the
 * same class loader, so what a real process would lose on exit is dropped after each test: the
 * FirebaseApp instances (the chat app "Chat" is created again in onCreate) and the app's static
 * caches of preferences and the signed-in user, and ButterKnife's click guard.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        finishRequests();
        FirebaseApp.clearInstancesForTest();
        clearStatic(PreferencesManager.class, "sInstance");
        clearStatic(Member.class, "userInfo");
        // ButterKnife drops clicks until the main looper runs after the last one; a test that
        // ends on a click would leave the next test's clicks dropped.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the requests this test started answer while the test's state still stands, then cancels
     * the rest, so that no answer reaches the next test's main looper.
     */
    private static void finishRequests() {
        try {
            Field instance = RestClient.class.getDeclaredField("instance");
            instance.setAccessible(true);
            RestClient restClient = (RestClient) instance.get(null);
            if (restClient == null) {
                return;
            }
            Field field = RestClient.class.getDeclaredField("client");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) field.get(restClient);
            long end = System.currentTimeMillis() + 3000;
            while (client.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            client.dispatcher().cancelAll();
            instance.set(null, null);
            ShadowLooper.idleMainLooper();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } catch (RuntimeException | InterruptedException e) {
            // an answer that arrives after the test has ended is of no interest
        }
    }

    private static void clearStatic(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

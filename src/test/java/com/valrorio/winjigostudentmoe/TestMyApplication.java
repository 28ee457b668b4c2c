package com.valrorio.winjigostudentmoe;

import butterknife.internal.DebouncingOnClickListener;

import com.google.firebase.FirebaseApp;
import com.valrorio.winjigostudentmoe.utils.PreferencesManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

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

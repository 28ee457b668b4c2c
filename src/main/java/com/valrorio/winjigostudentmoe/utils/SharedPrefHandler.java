/*
 * Creates its single instance lazily over the "winjigo_pref" file and shares one Editor for all
 * writes. Each write or remove commits right away, which blocks until the data is on disk.
 */
package com.valrorio.winjigostudentmoe.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefHandler {

    private static SharedPreferences sharedPref;
    /**
     * One Editor shared by every call; each method stages its change and commits at once, so no
     * change is left pending between calls.
     */
    private static SharedPreferences.Editor editor;
    private static SharedPrefHandler sharedPrefHandler;

    private static String SHARED_PREF_NAME = "winjigo_pref";

    private SharedPrefHandler() {
    }

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their context.
     */
    public static SharedPrefHandler getInstance(Context context) {

        if (sharedPrefHandler == null) {
            sharedPrefHandler = new SharedPrefHandler();
            sharedPref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
            editor = sharedPref.edit();
        }

        return sharedPrefHandler;
    }


    public void put(String key, String value) {

        editor.putString(key, value);
        editor.commit();
    }

    public void put(String key, boolean value) {

        editor.putBoolean(key, value);
        editor.commit();
    }

    public void put(String key, int value) {

        editor.putInt(key, value);
        editor.commit();
    }

    public void put(String key, long value) {

        editor.putLong(key, value);
        editor.commit();
    }

    public String getString(String key) {
        return sharedPref.getString(key, null);
    }

    public boolean getBoolean(String key) {
        return sharedPref.getBoolean(key, false);
    }

    public int getInt(String key) {
        return sharedPref.getInt(key, -1);
    }

    public long getLong(String key) {
        return sharedPref.getLong(key, -1);
    }

    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }

    /**
     * Removes every key in this file only; other preference files are not touched.
     */
    public void removeAll() {
        editor.clear();
        editor.commit();
    }

    public boolean has(String key) {
        return sharedPref.contains(key);
    }
}

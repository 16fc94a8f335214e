/*
 * Wraps the private SharedPreferences file named ouni_sdk. Each getInstance builds a new wrapper,
 * but every wrapper reads and writes that one file.
 */
package com.dranolix.gamesdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharedPreferences {
    private final SharedPreferences preferences;

    private AppSharedPreferences(Context context) {
        preferences = context.getSharedPreferences("ouni_sdk", Context.MODE_PRIVATE);
    }

    public static AppSharedPreferences getInstance(Context context) {
        return new AppSharedPreferences(context);
    }

    public boolean loadBooleanKey(String key, boolean defValue) { return preferences.getBoolean(key, defValue); }
    /**
     * apply updates memory at once and writes to disk in the background, so a read right after the
     * save sees the new value.
     */
    public void saveBooleanKey(String key, boolean value) { preferences.edit().putBoolean(key, value).apply(); }
    public String loadStringKey(String key) { return preferences.getString(key, ""); }
    public void saveStringKey(String key, String value) { preferences.edit().putString(key, value).apply(); }
}

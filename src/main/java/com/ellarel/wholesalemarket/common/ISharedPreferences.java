/*
 * Each getInstance call wraps either the default preferences file or a private file of the given
 * name in a new object; nothing is cached. Every put opens its own editor and calls apply, so the
 * in-memory value changes at once and the disk write happens in the background, with no result
 * reported.
 */
package com.ellarel.wholesalemarket.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * A thin wrapper over SharedPreferences: the app's default file, or a named one.
 */
public class ISharedPreferences {
    private final SharedPreferences preferences;

    private ISharedPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static ISharedPreferences getInstance(Context context) {
        return new ISharedPreferences(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public static ISharedPreferences getInstance(Context context, String name) {
        return new ISharedPreferences(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Returns defValue when key is absent; a non-boolean value stored under key throws
     * ClassCastException.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
}

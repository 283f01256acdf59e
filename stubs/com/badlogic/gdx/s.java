package com.badlogic.gdx;

import android.content.SharedPreferences;

// Stand-in for the engine's Preferences: kept in Android SharedPreferences under the given name.
// Puts go to an editor and are saved by a() (flush).
public class s {
    final SharedPreferences prefs;
    SharedPreferences.Editor editor;

    public s(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) editor = prefs.edit();
        return editor;
    }

    /** getBoolean, false when missing. */
    public boolean a(String key) {
        return prefs.getBoolean(key, false);
    }

    /** getInteger, 0 when missing. */
    public int b(String key) {
        return prefs.getInt(key, 0);
    }

    /** getString with a default. */
    public String b(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /** getLong, 0 when missing. */
    public long c(String key) {
        return prefs.getLong(key, 0);
    }

    public s a(String key, boolean value) {
        edit().putBoolean(key, value);
        return this;
    }

    public s a(String key, int value) {
        edit().putInt(key, value);
        return this;
    }

    public s a(String key, long value) {
        edit().putLong(key, value);
        return this;
    }

    public s a(String key, String value) {
        edit().putString(key, value);
        return this;
    }

    /** flush: saves the pending puts. */
    public void a() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }
}

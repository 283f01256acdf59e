package com.badlogic.gdx;

import android.content.SharedPreferences;

// Stand-in for the engine's Preferences: kept in Android SharedPreferences under the given name.
// Puts go to an editor and are saved by flush().
public class Preferences {
    final SharedPreferences prefs;
    SharedPreferences.Editor editor;

    public Preferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) editor = prefs.edit();
        return editor;
    }

    /** getBoolean, false when missing. */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    /** getInteger, 0 when missing. */
    public int getInteger(String key) {
        return prefs.getInt(key, 0);
    }

    /** getString with a default. */
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /** getLong, 0 when missing. */
    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public Preferences putBoolean(String key, boolean value) {
        edit().putBoolean(key, value);
        return this;
    }

    public Preferences putInteger(String key, int value) {
        edit().putInt(key, value);
        return this;
    }

    public Preferences putLong(String key, long value) {
        edit().putLong(key, value);
        return this;
    }

    public Preferences putString(String key, String value) {
        edit().putString(key, value);
        return this;
    }

    /** flush: saves the pending puts. */
    public void flush() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }
}

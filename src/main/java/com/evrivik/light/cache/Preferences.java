/*
 * Thin typed wrapper over one private SharedPreferences file: each put opens an editor, writes one
 * key and calls apply, and each get reads the key with a default. apply updates the in-memory
 * values at once and writes them to disk in the background. A key has to be read with the same
 * type it was written with, because SharedPreferences throws ClassCastException on a type
 * mismatch.
 */
package com.evrivik.light.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    private SharedPreferences preferences;

    /**
     * Private, so getInstance is the only way to obtain a wrapper that has been initialized.
     */
    private Preferences() {

    }

    /**
     * Every call builds a new wrapper, but all wrappers use the same private "evrivik_pref"
     * file, so values written through one are visible through the others.
     */
    public synchronized static Preferences getInstance(Context context) {
        Preferences pref = new Preferences();
        pref.init(context);

        return pref;
    }

    private void init(Context context) {
        String fileName = "evrivik_pref";
        // Within one process, Android returns the same SharedPreferences object for the same file
        // name, so every wrapper shares one in-memory copy.
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(key, value);
        editor.apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt(key, value);
        editor.apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putLong(key, value);
        editor.apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}

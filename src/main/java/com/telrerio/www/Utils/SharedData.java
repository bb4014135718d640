package com.telrerio.www.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's "PrefName" preferences. An activity creates one in onCreate; the static accessors then
 * read and write that file. The type of the default value picks the stored type.
 */
public final class SharedData {
    public static final String PREFS_NAME = "PrefName";
    private static SharedPreferences prefs;

    public SharedData(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPref(String key, T defaultValue) {
        if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(prefs.getInt(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(prefs.getBoolean(key, (Boolean) defaultValue));
        }
        return (T) prefs.getString(key, (String) defaultValue);
    }

    public static void savePref(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /** Ends the session: the next login saves its session again. */
    public static void reset() {
        prefs.edit().remove("cookie").remove("user_Id").remove("isExecuted").apply();
    }
}

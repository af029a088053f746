// Stand-in for a preferences helper library: the a_2 builder sets it up, the static a(key,
// default) reads and b(key, value) writes values in SharedPreferences.
package com.f.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class a {
    private static SharedPreferences preferences;

    public static boolean a(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static float a(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public static int a(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static void b(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void b(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public static void b(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static final class a_2 {
        private Context context;
        private int mode;
        private String name;
        private boolean useDefault;

        public a_2 a(Context context) {
            this.context = context;
            return this;
        }

        public a_2 a(int mode) {
            this.mode = mode;
            return this;
        }

        public a_2 a(String name) {
            this.name = name;
            return this;
        }

        // true: the app's default preferences, whatever the name.
        public a_2 a(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        public void a() {
            preferences = useDefault ? PreferenceManager.getDefaultSharedPreferences(context)
                    : context.getSharedPreferences(name, mode);
        }
    }
}

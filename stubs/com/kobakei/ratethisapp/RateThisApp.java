// Stand-in for a rate-prompt library: it keeps the prompt's criteria and counts the app's launches.
// The app never asks for the prompt itself.
package com.kobakei.ratethisapp;

import android.content.Context;
import android.content.SharedPreferences;

public class RateThisApp {
    static Config criteria;

    public static void init(Config criteria) {
        RateThisApp.criteria = criteria;
    }

    public static void onCreate(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("rate_prompt", Context.MODE_PRIVATE);
        // Only launches are counted here, while the library also stores the install date that days
        // is measured from.
        preferences.edit().putInt("launches", preferences.getInt("launches", 0) + 1).apply();
    }

    public static class Config {
        final int days;
        final int launches;

        public Config(int days, int launches) {
            this.days = days;
            this.launches = launches;
        }
    }
}

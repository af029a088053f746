// Stand-in for a rate-prompt library: it keeps the prompt's criteria and counts the app's launches.
// The app never asks for the prompt itself.
package com.c.a;

import android.content.Context;
import android.content.SharedPreferences;

public class b {
    static b_2 criteria;

    public static void a(b_2 criteria) {
        b.criteria = criteria;
    }

    public static void a(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("rate_prompt", Context.MODE_PRIVATE);
        preferences.edit().putInt("launches", preferences.getInt("launches", 0) + 1).apply();
    }

    public static class b_2 {
        final int days;
        final int launches;

        public b_2(int days, int launches) {
            this.days = days;
            this.launches = launches;
        }
    }
}

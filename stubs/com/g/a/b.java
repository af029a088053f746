// Stand-in for a top alert banner library: the title and text on a colour at the top of the
// activity, for three seconds.
package com.g.a;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class b {
    private final Activity activity;
    private String title;
    private String text;
    private int colorRes;

    private b(Activity activity) {
        this.activity = activity;
    }

    public static b a(Activity activity) {
        return new b(activity);
    }

    public b a(String title) {
        this.title = title;
        return this;
    }

    public b b(String text) {
        this.text = text;
        return this;
    }

    public b a(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public void a() {
        TextView banner = new TextView(activity);
        banner.setText(title + "\n" + text);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundResource(colorRes);
        banner.setPadding(48, 48, 48, 48);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.postDelayed(() -> decor.removeView(banner), 3000);
    }
}

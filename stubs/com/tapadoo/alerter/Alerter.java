// Stand-in for a top alert banner library: the title and text on a colour at the top of the
// activity, for three seconds.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Alerter {
    private final Activity activity;
    private String title;
    private String text;
    private int colorRes;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(String title) {
        this.title = title;
        return this;
    }

    public Alerter setText(String text) {
        this.text = text;
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public void show() {
        TextView banner = new TextView(activity);
        banner.setText(title + "\n" + text);
        banner.setTextColor(Color.WHITE);
        // With no colour set, colorRes stays 0 and the banner gets no background, while the
        // library uses its own default colour.
        banner.setBackgroundResource(colorRes);
        banner.setPadding(48, 48, 48, 48);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.postDelayed(() -> decor.removeView(banner), 3000);
    }
}

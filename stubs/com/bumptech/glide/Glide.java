// Stand-in for an image loader: it loads an image from a URL off the main thread and sets it on an
// ImageView. It resolves the URL through VolleyHelper, as the app's requests do.
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import example.example.example.Util.VolleyHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Glide {
    private final Activity activity;
    private String url;

    private Glide(Activity activity) {
        this.activity = activity;
    }

    public static Glide with(Activity activity) {
        return new Glide(activity);
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    /**
     * Unlike Glide, this keeps no cache, starts a thread per call and never cancels an earlier
     * load into the view.
     */
    public void into(ImageView view) {
        new Thread(() -> {
            try (InputStream in = new URL(VolleyHelper.resolve(url)).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                activity.runOnUiThread(() -> view.setImageBitmap(bitmap));
            } catch (IOException e) {
                Log.w("Glide", "Could not load " + url, e);
            }
        }).start();
    }
}

/*
 * Fills a vertical list with one row per entry of MainActivity.promoApps, each row an icon loaded
 * by Glide and the app's name. A tap opens the entry's download link when it has one. Otherwise it
 * tries the store app by package name and, if nothing can handle that, the store's web page. The
 * list is read once, when the view is created.
 */
package example.example.example.Fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bangla.daily.rashifal2018.R;

import com.bumptech.glide.Glide;

import example.example.example.MainActivity;
import example.example.example.Modal.PromoApp;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;

/**
 * Lists the promo apps with their icons. A tap opens the app's download link, or its store page
 * when it has none.
 */
public class More extends AndroidFragment {

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.more, container, false);
        LinearLayout promoList = rootView.findViewById(R.id.promoList);
        // An empty list leaves the screen blank.
        for (final PromoApp promoApp : MainActivity.promoApps) {
            LinearLayout row = new LinearLayout(getActivity());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(24, 24, 24, 24);
            ImageView icon = new ImageView(getActivity());
            // Glide fetches the image in the background and sets it on the view when it is ready.
            Glide.with(getActivity()).load(promoApp.getImg()).into(icon);
            // The icon is 144 by 144 pixels.
            row.addView(icon, 144, 144);
            TextView nameTV = new TextView(getActivity());
            nameTV.setText(promoApp.getName());
            nameTV.setPadding(24, 0, 0, 0);
            row.addView(nameTV);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A link of 0 or 1 characters counts as no link.
                    if (promoApp.getDownloadLink().length() > 1) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(promoApp.getDownloadLink())));
                    } else {
                        try {
                            // The market: scheme needs a store app. Without one, startActivity
                            // throws ActivityNotFoundException and the web address is used
                            // instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + promoApp.getAppPackageName())));
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + promoApp.getAppPackageName())));
                        }
                    }
                }
            });
            promoList.addView(row);
        }
        return rootView;
    }
}

/*
 * Shows one zodiac sign's horoscope inside a navigation-controller fragment. The sign comes from
 * the controller's arguments, four tabs switch between daily, weekly, monthly and yearly readings,
 * and icons let the user resize, recolor, speak, share or copy the text. onCreateContentView
 * inflates the layout, binds views through ButterKnife, picks a banner ad source from
 * MainActivity.banner2Type, restores the saved text size and color from Prefs, and starts the
 * daily load through HoroscopeFetcher. Each tab's result is cached in its own array field, so a
 * tab that already loaded is redrawn from memory. onDestroyView reverses the action bar changes
 * and releases the bindings, and onPause stops any speech in progress.
 */
package example.example.example.Fragments;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import bangla.daily.rashifal2018.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mursaat.extendedtextview.AnimatedGradientTextView;
import com.pixplicity.easyprefs.library.Prefs;

import example.example.example.MainActivity;
import example.example.example.Util.AdManager;
import example.example.example.Util.HoroscopeFetcher;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;
import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class ShowHoroscope extends AndroidFragment {
    /**
     * Looked up by id in onCreateContentView; it is the same view that ButterKnife binds into
     * gBanner.
     */
    private AdView adMobView;
    /**
     * Created only when a Facebook banner is shown, either as the primary source or after an AdMob
     * failure; null otherwise.
     */
    private com.facebook.ads.AdView facebookAd;
    View rootView;
    @BindView(R.id.adViewContainer)
    RelativeLayout adContainer;
    Unbinder unbinder;
    RelativeLayout adContainerLayout;
    @BindView(R.id.adView)
    AdView gBanner;
    @BindView(R.id.signImage)
    ImageView signImage;
    @BindView(R.id.signName)
    AnimatedGradientTextView signName;
    /**
     * English sign name taken from the navigation arguments. It stays empty when no "sign"
     * argument is passed, and it is sent unchanged to every loader call.
     */
    String sign = "";
    @BindView(R.id.tabStrip)
    NavigationTabStrip tabStrip;
    /**
     * Updated by the tab listener to the selected index: 0 for today, 1 for week, 2 for month, 3
     * for year.
     */
    int selectedTab = 0;
    @BindView(R.id.horoscopeText)
    TextView horoscopeText;
    /**
     * Passed to every HoroscopeFetcher load call.
     */
    ProgressDialog progressDialog;
    HoroscopeFetcher horoscopeLoader;

    /**
     * Static, so every instance shares it, and it is replaced each time a view is created.
     */
    public static Typeface horoscopeFont;
    FragmentNavigationController navController;
    @BindView(R.id.speak)
    MaterialIconView speak;
    @BindView(R.id.whatsapp)
    MaterialIconView whatsapp;
    @BindView(R.id.share)
    MaterialIconView share;
    @BindView(R.id.copy)
    MaterialIconView copy;
    @BindView(R.id.pSize)
    MaterialIconView pSize;
    @BindView(R.id.mSize)
    MaterialIconView mSize;
    @BindView(R.id.tColor)
    MaterialIconView tColor;
    /**
     * Unit is scaled pixels, as TextView.setTextSize(float) takes it; saved under the key "tSize".
     */
    float textSize;
    /**
     * Starting color read from Prefs key "tColor" at view creation.
     */
    int textColor;
    @BindView(R.id.textAreaScroller)
    ScrollView textAreaScroller;
    @BindView(R.id.duration)
    TextView duration;
    int[] signDrawables = {
            R.drawable.aries,
            R.drawable.libra,
            R.drawable.taurus,
            R.drawable.scorpio,
            R.drawable.gemini,
            R.drawable.sagittarius,
            R.drawable.cancer,
            R.drawable.capricornus,
            R.drawable.leo,
            R.drawable.aquarius,
            R.drawable.virgo,
            R.drawable.pisces
    };

    /**
     * Index-aligned with signNamesEnglish: position i in both arrays names the same sign, and the
     * header lookup relies on this to map the English argument to its Bengali label.
     */
    String[] signNamesBengali = {
            "মেষ","বৃষ","মিথুন","কর্কট","সিংহ","কন্যা","তুলা","বৃশ্চিক","ধনু",
            "মকর","কুম্ভ","মীন"
    };

    String[] signNamesEnglish = {
            "Aries","Taurus","Gemini","Cancer",
            "Leo","Virgo","Libra","Scorpio","Sagittarius","Capricorn","Aquarius","Pisces"
    };

    /**
     * Per-tab caches filled from the loader's return value. As the cache-hit branches read them,
     * index 0 holds the horoscope text and index 1 the period shown in duration.
     */
    String todayHoroscope[],weekHoroscope[],monthHoroscope[],yearHoroscope[];
    /**
     * Shared by the minus, plus and color controls; counts adjustments since the last ad check.
     */
    int clickCount = 0;
    /**
     * Builds the whole screen. The order matters: views must be bound before saved preferences are
     * applied to them, and navController and horoscopeLoader must exist before the sign is read
     * and the first load starts.
     */
    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.horoscope_view, container, false);
        // Fills every @BindView field. All later uses of horoscopeText, tabStrip and the icons
        // depend on this call having run.
        unbinder = ButterKnife.bind(this,rootView);
        adContainerLayout = rootView.findViewById(R.id.adViewContainer);
        adMobView = rootView.findViewById(R.id.adView);
        // Hidden first, so it appears only in a mode that turns it back on.
        adMobView.setVisibility(View.GONE);
        // 0: AdMob banner with Facebook fallback, 420: no ads, otherwise Facebook banner with AdMob fallback
        if (MainActivity.banner2Type == 0) {
            adMobView.setVisibility(View.VISIBLE);
            adContainerLayout.setVisibility(View.GONE);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("73B5195174D98FBA37E85FAA96724B31").build();
            adMobView.loadAd(adRequest);

            // Attached after loadAd. Only a failure does anything: it swaps to a Facebook banner
            // inside the container and hides this view, so at most one banner is visible.
            adMobView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    adContainerLayout.setVisibility(View.VISIBLE);
                    adMobView.setVisibility(View.GONE);
                    facebookAd = new com.facebook.ads.AdView(getActivity(), "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                    adContainerLayout.addView(facebookAd);
                    facebookAd.loadAd();
                }
            });
        } else if (MainActivity.banner2Type == 420) {
            adContainerLayout.setVisibility(View.GONE);
            adMobView.setVisibility(View.GONE);
        } else {

            adContainerLayout.setVisibility(View.VISIBLE);
            adMobView.setVisibility(View.GONE);
            facebookAd = new com.facebook.ads.AdView(getActivity(), "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            adContainerLayout.addView(facebookAd);
            facebookAd.loadAd();
            // Mirror of the AdMob path. A Facebook error hides the container and loads AdMob
            // instead, and the other callbacks are left empty.
            facebookAd.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                    adMobView.setVisibility(View.VISIBLE);
                    adContainerLayout.setVisibility(View.GONE);
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("73B5195174D98FBA37E85FAA96724B31").build();

                    adMobView.loadAd(adRequest);
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        }



        // Read from the app's assets on each view creation; applied below to both the horoscope
        // text and its period label.
        horoscopeFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/hindi.ttf");
        textSize = Prefs.getFloat("tSize",18.0F);
        // With no saved color, the default is the color the layout already gives horoscopeText, so
        // a first run keeps the layout style.
        textColor = Prefs.getInt("tColor",horoscopeText.getCurrentTextColor());
        horoscopeText.setTextColor(textColor);
        horoscopeText.setTextSize(textSize);
        duration.setTextColor(textColor);

        horoscopeText.setTypeface(horoscopeFont);
        duration.setTypeface(horoscopeFont);

        navController = getNavigationController();

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Please Wait");
        // The loader receives the tab strip and both text views. On a cache miss below, the
        // fragment sets no text itself.
        horoscopeLoader = new HoroscopeFetcher(getActivity(),tabStrip,horoscopeText,duration);
        // Without a "sign" argument, sign stays empty and the header image and name keep their
        // layout defaults.
        if(navController.getArguments().containsKey("sign")){
            sign = navController.getArguments().getString("sign");
            // The drawable id comes from the navigation arguments, not from signDrawables.
            signImage.setImageDrawable(getActivity().getResources().getDrawable(navController.getArguments().getInt("drawable")));
            signName.setTypeface(MainActivity.auruellaTypeface);
            // Case-insensitive match. For example, "leo" matches index 4, so signNamesBengali[4]
            // is shown. If nothing matches, signName keeps its layout text.
            for(int i=0;i<signNamesEnglish.length;i++){
                if(signNamesEnglish[i].equalsIgnoreCase(sign)){
                    signName.setText(signNamesBengali[i]);
                }
            }
        }
        // Shows an up/home button and hides the title while this fragment is on screen;
        // onDestroyView reverses all three settings.
        if(((MainActivity)getActivity()).getSupportActionBar() != null) {


            ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivity)getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
            ((MainActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Runs before the listener is attached, so selecting tab 0 here starts no load; the daily
        // load is started explicitly further down.
        tabStrip.setTabIndex(0, true);

        tabStrip.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
            @Override
            public void onStartTabSelected(String title, int index) {
                selectedTab = index;
                // Every tab selection gives AdManager a chance to show an ad, before any cached
                // text is shown or any load starts.
                AdManager.maybeShowAd();

                // Each period is loaded once and then served from its cached result
                switch (index){
                    case 0:
                     // A null array means the tab has never loaded. A zero-length result is
                     // treated the same way, so the next selection of that tab calls the loader
                     // again.
                     if(todayHoroscope != null && todayHoroscope.length != 0){
                        horoscopeText.setText(todayHoroscope[0]);
                        duration.setText(todayHoroscope[1]);
                     }else{
                       todayHoroscope =  horoscopeLoader.loadDaily("today",sign,progressDialog);
                     }
                        break;
                    case 1:
                        if(weekHoroscope != null && weekHoroscope.length != 0){
                            horoscopeText.setText(weekHoroscope[0]);
                            duration.setText(weekHoroscope[1]);
                        }else{
                            weekHoroscope =  horoscopeLoader.loadWeekly("week",sign,progressDialog);
                        }
                        break;
                    case 2:
                        if(monthHoroscope != null && monthHoroscope.length != 0){
                            horoscopeText.setText(monthHoroscope[0]);
                            duration.setText(monthHoroscope[1]);
                        }else{
                            monthHoroscope =  horoscopeLoader.loadMonthly("month",sign,progressDialog);
                        }
                        break;
                    case 3:
                        if(yearHoroscope != null && yearHoroscope.length != 0){
                            horoscopeText.setText(yearHoroscope[0]);
                            duration.setText(yearHoroscope[1]);
                        }else{
                            yearHoroscope =  horoscopeLoader.loadYearly("year",sign,progressDialog);
                        }
                        break;
                    // Reached only if the strip reports an index outside 0 to 3.
                    default:
                        horoscopeText.setText("Some Error, Please try Later");
                        break;

                }

            }

            @Override
            public void onEndTabSelected(String title, int index) {

            }
        });

        // Initial daily load. Its result seeds the tab 0 cache, so returning to that tab reuses it
        // instead of loading again.
        todayHoroscope = horoscopeLoader.loadDaily("today",sign,progressDialog);

        mSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap changes the size by one unit and saves it at once, so the new size is
                // also used the next time the view is created.
                textSize -= 1;
                horoscopeText.setTextSize(textSize);

                Prefs.putFloat("tSize",textSize);

                // Ad check after every fourth adjustment
                if (clickCount > 2){
                    // clickCount starts at 0. Taps one to three raise it to 3, and the fourth tap
                    // sees 3 > 2, checks for an ad and resets it to 0. Size and color changes all
                    // advance this same counter.
                    AdManager.maybeShowAd();
                    clickCount = 0;

                }else {
                    clickCount++;
                }

            }
        });

        pSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the minus control but one unit larger; it advances the shared counter
                // the same way.
                textSize += 1;
                horoscopeText.setTextSize(textSize);

                Prefs.putFloat("tSize",textSize);

                if (clickCount > 2){
                    AdManager.maybeShowAd();
                    clickCount = 0;

                }else {
                    clickCount++;
                }

            }
        });

        tColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the text's current color, which is the saved one if a color
                // was chosen before.
                ColorPickerDialogBuilder.with(getActivity())
                        .setTitle("Choose color")
                        .initialColor(horoscopeText.getCurrentTextColor())
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            // Live selection while dragging is ignored; a color is applied only
                            // when the user confirms with ok.
                            @Override
                            public void onColorSelected(int i) {

                            }
                        })

                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                // The confirmed color goes to both the text and its period label,
                                // is saved under "tColor", and counts toward the shared ad
                                // counter.
                                horoscopeText.setTextColor(selectedColor);
                                duration.setTextColor(selectedColor);

                                Prefs.putInt("tColor",selectedColor);

                                if (clickCount > 2){
                                    AdManager.maybeShowAd();
                                    clickCount = 0;

                                }else {
                                    clickCount++;
                                }
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .build()
                        .show();
            }
        });

        // Hands the current text to MainActivity, which also holds the textToSpeech instance that
        // onPause stops.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).speak(horoscopeText.getText().toString());
            }
        });

        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The string resource has two format slots, filled first with the period label and
                // then with the horoscope text.
                String sharableText = String.format(getActivity().getResources().getString(R.string.whatsapp_share),duration.getText(),horoscopeText.getText());
                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("text/plain");
                // Limiting the intent to the WhatsApp package means no chooser is shown; if that
                // app is absent, startActivity throws ActivityNotFoundException, which is caught
                // below with a toast.
                waIntent.setPackage("com.whatsapp");

                waIntent.putExtra(Intent.EXTRA_TEXT, sharableText);
                try {
                    startActivity(waIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getActivity(), "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Same two-slot formatting as the WhatsApp message, but from simple_share; the
                // chooser lets any app that accepts plain text receive it.
                String sharableText = String.format(getActivity().getResources().getString(R.string.simple_share),duration.getText(),horoscopeText.getText());
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My Horoscope");
                sendIntent.putExtra(Intent.EXTRA_TEXT, sharableText);
                startActivity(Intent.createChooser(sendIntent, "Share Using"));
            }

        });

        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies only the horoscope text, not the period label. The ad check here runs on
                // every copy and does not use the counter.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Horoscope", horoscopeText.getText());
                clipboard.setPrimaryClip(clip);
                AdManager.maybeShowAd();
                Toast.makeText(getActivity(), "Copied To Clipboard", Toast.LENGTH_SHORT).show();

            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(((MainActivity)getActivity()).getSupportActionBar() != null) {


            ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((MainActivity)getActivity()).getSupportActionBar().setHomeButtonEnabled(false);
            ((MainActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        // Allowed once per bind; a second call throws IllegalStateException from the binding
        // class.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // textToSpeech is a static field on MainActivity and may be null, hence the check;
        // stopping here keeps speech from continuing after the fragment leaves the screen.
        if(MainActivity.textToSpeech !=null){
            if(MainActivity.textToSpeech.isSpeaking()){
                MainActivity.textToSpeech.stop();
            }

        }
        super.onPause();
    }

    /**
     * Called by ShowHoroscope_ViewBinding's debounced listeners for the speak, whatsapp, share and
     * copy views.
     */
    @OnClick({R.id.speak, R.id.whatsapp, R.id.share, R.id.copy})
    public void onViewClicked(View view) {
        view.getId();
    }
}

/*
 * Runs the app's main screen. On creation it checks connectivity and sets up preferences, a
 * first-run daily alarm, analytics, a fragment stack starting at Dashboard, a text-to-speech
 * engine and a floating menu, then styles the age panel. Two background GET requests fill static
 * ad settings, the back-button mode and the promo list. Their callbacks land after onCreate, so
 * onBackPressed sees the defaults until then. The public updateAgeInfo turns a birth date into
 * age, weekday, next-birthday and zodiac text and slides the panel in. Scheduling and cancelling
 * notifications share one broadcast PendingIntent with request code 1, so each reschedule replaces
 * the earlier alarm.
 */
package example.example.example;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bangla.daily.rashifal2018.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.kobakei.ratethisapp.RateThisApp;
import com.mancj.slideup.SlideUp;
import com.mancj.slideup.SlideUpBuilder;
import com.onesignal.OneSignal;
import com.pixplicity.easyprefs.library.Prefs;
import com.suke.widget.SwitchButton;
import com.tapadoo.alerter.Alerter;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.yalantis.contextmenu.lib.ContextMenuDialogFragment;
import com.yalantis.contextmenu.lib.MenuObject;
import com.yalantis.contextmenu.lib.MenuParams;
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemClickListener;

import example.example.example.Fragments.Dashboard;
import example.example.example.Fragments.More;
import example.example.example.Modal.PromoApp;
import example.example.example.Util.AdManager;
import example.example.example.Util.AlarmReceiver;
import example.example.example.Util.AppConfig;
import example.example.example.Util.DateHelper;
import example.example.example.Util.NetworkChecker;
import example.example.example.Util.No_Internet;
import example.example.example.Util.Update_App;
import example.example.example.Util.VolleyHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnInitListener so the engine created in onCreate reports back through onInit, and
 * OnTimeSetListener so the notification time picker hands its result to onTimeSet.
 */
public class MainActivity extends AppCompatActivity implements
        TextToSpeech.OnInitListener,
        TimePickerDialog.OnTimeSetListener {

    /**
     * Static ad settings start at 1 and are overwritten by fetchAppInfo from the adnet, banner1
     * and banner2 fields; being static, the values outlive this instance and are shared by every
     * instance.
     */
    public static int adNetworkType = 1;
    public static int banner2Type = 1;
    public static int banner1Type = 1;
    private SlideUp slidingPanel;
    /**
     * Replaced by a fresh empty list each time fetchPromoApps runs and filled later in its
     * response callback; onBackPressed in mode 0 reads it, and an empty list there means the
     * activity just finishes.
     */
    public static List<PromoApp> promoApps;
    @BindView(R.id.next_birthday_heading)
    TextView nextBirthdayTV;
    ProgressDialog progressDialog;
    @BindView(R.id.nextage_days)
    TextView nextageDaysTV;
    @BindView(R.id.nextage_month)
    TextView nextageMonthTV;
    @BindView(R.id.days2_tv)
    TextView days2TV;
    @BindView(R.id.days_tv)
    TextView daysTV;
    @BindView(R.id.birthDay_input)
    TextView birthDayTV;
    @BindView(R.id.yourAgeTv)
    TextView yourAgeTv;
    @BindView(R.id.month2_tv)
    TextView month2TV;
    @BindView(R.id.month_tv)
    TextView monthTV;
    @BindView(R.id.age_day)
    TextView ageDaysTV;
    @BindView(R.id.age_month)
    TextView ageMonthTV;
    /**
     * Public and static so other code can reach the engine; onResume points it back at this
     * instance's engine, and onDestroy clears it only while it still holds that engine.
     */
    public static TextToSpeech textToSpeech;
    /** The engine this instance made; textToSpeech holds the resumed instance's. */
    private TextToSpeech ownTextToSpeech;
    /**
     * Static so code outside this instance can apply the same face; it is loaded from assets in
     * onCreate and stays null until then.
     */
    public static Typeface auruellaTypeface;
    Typeface hindiTypeface;
    @BindView(R.id.age_year)
    TextView ageYearTV;
    /**
     * Owns the fragment stack in fragmentContainer; onBackPressed tries to pop it before any exit
     * logic runs.
     */
    FragmentNavigationController navigationController;
    MenuItem contextMenuItem;
    @BindView(R.id.relative_main)
    RelativeLayout relativeLayout;
    GoogleAnalytics analyticsInstance;
    Tracker tracker;
    @BindView(R.id.year_tv)
    TextView yearTV;
    /**
     * Parallel to zodiacNamesEn by index: updateAgeInfo finds the English name from DateHelper and
     * shows the entry at the same index here, so both arrays must keep the same order and length
     * of twelve.
     */
    String[] zodiacNamesBn = {"মেষ", "বৃষ", "মিথুন", "কর্কট", "সিংহ", "কন্যা", "তুলা", "বৃশ্চিক", "ধনু", "মকর",
            "কুম্ভ", "মীন"};
    String[] zodiacNamesEn = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio",
            "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    @BindView(R.id.slideView)
    View slideView;
    @BindView(R.id.your_birthday_heading)
    TextView yourbirthDayTV;
    @BindView(R.id.your_zodiac_heading)
    TextView yourZodiacTV;
    @BindView(R.id.zodiac)
    TextView zodiacTV;
    /**
     * Index into promoApps of the promo shown on back press; it is set to the last entry whose
     * focus is 1, stays 0 when none is, and may be redrawn at random in onBackPressed.
     */
    int promoIndex;
    /**
     * Set only by onInit when the engine fails to start; speak then shows a toast instead of
     * speaking. It is false until onInit runs.
     */
    boolean ttsUnsupported = false;
    private FragmentManager supportFragmentManager;
    /**
     * Built once in setupFloatingMenu and shown from onOptionsItemSelected; it must exist before
     * the options menu can be used.
     */
    private ContextMenuDialogFragment floatingMenu;

    static {
        // Loads the native library once, when the class is initialised and before any instance
        // exists; it backs the two native methods at the end of the class, and loading throws if
        // the library is absent.
        System.loadLibrary("native-lib");
    }

    /**
     * Chooses what back does at the root screen: 1 is a double press with an ad, 0 is the promo
     * dialog, and any other value is a plain double press. It starts at 0, is set only from the
     * server's back_btn field, and, being static, keeps its last value across instances.
     */
    private static int backButtonMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");

        // Constructed with 1 and 4 before the server answers; fetchAppInfo later constructs
        // another with the server's values, or with 1 and 3 when the request or parsing fails.
        new AdManager(this, 1, 4);

        // When offline, opens No_Internet and calls finish; finish does not return, so the rest of
        // onCreate still runs for this instance before it is torn down.
        if (!NetworkChecker.isOnline(this)) {
            startActivity(new Intent(this, No_Internet.class));
            finish();
        }
        // initServices builds Prefs, so it must come before the FirstOpen check and every other
        // Prefs call.
        initServices();


        // Runs only on the first launch: FirstOpen defaults to true and is flipped at once. It
        // turns notifications on and schedules a daily alarm for 9:00; at 10:30, say, 9:00 has
        // passed, so the first trigger moves to 9:00 tomorrow and then repeats every INTERVAL_DAY.
        if (Prefs.getBoolean("FirstOpen", true)) {
            Prefs.putBoolean("FirstOpen", false);
            Prefs.putBoolean("isNoti", true);

            Calendar calendar = Calendar.getInstance();
            Calendar currentTime = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 9);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            if (currentTime.after(calendar)) {
                calendar.add(Calendar.DATE, 1);
            }
            Intent intent1 = new Intent(this, AlarmReceiver.class);
            // The same AlarmReceiver intent and request code 1 are used in onTimeSet and
            // disableNotification, so those calls update or cancel this very alarm.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

        }

        // Both requests go through VolleyHelper's queue and answer asynchronously, after onCreate
        // has returned.
        fetchAppInfo();
        fetchPromoApps();
        // Push notifications still appear in the notification shade while the app is in the
        // foreground, and the device unsubscribes when the user turns notifications off.
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();

        analyticsInstance = GoogleAnalytics.getInstance(this);
        // getTracker needs analyticsInstance, so it must be assigned on the line above first.
        tracker = getTracker();
        tracker.setScreenName("Main");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        // Uses the framework fragment manager, whereas the floating menu is shown through the
        // support one; the two stacks are separate.
        navigationController = FragmentNavigationController.navigationController(getFragmentManager(), R.id.fragmentContainer);
        navigationController.setPresentStyle(31);
        navigationController.setInterpolator(new AccelerateDecelerateInterpolator());
        navigationController.presentFragment(new Dashboard());

        // The activity is its own init listener, so onInit fires later once the engine binds. The
        // second reference kept below lets onResume and onDestroy tell this instance's engine
        // apart from one another instance put in the static field.
        textToSpeech = new TextToSpeech(this, this);
        ownTextToSpeech = textToSpeech;

        supportFragmentManager = getSupportFragmentManager();
        setupFloatingMenu();

        hindiTypeface = Typeface.createFromAsset(getAssets(), "fonts/hindi.ttf");
        auruellaTypeface = Typeface.createFromAsset(getAssets(), "fonts/Aurella.ttf");

        // The heading views get the same face before their text is set below.
        yourAgeTv.setTypeface(hindiTypeface);
        yourbirthDayTV.setTypeface(hindiTypeface);
        nextBirthdayTV.setTypeface(hindiTypeface);
        yourZodiacTV.setTypeface(hindiTypeface);

        month2TV.setTypeface(hindiTypeface);
        monthTV.setTypeface(hindiTypeface);
        days2TV.setTypeface(hindiTypeface);
        daysTV.setTypeface(hindiTypeface);
        yearTV.setTypeface(hindiTypeface);

        yearTV.setText("বছর");
        monthTV.setText("মাসের");
        month2TV.setText("মাসের");
        daysTV.setText("দিন");
        days2TV.setText("দিন");
        yourAgeTv.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09af\u09bc\u09b8");
        yourZodiacTV.setText("আপনার রাশিচক্র");
        nextBirthdayTV.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09b0\u09ac\u09b0\u09cd\u09a4\u09c0 \u099c\u09a8\u09cd\u09ae\u09a6\u09bf\u09a8\u09c7\u09b0 \u09b8\u09ae\u09af\u09bc");
        yourbirthDayTV.setText("আপনার জন্মদিন");


        // The panel starts hidden at the top and can be dragged by gesture; updateAgeInfo shows
        // it, and onBackPressed hides it before doing anything else.
        slidingPanel = new SlideUpBuilder(slideView)
                .withListeners(new SlideUp.Listener.Events() {
                    @Override
                    public void onSlide(float v) {
                        // Alpha falls linearly from 1 at v = 0 to 0 at v = 100; v = 25 gives 0.75.
                        slideView.setAlpha(1 - (v / 100));
                    }

                    @Override
                    public void onVisibilityChanged(int i) {
                    }
                })
                .withStartGravity(Gravity.TOP)
                .withLoggingEnabled(true)
                .withGesturesEnabled(true)
                .withStartState(SlideUp.State.HIDDEN)
                .build();


    }

    /**
     * Reads only the first object of the returned array. Every field is required, so a missing key
     * throws JSONException, and the catch falls back to AdManager with 1 and 3. Statics assigned
     * before the failing key keep their new values, and the rest keep their old ones.
     */
    private void fetchAppInfo() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.app-backend.example/app/info/new/10",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            int intCounter = jsonObject.getInt("int1count");
                            backButtonMode = jsonObject.getInt("back_btn");
                            adNetworkType = jsonObject.getInt("adnet");
                            banner1Type = jsonObject.getInt("banner1");
                            banner2Type = jsonObject.getInt("banner2");

                            int versionCode = jsonObject.getInt("version");
                            int update_force = jsonObject.getInt("force_update");
                            AppConfig.versionCode = 1;

                            String message = jsonObject.getString("update_message");
                            // A server version above the literal 3 opens Update_App with the
                            // message; force_update 1 also finishes this activity, and any other
                            // value leaves it underneath.
                            if (3 < versionCode) {

                                if (update_force == 1) {
                                    Intent intent1 = new Intent(MainActivity.this, Update_App.class);
                                    intent1.putExtra("force", true);
                                    intent1.putExtra("msg", message);
                                    startActivity(intent1);
                                    finish();

                                } else {
                                    Intent intent1 = new Intent(MainActivity.this, Update_App.class);
                                    intent1.putExtra("force", false);
                                    intent1.putExtra("msg", message);
                                    startActivity(intent1);
                                }
                            }

                            // Still runs after the forced-update branch, since finish does not
                            // stop this callback.
                            new AdManager(MainActivity.this, adNetworkType, intCounter);

                            // Set only when the whole object parsed, never on either failure path.
                            AppConfig.showDialog = true;

                        } catch (JSONException e) {
                            e.printStackTrace();
                            new AdManager(MainActivity.this, 1, 3);
                            Log.e("version", e.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                new AdManager(MainActivity.this, 1, 3);
                Log.e("version", volleyError.toString());

            }
        });
        // Disabling Volley's cache makes each launch read current values instead of a stored
        // response.
        stringRequest.setShouldCache(false);
        VolleyHelper.getInstance(this).addToRequestQueue(stringRequest);
    }

    /**
     * promoApps is emptied before the request is queued, so until the response is parsed,
     * back-press mode 0 sees an empty list. Entries are appended in array order. A JSONException
     * partway keeps the entries already added, and the error listener leaves the list empty.
     */
    private void fetchPromoApps() {

        promoApps = new ArrayList<>();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.app-backend.example/promo/apps/new/10",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                PromoApp promoApp = new PromoApp();

                                promoApp.setName(jsonObject.getString("name"));
                                promoApp.setUrl(jsonObject.getString("url"));
                                promoApp.setImg(jsonObject.getString("img"));
                                promoApp.setPromoDesc(jsonObject.getString("promodesc"));
                                promoApp.setPromoImg(jsonObject.getString("promoimg"));
                                promoApp.setDynamicLink(jsonObject.getString("dynamic_link"));
                                promoApp.setFocus(jsonObject.getString("focus"));

                                promoApps.add(promoApp);

                                // focus is stored as a string and also read as an int here, and a
                                // value that is not numeric throws after that entry was added.
                                // With several entries at 1, the last wins: focus at indexes 2 and
                                // 5 leaves promoIndex at 5.
                                if (jsonObject.getInt("focus") == 1) {
                                    promoIndex = i;

                                    Log.e("version", String.valueOf(promoIndex));

                                }
                            }

                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        stringRequest.setShouldCache(false);
        VolleyHelper.getInstance(this).addToRequestQueue(stringRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reclaims the static engine for this instance, since another MainActivity may have
        // replaced it in its own onCreate.
        textToSpeech = ownTextToSpeech;
    }

    @Override
    protected void onDestroy() {
        // Unbinds this instance's engine, and drops the static reference to it, so neither keeps
        // the destroyed activity.
        ownTextToSpeech.shutdown();
        // The static is cleared only while it still points at this engine, so a newer instance's
        // engine stays reachable.
        if (textToSpeech == ownTextToSpeech) {
            textToSpeech = null;
        }
        super.onDestroy();
    }


    /**
     * RateThisApp is configured with 1 and 2 and then told of this launch. Prefs is built over the
     * default shared preferences, which every later Prefs call in this class relies on.
     */
    private void initServices() {
        RateThisApp.init(new RateThisApp.Config(1, 2));

        RateThisApp.onCreate(this);

        new Prefs.Builder()
                .setContext(this)
                .setMode(MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
    }

    /**
     * Click positions follow the order in buildMenuItems: 0 is the close icon and matches no case,
     * 1 is notification settings, 2 is share, 3 is rate and 4 is More.
     */
    private void setupFloatingMenu() {
        MenuParams menuParams = new MenuParams();
        menuParams.setActionBarSize((int) getResources().getDimension(R.dimen.tool_bar_height));
        menuParams.setMenuObjects(buildMenuItems()); // Assign the list of menu items
        menuParams.setClosableOutside(true);
        floatingMenu = ContextMenuDialogFragment.newInstance(menuParams);

        floatingMenu.setItemClickListener(new OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(View itemView, int position) {
                switch (position) {
                    case 1: {

                        final Dialog dialog = new Dialog(MainActivity.this);
                        dialog.setContentView(R.layout.notification_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
                        Button closeBtn = dialog.findViewById(R.id.closeButton);
                        closeBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        TextView notificationTV = dialog.findViewById(R.id.notificationText);
                        notificationTV.setTypeface(hindiTypeface);

                        SwitchButton switchButton = dialog.findViewById(R.id.switch_button);

                        // The switch reflects the stored isNoti flag, which defaults to false. The
                        // listener is attached after setChecked, so setting this initial state
                        // does not fire it.
                        if (Prefs.getBoolean("isNoti", false)) {
                            notificationTV.setText(getResources().getString(R.string.notificationCancel));
                            switchButton.setChecked(true);
                        } else {
                            notificationTV.setText(getResources().getString(R.string.notificationText));
                            switchButton.setChecked(false);
                        }

                        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                                // Turning the switch on opens a 24-hour picker preset to the
                                // current time. The alarm and isNoti change only in onTimeSet, so
                                // backing out of the picker leaves both as they were.
                                if (isChecked) {

                                    Calendar now = Calendar.getInstance();

                                    TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                                            MainActivity.this,
                                            now.get(Calendar.HOUR_OF_DAY),
                                            now.get(Calendar.MINUTE),
                                            true
                                    );
                                    dialog.dismiss();
                                    timePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                                } else {
                                    disableNotification();
                                    dialog.dismiss();
                                }
                            }
                        });
                        dialog.show();
                        break;
                    }
                    case 2:
                        try {
                            // Any exception while building or starting the share chooser is
                            // swallowed, and the click then does nothing.
                            Intent i = new Intent(android.content.Intent.ACTION_SEND);
                            i.setType("text/plain");
                            i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                            String shareText = "\n" + getResources().getString(R.string.shareAppText) + "\n \n";
                            shareText += "https://play.google.com/store/apps/details?id=" + getPackageName() + " \n\n";
                            i.putExtra(Intent.EXTRA_TEXT, shareText);
                            startActivity(Intent.createChooser(i, "choose one"));
                        } catch (Exception e) {
                        }
                        break;
                    case 3: {
                        // Tries the store app's market scheme first and falls back to the store's
                        // web listing when no activity handles it.
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("https://play.google.com/store/apps/details?id="
                                            + getPackageName())));
                        }

                        break;
                    }
                    case 4:
                        // Pushed onto the navigation stack, so the next back press pops it before
                        // any exit logic.
                        navigationController.presentFragment(new More());
                        break;


                }
            }
        });
    }

    /**
     * The list order defines the click positions handled in setupFloatingMenu; inserting or
     * reordering items shifts every case there.
     */
    private List<MenuObject> buildMenuItems() {
        List<MenuObject> items = new ArrayList<>();

        MenuObject initItem = new MenuObject();
        initItem.setResource(R.drawable.ic_close_orange_48dp);

        MenuObject settingItem = new MenuObject("Notification Setting");
        settingItem.setResource(R.drawable.ic_settings_orange_48dp);

        MenuObject shareItem = new MenuObject("Share App");
        shareItem.setResource(R.drawable.ic_share_orange_48dp);

        MenuObject rateItem = new MenuObject("Rate App");
        rateItem.setResource(R.drawable.ic_star_border_orange_48dp);

        MenuObject moreItem = new MenuObject("More");
        moreItem.setResource(R.drawable.ic_card_giftcard_black_48dp);


        items.add(initItem);
        items.add(settingItem);
        items.add(shareItem);
        items.add(rateItem);
        items.add(moreItem);

        return items;
    }

    @Override
    public void onBackPressed() {
        // Back first hides a visible slide panel, then pops a pushed fragment; only when
        // dismissFragment returns false does backButtonMode decide what happens.
        if (!slidingPanel.isVisible()) {
            if (!navigationController.dismissFragment()) {
                // A first press arms backPressedOnce; a second press within 2000 ms sets adCounter
                // to 5, asks AdManager to show an ad, and exits through the default back handling.
                if (backButtonMode == 1) {
                    if (backPressedOnce) {
                        AdManager.adCounter = 5;
                        AdManager.maybeShowAd();
                        super.onBackPressed();
                    } else {
                        backPressedOnce = true;
                        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                        // The Handler runs on this thread's looper and clears the flag after 2000
                        // ms: presses 1.5 s apart exit, while presses 2.5 s apart only show the
                        // toast again.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                backPressedOnce = false;
                            }
                        }, 2000);
                    }

                } else if (backButtonMode == 0) {
                    if (promoApps != null && !promoApps.isEmpty()) {
                        // When the app at promoIndex is already installed, one new index is drawn
                        // at random over the whole list, and that draw is not checked again.
                        if (isPackageInstalled(promoApps.get(promoIndex).getAppPackageName(), this.getPackageManager())) {
                            Random r = new Random();
                            promoIndex = r.nextInt(promoApps.size());
                        }

                        Dialog dialog = new Dialog(this);
                        dialog.setContentView(R.layout.back_key_promo);

                        TextView textView = dialog.findViewById(R.id.promoDesc);
                        textView.setText(promoApps.get(promoIndex).getPromoDesc());

                        ImageView imageView = dialog.findViewById(R.id.promoImg);
                        Glide.with(this)
                                .load(promoApps.get(promoIndex).getPromoImg())
                                .into(imageView);

                        Button downloadBtn = dialog.findViewById(R.id.downloadNow);
                        // Captured when the dialog is built. A link longer than one character
                        // opens directly; otherwise the button opens the store page for the
                        // package, using the market scheme first and the web page if that fails.
                        String downloadLink = promoApps.get(promoIndex).getDownloadLink();
                        downloadBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (downloadLink.length() > 1) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadLink)));
                                } else {
                                    final String appPackageName = promoApps.get(promoIndex).getAppPackageName();
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

                                    }
                                }
                            }
                        });

                        Button exitBtn = dialog.findViewById(R.id.exitBtn);
                        exitBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Dismissing before finish closes the dialog window so it is not
                                // left attached to the finishing activity.
                                finish();
                            }
                        });

                        dialog.show();
                    } else {

                        // With no promos loaded, back at the root finishes at once, with no
                        // confirmation.
                        finish();
                    }


                } else {
                    // Any mode other than 0 or 1 uses the same double-press window as mode 1, but
                    // shows no ad.
                    if (backPressedOnce) {
                        super.onBackPressed();
                    } else {
                        backPressedOnce = true;
                        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                backPressedOnce = false;
                            }
                        }, 2000);
                    }
                }
            }

        } else {
            slidingPanel.hide();
        }
    }

    /**
     * Shared by the double-press branches; the delayed Runnable is its only reset.
     */
    private boolean backPressedOnce = false;

    /**
     * Creates the tracker from the global_tracker XML config on the first call and returns the
     * same one afterwards. It needs analyticsInstance, which onCreate assigns just before the
     * first call; synchronized keeps two threads from making two trackers.
     */
    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = analyticsInstance.newTracker(R.xml.global_tracker);
        }
        return tracker;
    }


    /**
     * setBirthDate gets month unchanged while getZodiac gets month + 1, so a caller passing 0
     * hands getZodiac 1.
     */
    public void updateAgeInfo(int year, int month, int day) {
        DateHelper dateHelper = new DateHelper();
        dateHelper.init();

        dateHelper.setBirthDate(year, month, day);

        // getAge is read as years, months and days at indexes 0 to 2; only indexes 1 and 2 of
        // getNextBirthday, months and days, are shown.
        int[] myage = dateHelper.getAge();
        int ageyear = myage[0];
        int agemonth = myage[1];
        int ageday = myage[2];
        String birthday = dateHelper.getBirthDayOfWeek();
        int[] nextBirthday = dateHelper.getNextBirthday();
        int months = nextBirthday[1];
        int days = nextBirthday[2];
        String zodiac;
        zodiac = dateHelper.getZodiac(month + 1, day);
        zodiacTV.setTypeface(auruellaTypeface);

        // There is no break, so all twelve names are checked; if none matches, zodiacTV keeps
        // whatever text it had.
        for (int i = 0; i < zodiacNamesEn.length; i++) {
            if (zodiacNamesEn[i].equalsIgnoreCase(zodiac)) {
                zodiacTV.setText(zodiacNamesBn[i]);
            }
        }

        String[] bnDateDay = {"রবিবার", "সোমবার", "মঙ্গলবার", "বুধবার", "বৃহস্পতিবার", "শুক্রবার", "শনিবার"};
        ageYearTV.setText(String.valueOf(ageyear));
        ageMonthTV.setText(String.valueOf(agemonth));
        ageDaysTV.setText(String.valueOf(ageday));
        birthDayTV.setTypeface(auruellaTypeface);
        // The weekday string is parsed as a number from 1 to 7 and shifted down one, so "4"
        // selects index 3; text that is not numeric throws NumberFormatException.
        birthDayTV.setText(bnDateDay[Integer.parseInt(birthday) - 1]);


        nextageMonthTV.setText(String.valueOf(months));
        nextageDaysTV.setText(String.valueOf(days));

        // A panel that is already showing is hidden and shown again, so a new result replays the
        // slide. Either way, months and days of age both 0, as in 25 years 0 months 0 days, means
        // today is the birthday and a toast appears.
        if (slidingPanel.isVisible()) {
            slidingPanel.hide();
            slidingPanel.show();
            if (agemonth == 0 && ageday == 0) {
                Toast.makeText(this, "Wish You a Very Happy Birthday", Toast.LENGTH_SHORT).show();
            }
        } else {
            slidingPanel.show();
            if (agemonth == 0 && ageday == 0) {
                Toast.makeText(this, "Wish You a Very Happy Birthday", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which maps to false; any
     * other exception propagates to the caller.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        contextMenuItem = menu.findItem(R.id.context_menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home button takes the same route as the hardware back key.
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            // After showing the floating menu, break lets the call reach super, whose result is
            // returned.
            case R.id.context_menu:
                floatingMenu.show(supportFragmentManager, "ContextMenuDialogFragment");
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Schedules the alarm like the first launch, but at the picked time: picking 7:05 at 8:00
     * moves the first alarm to 7:05 tomorrow. FLAG_UPDATE_CURRENT with request code 1 reuses the
     * existing PendingIntent, so setRepeating replaces any earlier daily alarm. The second
     * argument is not used.
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

        Calendar calendar = Calendar.getInstance();
        Calendar currentTime = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        if (currentTime.after(calendar)) {
            calendar.add(Calendar.DATE, 1);
        }
        Intent intent1 = new Intent(this, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

        Prefs.putBoolean("isNoti", true);
        Alerter.create(this)
                .setTitle("Notification Activated")
                .setText("You will get Daily Notification at " + hourOfDay + ":" + minute)
                .setBackgroundColorRes(R.color.colorPrimary)
                .show();
    }

    /**
     * Rebuilds a PendingIntent with the same receiver and request code 1; PendingIntent matching
     * uses the intent and the request code, not the flags, so cancel removes the alarm set in
     * onCreate or onTimeSet.
     */
    public void disableNotification() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent1 = new Intent(this, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, intent1, 0);
        alarmManager.cancel(pendingIntent);
        Prefs.putBoolean("isNoti", false);
        Alerter.create(this)
                .setTitle("Notification Disabled")
                .setText("Your Daily Notification has been Disabled")
                .setBackgroundColorRes(R.color.colorPrimary)
                .show();
    }

    /**
     * QUEUE_FLUSH drops any utterance still playing or queued, so each call replaces the last. It
     * uses the static engine, which onResume points at this instance's.
     */
    public void speak(String line) {
        if (ttsUnsupported) {
            Toast.makeText(this, "Your phone does not support Speaking", Toast.LENGTH_SHORT).show();
        } else {
            textToSpeech.speak(line, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    /**
     * ttsUnsupported turns true only when the engine fails to start. On success the locale is set
     * to Bengali for India, and the return value of setLanguage is not read.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.setLanguage(new Locale("bn", "IN"));
        } else {
            ttsUnsupported = true;
        }
    }

    /**
     * Both native methods are bound to the library loaded in the static initialiser; neither is
     * called inside this class.
     */
    public static native String crashReport();

    public static native String fabricKey();

    public void doNothing(){

    }

}

/*
 * Tests the horoscope screen that opens when a sign is tapped on the Dashboard grid, each test
 * against its own fresh backend copy and activity from the @Before method. The tests check the
 * period tabs, that a loaded tab is not fetched again, the failure message, which banner shows for
 * each MainActivity.banner2Type, text size and colour that survive reopening the screen,
 * text-to-speech, and the WhatsApp, share and copy actions. The helpers click views and then idle
 * or poll the main looper. Static state such as banner2Type, AdManager.adCounter and
 * MainActivity.textToSpeech is set directly where a test needs a known value.
 */
package example.example.example;

import static example.example.example.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bangla.daily.rashifal2018.R;

import com.facebook.ads.AdView;

import example.example.example.Fragments.Dashboard;
import example.example.example.Fragments.ShowHoroscope;
import example.example.example.Util.AdManager;

import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A sign's horoscope screen: its periods, banners and reading tools.
 */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {
    /**
     * These are positions of children in the sign grid, passed to Backend.openSign.
     */
    static final int ARIES = 0, TAURUS = 2, LEO = 8;
    MainActivity activity;

    /**
     * Runs before each test, so each test gets a new backend copy and waits for the app info and
     * promo apps.
     */
    @Before
    public void launch() throws Exception {
        Backend.start();
        activity = Backend.launch();
    }

    private Object screen() {
        // The fragment held in the container tells which screen is showing: ShowHoroscope or
        // Dashboard.
        return activity.getFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private String tab(int index) {
        ((ViewGroup) activity.findViewById(R.id.tabStrip)).getChildAt(index).performClick();
        // Reads the text at once without waiting, so it returns either what the screen kept for
        // that tab or the text left from before. aLoadedTabIsShownAgainWithoutARequest relies on
        // this.
        return text(activity, R.id.horoscopeText);
    }

    private void tabLoads(int index, String start) throws Exception {
        tab(index);
        // Waits for the period's expected opening words, then expects the latest dialog (the
        // loading one) to be dismissed.
        Backend.idleUntil(() -> text(activity, R.id.horoscopeText).startsWith(start));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private View[] banners(int banner2Type) throws Exception {
        // Set before openSign, so the screen that opens sees the chosen type. The returned pair is
        // the adView first, then adViewContainer.
        MainActivity.banner2Type = banner2Type;
        Backend.openSign(activity, ARIES);
        return new View[]{activity.findViewById(R.id.adView), activity.findViewById(R.id.adViewContainer)};
    }

    @Test
    public void tappingASignShowsTodaysHoroscopeAndBackReturns() throws Exception {
        assertTrue(Backend.openSign(activity, LEO).startsWith("আজ মন ভালো"));
        assertTrue(screen() instanceof ShowHoroscope);
        assertEquals("সিংহ", text(activity, R.id.signName));
        assertEquals("১৪ ডিসেম্বর", text(activity, R.id.duration));
        // The last dialog shown must be a ProgressDialog and must already be dismissed once the
        // text has arrived.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        assertTrue(dialogs.get(dialogs.size() - 1) instanceof ProgressDialog);
        assertFalse(dialogs.get(dialogs.size() - 1).isShowing());
        // The up indicator must be on while the horoscope shows, and must be cleared after going
        // back.
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        activity.onBackPressed();
        // Idling lets the back navigation finish before the screen is checked.
        Backend.idle();
        assertTrue(screen() instanceof Dashboard);
        assertEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void tabsLoadTheirPeriod() throws Exception {
        Backend.openSign(activity, LEO);
        // Tabs 1 to 3 each load their own period; the duration label turns into a date range on
        // tab 1.
        tabLoads(1, "এই সপ্তাহে");
        assertEquals("১৪ - ২০ ডিসেম্বর", text(activity, R.id.duration));
        tabLoads(2, "এই মাসে");
        tabLoads(3, "এই বছর");
    }

    @Test
    public void aLoadedTabIsShownAgainWithoutARequest() throws Exception {
        Backend.openSign(activity, ARIES);
        tabLoads(1, "এই সপ্তাহে");
        // Deleting the files makes the server answer 404 for them, so the expected texts can only
        // come from what the screen already holds.
        Backend.delete("horoscope/today/Aries");
        Backend.delete("horoscope/week/Aries");
        assertTrue(tab(0).startsWith("আজ কাজে"));
        assertTrue(tab(1).startsWith("এই সপ্তাহে"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedLoadSaysSo() throws Exception {
        // The test expects Taurus to fail to load, so it depends on the copied folder having no
        // answer for that sign.
        assertEquals("Some Error, Please try Later", Backend.openSign(activity, TAURUS));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void banner0ShowsAdMobThenFacebookWhenAdMobFails() throws Exception {
        View[] banners = banners(0);
        // With type 0 the adView ends hidden and the container holding the com.facebook.ads AdView
        // ends visible.
        assertEquals(View.GONE, banners[0].getVisibility());
        assertTrue(((ViewGroup) banners[1]).getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, banners[1].getVisibility());
    }

    @Test
    public void banner420ShowsNone() throws Exception {
        View[] banners = banners(420);
        // Type 420 hides both banner views.
        assertEquals(View.GONE, banners[0].getVisibility());
        assertEquals(View.GONE, banners[1].getVisibility());
    }

    @Test
    public void otherBannersShowFacebookThenAdMobWhenFacebookFails() throws Exception {
        View[] banners = banners(1);
        // Type 1 shows the adView and hides the container, even though the container still holds
        // an AdView.
        assertEquals(View.VISIBLE, banners[0].getVisibility());
        assertTrue(((ViewGroup) banners[1]).getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, banners[1].getVisibility());
    }

    private TextView horoscopeText() {
        return activity.findViewById(R.id.horoscopeText);
    }

    private void reopen() throws Exception {
        activity.onBackPressed();
        Backend.idle();
        Backend.openSign(activity, ARIES);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private float sp() {
        // Converts the pixel size back to sp; for example, 36 px at a scaledDensity of 2.0 gives
        // 18 sp.
        return horoscopeText().getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity;
    }

    /** Opens the colour picker, taps the given swatch (-1: none) and presses the button. */
    private void pickColour(int swatch, int button) {
        click(R.id.tColor);
        // The colour picker is the newest dialog, cast here to AlertDialog.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        if (swatch >= 0) {
            ((ViewGroup) shadowOf(picker).getView()).getChildAt(swatch).performClick();
        }
        // The button is DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE; idling then applies
        // the choice.
        picker.getButton(button).performClick();
        Backend.idle();
    }

    @Test
    public void sizeStepsBy1SpIsKeptAndEveryFourthChangeAsksForAnAd() throws Exception {
        Backend.openSign(activity, ARIES);
        assertEquals(18f, sp(), 0.01f);
        // The counter is static, so it is zeroed to make the count here start from nothing.
        AdManager.adCounter = 0;
        click(R.id.pSize);
        click(R.id.mSize);
        click(R.id.mSize);
        // 18 + 1 - 1 - 1 gives 17 after three size changes, and the counter is still 0.
        assertEquals(17f, sp(), 0.01f);
        assertEquals(0, AdManager.adCounter);
        pickColour(-1, DialogInterface.BUTTON_POSITIVE);
        // The colour OK is the fourth change of size or colour, and it moves the counter to 1.
        assertEquals(1, AdManager.adCounter);

        // Reopening builds the screen again, so the 17 sp must be stored outside the fragment.
        reopen();
        assertEquals(17f, sp(), 0.01f);
    }

    @Test
    public void colourStartsAtTheCurrentOneOkRecoloursAndIsKeptCancelChangesNothing() throws Exception {
        Backend.openSign(activity, ARIES);
        int start = horoscopeText().getCurrentTextColor();
        // OK without tapping a swatch leaves the colour as it was, which shows that the picker
        // starts at the current colour.
        pickColour(-1, DialogInterface.BUTTON_POSITIVE);
        assertEquals(start, horoscopeText().getCurrentTextColor());

        pickColour(3, DialogInterface.BUTTON_POSITIVE);
        int chosen = horoscopeText().getCurrentTextColor();
        assertNotEquals(start, chosen);
        // The chosen colour also applies to the duration label.
        assertEquals(chosen, ((TextView) activity.findViewById(R.id.duration)).getCurrentTextColor());

        // Cancel after tapping another swatch keeps the earlier choice, and reopening keeps it
        // too.
        pickColour(5, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(chosen, horoscopeText().getCurrentTextColor());
        reopen();
        assertEquals(chosen, horoscopeText().getCurrentTextColor());
    }

    @Test
    public void speakReadsTheTextInBengaliAndLeavingTheScreenStops() throws Exception {
        Backend.openSign(activity, ARIES);
        // the engine reports that it started
        shadowOf(MainActivity.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        click(R.id.speak);
        // The whole horoscope text is spoken, in the bn_IN locale.
        assertEquals(text(activity, R.id.horoscopeText), shadowOf(MainActivity.textToSpeech).getLastSpokenText());
        assertEquals(new Locale("bn", "IN"), shadowOf(MainActivity.textToSpeech).getCurrentLanguage());

        // Swaps the static engine for one whose isSpeaking always returns true, so going back has
        // speech to stop. The activity is passed as the init listener because it implements
        // onInit.
        MainActivity.textToSpeech = new TextToSpeech(activity, activity) {
            @Override
            public boolean isSpeaking() {
                return true;
            }
        };
        activity.onBackPressed();
        Backend.idle();
        assertTrue(shadowOf(MainActivity.textToSpeech).isStopped());
    }

    @Test
    public void closingTheAppReleasesItsSpeechEngine() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The engine is captured before destroy, because destroy is expected to clear the static
        // field.
        TextToSpeech engine = MainActivity.textToSpeech;
        controller.pause().stop().destroy();
        assertTrue(shadowOf(engine).isShutdown());
        assertNull(MainActivity.textToSpeech);
    }

    @Test
    public void speakWithoutAnEngineSaysThePhoneCannot() throws Exception {
        Backend.openSign(activity, ARIES);
        // Reporting ERROR straight to the activity marks speech as unavailable before speak is
        // tapped.
        activity.onInit(TextToSpeech.ERROR);
        click(R.id.speak);
        assertEquals("Your phone does not support Speaking", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whatsappShareAndCopySendTheText() throws Exception {
        Backend.openSign(activity, ARIES);
        String text = text(activity, R.id.horoscopeText);
        String duration = text(activity, R.id.duration);
        click(R.id.whatsapp);
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // The duration is wrapped in asterisks, then a blank line, then the text: for duration D
        // and text T the result is "*D*\n\nT".
        assertEquals("*" + duration + "*\n\n" + text, whatsapp.getStringExtra(Intent.EXTRA_TEXT));
        // With activity checking on, starting an intent that nothing resolves throws, which leads
        // to the not-installed toast. Checking is turned off again so the share chooser can start.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.whatsapp);
        assertEquals("Whatsapp Not Installed", ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getApplication()).checkActivities(false);

        click(R.id.share);
        // Sharing goes through a chooser, so the real intent is read from its EXTRA_INTENT.
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("My Horoscope", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(duration + "\n\n" + text, shared.getStringExtra(Intent.EXTRA_TEXT));

        click(R.id.copy);
        // Only the horoscope text is copied, without the duration.
        assertEquals(text, activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied To Clipboard", ShadowToast.getTextOfLatestToast());
    }
}

package example.example.example;

import static example.example.example.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.ViewGroup;
import android.widget.TextView;

import bangla.daily.rashifal2018.R;

import example.example.example.Util.AdManager;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadingToolsTest {
    MainActivity activity;

    @Before
    public void openAries() throws Exception {
        Backend.start();
        activity = Backend.launch();
        Backend.openSign(activity, HoroscopeTest.ARIES);
    }

    private TextView horoscopeText() {
        return activity.findViewById(R.id.horoscopeText);
    }

    private void reopen() throws Exception {
        activity.onBackPressed();
        Backend.idle();
        Backend.openSign(activity, HoroscopeTest.ARIES);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private float sp() {
        return horoscopeText().getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity;
    }

    /** Opens the colour picker, taps the given swatch (-1: none) and presses the button. */
    private void pickColour(int swatch, int button) {
        click(R.id.tColor);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        if (swatch >= 0) {
            ((ViewGroup) shadowOf(picker).getView()).getChildAt(swatch).performClick();
        }
        picker.getButton(button).performClick();
        Backend.idle();
    }

    @Test
    public void sizeStepsBy1SpIsKeptAndEveryFourthChangeAsksForAnAd() throws Exception {
        assertEquals(18f, sp(), 0.01f);
        AdManager.adCounter = 0;
        click(R.id.pSize);
        click(R.id.mSize);
        click(R.id.mSize);
        assertEquals(17f, sp(), 0.01f);
        assertEquals(0, AdManager.adCounter);
        pickColour(-1, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, AdManager.adCounter);

        reopen();
        assertEquals(17f, sp(), 0.01f);
    }

    @Test
    public void colourStartsAtTheCurrentOneOkRecoloursAndIsKeptCancelChangesNothing() throws Exception {
        int start = horoscopeText().getCurrentTextColor();
        pickColour(-1, DialogInterface.BUTTON_POSITIVE);
        assertEquals(start, horoscopeText().getCurrentTextColor());

        pickColour(3, DialogInterface.BUTTON_POSITIVE);
        int chosen = horoscopeText().getCurrentTextColor();
        assertNotEquals(start, chosen);
        assertEquals(chosen, ((TextView) activity.findViewById(R.id.duration)).getCurrentTextColor());

        pickColour(5, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(chosen, horoscopeText().getCurrentTextColor());
        reopen();
        assertEquals(chosen, horoscopeText().getCurrentTextColor());
    }

    @Test
    public void speakReadsTheTextInBengaliAndLeavingTheScreenStops() {
        // the engine reports that it started
        shadowOf(MainActivity.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        click(R.id.speak);
        assertEquals(text(activity, R.id.horoscopeText), shadowOf(MainActivity.textToSpeech).getLastSpokenText());
        assertEquals(new Locale("bn", "IN"), shadowOf(MainActivity.textToSpeech).getCurrentLanguage());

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
    public void speakWithoutAnEngineSaysThePhoneCannot() {
        activity.onInit(TextToSpeech.ERROR);
        click(R.id.speak);
        assertEquals("Your phone does not support Speaking", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whatsappShareAndCopySendTheText() {
        String text = text(activity, R.id.horoscopeText);
        String duration = text(activity, R.id.duration);
        click(R.id.whatsapp);
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("*" + duration + "*\n\n" + text, whatsapp.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.whatsapp);
        assertEquals("Whatsapp Not Installed", ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getApplication()).checkActivities(false);

        click(R.id.share);
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("My Horoscope", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(duration + "\n\n" + text, shared.getStringExtra(Intent.EXTRA_TEXT));

        click(R.id.copy);
        assertEquals(text, activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied To Clipboard", ShadowToast.getTextOfLatestToast());
    }
}

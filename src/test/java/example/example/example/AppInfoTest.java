/*
 * Checks how MainActivity acts on the app-info reply: the ad network and banners it keeps, the
 * interval AdManager uses, whether an update screen opens and whether it can be closed, and what
 * the back button does in each back_btn mode. Each test serves its own reply through Backend and
 * launches a fresh activity. The helpers below hold the checks the tests share.
 */
package example.example.example;

import static example.example.example.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import bangla.daily.rashifal2018.R;

import example.example.example.Fragments.Dashboard;
import example.example.example.Util.AdManager;
import example.example.example.Util.AppConfig;
import example.example.example.Util.Update_App;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {

    /**
     * Starts the backend before every test so each one can serve its own replies.
     */
    @Before
    public void start() throws Exception {
        Backend.start();
    }

    /** Serves app info with these values and launches MainActivity. */
    private static MainActivity launch(int backButton, int adnet, int banner, int interval, int version, int force) throws Exception {
        // The format order is not the parameter order: interval fills int1count first, and banner
        // fills both banner1 and banner2.
        Backend.write("app/info/new/10", String.format("[{\"int1count\": %d, \"back_btn\": %d, \"adnet\": %d, \"banner1\": %d, \"banner2\": %d,"
                + " \"version\": %d, \"force_update\": %d, \"update_message\": \"Update!\"}]", interval, backButton, adnet, banner, banner, version, force));
        return Backend.launch();
    }

    /** True when AdManager shows an ad at the interval+1-th call, and not before. */
    private static boolean adInterval(int interval) {
        // Reset first because the counter is static and keeps values from earlier tests.
        AdManager.adCounter = 0;
        for (int i = 0; i < interval; i++) {
            AdManager.maybeShowAd();
        }
        // With interval 2, two calls should leave the counter at 2 with no reset, and the third
        // should reset it to 0.
        boolean notBefore = AdManager.adCounter == interval;
        AdManager.maybeShowAd();
        return notBefore && AdManager.adCounter == 0;
    }

    private static Update_App openUpdate(MainActivity activity, boolean force) {
        // The default passed is the opposite of force, so a missing extra fails the check.
        // MainActivity is expected to finish only for a forced update.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(force, intent.getBooleanExtra("force", !force));
        assertEquals(force, activity.isFinishing());
        // The update screen is built from that same intent, so it sees the same extras.
        Update_App update = Robolectric.buildActivity(Update_App.class, intent).setup().get();
        assertEquals("Update!", text(update, R.id.updateMsg));
        update.findViewById(R.id.updateBtn).performClick();
        // Robolectric records started activities instead of running them, so the market: link is
        // the one recorded.
        assertEquals("market://details?id=" + update.getPackageName(), shadowOf(update).getNextStartedActivity().getDataString());
        return update;
    }

    private static void pressBackTwice(MainActivity activity) {
        // The first press only shows a toast; the second, right after it, finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appInfoSetsAdsAndBanners() throws Exception {
        // The arguments are back_btn 1, AdMob, banners 420, interval 2, version 3 and no forced
        // update.
        MainActivity activity = launch(1, 0, 420, 2, 3, 0);
        assertEquals(0, MainActivity.adNetworkType);
        assertEquals(420, MainActivity.banner1Type);
        assertEquals(420, MainActivity.banner2Type);
        assertTrue(adInterval(2));
        // Version 3 starts no other activity, while the update tests serve 4.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aForcedUpdateFinishesTheAppAndCannotBeClosed() throws Exception {
        // Both update tests serve the same reply and differ only in force_update.
        Update_App update = openUpdate(launch(0, 1, 1, 4, 4, 1), true);
        assertEquals(View.GONE, update.findViewById(R.id.closeBtn).getVisibility());
    }

    @Test
    public void anOptionalUpdateCanBeClosed() throws Exception {
        Update_App update = openUpdate(launch(0, 1, 1, 4, 4, 0), false);
        update.findViewById(R.id.closeBtn).performClick();
        assertTrue(update.isFinishing());
    }

    @Test
    public void aMalformedOrFailedAppInfoStillSetsUpAds() throws Exception {
        Backend.write("app/info/new/10", "[{\"int1count\": \"many\"}]");
        // int1count "many" is not a number. The adInterval(3) handed to launch still expects an
        // interval of 3, and it expects the same again once the reply is deleted.
        Backend.launch(() -> adInterval(3));
        Backend.delete("app/info/new/10");
        Backend.launch(() -> adInterval(3));
    }

    @Test
    public void backMode1AsksForASecondPressWithin2SecondsThenShowsAnAdAndExits() throws Exception {
        MainActivity activity = launch(1, 1, 1, 4, 3, 0);
        activity.onBackPressed();
        // Waiting 2.1 seconds lets the first press lapse, so the next press again only shows the
        // toast.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Cleared so the check after the exit starts from 0.
        AdManager.adCounter = 0;
        pressBackTwice(activity);
        assertEquals(0, AdManager.adCounter);
    }

    @Test
    public void otherBackModesAskForASecondPress() throws Exception {
        pressBackTwice(launch(2, 1, 1, 4, 3, 0));
    }

    @Test
    public void backMode0ShowsThePromoDialog() throws Exception {
        MainActivity activity = launch(0, 1, 1, 4, 3, 0);
        activity.onBackPressed();
        Dialog promo = ShadowDialog.getLatestDialog();
        assertEquals("The Bengali calendar, with every festival", ((TextView) promo.findViewById(R.id.promoDesc)).getText().toString());
        // Download opens the entry's link, and exit then finishes the activity.
        promo.findViewById(R.id.downloadNow).performClick();
        assertEquals("https://example.com/calendar", shadowOf(activity).getNextStartedActivity().getDataString());
        promo.findViewById(R.id.exitBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backMode0WithoutPromoAppsExitsAtOnce() throws Exception {
        // An empty promo list with back_btn 0 should skip the dialog.
        Backend.write("promo/apps/new/10", "[]");
        Backend.write("app/info/new/10", "[{\"int1count\": 4, \"back_btn\": 0, \"adnet\": 1, \"banner1\": 1, \"banner2\": 1, \"version\": 3, \"force_update\": 0, \"update_message\": \"\"}]");
        // launch is given AppConfig.showDialog as its condition before back is pressed.
        MainActivity activity = Backend.launch(() -> AppConfig.showDialog);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theUpButtonGoesBackOneScreen() throws Exception {
        MainActivity activity = Backend.launch();
        Backend.openSign(activity, HoroscopeTest.LEO);
        // android.R.id.home is the id of the action bar's up button.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        Backend.idle();
        // The dashboard is showing again, and the activity stays open.
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof Dashboard);
        assertFalse(activity.isFinishing());
    }
}

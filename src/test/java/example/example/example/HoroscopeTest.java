package example.example.example;

import static example.example.example.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;

import bangla.daily.rashifal2018.R;

import com.facebook.ads.g;

import example.example.example.Fragments.Dashboard;
import example.example.example.Fragments.ShowHoroscope;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {
    static final int ARIES = 0, TAURUS = 2, LEO = 8;
    MainActivity activity;

    @Before
    public void launch() throws Exception {
        Backend.start();
        activity = Backend.launch();
    }

    private Object screen() {
        return activity.getFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private String tab(int index) {
        ((ViewGroup) activity.findViewById(R.id.tabStrip)).getChildAt(index).performClick();
        return text(activity, R.id.horoscopeText);
    }

    private void tabLoads(int index, String start) throws Exception {
        tab(index);
        Backend.idleUntil(() -> text(activity, R.id.horoscopeText).startsWith(start));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private View[] banners(int banner2Type) throws Exception {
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
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        assertTrue(dialogs.get(dialogs.size() - 1) instanceof ProgressDialog);
        assertFalse(dialogs.get(dialogs.size() - 1).isShowing());
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        activity.onBackPressed();
        Backend.idle();
        assertTrue(screen() instanceof Dashboard);
        assertEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void tabsLoadTheirPeriod() throws Exception {
        Backend.openSign(activity, LEO);
        tabLoads(1, "এই সপ্তাহে");
        assertEquals("১৪ - ২০ ডিসেম্বর", text(activity, R.id.duration));
        tabLoads(2, "এই মাসে");
        tabLoads(3, "এই বছর");
    }

    @Test
    public void aLoadedTabIsShownAgainWithoutARequest() throws Exception {
        Backend.openSign(activity, ARIES);
        tabLoads(1, "এই সপ্তাহে");
        Backend.delete("horoscope/today/Aries");
        Backend.delete("horoscope/week/Aries");
        assertTrue(tab(0).startsWith("আজ কাজে"));
        assertTrue(tab(1).startsWith("এই সপ্তাহে"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedLoadSaysSo() throws Exception {
        assertEquals("Some Error, Please try Later", Backend.openSign(activity, TAURUS));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void banner0ShowsAdMobThenFacebookWhenAdMobFails() throws Exception {
        View[] banners = banners(0);
        assertEquals(View.GONE, banners[0].getVisibility());
        assertTrue(((ViewGroup) banners[1]).getChildAt(0) instanceof g);
        assertEquals(View.VISIBLE, banners[1].getVisibility());
    }

    @Test
    public void banner420ShowsNone() throws Exception {
        View[] banners = banners(420);
        assertEquals(View.GONE, banners[0].getVisibility());
        assertEquals(View.GONE, banners[1].getVisibility());
    }

    @Test
    public void otherBannersShowFacebookThenAdMobWhenFacebookFails() throws Exception {
        View[] banners = banners(1);
        assertEquals(View.VISIBLE, banners[0].getVisibility());
        assertTrue(((ViewGroup) banners[1]).getChildAt(0) instanceof g);
        assertEquals(View.GONE, banners[1].getVisibility());
    }
}

/*
 * Checks both launch paths of MainActivity. With the backend running, the activity shows twelve
 * sign tiles and the context menu, loads the promo apps, and schedules a daily alarm at 09:00 that
 * targets AlarmReceiver. With no active network it starts No_Internet and finishes.
 */
package example.example.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.net.ConnectivityManager;
import android.widget.GridLayout;

import bangla.daily.rashifal2018.R;

import example.example.example.Util.AlarmReceiver;
import example.example.example.Util.No_Internet;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchShowsTheSignsFetchesTheBackendAndSchedulesTheReminder() throws Exception {
        Backend.start();
        MainActivity activity = Backend.launch();
        assertEquals(12, ((GridLayout) activity.findViewById(R.id.signGrid)).getChildCount());
        // Searched from the whole window instead of the content view.
        assertNotNull(activity.getWindow().getDecorView().findViewById(R.id.context_menu));
        assertEquals("Bengali Calendar", MainActivity.promoApps.get(1).getName());

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(alarm.triggerAtTime);
        // The time of day is compared in minutes: 09:00 gives 9 * 60 + 0 = 540.
        assertEquals(9 * 60, trigger.get(Calendar.HOUR_OF_DAY) * 60 + trigger.get(Calendar.MINUTE));
        // Together with the 09:00 check, a run after nine in the morning must schedule the alarm
        // for the next day.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // The alarm's PendingIntent must target AlarmReceiver.
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void offlineLaunchOpensNoInternetAndFinishes() {
        // Clearing the active network before the activity is built makes the launch see no
        // connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(No_Internet.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // isFinishing shows that finish was called after No_Internet started.
        assertTrue(activity.isFinishing());
    }
}

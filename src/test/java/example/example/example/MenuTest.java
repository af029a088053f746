/*
 * Drives the context menu, a DialogFragment tagged "ContextMenuDialogFragment" that opens from the
 * context_menu view, on a fresh launch for each test. The tests cover the list of items, the
 * Notification Setting switch with its time picker and the alarm that results, the Share App and
 * Rate App store intents, and the promo list behind More. Each tap opens the menu again, because
 * tapping an item closes it. Status messages are read from the newest view added to the decor.
 */
package example.example.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bangla.daily.rashifal2018.R;

import com.suke.widget.SwitchButton;

import example.example.example.Util.AlarmReceiver;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    MainActivity activity;

    @Before
    public void launch() throws Exception {
        Backend.start();
        activity = Backend.launch();
    }

    private ViewGroup openMenu() {
        activity.getWindow().getDecorView().findViewById(R.id.context_menu).performClick();
        Backend.idle();
        // Idling first lets the fragment transaction commit, so the tag lookup finds the menu. The
        // items are the children of the first view inside the dialog's content.
        DialogFragment menu = (DialogFragment) activity.getFragmentManager().findFragmentByTag("ContextMenuDialogFragment");
        return (ViewGroup) ((ViewGroup) menu.getDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    private void tap(int position) {
        openMenu().getChildAt(position).performClick();
        Backend.idle();
    }

    /** Opens Notification Setting, checks what it says, and toggles the switch. */
    private void toggleNotification(int says) {
        // Item 1 is Notification Setting.
        tap(1);
        Dialog setting = ShadowDialog.getLatestDialog();
        // The text shown is compared with the string resource passed in, which tells which state
        // the setting is in before the toggle.
        assertEquals(activity.getString(says), ((TextView) setting.findViewById(R.id.notificationText)).getText().toString());
        ((SwitchButton) setting.findViewById(R.id.switch_button)).toggle();
        Backend.idle();
    }

    private String banner() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Expects the newest child of the decor view to be a TextView that holds the status
        // message.
        return ((TextView) decor.getChildAt(decor.getChildCount() - 1)).getText().toString();
    }

    @Test
    public void theMenuListsItsItemsAndATapClosesIt() {
        ViewGroup items = openMenu();
        // Five items, the first with an empty title.
        String[] titles = {"", "Notification Setting", "Share App", "Rate App", "More"};
        assertEquals(titles.length, items.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) items.getChildAt(i)).getText().toString());
        }
        // Tapping any item, even the untitled one, must remove the menu fragment.
        items.getChildAt(0).performClick();
        Backend.idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("ContextMenuDialogFragment"));
    }

    @Test
    public void notificationSettingSwitchesTheDailyAlarmOffAndOnAtAChosenTime() {
        AlarmManager alarmManager = activity.getSystemService(AlarmManager.class);
        // The first toggle must cancel every scheduled alarm.
        toggleNotification(R.string.notificationCancel);
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
        assertTrue(banner().startsWith("Notification Disabled"));

        toggleNotification(R.string.notificationText);
        // Switching back on must open a TimePickerDialog.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        Calendar passed = Calendar.getInstance();
        passed.add(Calendar.MINUTE, -2);
        // The chosen time is two minutes before now, so today's occurrence has passed. At 10:30
        // the picker is set to 10:28, and the alarm must fall at 10:28 tomorrow.
        picker.updateTime(passed.get(Calendar.HOUR_OF_DAY), passed.get(Calendar.MINUTE));
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        Backend.idle();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(passed.get(Calendar.HOUR_OF_DAY) * 60 + passed.get(Calendar.MINUTE),
                trigger.get(Calendar.HOUR_OF_DAY) * 60 + trigger.get(Calendar.MINUTE));
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        assertTrue(banner().startsWith("Notification Activated"));
    }

    @Test
    public void theDailyAlarmPostsANotificationThatOpensTheApp() {
        // Calls the receiver directly, with the activity as its context.
        new AlarmReceiver().onReceive(activity, new Intent(activity, AlarmReceiver.class));
        // The first posted notification's contentIntent must open MainActivity.
        Intent opens = shadowOf(shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void shareAppAndRateAppOpenTheStore() {
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        // Share App sends a chooser whose inner intent has app_name as subject and the store link
        // in its text.
        tap(2);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(store));

        tap(3);
        // Rate App first tries the market scheme.
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        // with no store app, only the web store answers
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), new ResolveInfo());
        // With checking on, the market URI resolves to nothing and fails, leaving only the web
        // store link that was registered above.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(3);
        assertEquals(store, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreListsThePromoAppsAndOpensTheirLinks() throws Exception {
        tap(4);
        ViewGroup promoList = activity.findViewById(R.id.promoList);
        assertEquals(2, promoList.getChildCount());
        ViewGroup calendar = (ViewGroup) promoList.getChildAt(1);
        assertEquals("Bengali Calendar", ((TextView) calendar.getChildAt(1)).getText().toString());
        // The icon loads on another thread and is set later on the main thread, so the test polls
        // until it appears.
        Backend.idleUntil(() -> ((ImageView) calendar.getChildAt(0)).getDrawable() != null);

        calendar.performClick();
        // Entry 1 opens its web link, and entry 0 opens a market details URI for its package.
        assertEquals("https://example.com/calendar", shadowOf(activity).getNextStartedActivity().getDataString());
        promoList.getChildAt(0).performClick();
        assertEquals("market://details?id=example.quotes", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}

/*
 * Builds and posts one notification each time the alarm broadcast arrives. It is titled with the
 * app name and opens MainActivity when tapped.
 */
package example.example.example.Util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import bangla.daily.rashifal2018.R;

import example.example.example.MainActivity;

/**
 * Fired by the daily reminder alarm: posts a notification that opens MainActivity.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android 8 a notification must name a channel. Creating the "daily" channel again on
        // later alarms leaves the existing one in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("daily", "Daily horoscope", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, "daily");
        } else {
            builder = new Notification.Builder(context);
        }
        // FLAG_UPDATE_CURRENT keeps one pending intent for request code 0 and refreshes its extras
        // each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // Auto-cancel removes the notification once it is tapped.
        builder.setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.daily_notification))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // A fixed id of 1 means each new notification replaces the previous one.
        notificationManager.notify(1, builder.build());
    }
}

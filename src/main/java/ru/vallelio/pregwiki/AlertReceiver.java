/*
 * Posts a notification whenever a broadcast reaches this receiver. onReceive passes the context to
 * createNewNotification, which builds a big-text notification whose tap opens a web link. On
 * Android 8.0 and later it also creates the channel, then posts the notification under id 0.
 */
package ru.vallelio.pregwiki;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

public class AlertReceiver extends BroadcastReceiver {
    /**
     * The builder and the channel created below use this same id. They must match, or Android 8.0
     * and later drops the notification.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "notify_pregwiki";

    /**
     * The system needs a public no-argument constructor to create a receiver that it delivers
     * broadcasts to.
     */
    public AlertReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        createNewNotification(context);
    }

    private void createNewNotification(Context context) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context.getApplicationContext(), NOTIFICATION_CHANNEL_ID);

        Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ru.dmnd.otdamdarom"));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, storeIntent, 0);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText("Здесь все отдают бесплатно");
        bigText.setBigContentTitle("Отдам даром");
        bigText.setSummaryText("А вы видели новое приложение?");

        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setSmallIcon(R.drawable.bg_logo);
        mBuilder.setContentTitle("Отдам даром");
        mBuilder.setContentText("А вы видели новое приложение?");
        mBuilder.setPriority(Notification.PRIORITY_MAX);
        mBuilder.setStyle(bigText);
        mBuilder.setAutoCancel(true);

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26 on. Creating a channel whose id already exists leaves
        // the existing channel in place, so this can repeat on every broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(channel);

        }
        // A fixed id of 0 replaces any earlier notification instead of adding another one, and
        // setAutoCancel removes it once it is tapped.
        mNotificationManager.notify(0, mBuilder.build());
    }
}

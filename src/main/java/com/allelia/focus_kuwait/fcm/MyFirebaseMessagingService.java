/*
 * Receives Firebase Cloud Messaging data messages, shows each one as a system notification, and
 * stores refreshed registration tokens. onMessageReceived copies title and body from the data map
 * into instance fields. Notification builds the notification, and setPendingIntent uses words in
 * the title to choose which screen a tap opens. Every notification is posted with id 0, so a new
 * one replaces the one already shown.
 */
package com.allelia.focus_kuwait.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.activities.Announcement;
import com.allelia.focus_kuwait.activities.PrayerMeeting;
import com.allelia.focus_kuwait.activities.Splash;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * These values persist across messages: a message without a title or body key reuses the
     * previous message's value, or the starting value for the first message.
     */
    private String title = "";
    private String body = "";
    private String TAG = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().get("title") != null) {
            title = remoteMessage.getData().get("title");
        }
        if (remoteMessage.getData().get("body") != null) {
            body = remoteMessage.getData().get("body");
        }

        Notification(title, body);
    }

    private void Notification(String title, String body) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Creating the same id again does not change an existing
        // channel's importance, and on those versions the channel, not the builder's sound,
        // vibration and priority, controls how the notification alerts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("default", "default",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(body);
        bigText.setBigContentTitle(title);
        bigText.setSummaryText(body);

        Bitmap bitmap = BitmapFactory.decodeResource(
                getResources(),
                R.mipmap.ic_launcher
                );

        // The vibration pattern reads as wait 0 ms, vibrate 100, pause 50, vibrate 100; the light
        // is on 300 ms and off 100 ms; the second setPriority call replaces the first.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                this, "default")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setLargeIcon(bitmap)
                .setContentTitle(title)
                .setStyle(bigText)
                .setTicker(title)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setVibrate(new long[]{0, 100, 50, 100})
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLights(0xFF9F2161, 300, 100)
                .setPriority(3)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentText(body);

        setPendingIntent(mBuilder, title);
        notificationManager.notify(0, mBuilder.build());
    }

    private void setPendingIntent(NotificationCompat.Builder mBuilder, String title) {
        Intent intent;

        // The Announcement test runs first, so a title containing both phrases opens Announcement.
        // Matching is case-sensitive, and any other title opens Splash without the extra.
        if (title.contains("Announcement"))
            intent = new Intent(MyFirebaseMessagingService.this, Announcement.class)
                    .putExtra("from_notification", true);
        else if (title.contains("Prayer Meeting"))
            intent = new Intent(MyFirebaseMessagingService.this, PrayerMeeting.class)
                    .putExtra("from_notification", true);
        else
            intent = new Intent(MyFirebaseMessagingService.this, Splash.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(MyFirebaseMessagingService.this);

        // Places the parent activities declared for Splash below the target intent, so Back from
        // the opened screen follows that chain.
        stackBuilder.addParentStack(Splash.class);
        stackBuilder.addNextIntent(intent);
        // Request code 0 is reused for every notification, so FLAG_UPDATE_CURRENT overwrites the
        // earlier pending intent's extras with this one's.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);
    }

    @Override
    public void onNewToken(@NonNull String s) {
        Log.d(TAG, "Refreshed token: " + s);
        SharedPrefsUtils.setFcm(getApplicationContext(), s);
    }
}

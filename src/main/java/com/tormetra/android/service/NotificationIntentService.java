/*
 * Base for IntentServices that must put up a foreground notification as soon as they are created.
 * On Android 8.0 and up, onCreate registers a low-importance channel whose id and visible name are
 * both the subclass's channel name. It then builds a notification with the subclass's title and
 * the system sync icon and calls startForeground with the subclass's id. Every intent the service
 * handles afterwards therefore runs in the foreground.
 */
package com.tormetra.android.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * An IntentService that runs in the foreground with a low-importance notification, so it may be
 * started with startForegroundService. Subclasses name the channel, title and notification id.
 */
public abstract class NotificationIntentService extends IntentService {

    /**
     * name is handed to IntentService, which uses it for its worker thread.
     */
    public NotificationIntentService(String name) {
        super(name);
    }

    protected abstract String getNotificationChannelName();

    protected abstract String getNotificationContentTitle();

    /**
     * Must be non-zero, since startForeground rejects the id 0.
     */
    protected abstract int getNotificationId();

    @Override
    public void onCreate() {
        super.onCreate();
        String channelId = getNotificationChannelName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Registering an existing channel id again does not change its importance, so running
            // this on every onCreate keeps one channel per name.
            manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setContentTitle(getNotificationContentTitle())
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .build();
        // Called in onCreate, so the foreground start happens once per service instance, before
        // any intent is handled.
        startForeground(getNotificationId(), notification);
    }
}

/*
 * Carries a keep-alive notification and its id between a caller and WormKeepAliveService as Intent
 * extras. createServiceIntent writes both extras. It substitutes a default notification on its own
 * channel when none is set, and the default id when the id is 0. createFromIntent reads the extras
 * back into a new instance. The two extra key constants are the contract shared by both
 * directions, so changing one breaks reading of intents written with the other.
 */
package com.swissbit.wormapi;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

class KeepAliveServiceConfiguration {

    private static final String NOTIFICATION_EXTRA_NAME = "worm.keepalive.notification";

    private static final String NOTIFICATION_EXTRA_ID = "worm.keepalive.notification.id";

    private static final int DEFAULT_NOTIFICATION_ID = 1053485283;

    private static final String DEFAULT_NOTIFICATION_CHANNEL_ID = "worm.keepalive.notification.channel";

    private Notification notification;
    private int notificationId;

    /**
     * Returns null for a null intent or for one without the notification extra, so callers can
     * tell "no configuration" apart from a configuration that uses the default id.
     */
    static KeepAliveServiceConfiguration createFromIntent(
            final Intent intent) {
        if (intent == null) {
            return null;
        }

        if (!intent.hasExtra(NOTIFICATION_EXTRA_NAME)) {
            return null;
        }

        KeepAliveServiceConfiguration keepAliveServiceConfiguration =
                new KeepAliveServiceConfiguration();

        keepAliveServiceConfiguration.setNotification(intent.getParcelableExtra(NOTIFICATION_EXTRA_NAME));
        // An intent carrying the notification but no id extra yields DEFAULT_NOTIFICATION_ID
        // rather than 0.
        keepAliveServiceConfiguration.setNotificationId(intent.getIntExtra(NOTIFICATION_EXTRA_ID, DEFAULT_NOTIFICATION_ID));

        return keepAliveServiceConfiguration;
    }

    public Notification getNotification() {
        return notification;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * Both the notification and the id are put into the intent; an unset id is written as the
     * default id.
     */
    Intent createServiceIntent(final Context context) {
        Intent intent = new Intent(context, WormKeepAliveService.class);
        intent.putExtra(NOTIFICATION_EXTRA_NAME,
                (this.notification == null ? createDefaultNotification(context) : this.notification));
        // Zero is treated as unset because it is the field's initial value, so an id of 0 can
        // never be sent through the intent.
        intent.putExtra(NOTIFICATION_EXTRA_ID,
                (this.notificationId == 0 ? DEFAULT_NOTIFICATION_ID : this.notificationId));

        return intent;
    }

    /**
     * Registers the default channel before building, so the built notification refers to a channel
     * id that exists in the NotificationManager.
     */
    private Notification createDefaultNotification(final Context context) {
        NotificationChannel notificationChannel = new NotificationChannel(DEFAULT_NOTIFICATION_CHANNEL_ID,
                "WORM KeepAlive-Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager notificationManager =
                context.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(notificationChannel);

        return new NotificationCompat.Builder(context, DEFAULT_NOTIFICATION_CHANNEL_ID)
                .setContentTitle("WORM KeepAlive-Service")
                .setContentText("Keeps the TSE-Module alive (powered).")
                .setSmallIcon(android.R.drawable.ic_notification_overlay)
                .build();
    }
}

/*
 * Supplies the notification channel name, title and id that the NotificationIntentService base
 * asks for, and handles each intent by writing one debug log line.
 */
package com.tormetra.android.update;

import android.content.Intent;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.service.NotificationIntentService;

/**
 * Stand-in for the update library's download service: the update server it asks for a newer APK
 * is not rebuilt here, so it runs as a foreground notification service, logs that no update
 * source is available and ends; the stored update state (DatabaseController) stays as it is, so
 * Request.maybeInstall installs only an APK that is already downloaded.
 */
public class UpdateService extends NotificationIntentService {

    private final static String LOGTAG = UpdateService.class.getName();

    public UpdateService() {
        // Passes the class name up as the name the base service is created with.
        super(UpdateService.class.getName());
    }

    @Override
    protected String getNotificationChannelName() {
        return "UpdateServiceChannel";
    }

    @Override
    protected String getNotificationContentTitle() {
        return "UpdateService";
    }

    @Override
    protected int getNotificationId() {
        return 4;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Returns right after logging, so each intent ends without touching the state that
        // DatabaseController stores.
        WiLog.d(LOGTAG, "no update source available; nothing downloaded");
    }
}

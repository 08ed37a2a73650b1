/*
 * Drives the periodic session check with alarms. scheduleExact arms the first alarm. Each delivery
 * runs the multi-session controller's check for the app's SQL helper and then re-arms itself with
 * the interval carried in the intent. The chain therefore continues only while that interval is
 * positive.
 */
package com.tormetra.android.session;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.tormetra.base.SyncApp;

/**
 * Checks the sessions at an interval: expired sessions are ended (hasActiveContext deletes them)
 * and the next check is scheduled.
 */
public class SessionReceiver extends BroadcastReceiver {

    /**
     * Key of the extra that travels with the alarm, so each delivery knows when to schedule the
     * next one.
     */
    private static final String EXTRA_INTERVAL_IN_MILLIS = "INTERVAL_IN_MILLIS";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs before re-scheduling, so a check that throws never reaches schedule and ends the
        // chain.
        WibaseMultiSessionController.getInstance(SyncApp.getSqlHelper(context)).hasActiveContext();
        // A missing extra reads as 0, which stops the chain instead of re-arming it.
        long interval = intent.getLongExtra(EXTRA_INTERVAL_IN_MILLIS, 0L);
        if (interval > 0) {
            schedule(context, interval);
        }
    }

    /**
     * Every call builds the same PendingIntent, so a second call replaces the pending alarm rather
     * than adding another.
     */
    public static synchronized void scheduleExact(Application application, long intervalMillis) {
        schedule(application, intervalMillis);
    }

    private static void schedule(Context context, long intervalMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, SessionReceiver.class);
        intent.putExtra(EXTRA_INTERVAL_IN_MILLIS, intervalMillis);
        // Request code 0 and the same component always yield the same PendingIntent.
        // FLAG_UPDATE_CURRENT rewrites its extra, so the latest interval wins.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Inexact while idle, so no exact-alarm permission is needed for this check.
        alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + intervalMillis, pendingIntent);
    }
}

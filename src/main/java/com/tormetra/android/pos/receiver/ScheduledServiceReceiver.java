/*
 * Runs an IntentService again and again on a timer driven by alarms. scheduleExact stores the
 * service class name and the interval as extras in an alarm aimed at this receiver. When the alarm
 * fires, onReceive reads them back, starts the service as a foreground service and arms the next
 * alarm with the same values. Each service class has its own alarm, and the loop continues as long
 * as the extras can be read and the interval is positive.
 */
package com.tormetra.android.pos.receiver;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import com.tormetra.android.log.WiLog;

public class ScheduledServiceReceiver extends BroadcastReceiver {

    private static final String LOGTAG = ScheduledServiceReceiver.class.getName();

    /**
     * Extra keys shared by scheduleExact, which writes them, and onReceive, which reads them back.
     */
    public static final String EXTRA_INTERVAL_IN_MILLIS = "INTERVAL_IN_MILLIS";
    public static final String EXTRA_INTENT_SERVICE_CLASS = "INTENT_SERVICE_CLASS";

    @Override
    public void onReceive(Context context, Intent intent) {
        Class<? extends IntentService> intentServiceClass = null;
        long interval = 0;
        try {
            String intentServiceClassName = intent.getStringExtra(EXTRA_INTENT_SERVICE_CLASS);
            intentServiceClass = (Class<? extends IntentService>) Class.forName(intentServiceClassName);
            // A missing interval extra falls back to 60000 ms, one minute; a stored value of zero
            // or below skips both the service start and the reschedule.
            interval = intent.getLongExtra(EXTRA_INTERVAL_IN_MILLIS, 60000L);
            if (intentServiceClass != null && interval > 0) {
                ContextCompat.startForegroundService(context, new Intent(context, intentServiceClass));
            }
        } catch (Exception e) {
            // If the class cannot be loaded, intentServiceClass stays null and the finally block
            // schedules nothing, which ends this service's loop.
            WiLog.e(e, false);
            WiLog.d(LOGTAG, "", e);
        } finally {
            // Rescheduling sits in finally so that a failure while starting the service still arms
            // the next run, as long as the class was resolved and the interval read.
            if (intentServiceClass != null && interval > 0) {
                scheduleExact(context, intentServiceClass, interval);
            }
        }
    }

    /**
     * Callers start the loop by calling this once; every later round calls it from onReceive with
     * the values carried in the extras.
     */
    public static synchronized void scheduleExact(Context context, Class<? extends IntentService> intentServiceClass, long interval) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, ScheduledServiceReceiver.class);
        intent.putExtra(EXTRA_INTENT_SERVICE_CLASS, intentServiceClass.getName());
        intent.putExtra(EXTRA_INTERVAL_IN_MILLIS, interval);
        // One request code per service class, so each service keeps its own pending alarm and the
        // extras of the latest call for that class decide its interval.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, intentServiceClass.getName().hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);


        // Integer division: an interval of 90500 ms logs as 90 seconds.
        WiLog.v(LOGTAG, "NEXT START IN " + interval/1000 + " SECONDS");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if(alarmManager.canScheduleExactAlarms()) {
                // AllowWhileIdle lets the alarm fire in Doze.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval, pendingIntent);
            } else {
                // Without the exact alarm permission the next run is still scheduled, as an inexact alarm.
                alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval, pendingIntent);
            }
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval, pendingIntent);
        }



    }

}

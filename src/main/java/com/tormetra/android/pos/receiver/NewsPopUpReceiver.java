/*
 * Drives a self-repeating five-minute timer. scheduleExact arms a one-shot wake-up alarm aimed
 * back at this receiver. Each time that alarm fires, onReceive announces new pop-up data with an
 * app-wide broadcast and then arms the next alarm, so the chain runs only as long as each delivery
 * reschedules.
 */
package com.tormetra.android.pos.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.tormetra.android.log.WiLog;

public class NewsPopUpReceiver extends BroadcastReceiver {

    public static synchronized void scheduleExact(Context context) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, NewsPopUpReceiver.class);
        // Request code 0 and an identical intent give every call a matching PendingIntent, so a
        // new alarm replaces any pending one instead of adding a second.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // From Android 12 exact alarms need permission; without it the alarm is inexact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if(alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + INTERVALL, pendingIntent);
            } else {
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + INTERVALL, pendingIntent);
            }
        }
        else {
            // Below Android 12 there is no permission check, so the exact alarm is always used;
            // the delay is INTERVALL, 1000*60*5 = 300000 ms.
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + INTERVALL, pendingIntent);
        }

    }

    /**
     * alle 5 Minuten, um POP-Up Daten zu aktualisieren
     */
    private static final long INTERVALL = 1000 * 60 * 5;

    @Override
    public void onReceive(Context context, Intent intent) {
        WiLog.d(NewsPopUpReceiver.class.getCanonicalName(), "onReceive");
        // Listeners are reached by the action string alone; no extras are attached.
        Intent i = new Intent("NEW_POP_UP_NEWS");
        context.sendBroadcast(i);
        // Rescheduling after the broadcast keeps the chain alive; without this call no later
        // refresh happens.
        scheduleExact(context);
    }

}

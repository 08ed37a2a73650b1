/*
 * Drives a repeating wakeup alarm that broadcasts to a given receiver class. start builds the
 * AlarmManager and PendingIntent on its first call and schedules the alarm. cancel removes it and
 * is a no-op before any start.
 */
package com.tormetra.android.common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.tormetra.android.log.WiLog;

public class ScheduledServiceController {
    private final static String LOGTAG = ScheduledServiceController.class.getName();

    private Context context;
    private Class<? extends BroadcastReceiver> broadcastReceiverClass;
    private long intervalInMillis;

    private AlarmManager am;
    private PendingIntent pi;

    public ScheduledServiceController(Context context, Class<? extends BroadcastReceiver> broadcastReceiverClass, long intervalInMillis) {
        this();
        this.context = context;
        this.broadcastReceiverClass = broadcastReceiverClass;
        this.intervalInMillis = intervalInMillis;
    }

    private ScheduledServiceController() {

    }

    public void start() {
        WiLog.d(LOGTAG, "start");
        // The PendingIntent is built once and kept after cancel, so a later start reuses it.
        if (pi == null) {
            am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent i = new Intent(context, broadcastReceiverClass);
            pi = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_IMMUTABLE);
        }
        // The first trigger is now, so the receiver fires right away and then every
        // intervalInMillis, counted on elapsed time including sleep. Calling start again replaces
        // the alarm for the same PendingIntent rather than adding a second one.
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime(),
                intervalInMillis,
                pi);
    }

    public void cancel() {
        WiLog.d(LOGTAG, "cancel");
        // Both are null until start has run, so an early cancel does nothing.
        if(am != null && pi != null) {
            am.cancel(pi);
        }
    }
}

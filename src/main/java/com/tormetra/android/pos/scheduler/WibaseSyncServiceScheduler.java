/*
 * Schedules a sync service through ScheduledServiceReceiver's exact scheduling and names that
 * receiver as the one handling the scheduled broadcast. The time comes from the stored Wipos sync
 * time setting.
 */
package com.tormetra.android.pos.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.tormetra.android.pos.receiver.ScheduledServiceReceiver;
import com.tormetra.android.pos.util.WiposDB;
import com.tormetra.android.synclog.SyncService;
import com.tormetra.base.Settings;
import com.tormetra.base.SyncServiceScheduler;

public class WibaseSyncServiceScheduler implements SyncServiceScheduler {
    @Override
    public void schedule(Context context, Class<? extends SyncService> service, long initialDelayMillis) {
        // The time is looked up from the settings in the database controller on each call.
        ScheduledServiceReceiver.scheduleExact(
                context,
                service,
                Settings.getSyncTimeWiposFromSetting(WiposDB.getDatabaseController(context), context));
    }

    @Override
    public Class<? extends BroadcastReceiver> getReceiverClass() {
        return ScheduledServiceReceiver.class;
    }
}

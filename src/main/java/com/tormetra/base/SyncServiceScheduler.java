/*
 * Contract for scheduling SyncService runs after an initial delay in milliseconds, with the
 * scheduler exposing the broadcast receiver it relies on.
 */
package com.tormetra.base;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.tormetra.android.synclog.SyncService;

/**
 * Schedules the runs of the sync service; the app names its scheduler in model.xml
 * (sync_serviceSchedulerClass).
 */
public interface SyncServiceScheduler {

    void schedule(Context context, Class<? extends SyncService> service, long initialDelayMillis);

    /** The receiver that gets the scheduled broadcasts; it is enabled while sync is scheduled. */
    Class<? extends BroadcastReceiver> getReceiverClass();
}

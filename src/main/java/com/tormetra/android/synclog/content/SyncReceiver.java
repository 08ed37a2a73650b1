/*
 * Abstract BroadcastReceiver base that leaves onReceive to subclasses and only adds the action and
 * extra names plus an Activity reference.
 */
package com.tormetra.android.synclog.content;

import android.app.Activity;
import android.content.BroadcastReceiver;

/**
 * Receives the end of a sync run: action ACTION_SYNC_DONE with the boolean extra
 * EXTRA_SYNC_SUCCESS. The activity that waits for it can be handed to the receiver.
 */
public abstract class SyncReceiver extends BroadcastReceiver {

    public static final String ACTION_SYNC_DONE = "com.tormetra.android.synclog.sync_done";
    public static final String EXTRA_SYNC_SUCCESS = "EXTRA_SYNC_SUCCESS";

    /**
     * Null until setActivity is called; the receiver then holds a strong reference to the
     * activity.
     */
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}

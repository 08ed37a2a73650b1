/*
 * A main-thread handler that calls stopLocationUpdates on its manager when a stop message arrives,
 * holding the manager only weakly.
 */
package com.sumup.base.common.location;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * Runs AndroidLocationManager's delayed stop on the main thread; holds the manager weakly so a
 * pending stop does not keep it alive.
 */
class AndroidLocationManagerHandler extends Handler {

    private final WeakReference<AndroidLocationManager> mManager;

    AndroidLocationManagerHandler(AndroidLocationManager manager) {
        // Binding to the main looper makes the stop run on the main thread whichever thread posted
        // it.
        super(Looper.getMainLooper());
        mManager = new WeakReference<>(manager);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        AndroidLocationManager manager = mManager.get();
        // A message is dropped if the manager has been collected or its what is not the stop id.
        if (manager != null && msg.what == AndroidLocationManager.MSG_ID_STOP) {
            manager.stopLocationUpdates();
        }
    }
}

/*
 * Starts LicenceService as a foreground service on any received broadcast, through ContextCompat,
 * which picks the start call that fits the device's Android version.
 */
package com.tormetra.android.licence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public class LicenceServiceBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        ContextCompat.startForegroundService(context, new Intent(context, LicenceService.class));

    }

}

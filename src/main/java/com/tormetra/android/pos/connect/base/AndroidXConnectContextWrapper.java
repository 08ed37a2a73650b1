/*
 * Pairs a connect context with the ActivityResultCaller that launchers register on;
 * BluetoothServerActivity passes itself as both.
 */
package com.tormetra.android.pos.connect.base;

import android.content.Context;

import androidx.activity.result.ActivityResultCaller;

public class AndroidXConnectContextWrapper extends ConnectContextWrapper {

    private ActivityResultCaller caller;

    public AndroidXConnectContextWrapper(Context context, ActivityResultCaller caller) {
        super(context);
        this.caller = caller;
    }

    public ActivityResultCaller getCaller() {
        return caller;
    }

}

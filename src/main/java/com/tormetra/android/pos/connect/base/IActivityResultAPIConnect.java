/*
 * register binds the connect to an AndroidX result caller, launch starts an intent and returns a
 * future of the connect's type, and unregister releases the binding.
 */
package com.tormetra.android.pos.connect.base;

import android.content.Intent;

import androidx.activity.result.ActivityResultCaller;

/**
 * Connect that starts the other app's activity and completes the future with its result.
 */
public interface IActivityResultAPIConnect<F extends APIFuture<R>, R extends APIResult> extends IAPIConnect<F, R> {

    void register(ActivityResultCaller caller);

    void unregister();

    F launch(F future, Intent intent);
}

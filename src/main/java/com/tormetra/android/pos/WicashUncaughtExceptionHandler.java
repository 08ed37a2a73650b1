/*
 * Logs every throwable that no thread caught, tagged with the app's package name and the thread's
 * name, then passes it to whichever default handler was set when this object was built.
 */
package com.tormetra.android.pos;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tormetra.android.log.WiLog;

/**
 * Default handler for exceptions no thread catches: logs the crash, then hands it on to the handler
 * that was the default when this one was created, so the process still ends as before.
 */
public class WicashUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "WicashUncaughtException";

    private final String packageName;
    private final Thread.UncaughtExceptionHandler previousHandler;

    public WicashUncaughtExceptionHandler(Context context) {
        this.packageName = context.getPackageName();
        // Read in the constructor, before this object can be installed as the default, so it holds
        // the earlier handler; a second instance built after this one is installed would chain to
        // this one.
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        WiLog.e(TAG, "Uncaught exception in " + packageName + " on thread " + thread.getName(), throwable);
        // With no earlier default handler, the crash is only logged here.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}

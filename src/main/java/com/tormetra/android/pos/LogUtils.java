/*
 * Formats the calling thread's name with its numeric id for log lines; the private constructor
 * keeps the class from being instantiated.
 */
package com.tormetra.android.pos;

/** Small helpers for log lines. */
public final class LogUtils {

    private LogUtils() {
    }

    /** Name and id of the thread that logs, e.g. "main (1)". */
    public static String getCurrentThreadName() {
        Thread thread = Thread.currentThread();
        return thread.getName() + " (" + thread.getId() + ")";
    }
}

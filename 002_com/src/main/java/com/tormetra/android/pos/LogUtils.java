package com.tormetra.android.pos;

public final class LogUtils {

    private LogUtils() {
    }

    /** Name of the calling thread, for logs that trace which thread a step runs on. */
    public static String getCurrentThreadName() {
        return Thread.currentThread().getName();
    }
}

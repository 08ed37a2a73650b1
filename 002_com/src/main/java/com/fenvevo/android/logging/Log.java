package com.fenvevo.android.logging;

import java.util.Arrays;
import java.util.IllegalFormatException;

/**
 * The SDK's logger: one message (a format string when arguments follow it) per call, written to
 * the Android log under the tag "SumUp". A throwable among the arguments is logged with its trace.
 * {@link #dAndCrashTracker} is a debug line that the app would also hand to its crash tracker;
 * no crash tracker runs here, so it is a debug line.
 */
public final class Log {

    private static final String TAG = "SumUp";

    private Log() {
    }

    public static void v(String message, Object... args) {
        write(android.util.Log.VERBOSE, message, args);
    }

    public static void d(String message, Object... args) {
        write(android.util.Log.DEBUG, message, args);
    }

    public static void i(String message, Object... args) {
        write(android.util.Log.INFO, message, args);
    }

    public static void w(String message, Object... args) {
        write(android.util.Log.WARN, message, args);
    }

    public static void e(String message, Object... args) {
        write(android.util.Log.ERROR, message, args);
    }

    public static void dAndCrashTracker(String message, Object... args) {
        write(android.util.Log.DEBUG, message, args);
    }

    private static void write(int priority, String message, Object[] args) {
        String text = String.valueOf(message);
        Throwable error = null;
        if (args != null && args.length > 0) {
            if (args[args.length - 1] instanceof Throwable) {
                error = (Throwable) args[args.length - 1];
                args = Arrays.copyOf(args, args.length - 1);
            }
            if (args.length > 0) {
                try {
                    text = text.contains("%") ? String.format(text, args) : text + " " + Arrays.toString(args);
                } catch (IllegalFormatException e) {
                    text = text + " " + Arrays.toString(args);
                }
            }
        }
        if (error != null) {
            text = text + '\n' + android.util.Log.getStackTraceString(error);
        }
        android.util.Log.println(priority, TAG, text);
    }
}

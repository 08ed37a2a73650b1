/*
 * Formats a message with optional arguments and writes it at the matching Android log priority.
 * Every public method goes through write and differs only in priority; dAndCrashTracker writes at
 * debug.
 */
package com.sumup.android.logging

/**
 * The SDK's logger: one message (a format string when arguments follow it) per call, written to
 * the Android log under the tag "SumUp". A throwable among the arguments is logged with its trace.
 * [dAndCrashTracker] is a debug line that the app would also hand to its crash tracker; no crash
 * tracker runs here, so it is a debug line.
 */
object Log {

    private const val TAG = "SumUp"

    @JvmStatic
    fun v(message: String?, vararg args: Any?) = write(android.util.Log.VERBOSE, message, args)

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = write(android.util.Log.DEBUG, message, args)

    @JvmStatic
    fun i(message: String?, vararg args: Any?) = write(android.util.Log.INFO, message, args)

    @JvmStatic
    fun w(message: String?, vararg args: Any?) = write(android.util.Log.WARN, message, args)

    @JvmStatic
    fun e(message: String?, vararg args: Any?) = write(android.util.Log.ERROR, message, args)

    @JvmStatic
    fun dAndCrashTracker(message: String?, vararg args: Any?) = write(android.util.Log.DEBUG, message, args)

    private fun write(priority: Int, message: String?, args: Array<out Any?>) {
        // Only the last argument is taken as the error: d("sent %d", 3, ex) formats "sent 3" and
        // appends ex's trace, while a Throwable elsewhere is just a value.
        val error = args.lastOrNull() as? Throwable
        val values = if (error != null) args.copyOf(args.size - 1) else args
        // A null message is logged as the text "null".
        var text = message.toString()
        if (values.isNotEmpty()) {
            // Formatting is tried only when the text holds a %. With none, or when format throws,
            // the values are appended instead, so d("hi", 1) logs "hi [1]".
            text = runCatching { if ("%" in text) text.format(*values) else null }.getOrNull()
                ?: (text + " " + values.contentToString())
        }
        if (error != null) text += "\n" + android.util.Log.getStackTraceString(error)
        android.util.Log.println(priority, TAG, text)
    }
}

/*
 * Wraps Android logging with a process-wide threshold: each level method writes only when its
 * level is at least the stored level. VERBOSE goes straight to android.util.Log and the other
 * levels go through Sentry's logcat adapter. Error methods can also send the throwable to Sentry
 * once Sentry has been started with initSentry. Private helpers turn a level into the names of the
 * levels below it, drop text lines that contain any of those names, and append the remaining lines
 * to a file.
 */
package com.tormetra.android.log;

import android.content.Context;
import android.util.Log;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.instrumentation.file.SentryFileWriter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class WiLog {

    public static final String VERBOSE_TXT = "VERBOSE";
    public static final String DEBUG_TXT = "DEBUG";
    public static final String INFO_TXT = "INFO";
    public static final String WARN_TXT = "WARN";
    public static final String ERROR_TXT = "ERROR";
    public static final String ASSERT_TXT = "ASSERT";

    private static final String LOGTAG = WiLog.class.getName();
    /**
     * 1024² = 1,048,576. writeStringsToFile multiplies it by 4 for a buffer of 4,194,304
     * characters.
     */
    private static final double MEGA = Math.pow(1024.0, 2.0);
    private static final int DEFAULT_LOG_LEVEL = Log.INFO;
    public static final int DEFAULT_EXPIRY_TIME = 604800;
    /**
     * Starts at 0, below Log.VERBOSE (2), so every level passes until setLogLevel is called.
     * Example: after setLogLevel(Log.INFO), which is 4, d() is dropped because DEBUG is 3 and 3 <
     * 4, while w() logs because WARN is 5.
     */
    private static int logLevel;

    public static int getLogLevel() {
        return logLevel;
    }

    public static void setLogLevel(int logLevel) {
        WiLog.logLevel = logLevel;
    }

    public static void initSentry(Context applicationContext, Sentry.OptionsConfiguration<SentryAndroidOptions> optionsConfiguration) {
        SentryAndroid.init(applicationContext, optionsConfiguration);
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (Log.VERBOSE >= getLogLevel()) {
            Log.v(tag, msg, tr);
        }
    }

    public static void v(String tag, String msg) {
        if (Log.VERBOSE >= getLogLevel()) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (Log.DEBUG >= getLogLevel()) {
            SentryLogcatAdapter.d(tag, msg, tr);
        }
    }

    public static void d(String tag, String msg) {
        if (Log.DEBUG >= getLogLevel()) {
            SentryLogcatAdapter.d(tag, msg);
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (Log.INFO >= getLogLevel()) {
            SentryLogcatAdapter.i(tag, msg, tr);
        }
    }

    public static void i(String tag, String msg) {
        if (Log.INFO >= getLogLevel()) {
            SentryLogcatAdapter.i(tag, msg);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (Log.WARN >= getLogLevel()) {
            SentryLogcatAdapter.w(tag, msg, tr);
        }
    }

    public static void w(String tag, String msg) {
        if (Log.WARN >= getLogLevel()) {
            SentryLogcatAdapter.w(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (Log.ERROR >= getLogLevel()) {
            SentryLogcatAdapter.e(tag, msg, tr);
        }
    }

    public static void e(String tag, String msg) {
        if (Log.ERROR >= getLogLevel()) {
            SentryLogcatAdapter.e(tag, msg);
        }
    }

    /**
     * Forwarding happens only inside the level check, so a threshold above ERROR also stops the
     * Sentry capture.
     */
    public static void e(String tag, String msg, Throwable tr, boolean forwardToServerErrorTracking) {
        if (Log.ERROR >= getLogLevel()) {
            SentryLogcatAdapter.e(tag, msg, tr);
            if (forwardToServerErrorTracking) {
                handleRemoteErrorTracking(tr);
            }
        }
    }

    public static void e(Throwable tr, boolean forwardToServerErrorTracking) {
        if (Log.ERROR >= getLogLevel()) {
            SentryLogcatAdapter.e(LOGTAG, "", tr);
            if (forwardToServerErrorTracking) {
                handleRemoteErrorTracking(tr);
            }
        }
    }

    /**
     * Always forwards, unlike the overloads that take a flag. The log line uses this class's tag
     * and an empty message.
     */
    public static void e(Throwable tr) {
        if (Log.ERROR >= getLogLevel()) {
            SentryLogcatAdapter.e(LOGTAG, "", tr);
            handleRemoteErrorTracking(tr);
        }
    }

    /**
     * Before initSentry, or while Sentry is disabled, the capture is skipped and only the logcat
     * line remains.
     */
    private static void handleRemoteErrorTracking(Throwable tr) {
        if (Sentry.isEnabled()) {
            Sentry.captureException(tr);
        }
    }

    /**
     * Matches the level names without regard to case: "warn" gives Log.WARN, unknown names give
     * -1, and a null name throws NullPointerException.
     */
    public static int getLogLevelByText(String logLevelName) {
        if (logLevelName.equalsIgnoreCase(VERBOSE_TXT)) {
            return Log.VERBOSE;
        } else if (logLevelName.equalsIgnoreCase(DEBUG_TXT)) {
            return Log.DEBUG;
        } else if (logLevelName.equalsIgnoreCase(INFO_TXT)) {
            return Log.INFO;
        } else if (logLevelName.equalsIgnoreCase(WARN_TXT)) {
            return Log.WARN;
        } else if (logLevelName.equalsIgnoreCase(ERROR_TXT)) {
            return Log.ERROR;
        } else if (logLevelName.equalsIgnoreCase(ASSERT_TXT)) {
            return Log.ASSERT;
        }
        return -1;
    }

    /**
     * With no rejected texts the same list is returned. Otherwise a new list keeps the rows that
     * contain none of them, matched as case-sensitive substrings. Example: rejected [VERBOSE,
     * DEBUG] drops "DEBUG x" and keeps "INFO y".
     */
    private static List<String> filterLogs(List<String> rows, List<String> rejected) {
        if (rejected == null || rejected.isEmpty()) {
            return rows;
        }
        List<String> result = new ArrayList<>();
        for (String row : rows) {
            if (!containsOneOrMore(row, rejected)) {
                result.add(row);
            }
        }
        return result;
    }

    private static boolean containsOneOrMore(String text, List<String> items) {
        for (String item : items) {
            if (text.contains(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lists the names of the levels below the given level. For example, Log.WARN gives VERBOSE,
     * DEBUG and INFO. VERBOSE or an unknown level gives an empty list, which filterLogs treats as
     * keep every row.
     */
    private static List<String> getLogLevelFilterTexts(int logLevel) {
        List<String> rejectedItems = new ArrayList<>();
        switch (logLevel) {
            case Log.ASSERT:
                rejectedItems.add(VERBOSE_TXT);
                rejectedItems.add(DEBUG_TXT);
                rejectedItems.add(INFO_TXT);
                rejectedItems.add(WARN_TXT);
                rejectedItems.add(ERROR_TXT);
                break;
            case Log.ERROR:
                rejectedItems.add(VERBOSE_TXT);
                rejectedItems.add(DEBUG_TXT);
                rejectedItems.add(INFO_TXT);
                rejectedItems.add(WARN_TXT);
                break;
            case Log.WARN:
                rejectedItems.add(VERBOSE_TXT);
                rejectedItems.add(DEBUG_TXT);
                rejectedItems.add(INFO_TXT);
                break;
            case Log.INFO:
                rejectedItems.add(VERBOSE_TXT);
                rejectedItems.add(DEBUG_TXT);
                break;
            case Log.DEBUG:
                rejectedItems.add(VERBOSE_TXT);
                break;
        }
        return rejectedItems;
    }

    /**
     * Creates missing parent directories first and throws IOException if that does not succeed.
     * The writer opens in append mode, so existing file content is kept.
     */
    private static File writeStringsToFile(List<String> content, String path) throws IOException {
        File file = new File(path);
        File dir = new File(file.getParent());
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Error occurred while creating file.");
        }
        SentryFileWriter sentryFileWriter = new SentryFileWriter(file, true);
        BufferedWriter out = new BufferedWriter(sentryFileWriter, ((int)MEGA) * 4);
        write(content, out);
        return file;
    }

    /**
     * Adds a newline after every line, then flushes and closes the writer, so the writer cannot be
     * used again after this call.
     */
    private static void write(List<String> content, Writer out) throws IOException {
        for (String line : content) {
            out.write(line + "\n");
        }
        out.flush();
        out.close();
    }

}

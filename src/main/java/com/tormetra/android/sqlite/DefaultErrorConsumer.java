/*
 * Default error sink of WiSQLiteOpenHelper. It logs the description of the failed operation and
 * its exception at error level and does not rethrow.
 */
package com.tormetra.android.sqlite;

import com.tormetra.android.log.WiLog;

/**
 * Receives the errors of the database operations of a WiSQLiteOpenHelper and logs them.
 */
public class DefaultErrorConsumer {

    private static final String LOGTAG = DefaultErrorConsumer.class.getName();

    /**
     * The helper argument tells which database the failure came from.
     */
    public void onError(WiSQLiteOpenHelper wiSQLiteOpenHelper, String proposition, Throwable throwable) {
        WiLog.e(LOGTAG, proposition, throwable);
    }
}

/*
 * Adds database logging to the default SQLite error handling: after the parent runs, the
 * proposition and the throwable's message go to LogDAO.error, tagged with this class name.
 */
package com.tormetra.android.log;

import com.tormetra.android.log.dao.LogDAO;
import com.tormetra.android.sqlite.DefaultErrorConsumer;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

public class DBLogErrorConsumer extends DefaultErrorConsumer {

    @Override
    public void onError(WiSQLiteOpenHelper wiSQLiteOpenHelper, String proposition, Throwable throwable) {
        super.onError(wiSQLiteOpenHelper, proposition, throwable);
        StringBuilder msg = new StringBuilder();
        if(proposition != null) {
            msg.append(proposition);
        }
        // Example: a null proposition with the message "disk full" gives " / disk full". A null
        // throwable leaves just the proposition.
        if(throwable != null) {
            msg.append(" / ");
            msg.append(throwable.getMessage());
        }
        LogDAO.error(wiSQLiteOpenHelper,this.getClass().getName(),msg.toString());
    }
}

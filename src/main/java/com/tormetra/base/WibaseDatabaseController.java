/*
 * Wraps one WiSQLiteOpenHelper in a process-wide controller that looks up persons by tag or
 * barcode, inserts objects with the next positive id, and lists the activations of a processing.
 * getInstance keeps one static controller and builds a new one whenever a different helper
 * instance is passed. A caller still holding the older controller keeps using that controller's
 * own final helper. Person lookups trim the value before querying and return the first matching
 * row, or null.
 */
package com.tormetra.base;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.simple.ProcessingtypeActivation;

import java.util.List;

/**
 * Access to the app database through its SQL helper, one controller per helper.
 */
public class WibaseDatabaseController {

    /**
     * The one shared controller. Because sqlHelper is final, a change of helper replaces the whole
     * controller instead of updating it.
     */
    private static WibaseDatabaseController INSTANCE;

    private final WiSQLiteOpenHelper sqlHelper;

    private WibaseDatabaseController(WiSQLiteOpenHelper sqlHelper) {
        this.sqlHelper = sqlHelper;
    }

    /** The controller of this helper; a new one when the helper changed. */
    public static synchronized WibaseDatabaseController getInstance(WiSQLiteOpenHelper sqlHelper) {
        // Helpers are compared by identity, not by equals, so passing helper A, then B, then A
        // again builds three controllers one after another.
        if (INSTANCE == null || INSTANCE.sqlHelper != sqlHelper) {
            INSTANCE = new WibaseDatabaseController(sqlHelper);
        }
        return INSTANCE;
    }

    public WiSQLiteOpenHelper getSqlHelper() {
        return sqlHelper;
    }

    /** The person with this NFC tag id, null when none or the tag is empty. */
    public PersonMobile getPersonMobileByTag(String tag) {
        return getPersonMobileBy("tag", tag);
    }

    /** The person with this login barcode, null when none or the barcode is empty. */
    public PersonMobile getPersonMobileByBarcode(String barcode) {
        return getPersonMobileBy("barcode", barcode);
    }

    /**
     * The column name goes into the SQL text as it is, and only the two public lookups call this
     * with fixed names; the value is passed as a bound argument.
     */
    private PersonMobile getPersonMobileBy(String column, String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        // The value is trimmed here as well, so " abc " is matched as "abc"; when several rows
        // match, only the first row returned is used.
        List<PersonMobile> persons = sqlHelper.select(PersonMobile.class, column + " = ?", new String[]{value.trim()});
        return persons == null || persons.isEmpty() ? null : persons.get(0);
    }

    /** Gives the object the table's next positive id and inserts it; the new id or -1. */
    public long insertWithNextPositiveId(Object pojo) {
        return sqlHelper.insertWithNextPositiveId(pojo);
    }

    /** The activations of the processing that are (or are not yet) finished, in the order they began. */
    public List<ProcessingtypeActivation> getProcessingtypeActivations(long processingId, boolean finished) {
        // Both arguments are bound as strings, so processing 42 with finished false binds {"42",
        // "0"}; the finished column is matched against "1" or "0".
        return sqlHelper.select(ProcessingtypeActivation.class, "processing_id = ? AND finished = ?",
                new String[]{"" + processingId, finished ? "1" : "0"}, "activefrom");
    }
}

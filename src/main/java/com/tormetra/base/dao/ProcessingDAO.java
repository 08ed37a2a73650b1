/*
 * Thin access layer over a WiSQLiteOpenHelper for processings and their processing type
 * activations. Inserts take the next positive id from the helper, and updates pass straight
 * through. Reads find the latest open processing, list the activations of a processing, or pick
 * the activation in force at a moment by taking the highest activefrom that is not after it.
 */
package com.tormetra.base.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.simple.ProcessingtypeActivation;
import com.tormetra.base.pojo.simple.SimpleProcessing;

import java.util.List;

/**
 * Reads and writes the local processings (the working periods of the cash point) and the
 * activations of their processing types.
 */
public class ProcessingDAO {

    private final WiSQLiteOpenHelper sqlHelper;

    public ProcessingDAO(WiSQLiteOpenHelper sqlHelper) {
        this.sqlHelper = sqlHelper;
    }

    /** The latest started processing that has neither ended nor been aborted, null when none. */
    public SimpleProcessing getLastActiveSimpleProcessing() {
        // An end of 0 counts as open, just like NULL; among several open, unaborted processings
        // the one with the highest start wins.
        return sqlHelper.selectHighest(SimpleProcessing.class, "start",
                "(end IS NULL OR end = 0) AND aborted = ?", new String[]{"0"});
    }

    public long insert(Object pojo) {
        // Makes the same helper call as the controller's insert, so ids are assigned the same way
        // through either path.
        return sqlHelper.insertWithNextPositiveId(pojo);
    }

    public int update(Object pojo) {
        return sqlHelper.update(pojo);
    }

    /** The activations of the processing, in the order they began. */
    public List<ProcessingtypeActivation> getProcessingtypeActivations(long processingId) {
        return sqlHelper.select(ProcessingtypeActivation.class, "processing_id = ?",
                new String[]{"" + processingId}, "activefrom");
    }

    /** The activation of the processing in force at the time, null when none began before it. */
    public ProcessingtypeActivation getProcessingtypeActivationAt(long processingId, long time) {
        // The <= bound lets an activation that starts exactly at the time count. With activations
        // from 100 and 200, time 200 gives the one from 200, time 199 gives the one from 100, and
        // time 50 gives null.
        return sqlHelper.selectHighest(ProcessingtypeActivation.class, "activefrom",
                "processing_id = ? AND activefrom <= ?", new String[]{"" + processingId, "" + time});
    }
}

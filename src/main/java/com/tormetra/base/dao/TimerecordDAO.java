/*
 * Access layer for raw time records over a WiSQLiteOpenHelper. It finds a person's open record,
 * gathers records by processing type activation ids sorted by start, and inserts with the next
 * positive id or updates in place.
 */
package com.tormetra.base.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.simple.TimerecordRaw;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Reads and writes the raw time records of the persons and their protocol entries.
 */
public class TimerecordDAO {

    private final WiSQLiteOpenHelper sqlHelper;

    public TimerecordDAO(WiSQLiteOpenHelper sqlHelper) {
        this.sqlHelper = sqlHelper;
    }

    /** The latest started record of the person that has no end yet, null when none. */
    public TimerecordRaw getLastIncompleteTimerecordRaw(long personId) {
        // An end of 0 counts as missing, like NULL, so a record stored with end 0 is still
        // returned as open.
        return sqlHelper.selectHighest(TimerecordRaw.class, "start",
                "person_id = ? AND (end IS NULL OR end = 0)", new String[]{"" + personId});
    }

    /** The records started under one of the activations, in the order they started. */
    public List<TimerecordRaw> getTimerecordRawsByActivations(Collection<Long> activationIds) {
        List<TimerecordRaw> raws = sqlHelper.selectIn(TimerecordRaw.class, "processingtypeactivation_id", activationIds);
        // A null result from selectIn becomes an empty list, so callers can iterate without a null
        // check.
        if (raws == null) {
            return new ArrayList<>();
        }
        // Sorts in memory by start, ascending; List.sort is stable, so records with equal start
        // keep the order selectIn gave.
        raws.sort((a, b) -> Long.compare(a.getStart(), b.getStart()));
        return raws;
    }

    public long insert(Object pojo) {
        return sqlHelper.insertWithNextPositiveId(pojo);
    }

    public int update(Object pojo) {
        return sqlHelper.update(pojo);
    }
}

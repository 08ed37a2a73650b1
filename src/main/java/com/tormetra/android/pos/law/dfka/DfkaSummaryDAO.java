/*
 * Stores summaries as rows whose blob holds the serialized summary, written and read through the
 * format-version-3 writer and reader of the base class.
 */
package com.tormetra.android.pos.law.dfka;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.dfka2dsfinvk.summary.pojo.Summary;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DfkaSummaryDAO extends DfkaDAOBase<DfkaSummaryData> {

    public DfkaSummaryDAO(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<DfkaSummaryData> getBaseType() {
        return DfkaSummaryData.class;
    }

    public void save(DfkaSummaryData summaryData) throws IOException {
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // Illegal XML characters are not filtered for summaries. Any failure in serializing or
            // inserting is rethrown as IOException, and nothing is inserted if serialization
            // fails.
            getDataWriter(false).writeSummary(os, summaryData.getSummary());
            summaryData.setBlobdata(os.toByteArray());
            sqlHelper.insertWithNextPositiveId(summaryData);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public DfkaSummaryData load(long summaryDataId, Class<? extends Summary> summaryClass) throws IOException {
        DfkaSummaryData dfkaSummaryData = getObjectById(summaryDataId);
        // The caller chooses the concrete Summary class the blob is parsed into, and the parsed
        // values are then applied back onto the loaded row.
        Summary summary = getDataReader().readSummary(new ByteArrayInputStream(dfkaSummaryData.getBlobdata()), summaryClass);
        dfkaSummaryData.applySummary(summary);
        return dfkaSummaryData;
    }
}

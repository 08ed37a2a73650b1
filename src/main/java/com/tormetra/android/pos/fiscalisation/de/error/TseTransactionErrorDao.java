/*
 * Stores TseTransactionError rows through the inherited SQLite helper and tracks their upload
 * state. save acts as an upsert: it looks up a row by transaction number, serial number, error
 * number and correction cash desk id, creates one if none exists, then refreshes the outcome
 * fields. getUnsynced returns successful rows not yet uploaded, and the mark methods set or clear
 * the synced flag along with its timestamp.
 */
package com.tormetra.android.pos.fiscalisation.de.error;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.dao.BaseDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TseTransactionErrorDao extends BaseDao<TseTransactionError> {

    @Inject
    public TseTransactionErrorDao(WiSQLiteOpenHelper dbHelper) {
        super(dbHelper);
    }

    @Override
    protected Class<TseTransactionError> getBaseType() {
        return TseTransactionError.class;
    }

    public TseTransactionError save(long transactionNumber, String serialnumber,
                               long errornumber, String errordescription,
                               long correction_cashdesk_id, String tseLastError) {
        // Only the first matching row is reused, so repeated saves for the same four values update
        // one row instead of adding new ones.
        TseTransactionError tseTransactionError = find(transactionNumber, serialnumber, errornumber, correction_cashdesk_id);
        if(tseTransactionError == null) {
            tseTransactionError = new TseTransactionError();
            tseTransactionError.setTransactionnumber(transactionNumber);
            tseTransactionError.setSerialnumber(serialnumber);
            tseTransactionError.setErrornumber(errornumber);
            tseTransactionError.setCorrection_cashdesk_id(correction_cashdesk_id);
        }
        // Description, time and last error are overwritten on every save, so the row reflects the
        // latest correction attempt.
        tseTransactionError.setErrordescription(errordescription);
        tseTransactionError.setCorrectedat(DatetimeUtils.currentTimeMillisUTC());
        tseTransactionError.setLasttseerror(tseLastError);
        // An empty or whitespace-only last error counts as success, so "  " gives true and "busy"
        // gives false.
        tseTransactionError.setSuccess(tseLastError == null || tseLastError.trim().isEmpty());
        updateOrInsert(tseTransactionError);
        return tseTransactionError;
    }

    private TseTransactionError find(long transactionNumber, String serialnumber,
                                     long errornumber, long correction_cashdesk_id) {
        String whereClause = "transactionnumber = ? AND serialnumber = ? AND errornumber = ? AND correction_cashdesk_id = ?";
        // Numbers are passed as decimal strings for the placeholders, in the same order as the
        // where clause.
        String[] whereArgs = {"" + transactionNumber, serialnumber, "" + errornumber, "" + correction_cashdesk_id};
        List<TseTransactionError> matching = sqlHelper.select(getBaseType(), whereClause, whereArgs);
        TseTransactionError result = null;
        if(!matching.isEmpty()) {
            result = matching.get(0);
        }
        return result;
    }

    public List<TseTransactionError> getUnsynced() {
        String whereClause = "success = ? AND synced = ?";
        // Booleans are compared as 1 and 0, so this selects rows with success true and synced
        // false.
        String[] whereArgs = {"1", "0"};
        return sqlHelper.select(TseTransactionError.class, whereClause, whereArgs);
    }

    public void markAsSyncedOrUnsynced(boolean synced, List<TseTransactionError> tseTransactionErrors) {
        // One timestamp is taken for the whole batch, so every row marked in one call shares it.
        final long currentTimeMillisUTC = DatetimeUtils.currentTimeMillisUTC();
        for(TseTransactionError tseTransactionError : tseTransactionErrors) {
            tseTransactionError.setSynced(synced);
            tseTransactionError.setSynctimestamp(synced ? currentTimeMillisUTC : 0);
            // Each row is updated on its own, so an exception partway leaves the earlier rows
            // already changed.
            sqlHelper.update(tseTransactionError);
        }
    }

    public void markAsSyncedOrUnsyncedByIds(boolean synced, List<Long> tseTransactionErrorIds) {
        List<TseTransactionError> tseTransactionErrors = new ArrayList<>();
        for(Long id : tseTransactionErrorIds) {
            // Rows are loaded by id first so that the shared marking logic can update whole
            // objects.
            TseTransactionError tseTransactionError = sqlHelper.select(getBaseType(), id);
            tseTransactionErrors.add(tseTransactionError);
        }
        markAsSyncedOrUnsynced(synced, tseTransactionErrors);
    }
}

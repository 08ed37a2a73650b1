/*
 * Thin layer over TseTransactionErrorDao: each method passes its arguments unchanged to the dao
 * method of the same name and returns its result. The upsert rules, the unsynced filter and the
 * sync marking all live in the dao, and the injected dao is the only state.
 */
package com.tormetra.android.pos.fiscalisation.de.error;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TseTransactionErrorRepository {

    private TseTransactionErrorDao dao;

    @Inject
    public TseTransactionErrorRepository(TseTransactionErrorDao dao) {
        this.dao = dao;
    }

    public TseTransactionError save(long transactionnumber, String serialnumber, long errornumber,
                               String errordescription, long correction_cashdesk_id, String lasttseerror) {
        return dao.save(transactionnumber, serialnumber, errornumber, errordescription, correction_cashdesk_id, lasttseerror);
    }

    public List<TseTransactionError> getUnsynced() {
        return dao.getUnsynced();
    }

    public void markAsSyncedOrUnsynced(boolean synced, List<TseTransactionError> tseTransactionErrors) {
        dao.markAsSyncedOrUnsynced(synced, tseTransactionErrors);
    }

    public void markAsSyncedOrUnsyncedByIds(boolean synced, List<Long> tseTransactionErrorIds) {
        dao.markAsSyncedOrUnsyncedByIds(synced, tseTransactionErrorIds);
    }
}

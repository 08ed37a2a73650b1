/*
 * Common base for DAOs that store fiscal records as rows with a serialized blob. It supplies sync
 * marking, counting and filtered loading, all built on one WHERE clause generator. It also
 * provides the format-version-3 reader and writer that subclasses use to turn blobs into models
 * and back.
 */
package com.tormetra.android.pos.law.dfka;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.law.CashpointDataByLaw;
import com.tormetra.android.pos.law.CashpointDataByLawBase;
import com.tormetra.android.pos.law.CashpointDataByLawDAOBase;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.dfka2dsfinvk.DataControl;
import com.tormetra.dfka2dsfinvk.DfkaDataReader;
import com.tormetra.dfka2dsfinvk.DfkaDataWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class DfkaDAOBase<T extends CashpointDataByLawBase> extends CashpointDataByLawDAOBase<T> {

    /**
     * Cached after first use; the writer is not cached because its XML filter flag can differ per
     * call.
     */
    private DfkaDataReader dataReader;

    public DfkaDAOBase(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    /**
     * Synced records get the current UTC time as sync timestamp and unsynced ones get 0. Each
     * record is updated on its own, so if one update fails, the earlier ones in the list stay
     * changed; the failure is rethrown as IOException.
     */
    public <U extends CashpointDataByLaw> void markAsSyncedOrUnsynced(boolean synced, List<U> laws) throws IOException {
        long currentTimeMillis = DatetimeUtils.currentTimeMillisUTC();
        for(U law : laws){
            law.setSynced(synced);
            law.setSynctimestamp(synced ? currentTimeMillis : 0L);
            try {
                sqlHelper.update(law);
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
    }

    /**
     * Each id is looked up in this DAO's own table, and the loaded rows are then marked in one
     * pass.
     */
    public void markAsSyncedOrUnsyncedByIds(boolean synced, List<Long> ids) throws IOException {
        List laws = new ArrayList<>();
        for(Long id : ids) {
            laws.add((CashpointDataByLawBase) sqlHelper.select(getBaseType(), id.longValue()));
        }
        markAsSyncedOrUnsynced(synced, laws);
    }

    protected DfkaDataWriter getDataWriter(boolean preventIllegalXMLCharsFromBeingWritten) {
        return DataControl.getDfkaDataWriter(3, preventIllegalXMLCharsFromBeingWritten);
    }

    protected DfkaDataReader getDataReader(){
        if(dataReader == null) {
            dataReader = DataControl.getDfkaDataReader(3);
        }
        return dataReader;
    }

    /**
     * Any null filter is left out of the WHERE clause; when all filters are null the clause is
     * empty.
     */
    protected long getCount(Boolean invalid, Long createdFrom, Long createdTo, Boolean synced) {
        String where = getWhereClause(invalid, createdFrom, createdTo, synced);
        return sqlHelper.selectCount(getBaseType(), where, new String[] {});
    }

    public <U extends CashpointDataByLaw> List<U> load(Boolean invalid, Long createdFrom, Long createdTo, Boolean synced, Integer limit) {
        String where = getWhereClause(invalid, createdFrom, createdTo, synced);

        // A null limit loads every matching row.
        return limit != null ?
                sqlHelper.select((Class) getBaseType(), where, new String[] {}, limit) :
                sqlHelper.select((Class) getBaseType(), where, new String[] {});
    }

    protected String getWhereClause(Boolean invalid, Long createdFrom, Long createdTo, Boolean synced) {
        StringBuilder builder = new StringBuilder();

        if(invalid != null) {
            builder.append("invalid = ").append(invalid ? 0 : 1);
        }

        if(createdFrom != null) {
            builder.append(" AND created >= ").append(createdFrom);
        }

        if(createdTo != null) {
            builder.append(" AND created <= ").append(createdTo);
        }

        if(synced != null){
            builder.append(" AND synced = ").append(synced ? 1 : 0);
        }

        // Every condition after the first is prefixed with " AND ", so the prefix is stripped when
        // the invalid filter is absent. For example, createdFrom=100 and synced=true build " AND
        // created >= 100 AND synced = 1", which becomes "created >= 100 AND synced = 1".
        String where = builder.toString();
        if(where.startsWith(" AND ")){
            where = where.replaceFirst(" AND ", "");
        }

        return where;
    }
}

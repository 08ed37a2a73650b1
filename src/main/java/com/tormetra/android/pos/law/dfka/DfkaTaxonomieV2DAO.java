/*
 * Stores cashpoint closings as rows whose blob holds the serialized DFKA taxonomy. Extra columns
 * (cashpointclosing_id, zbonnumber, receipt numbers, invalid, synced) are used for lookups. Saving
 * serializes the taxonomy and stamps the row, while loading parses the blob back into the model.
 * The cashpointclosing_id column holds a cashbook start time, so cashbook-based resync, range
 * queries and duplicate cleanup all select rows by it.
 */
package com.tormetra.android.pos.law.dfka;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.law.CashpointClosingDataByLaw;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.stat.DeleteStatement;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.dfka2dsfinvk.models.DfkaTaxonomieModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DfkaTaxonomieV2DAO extends DfkaDAOBase<DfkaTaxonomieV2Data> {

    private static final String LOGTAG = DfkaTaxonomieV2DAO.class.getCanonicalName();

    public DfkaTaxonomieV2DAO(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class getBaseType() {
        return DfkaTaxonomieV2Data.class;
    }

    public DfkaTaxonomieV2Data load(long taxonomieV2DataId) throws IOException {
        DfkaTaxonomieV2Data dfkaTaxonomieV2Data = getObjectById(taxonomieV2DataId);
        DfkaTaxonomieModel dfkaTaxonomieModel = readModel(dfkaTaxonomieV2Data);
        dfkaTaxonomieV2Data.applyTaxonomie(dfkaTaxonomieModel);
        return dfkaTaxonomieV2Data;
    }

    public DfkaTaxonomieModel readModel(DfkaTaxonomieV2Data dfkaTaxonomieV2Data) throws IOException {
        return getDataReader().readDfka(new ByteArrayInputStream(dfkaTaxonomieV2Data.getBlobdata()));
    }

    /**
     * Any creation time on the object is replaced by the current UTC time when it is saved.
     */
    public void save(DfkaTaxonomieV2Data taxonomieV2Data, boolean preventIllegalXMLCharsFromBeingWritten, boolean overwriteToPriviledged) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        getDataWriter(preventIllegalXMLCharsFromBeingWritten).writeDfka(os, taxonomieV2Data.getTaxonomie());
        taxonomieV2Data.setBlobdata(os.toByteArray());
        // A record written without filtering illegal XML characters is flagged invalid, so the
        // invalid flag is the negation of the filter flag.
        taxonomieV2Data.setInvalid(!preventIllegalXMLCharsFromBeingWritten);

        taxonomieV2Data.setCreated(DatetimeUtils.currentTimeMillisUTC());
        taxonomieV2Data.setOverwrite(overwriteToPriviledged);
        // Each save inserts a new row through insertWithNextPositiveId instead of updating an
        // existing one.
        sqlHelper.insertWithNextPositiveId(taxonomieV2Data);
    }

    public <T extends CashpointClosingDataByLaw> void update(T law) {
        sqlHelper.update(law);
    }

    public <T extends CashpointClosingDataByLaw> List<T> loadCashpointClosingsWithoutMetadata() {
        // Only rows where all four metadata columns are null or 0 match; a row with any of them
        // filled is skipped.
        return sqlHelper.select(getBaseType(), "(cashpointclosing_id is null OR cashpointclosing_id = ?) AND (zbonnumber is null OR zbonnumber = ?) AND (startreceiptnumber is null OR startreceiptnumber = ?) AND (endreceiptnumber is null or endreceiptnumber = ?) ", new String[] { "0", "0", "0", "0" });
    }

    /**
     * Null or empty input does nothing. Each cashbook's start time is looked up as
     * cashpointclosing_id; cashbooks without a matching closing are skipped, and only the rows
     * found are marked.
     */
    public void markAsSyncedOrUnsyncedByCashbooks(boolean synced, List<Cashbook> cashbooks) throws IOException {
        if(cashbooks!=null && !cashbooks.isEmpty()){
            List<DfkaTaxonomieV2Data> taxonomieV2DataList = new ArrayList<>();
            for (Cashbook cashbook : cashbooks) {
                DfkaTaxonomieV2Data dfkaTaxonomieV2Data = (DfkaTaxonomieV2Data) sqlHelper.select(DfkaTaxonomieV2Data.class, "cashpointclosing_id", "" + cashbook.getStarttime());
                if (dfkaTaxonomieV2Data != null) {
                    WiLog.d(LOGTAG, "markAsSyncedOrUnsyncedByCashbooks: will resync dfkataxomiev2data with id " + dfkaTaxonomieV2Data.getId() + " for cashbook with id " + cashbook.getId() + " and starttime " + cashbook.getStarttime());
                    taxonomieV2DataList.add(dfkaTaxonomieV2Data);
                }
            }
            if(!taxonomieV2DataList.isEmpty()) {
                markAsSyncedOrUnsynced(synced, taxonomieV2DataList);
            }
        }
    }

    public List<DfkaTaxonomieV2Data> selectByCashpointclosingId(long cashpointClosingId) {
        return sqlHelper.select(DfkaTaxonomieV2Data.class, "cashpointclosing_id = ?", new String[] { cashpointClosingId + "" });
    }

    public void deleteDuplicatedTaxonomieData() {
        // Groups rows by cashpointclosing_id and keeps the ids that occur more than once; the
        // result is read into row objects, of which only the id is used.
        List<DfkaTaxonomieV2Data> duplicateds = (List<DfkaTaxonomieV2Data>) (List) sqlHelper.rawSelect(DfkaTaxonomieV2Data.class, "Select cashpointclosing_id, count(*) as c from dfkataxonomiev2data group by cashpointclosing_id having c > 1", new String[] {});
        for (DfkaTaxonomieV2Data duplicated : duplicateds) {
            // A null id group is skipped; for every other id, the delete statement removes all
            // rows with that id.
            if(duplicated.getCashpointclosing_id() != null){
                sqlHelper.deleteByStatement(new DeleteStatement(DfkaTaxonomieV2Data.class, "cashpointclosing_id = ?", new String[]{duplicated.getCashpointclosing_id() + ""}));
            }
        }
    }

    public void delete(List<DfkaTaxonomieV2Data> taxonomieV2DataList) {
        for(DfkaTaxonomieV2Data dfkaTaxonomieV2Data : taxonomieV2DataList){
            sqlHelper.delete(dfkaTaxonomieV2Data);
        }
    }

    /**
     * Both bounds are inclusive, and only rows with invalid = 0 are returned.
     */
    public List<DfkaTaxonomieV2Data> selectValidByCashpointClosingIdBetween(long startTime, long endTime) {
        return sqlHelper.select(DfkaTaxonomieV2Data.class, "invalid = ? AND cashpointclosing_id >= ? AND cashpointclosing_id <= ?", new String[] {"0", startTime + "", endTime + ""});
    }
}

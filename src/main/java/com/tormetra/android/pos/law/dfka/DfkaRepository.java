/*
 * Germany-specific repository that routes the generic by-law operations to the DFKA DAOs.
 * Transactions, cashpoint closings and summaries each go to their own DAO, while sync marking for
 * all of them goes through the closing DAO. It also fills in closing records whose metadata
 * columns were never set, by parsing their stored blob. It links closings to cashbooks by storing
 * the cashbook start time as the closing's cashpointclosing_id. That link drives the orphan and
 * resync checks, which find cashbooks and flag the matching closings as unsynced so they are sent
 * again.
 */
package com.tormetra.android.pos.law.dfka;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.pos.law.CashpointClosingDataByLaw;
import com.tormetra.android.pos.law.CashpointDataByLaw;
import com.tormetra.android.pos.law.CashpointDataByLawRepositoryBase;
import com.tormetra.android.pos.law.Summary;
import com.tormetra.android.pos.law.TransactionDataByLaw;
import com.tormetra.android.pos.law.dfka.pojo.OrphanedCashpointClosingId;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.dfka2dsfinvk.DataControl;
import com.tormetra.dfka2dsfinvk.models.DfkaTaxonomieModel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DfkaRepository extends CashpointDataByLawRepositoryBase {

    private static final String LOGTAG = DfkaRepository.class.getCanonicalName();
    private final DfkaTaxonomieV2DAO taxonomieV2DAO;
    private final DfkaTransactionDAO transactionDAO;
    private final DfkaSummaryDAO summaryDAO;
    private final DfkaCorrectionDAO correctionDAO;
    private final CashbookDao cashbookDao;
    private final ProductorderDao productorderDao;

    public DfkaRepository(DfkaTaxonomieV2DAO taxonomieV2DAO, DfkaTransactionDAO transactionDAO, DfkaSummaryDAO dfkaSummaryDAO, DfkaCorrectionDAO correctionDAO, CashbookDao cashbookDao, ProductorderDao productorderDao){
        this.taxonomieV2DAO = taxonomieV2DAO;
        this.transactionDAO = transactionDAO;
        this.summaryDAO = dfkaSummaryDAO;
        this.correctionDAO = correctionDAO;
        this.cashbookDao = cashbookDao;
        this.productorderDao = productorderDao;
    }

    @Override
    public String getCountryISOCode() {
        // ISO 3166 alpha-3 code for Germany.
        return "DEU";
    }

    @Override
    public <T extends TransactionDataByLaw> T loadTransaction(long id) throws IOException {
        return (T) transactionDAO.load(id);
    }

    @Override
    public <T extends CashpointClosingDataByLaw> T loadCashpointClosing(long id) throws IOException {
        return (T) taxonomieV2DAO.load(id);
    }

    @Override
    public <T extends TransactionDataByLaw> List<T> loadTransactionsByCashpointClosingId(long cashpointClosingId) throws IOException {
        // The double cast through the raw List returns the DAO's element type as the caller's
        // generic type; the elements are not checked at this point.
        return (List<T>) (List) transactionDAO.loadByCashpointClosingId(cashpointClosingId);
    }

    @Override
    public <T extends TransactionDataByLaw> void saveTransaction(T law, boolean preventIllegalXMLCharsFromBeingWritten) throws IOException {
        transactionDAO.save((DfkaTransactionData) law, preventIllegalXMLCharsFromBeingWritten);
    }

    @Override
    public <T extends CashpointClosingDataByLaw> void saveCashpointClosing(T law, boolean preventIllegalXMLCharsFromBeingWritten, boolean overwriteToPrivileged) throws IOException {
        taxonomieV2DAO.save((DfkaTaxonomieV2Data) law, preventIllegalXMLCharsFromBeingWritten, overwriteToPrivileged);
    }

    @Override
    public long getTransactionCount(Boolean invalid, Long createdFrom, Long createdTo) {
        // Transactions are counted without a sync filter, so null is passed and the clause leaves
        // it out.
        return transactionDAO.getCount(invalid, createdFrom, createdTo, null);
    }

    @Override
    public long getCashpointClosingCount(Boolean invalid, Long createdFrom, Long createdTo, Boolean synced) {
        return taxonomieV2DAO.getCount(invalid, createdFrom, createdTo, synced);
    }

    @Override
    public long getSummaryCount(Boolean invalid, Long createdFrom, Long createdTo, Boolean synced) {
        return summaryDAO.getCount(invalid, createdFrom, createdTo, synced);
    }

    @Override
    public <T extends TransactionDataByLaw> List<T> loadTransactions(Boolean invalid, Long createdFrom, Long createdTo) throws IOException {
        // Loads all matching transactions with no sync filter and no limit.
        return transactionDAO.load(invalid, createdFrom, createdTo, null, null);
    }

    @Override
    public <T extends CashpointClosingDataByLaw> List<T> loadCashpointClosings(Boolean invalid, Long createdFrom, Long createdTo, Boolean synced, Integer limit) throws IOException {
        return taxonomieV2DAO.load(invalid, createdFrom, createdTo, synced, limit);
    }

    @Override
    public <T extends Summary> List<T> loadSummaries(Boolean invalid, Long createdFrom, Long createdTo, Boolean synced, Integer limit) throws IOException {
        return summaryDAO.load(invalid, createdFrom, createdTo, synced, limit);
    }

    @Override
    public <T extends CashpointDataByLaw> void markAsSyncedOrUnsynced(boolean synced, List<T> laws) throws IOException {
        // Accepts any record type, because the base implementation only updates each row it is
        // given.
        taxonomieV2DAO.markAsSyncedOrUnsynced(synced, laws);
    }

    @Override
    public void markAsSyncedOrUnsyncedByIds(boolean synced, List<Long> ids) throws IOException {
        // Unlike the list variant, the ids are resolved in the closing table, so only closing ids
        // are found here.
        taxonomieV2DAO.markAsSyncedOrUnsyncedByIds(synced, ids);
    }

    @Override
    public void updateMetaData() {
        // Candidates are closings whose cashpointclosing_id, zbonnumber and start and end receipt
        // numbers are all null or 0.
        List<DfkaTaxonomieV2Data> cashpointClosingsWithoutMetadata = taxonomieV2DAO.loadCashpointClosingsWithoutMetadata();
        if (cashpointClosingsWithoutMetadata != null) {
            for (CashpointClosingDataByLaw cashpointClosingWithoutMetadata : cashpointClosingsWithoutMetadata) {
                if (cashpointClosingWithoutMetadata instanceof DfkaTaxonomieV2Data) {
                    DfkaTaxonomieV2Data dfkaTaxonomieData = (DfkaTaxonomieV2Data) cashpointClosingWithoutMetadata;
                    int versionNumber = dfkaTaxonomieData.getVersion();
                    try {
                        // older records without version were written with format version 1
                        if (versionNumber == 0) {
                            versionNumber = 1;
                        }
                        // The reader for the record's own format version parses the blob, so older
                        // rows are read with the rules they were written with.
                        DfkaTaxonomieModel dfkaTaxonomieModel = DataControl.getDfkaDataReader(versionNumber).readDfka(new ByteArrayInputStream(dfkaTaxonomieData.getBlobdata()));
                        Long zbonnumber = dfkaTaxonomieModel.fetchCashPointClosingNumber();
                        if (zbonnumber != null) {
                            dfkaTaxonomieData.setZbonnumber(zbonnumber);
                            WiLog.d(LOGTAG, "updateMetaData: setted zbonnumber " + zbonnumber + " on dfkataxonomie with id " + dfkaTaxonomieData.getId());
                        }
                        String startReceiptNumberStr = dfkaTaxonomieModel.fetchCashPointClosingHeadFirstId();
                        String endReceiptNumberStr = dfkaTaxonomieModel.fetchCashPointClosingHeadLastId();
                        // A missing or empty head id leaves the receipt number untouched. A
                        // non-numeric value throws in Long.valueOf and ends up in the catch below,
                        // so this record is skipped.
                        if (startReceiptNumberStr != null && !startReceiptNumberStr.isEmpty()) {
                            long startreceiptnumber = Long.valueOf(startReceiptNumberStr);
                            dfkaTaxonomieData.setStartreceiptnumber(startreceiptnumber);
                            WiLog.d(LOGTAG, "updateMetaData: setted startreceiptnumber " + startreceiptnumber + " on dfkataxonomie with id " + dfkaTaxonomieData.getId());

                            // The closing is linked to the cashbook with the matching start
                            // receipt number; that cashbook's start time becomes its
                            // cashpointclosing_id, which the cashbook-based lookups depend on.
                            Cashbook cashbook = cashbookDao.getCashbookByStartreceiptnumber(startreceiptnumber);
                            if(cashbook != null){
                                dfkaTaxonomieData.setCashpointclosing_id(cashbook.getStarttime());
                                WiLog.d(LOGTAG, "updateMetaData: setted cashpointclosing_id " + dfkaTaxonomieData.getCashpointclosing_id() + " on dfkataxonomie with id " + dfkaTaxonomieData.getId());
                            }
                        }
                        if (endReceiptNumberStr != null && !endReceiptNumberStr.isEmpty()) {
                            dfkaTaxonomieData.setEndreceiptnumber(Long.valueOf(endReceiptNumberStr));
                            WiLog.d(LOGTAG, "updateMetaData: setted endreceiptnumber " + endReceiptNumberStr + " on dfkataxonomie with id " + dfkaTaxonomieData.getId());
                        }
                        // The values set above are saved only here. If anything before this
                        // throws, the row stays unchanged and still matches the without-metadata
                        // query the next time this runs.
                        taxonomieV2DAO.update(cashpointClosingWithoutMetadata);
                    } catch (Exception e) {
                        // Errors are logged per record, so one unreadable blob does not stop the
                        // rest of the batch.
                        WiLog.e(LOGTAG, "updateMetaData", e);
                    }
                }
            }
        }
    }

    @Override
    public List<Cashbook> getClosedCashbooksWithOrphanedTransactions() {
        List<Cashbook> cashbooks = new ArrayList<>();
        // Each orphaned closing id is a cashbook start time, and all closed cashbooks with that
        // start time are collected.
        List<OrphanedCashpointClosingId> cashpointClosingIds = transactionDAO.getOrphanedCashpointClosingIds();
        if(cashpointClosingIds!=null) {
            for (OrphanedCashpointClosingId cashpointClosingId : cashpointClosingIds) {
                List<Cashbook> currentCashbooks = cashbookDao.getClosedCashbookByStarttime(cashpointClosingId.getCashpointclosing_id());
                if(currentCashbooks != null){
                    cashbooks.addAll(currentCashbooks);
                }
            }
        }
        return cashbooks;
    }

    @Override
    public void checkForResync(List<Long> closedCashbookIds, long endTime) throws IOException {
        // A null or empty id list does nothing.
        if (closedCashbookIds != null && !closedCashbookIds.isEmpty()) {
            // The closing records of the cashbooks that selectNotInId returns for these ids and
            // end time are flagged unsynced, so they are uploaded again.
            List<Cashbook> closedCashbooksWithNotPostedOrphanedCashbookIds = cashbookDao.selectNotInId(closedCashbookIds, endTime);
            taxonomieV2DAO.markAsSyncedOrUnsyncedByCashbooks(false, closedCashbooksWithNotPostedOrphanedCashbookIds);
        }
    }

    @Override
    public void deleteDuplicatedTaxonomieData() {
        this.taxonomieV2DAO.deleteDuplicatedTaxonomieData();
    }
}

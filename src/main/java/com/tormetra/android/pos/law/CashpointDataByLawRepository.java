/*
 * Defines the storage contract for legally required records: transactions, cashpoint closings and
 * summaries, each with sync and retry-count filters that are used when the records are counted,
 * loaded and flagged. The manager above delegates nearly all of its storage work to it. The
 * generic return types let each caller choose the record subtype, so the implementation has to
 * return objects of that type.
 */
package com.tormetra.android.pos.law;

import com.tormetra.base.pojo.Cashbook;

import java.io.IOException;
import java.util.List;

public interface CashpointDataByLawRepository {
    void updateMetaData();

    <T extends TransactionDataByLaw> T loadTransaction(long localDbId) throws IOException;

    <T extends CashpointClosingDataByLaw> T loadCashpointClosing(long localDbId) throws IOException;

    long getTransactionCount(Boolean synced, Long maxRetryCount, Long cashpointClosingId);

    long getCashpointClosingCount(Boolean synced, Long maxRetryCount, Long cashpointClosingId, Boolean invertCashpointClosingId);

    long getSummaryCount(Boolean synced, Long maxRetryCount, Long summaryId, Boolean invertSummaryId);

    <T extends TransactionDataByLaw> List<T> loadTransactions(Boolean synced, Long maxRetryCount, Long max) throws IOException;

    <T extends TransactionDataByLaw> List<T> loadTransactionsByCashpointClosingId(long cashpointClosingId) throws IOException;

    <T extends CashpointClosingDataByLaw> List<T> loadCashpointClosings(Boolean synced, Long maxRetryCount, Long cashpointClosingId, Boolean invertCashpointClosingId, Integer limit) throws IOException;

    <T extends Summary> List<T> loadSummaries(Boolean synced, Long maxRetryCount, Long summaryId, Boolean invertSummaryId, Integer limit) throws IOException;

    <T extends TransactionDataByLaw> void saveTransaction(T transactionDataByLaw, boolean validateBeforeSaving) throws IOException;

    <T extends CashpointClosingDataByLaw> void saveCashpointClosing(T cashpointClosingDataByLaw, boolean validateBeforeSaving, boolean reLoad) throws IOException;

    <T extends CashpointDataByLaw> void markAsSyncedOrUnsynced(boolean synced, List<T> dataByLaws) throws IOException;

    void markAsSyncedOrUnsyncedByIds(boolean synced, List<Long> dataByLaws) throws IOException;

    void checkForResync(List<Long> productorderIds, long startreceiptnumber) throws IOException;

    List<Cashbook> getClosedCashbooksWithOrphanedTransactions();

    void deleteDuplicatedTaxonomieData();

    String getCountryISOCode();
}

/*
 * Saves TSE transaction data rows through the DAO and deletes old ones. save upserts each list
 * item in turn. deleteOutdatedTransactinos removes rows older than a cutoff fourteen days before
 * the end of the current UTC day.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.dao.TSETransactionDataDao;
import com.tormetra.base.pojo.TSETransactionData;

import java.util.Calendar;
import java.util.List;

public class TSETransactionDataRepository {

    private TSETransactionDataDao transactionDataDao;

    public TSETransactionDataRepository(TSETransactionDataDao transactionDataDao) {
        this.transactionDataDao = transactionDataDao;
    }

    public void save(List<TSETransactionData> transactions) {
        // An empty list writes nothing; each item is inserted or updated on its own, not as one
        // batch.
        for (TSETransactionData tx : transactions) {
            transactionDataDao.updateOrInsert(tx);
        }
    }

    /**
     * Example: at any time on UTC day D, the calendar moves to D 23:59:59.999, then back 14 days
     * to D-14 23:59:59.999.
     */
    public void deleteOutdatedTransactinos() {
        Calendar calendar = DatetimeUtils.getCalenderUTC();
        calendar.setTimeInMillis(DatetimeUtils.currentTimeMillisUTC());
        DatetimeUtils.rollToLastMillisecondOfDay(calendar);
        calendar.add(Calendar.DAY_OF_YEAR, -14);
        // The DAO takes seconds, so the milliseconds are divided by 1000 and the trailing .999 is
        // dropped by integer division.
        long datetimeSeconds = calendar.getTimeInMillis() / 1000L;
        transactionDataDao.deleteBefore(datetimeSeconds);
    }
}

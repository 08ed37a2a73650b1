/*
 * Opens and closes TSE usage periods per cash desk through TseUsageDao, and passes through lookups
 * and updates of those records. Opening a usage ends any other open usage first, so a cash desk
 * has at most one running usage.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.TseUsageDao;
import com.tormetra.android.pos.fiscalisation.de.TSE;
import com.tormetra.base.pojo.Tseusing;

/**
 * The usage periods of TSEs at a cash desk: a usage starts when a TSE is connected and ends when
 * another one is used or the TSE is removed.
 */
public class TseUsageRepository {

    /**
     * The fully qualified class name is used as the log tag.
     */
    private static final String LOGTAG = TseUsageRepository.class.getName();

    private final TseUsageDao tseUsageDao;

    public TseUsageRepository(TseUsageDao tseUsageDao) {
        this.tseUsageDao = tseUsageDao;
    }

    /**
     * Records that the cash desk now uses this TSE, with its serial and certificate data. A running
     * usage of the same TSE is kept; a running usage of another TSE ends now.
     */
    public void createTseusage(TSE tse) {
        // Any failure in reading the TSE or in writing is only logged, so the caller sees no error
        // and no usage is recorded.
        try {
            long cashdeskId = tse.getCashdeskId();
            String serial = tse.getSerial().get();
            // Looks up the running usage with the flag false.
            Tseusing active = tseUsageDao.getActiveTSEUsingToSendToWicloud(cashdeskId, false);
            // If the serial is null, this never matches, so a new usage is always started.
            if (active != null && serial != null && serial.equals(active.getSerial())) {
                return;
            }
            // A single timestamp serves as the end of the old usages and as both start fields of
            // the new one, so there is no gap or overlap between them.
            long now = DatetimeUtils.currentTimeMillisUTC();
            // Runs before the insert, so the new row is the only open usage left for this cash
            // desk.
            tseUsageDao.endOpenUsages(cashdeskId, now);
            Tseusing tseusing = new Tseusing();
            tseusing.setCashdesk_id(cashdeskId);
            tseusing.setSerial(serial);
            tseusing.setType(tse.getType().getName());
            tseusing.setAlgorithm(tse.getSignatureAlgorithm().get());
            tseusing.setLogtimeformat(tse.getLogtimeFormat().get());
            tseusing.setCertificate(tse.getCertificate().get());
            tseusing.setBsiCertificationId(tse.getBSICertificationId().get());
            tseusing.setEncoding(tse.getEncoding());
            tseusing.setStarttimeraw(now);
            // The formatted start is derived from the same raw value, in UTC, so the two start
            // fields agree.
            tseusing.setStarttime(DatetimeUtils.formatUTC(now, "yyyy-MM-dd HH:mm:ss"));
            tseUsageDao.create(tseusing);
        } catch (Exception e) {
            WiLog.e(LOGTAG, "createTseusage", e);
        }
    }

    /** Ends every running usage at the cash desk now. */
    public void endTseusage(long cashdeskId) {
        // Ends all open usages, not just the latest one; with none open this does nothing.
        tseUsageDao.endOpenUsages(cashdeskId, DatetimeUtils.currentTimeMillisUTC());
    }

    public Tseusing getActiveTSEUsingToSendToWicloud(long cashdeskId, boolean discardIfTSESoftwareAlreadySent) {
        return tseUsageDao.getActiveTSEUsingToSendToWicloud(cashdeskId, discardIfTSESoftwareAlreadySent);
    }

    public Tseusing getFirstTSEUsing(long cashdeskId) {
        return tseUsageDao.getFirstTSEUsing(cashdeskId);
    }

    /** Stores the changed usage and marks it for the next sync. */
    public void update(Tseusing tseusing) {
        // The -1 synclog id flags the row as unsynced before it is written, so the change is sent
        // on the next sync.
        tseusing.setSynclogId(-1L);
        tseUsageDao.updateOrInsert(tseusing);
    }
}
